/*
 * Turns the profile page's actions into network requests. Each success is reported as one
 * BaseBindingLiveData that pairs the request string with the parsed result, posted to the shared
 * baseLiveData the fragment observes. Each method only builds its parameter map and chooses the
 * request helper and the result type.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.AnchorBean;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.WebUrlBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class AnotherChannelModel extends BaseBindingViewModel {

    public AnotherChannelModel(Application application) {
        super(application);
    }

    @Override
    public void requestSuccess(String funcName, Object data) {
        // funcName is the same string passed to the send method, and it is what the fragment's
        // switch matches on.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(funcName, data));
    }

    /**
     * The id travels as a string, converted by the caller from its int anchorId.
     */
    public void getAnchorInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        sendGetRequestLive(ApiConstant.URL_GET_ANCHOR_INFO, map, AnchorBean.class);
    }

    /**
     * addFav and cancelFav send identical parameters; only the endpoint differs.
     */
    public void addFav(String userId, int anchorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("anchorid", anchorId);
        sendGetRequestLive(ApiConstant.URL_ADD_FAV, map, BaseLiveDataBean.class);
    }

    public void cancelFav(String userId, int anchorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("anchorid", anchorId);
        sendGetRequestLive(ApiConstant.URL_DELETE_FAV, map, BaseLiveDataBean.class);
    }

    /**
     * Sent as a JSON POST. typeId goes through unchanged from the caller: 10 or 0, chosen from the
     * block flag.
     */
    public void pullBlack(int pullBlackUserId, int typeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pullBlackUserId", pullBlackUserId);
        map.put("typeId", typeId);
        sendStandardPostJsonRequest(ApiConstant.URL_PULL_BLACK, map, BaseStandardResponse.class, true);
    }

    /**
     * Sends no parameters. The result is parsed into a WebUrlBean, whose webUrl the fragment opens
     * in a browser.
     */
    public void getH5Url() {
        Map<String, Object> map = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_JP_WEB, map, WebUrlBean.class, false);
    }
}
