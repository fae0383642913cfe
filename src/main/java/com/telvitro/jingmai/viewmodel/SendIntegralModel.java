/*
 * Gives points to another account identified by mobile number. It posts uid, amount, recipient
 * phone and password as JSON, and requestSuccess reports the BaseStandardResponse to baseLiveData.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 赠送积分
 */
public class SendIntegralModel extends BaseBindingViewModel {
    public SendIntegralModel(Application application) {
        super(application);
    }

    public void sendIntegral(Activity activity, String uid, String mobile, int integral, String pwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        // The integral argument is sent under the key num, and mobile under MTel, so the key names
        // differ from the parameter names.
        params.put("num", integral);
        params.put("MTel", mobile);
        params.put("Pwd", pwd);

        sendStandardPostJsonRequest(ApiConstant.URL_SEND_INTEGRAL, params, BaseStandardResponse.class, false);

    }

    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }
}
