/*
 * Runs phone registration in three steps that must happen in order. getCodeToken fetches a token
 * for the android source. getCodeWithToken sends that token with the phone number to request a
 * verification code. registWithCode then submits the code, phone, password and optional userCode.
 * The caller has to keep the token from the first reply, because the second step takes it as an
 * argument. Each reply reaches baseLiveData as a tagged BaseBindingLiveData.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.CodeTokenBean;
import com.telvitro.jingmai.bean.LoginBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class RegisterViewModel extends BaseBindingViewModel {
    public RegisterViewModel(Application application) {
        super(application);
    }


    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }

    /**
     * 进入页面获取code Token
     */
    public void getCodeToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("Source", "android");
        sendStandardGetRequest(ApiConstant.URL_GET_CODE_TOKEN, params, CodeTokenBean.class, false);
    }

    /**
     * 获取验证码；
     */
    public void getCodeWithToken(String codeToken, String userPhone) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", codeToken);
        params.put("userPhone", userPhone);
        // sendType is always 8 here, and this reply and the registration reply are both parsed as
        // LoginBean.
        params.put("sendType", 8);

        sendStandardPostJsonRequest(ApiConstant.URL_SEND_USER_PHONE_CODE, params, LoginBean.class, true);
    }

    /**
     * 注册
     */
    public void registWithCode(String userPhone, String checkCode, String userPassWord, String userCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("checkCode", checkCode);
        params.put("userPhone", userPhone);
        // userFrom and androidOrIos spell the platform differently, "Android" and "android", and
        // both are sent exactly as written.
        params.put("userFrom", "Android");
        params.put("androidOrIos", "android");
        // A null or empty userCode is sent as an empty string, so the key is always present; for
        // example, null becomes "" rather than a null value.
        params.put("userCode", TextUtils.isEmpty(userCode) ? "" : userCode);
        params.put("userPassWord", userPassWord);

        sendStandardPostJsonRequest(ApiConstant.URL_USER_REGISTER, params, LoginBean.class, true);

    }

}
