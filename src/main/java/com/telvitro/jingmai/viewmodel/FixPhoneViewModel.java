/*
 * Changes the user's phone in three steps: get a message token, ask for a verification code for a
 * phone with that token, then submit the old phone, the new phone and the code together. Each step
 * is a separate call with no state kept here. Every result reaches baseLiveData paired with its
 * URL, so the screen has to drive the order.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.bean.CodeTokenBean;
import com.telvitro.jingmai.bean.LoginBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class FixPhoneViewModel extends BaseBindingViewModel {

    public FixPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCodeToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("Source", "android");
        sendStandardGetRequest(ApiConstant.URL_GET_CODE_TOKEN, params, CodeTokenBean.class, false);
    }

    public void getCodeWithToken(String token, String userPhone) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("userPhone", userPhone);
        // sendType is 4 here, while the binding model sends 5 and the password models send 2 to
        // the same endpoint. The response is parsed as LoginBean.
        params.put("sendType", 4);

        sendStandardPostJsonRequest(ApiConstant.URL_SEND_USER_PHONE_CODE, params, LoginBean.class, true);
    }

    public void confirmFixPhone(String oldUserPhone, String newUserPhone, String checkCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("oldUserPhone", oldUserPhone);
        params.put("newUserPhone", newUserPhone);
        params.put("checkCode", checkCode);

        // Unlike the binding flow, this request also carries the old phone and goes to
        // ChangeUserPhone rather than the V2 endpoint.
        sendStandardPostJsonRequest(ApiConstant.URL_FIX_USER_PHONE, params, BaseResponseData.class, true);
    }

    @Override
    protected void requestSuccess(String url, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(url, data));
    }
}
