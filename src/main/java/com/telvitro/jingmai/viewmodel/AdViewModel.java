/*
 * Requests poster ads, the Android version record and a visitor token, each as a GET with an empty
 * parameter map through the inherited sendStandardGetRequest. Every successful reply reaches
 * requestSuccess and is published, paired with its tag, on the shared baseLiveData, so one
 * observer receives all three results.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.AdBean;
import com.telvitro.jingmai.bean.LoginBean;
import com.telvitro.jingmai.bean.VersionBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class AdViewModel extends BaseBindingViewModel {
    public AdViewModel(@NonNull Application application) {
        super(application);
    }

    public void getAd() {
        String url = ApiConstant.URL_GET_APP_AD;
        Map<String, Object> params = new HashMap<>();
        // The reply is parsed into the nested AdBean.ResultDataBean type, not into AdBean itself.
        sendStandardGetRequest(url, params, AdBean.ResultDataBean.class, false);
    }

    public void getAppVersion() {
        String url = ApiConstant.URL_GET_APP_VERSION;
        Map<String, Object> params = new HashMap<>();
        sendStandardGetRequest(url, params, VersionBean.class, false);
    }

    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }

    // 创建一个游客模式
    public void createVisitor() {
        // Sent the same way as the other two calls, but the reply is parsed as a LoginBean.
        String url = ApiConstant.URL_CREATE_VISITOR;
        Map<String, Object> params = new HashMap<>();
        sendStandardGetRequest(url, params, LoginBean.class, false);
    }

}
