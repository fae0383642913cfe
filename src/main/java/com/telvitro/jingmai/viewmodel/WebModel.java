/*
 * Payment view model that posts an order id, amount and type as a string POST to one of two
 * payment order pages and publishes the reply, tagged, to baseLiveData. requestSuccess is public
 * here, so code outside the class can also post results through it.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class WebModel extends BaseBindingViewModel {


    public WebModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void requestSuccess(String tag, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<Object>(tag, data));
    }

    public void callAliPay(String orderId, String price, int type){
        Map<String,Object> params = new HashMap<>();
        // Alipay-style field names: the order id as out_trade_no, the price string as
        // total_amount, and the type in passback_params.
        params.put("out_trade_no",orderId);
        params.put("total_amount",price);
        params.put("passback_params",type);
        sendStringPostRequest(ApiConstant.URL_CITY_ALI_PAY,params);
    }

    public void callWechatPay(String orderId, String price, int type){
        Map<String,Object> params = new HashMap<>();
        // The same three values go under WeChat Pay field names (orderId, total_fee, attach), plus
        // a constant random field.
        params.put("orderId",orderId);
        params.put("total_fee",price);
        params.put("attach",type);
        params.put("random",987654);
        sendStringPostRequest(ApiConstant.URL_CITY_WECHAT_PAY,params);
    }

    public void getContract(String contract){

    }
}
