/*
 * Resets the password through a phone code: get a message token, request a code with sendType 2,
 * then submit the user id, phone, code and new password to SetUserPassWord. Each step is an
 * independent call. Results return through baseLiveData tagged with their URL, so the caller
 * decides when to take each next step and reads the token from the CodeTokenBean result.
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

public class FixPswViewModel extends BaseBindingViewModel {

    public FixPswViewModel(@NonNull Application application) {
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
        // sendType 2 is shared with ForgotFixPswViewModel, so both screens send identical code
        // requests.
        params.put("sendType", 2);

        sendStandardPostJsonRequest(ApiConstant.URL_SEND_USER_PHONE_CODE, params, LoginBean.class, true);
    }

    public void reSetPassword(int userId, String userPhone, String phoneCode, String newPassWord) {
        Map<String, Object> params = new HashMap<>();
        // userId is already an int here and goes out unchanged, unlike BindAccountModel, which
        // parses its id from text.
        params.put("userId", userId);
        params.put("userPhone", userPhone);
        params.put("phoneCode", phoneCode);
        // The new password goes into the map as given, with no length or content check in this
        // class.
        params.put("newPassWord", newPassWord);

        // The result is parsed as BaseStandardResponse, so observers matching this URL must cast
        // the data to that type.
        sendStandardPostJsonRequest(ApiConstant.URL_RESET_PASSWORD, params, BaseStandardResponse.class, true);
    }

    @Override
    protected void requestSuccess(String url, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(url, data));
    }
}
