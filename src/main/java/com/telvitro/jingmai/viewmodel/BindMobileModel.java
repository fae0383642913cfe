/*
 * Handles binding a new phone number in steps: get a message token, ask for a verification code
 * with that token, then submit the new phone with the code. Password change and referral-code
 * binding are handled too. No state is kept between calls; each result reaches the shared
 * baseLiveData paired with its URL. The caller must therefore read the token result before it can
 * call getCodeWithToken.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.bean.CodeTokenBean;
import com.telvitro.jingmai.bean.FixUserPhoneBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class BindMobileModel extends BaseBindingViewModel {

    private MutableLiveData<BaseResponseData> baseResponse;

    public BindMobileModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponseData> getBaseResponse() {
        if (baseResponse == null) {
            baseResponse = new MutableLiveData<>();
        }
        return baseResponse;
    }

    public void getCodeToken() {
        Map<String, Object> params = new HashMap<>();
        // Source is always "android". Only the parsed CodeTokenBean comes back, and the caller
        // must take the token out of it for the next step.
        params.put("Source", "android");
        sendStandardGetRequest(ApiConstant.URL_GET_CODE_TOKEN, params, CodeTokenBean.class, false);
    }

    public void getCodeWithToken(String token, String userPhone) {
        Map<String, Object> params = new HashMap<>();

        params.put("token", token);
        params.put("userPhone", userPhone);

        // sendType is always 5 here, while the phone-change and password models send other values,
        // so this line must change if the method is copied to another flow.
        params.put("sendType", 5);

        sendStandardPostJsonRequest(ApiConstant.URL_SEND_USER_PHONE_CODE, params, BaseResponseData.class, true);
    }

    public void bindMobile1(String newUserPhone, String checkCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("newUserPhone", newUserPhone);
        params.put("checkCode", checkCode);

        // The result is parsed as FixUserPhoneBean, not BaseResponseData, so an observer that
        // matches this URL must cast the data to that type.
        sendStandardPostJsonRequest(ApiConstant.URL_FIX_USER_PHONE_NEW, params, FixUserPhoneBean.class, true);
    }

    public void bindWithPsw(String newPhone, String passwordCode, String newPassWord) {
        Map<String, Object> params = new HashMap<>();
        // These key names (newPhone, passwordCode) differ from those in bindMobile1 and must stay
        // exactly as written, because HashMap keys are sent as spelled.
        params.put("newPhone", newPhone);
        params.put("passwordCode", passwordCode);
        params.put("newPassWord", newPassWord);

        sendStandardPostJsonRequest(ApiConstant.URL_FIX_PHONE_WITH_PSW, params, BaseResponseData.class, true);
    }

    public void submitCommendCode(String userPhone, String referralCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhone", userPhone);
        params.put("referralCode", referralCode);
        // The phone and the referral code go out together, and nothing here checks that either one
        // is non-empty.
        sendStandardPostJsonRequest(ApiConstant.URL_COMMIT_RECOMMEND_CODE, params, BaseResponseData.class, true);
    }

    @Override
    protected void requestSuccess(String url, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(url, data));
    }
}
