/*
 * Settings-screen view model that sends a version query and a push-unbind request through the base
 * class. Each successful reply has its request tag and data wrapped in a BaseBindingLiveData and
 * posted to the inherited baseLiveData. It also holds its own MutableLiveData of BaseResponseData
 * and a SaveUserInfo, and both are created lazily on first read.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.bean.SaveUserInfo;
import com.telvitro.jingmai.bean.VersionBean;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.AnchorBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class SettingActivityViewModel extends BaseBindingViewModel {

    /**
     * Created on the first getLiveData call, so every caller of getLiveData gets the same
     * instance.
     */
    private MutableLiveData<BaseResponseData> mutableLiveData;
    /**
     * Stays null until setUserInfo receives a non-null value or getUserInfo creates an empty one.
     */
    private SaveUserInfo userInfo = null;

    public SettingActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponseData> getLiveData() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        return mutableLiveData;
    }

    public void setUserInfo(SaveUserInfo userInfo) {
        // A null argument is ignored, so this setter never clears user info that is already
        // stored.
        if (userInfo != null) {
            this.userInfo = userInfo;
        }
    }

    public SaveUserInfo getUserInfo() {
        // Falls back to an empty SaveUserInfo so callers never get null; later reads return this
        // same object until setUserInfo replaces it.
        if (userInfo == null) {
            userInfo = new SaveUserInfo();
        }
        return userInfo;
    }

    public void getAppVersion(final Activity context) {
        String url = ApiConstant.URL_GET_APP_VERSION;
        Map<String, Object> params = new HashMap<>();
        // The parameter map is empty, so the query carries no arguments; the reply is parsed as
        // VersionBean and delivered through requestSuccess.
        sendStandardGetRequest(url, params, VersionBean.class, false);
    }

    // 获取个人信息，打开编辑资料
    public void getAnchorInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        sendGetRequestLive(ApiConstant.URL_GET_ANCHOR_INFO, map, AnchorBean.class);
    }

    // 解除当前设备与极光推送的关联
    public void removeJPushDevice() {
        String url = ApiConstant.URL_REMOVE_JPUSH_RELATION;
        Map<String, Object> params = new HashMap<>();
        // This reply is also parsed as VersionBean, so observers must tell it apart from the
        // version check by its tag.
        sendLiveGetRequestAllSingle(url, params, VersionBean.class);
    }

    @Override
    protected void requestSuccess(String tag, Object data) {
        // Every request of this model posts to the same baseLiveData, so the tag in the wrapper is
        // the only way to tell which call answered.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<Object>(tag, data));
    }
}
