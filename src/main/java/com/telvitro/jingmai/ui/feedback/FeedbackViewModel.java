/*
 * Sends feedback as a JSON POST to URL_FEEDBACK with the keys content and userPhone. Each
 * successful result is reposted on baseLiveData, tagged with its request URL, which
 * FeedbackActivity watches before it closes.
 */
package com.telvitro.jingmai.ui.feedback;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedbackViewModel extends BaseBindingViewModel {

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 意见反馈
     */
    public void addFeedback(String content, String userPhone) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("userPhone", userPhone);
        sendStandardPostJsonRequest(ApiConstant.URL_FEEDBACK, params, BaseStandardResponse.class, true);
    }

    @Override
    protected void requestSuccess(String url, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(url, data));
    }
}
