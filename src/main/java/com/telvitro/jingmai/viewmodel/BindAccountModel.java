/*
 * Sends the requests that link or unlink a WeChat or Alipay account to the user: binding a WeChat
 * identity, fetching the Alipay address, binding Alipay with a code, and removing either link.
 * Each method builds a fresh parameter map and passes it to an inherited send helper, so the calls
 * share no state apart from the inherited baseLiveData. Successful responses come back through
 * requestSuccess, which tags each result with its request URL so one observer can tell the results
 * apart.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class BindAccountModel extends BaseBindingViewModel {

    private MutableLiveData<BaseResponseData> baseResponse;

    public BindAccountModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Creates the holder on the first call and returns that same instance on every later call.
     */
    public MutableLiveData<BaseResponseData> getBaseResponse() {
        if (baseResponse == null) {
            baseResponse = new MutableLiveData<>();
        }
        return baseResponse;
    }

    public void bindWechat1(String userId, String weixinOpenId, String unionId) {
        Map<String, Object> params = new HashMap<>();

        // userId comes in as text but is sent as a JSON integer. Integer.valueOf throws
        // NumberFormatException for null, empty or non-decimal text such as "12a", and that
        // happens before any request is sent.
        params.put("userId", Integer.valueOf(userId));
        params.put("weixinOpenId", weixinOpenId);
        params.put("unionId", unionId);
        params.put("weixinAccount", "");

        sendStandardPostJsonRequest(ApiConstant.URL_BIND_WECHAT1, params, BaseStandardResponse.class, true);
    }

    public void getAliBindUrl() {
        Map<String, Object> params = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_GET_ALI_BIND_URL, params, BaseStandardResponse.class, true);
    }

    public void bindZfb(String code) {

        Map<String, Object> params = new HashMap<>();
        // The code goes out as a query parameter of a GET request, not in a JSON body.
        params.put("code", code);

        sendStandardGetRequest(ApiConstant.URL_BIND_ALI, params, BaseStandardResponse.class, true);
    }

    public void unBindZfb() {
        Map<String, Object> params = new HashMap<>();
        // The map is empty, so nothing here chooses which account is unlinked. This is also the
        // only method here that uses sendLivePostEveryResult instead of the standard send helpers.
        sendLivePostEveryResult(ApiConstant.URL_UNBIND_ALI, params);
    }

    public void unbindWechat() {
        Map<String, Object> params = new HashMap<>();
        sendStandardPostJsonRequest(ApiConstant.URL_UNBIND_WECHAT, params, BaseStandardResponse.class, true);
    }

    /**
     * Every successful request of this model ends here, and pairing the URL with the parsed data
     * is how observers tell a bind result from an address or an unbind result.
     */
    @Override
    protected void requestSuccess(String url, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(url, data));
    }
}
