/*
 * Drives a recharge flow. createOrder sends the amount and type; aliPay and wxPay each send an
 * order id for the matching payment request, with AliPayInfoBean or WeChatPayBean as the response
 * class. The model stores no order state, so the caller passes the order id into aliPay or wxPay
 * itself. Every response given to requestSuccess is posted with its tag to baseLiveData.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.AliPayInfoBean;
import com.telvitro.jingmai.bean.WeChatPayBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class LiveCoinInvestModel extends BaseBindingViewModel {
    public LiveCoinInvestModel(Application application) {
        super(application);
    }

    @Override
    protected void requestSuccess(String tag, Object response) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, response));
    }

    public void createOrder(String money, int typeid) {
        Map<String, Object> map = new HashMap<>();
        // money is sent as the caller's string, untouched, so formatting such as decimal places is
        // up to the caller.
        map.put("money", money);
        map.put("typeid", typeid);
        // The order-creation reply is decoded as AliPayInfoBean, the same class aliPay uses.
        sendStandardGetRequest(ApiConstant.URL_CREATEORDER, map, AliPayInfoBean.class, true);
    }

    public void aliPay(String orderid) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderid);
        sendStandardGetRequest(ApiConstant.URL_ALIPAY, map, AliPayInfoBean.class, true);
    }

    public void wxPay(String orderid) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderid);
        // Only this call decodes into WeChatPayBean. All three requests in this class pass true as
        // the fourth argument.
        sendStandardGetRequest(ApiConstant.URL_WXPAY, map, WeChatPayBean.class, true);
    }
}
