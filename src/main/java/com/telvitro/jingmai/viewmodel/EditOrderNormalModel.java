/*
 * Handles checkout for a single product bought outside the cart: it loads the default address,
 * fetches the chosen size's details, and creates direct, room-linked, redemption, voucher or
 * integral orders. The order-creating methods differ only in the keys they put into the map and
 * the endpoint they hit. The two buyOrder overloads share one endpoint and one result type. Every
 * result is parsed into a bean and delivered through baseLiveData paired with its URL.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.bean.DefaultAddressBean;
import com.telvitro.jingmai.bean.ProductSizeBean;
import com.telvitro.jingmai.bean.SingleOrderBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

//非购物车模式的订单viewmodel
public class EditOrderNormalModel extends BaseBindingViewModel {

    private MutableLiveData<BaseResponseData> baseResponse;

    public EditOrderNormalModel(@NonNull Application application) {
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

        sendStandardGetRequest(ApiConstant.URL_GET_DEFAULT_ADDRESS, params, DefaultAddressBean.class);
    }

    public void getProductSizeDetail(Activity activity, String uid, String did, String pid, int num, int activityId, int roomId, String channel) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("did", did);
        params.put("pid", pid);
        params.put("num", num);
        // roomid is sent only for a non-zero room, so 0 means "no room" and the key is left out
        // entirely. For example, roomId 0 sends uid, did, pid, num, activityid and channel, while
        // roomId 42 also adds roomid=42. activityid is always sent, even when it is 0.
        if (roomId != 0) {
            params.put("roomid", roomId);
        }
        params.put("activityid", activityId);
        params.put("channel", channel);
        sendStandardGetRequest(ApiConstant.URL_GET_SIZE_DETAIL, params, ProductSizeBean.class);
    }

    /**
     * This overload sends cloudid under "userPic" and threeGroup under "threeGroupID", and never
     * sends roomid or AnchorUId.
     */
    public void buyOrder(Activity activity, int sid, String did, String uid, String pid, String proSizeId,
                         int num, String wid, String remark, String coupon, int activityId, String channel, double packets, String cloudid, int threeGroup) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        params.put("did", did);
        params.put("uid", uid);
        params.put("pid", pid);
        params.put("pro_size_id", proSizeId);
        params.put("num", num);
        params.put("wid", wid);
        params.put("Remark", remark);
        params.put("coupon", coupon);
        params.put("activityid", activityId);
        params.put("channel", channel);
        params.put("packet", packets);
        params.put("userPic", cloudid);
        params.put("threeGroupID", threeGroup);
        sendStandardPostJsonRequest(ApiConstant.URL_BUY_ORDER, params, SingleOrderBean.class, false);
    }

    /**
     * This overload adds roomid only for a non-zero roomId, always sends AnchorUId (including 0),
     * and leaves out userPic and threeGroupID. It hits the same URL and bean type as the other
     * overload, so observers cannot tell from the URL which overload created the order.
     */
    public void buyOrder(Activity activity, int sid, String did, String uid, String pid, String proSizeId,
                         int num, String wid, String remark, String coupon, int activityId,
                         int roomId, String channel, double packets, int AnchorUId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        params.put("did", did);
        params.put("uid", uid);
        params.put("pid", pid);
        params.put("pro_size_id", proSizeId);
        params.put("num", num);
        params.put("wid", wid);
        params.put("Remark", remark);
        params.put("coupon", coupon);
        if (roomId != 0) {
            params.put("roomid", roomId);
        }
        params.put("AnchorUId", AnchorUId);

        params.put("activityid", activityId);
        params.put("channel", channel);
        params.put("packet", packets);

        sendStandardPostJsonRequest(ApiConstant.URL_BUY_ORDER, params, SingleOrderBean.class, false);
    }

    public void redeemIntegralOrder(String addressId, int shopId, String productId, String productSizeId, int buyCounnt, String reamke, int isVouchers) {

        Map<String, Object> params = new HashMap<>();
        params.put("addressId", addressId);
        params.put("shopId", shopId);
        params.put("productId", productId);
        params.put("productSizeId", productSizeId);
        // The argument buyCounnt is sent under the key "buyCount". The remark key here is
        // lowercase "remark", unlike "Remark" in the buy methods.
        params.put("buyCount", buyCounnt);
        params.put("remark", reamke);
        // isVouchers only picks the endpoint: 0 goes to the redeem order, and any other value,
        // such as 1 or -1, goes to the vouchers order. The parameters are identical in both cases.
        if (isVouchers == 0) {
            sendStandardPostJsonRequest(ApiConstant.URL_REDEEM_ORDER, params, BaseResponseData.class, false);
        } else {
            sendStandardPostJsonRequest(ApiConstant.URL_VOUCHER_ORDER, params, BaseResponseData.class, false);
        }
    }

    public void buyIntegralOrder(Activity activity, int sid, String did, String uid, String pid, String proSizeId,
                                 int num, String wid, String remark, String coupon, int activityId, String channel, double packets, int inteId) {

        Map<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        params.put("did", did);
        params.put("uid", uid);
        params.put("pid", pid);
        params.put("pro_size_id", proSizeId);
        params.put("num", num);
        params.put("packet", packets);
        params.put("Remark", remark);
        params.put("InteId",inteId);
        // This goes to a separate integral-order path but parses into SingleOrderBean like
        // buyOrder, so the URL is the only thing that marks an integral order for observers.
        sendStandardPostJsonRequest(ApiConstant.URL_INTEGRAL_BUY_NOW, params, SingleOrderBean.class, false);
    }

    @Override
    protected void requestSuccess(String url, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(url, data));
    }
}
