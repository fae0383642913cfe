/*
 * Manages a streamer's blacklist. One GET lists blocked users for the stored user id, and one JSON
 * POST removes a user by id. requestSuccess posts each response with its tag to baseLiveData.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.ui.live.ui.channel.bean.BlackListBean;
import com.telvitro.jingmai.utils.LiveDataUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class LiveViewModel extends BaseBindingViewModel {

    public LiveViewModel(Application application) {
        super(application);
    }

    @Override
    public void requestSuccess(String tag, Object response) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, response));
    }

    /**
     * 获取黑名单列表
     */
    public void getBlacklist(boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        // The anchor id is not passed in; it is read from preferences under user_id at call time,
        // so whatever is stored then is sent.
        map.put("anchorUid", PreferencesUtils.getInstance().getString("user_id"));
        // There is no page parameter; pageSize is fixed at 100.
        map.put("pageSize", 100);
        // isShowLoading is forwarded as the fourth argument of the send helper.
        sendStandardGetRequest(ApiConstant.URL_BLACKLIST, map, BlackListBean.class, isShowLoading);
    }

    /**
     * 移除黑名单
     */
    public void pullBlack(int pullBlackUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pullBlackUserId", pullBlackUserId);
        map.put("typeId", 10);
        sendStandardPostJsonRequest(ApiConstant.URL_PULL_BLACK, map, BaseStandardResponse.class, true);
    }
}
