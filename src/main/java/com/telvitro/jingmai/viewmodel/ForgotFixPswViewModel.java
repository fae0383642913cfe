/*
 * Resets a forgotten password through a phone code: get a message token, request a code for the
 * phone, then submit the user id, phone, code and new password. It builds exactly the same
 * requests, keys and endpoints as FixPswViewModel. Each call stands alone, and results come back
 * through baseLiveData paired with their URL.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.CodeTokenBean;
import com.telvitro.jingmai.bean.LoginBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class ForgotFixPswViewModel extends BaseBindingViewModel {

    public ForgotFixPswViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCodeToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("Source", "android");

        // Only the parsed CodeTokenBean comes back, and the caller must pass its token to
        // getCodeWithToken.
        sendStandardGetRequest(ApiConstant.URL_GET_CODE_TOKEN, params, CodeTokenBean.class, false);
    }

    public void getCodeWithToken(String token, String userPhone) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("userPhone", userPhone);
        // sendType is 2 here, matching FixPswViewModel, while the phone models send 4 or 5 to the
        // same endpoint.
        params.put("sendType", 2);

        sendStandardPostJsonRequest(ApiConstant.URL_SEND_USER_PHONE_CODE, params, LoginBean.class, true);
    }

    public void reSetPassword(int userId, String userPhone, String phoneCode, String newPassWord) {
        Map<String, Object> params = new HashMap<>();
        // userId must already be numeric and is sent as an int, so a screen that holds the id as
        // text has to convert it first.
        params.put("userId", userId);
        params.put("userPhone", userPhone);
        params.put("phoneCode", phoneCode);
        params.put("newPassWord", newPassWord);

        // The new password is sent as given, parsed as BaseStandardResponse, and reported through
        // requestSuccess under this URL.
        sendStandardPostJsonRequest(ApiConstant.URL_RESET_PASSWORD, params, BaseStandardResponse.class, true);
    }

    @Override
    protected void requestSuccess(String url, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(url, data));
    }
}
