/*
 * Handles checkout from the shopping cart: it loads the user's default address, fetches settlement
 * details for the cart, and creates an order with invoice, coupon and packet choices. The requests
 * do not depend on each other. Each one is parsed into its own bean type and delivered through
 * baseLiveData paired with its URL, and observers branch on that URL.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.bean.CartOrderBean;
import com.telvitro.jingmai.bean.DefaultAddressBean;
import com.telvitro.jingmai.bean.PayForCartBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class EditOrderActivityModel extends BaseBindingViewModel {

    private MutableLiveData<BaseResponseData> baseResponse;

    public EditOrderActivityModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponseData> getBaseResponse() {
        if (baseResponse == null) {
            baseResponse = new MutableLiveData<>();
        }
        return baseResponse;
    }

    public void getDefaultAddress(Activity activity, String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);

        // Uses the three-argument send overload, which takes no boolean flag.
        sendStandardGetRequest(ApiConstant.URL_GET_DEFAULT_ADDRESS, params, DefaultAddressBean.class);
    }

    public void createCartOrder(Activity activity, String sid, String did, String uid, int isInvoice, String invoiceHead,
                                String invoiceType, String invoiceCode, String wid, String remark, String coupon, double packets) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        params.put("did", did);
        params.put("uid", uid);
        params.put("isInvoice", isInvoice);
        // The invoice fields go into the map whatever isInvoice holds. A null string stays in the
        // HashMap as a null value rather than being dropped.
        params.put("invoiceHead", invoiceHead);
        params.put("invoiceType", invoiceType);
        params.put("invoiceCode", invoiceCode);
        params.put("wid", wid);
        // "Remark" is capitalized while the other keys are lowercase, and the key must stay
        // exactly as written.
        params.put("Remark", remark);
        params.put("coupon", coupon);
        // The key is the singular "packet", and the value is a double, so a packet of 5 goes out
        // as the floating value 5.0.
        params.put("packet",packets);

        sendStandardPostJsonRequest(ApiConstant.URL_CART_ORDER, params, CartOrderBean.class, false);
    }

    public void getCartDetail(Activity activity, String uid, String did, String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("did", did);
        params.put("orderNo", orderNo);

        // The settlement details are fetched with a JSON POST rather than a GET and parsed as
        // PayForCartBean.
        sendStandardPostJsonRequest(ApiConstant.URL_PAY_FOR_CART, params, PayForCartBean.class, false);
    }

    @Override
    protected void requestSuccess(String url, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(url, data));
    }
}
