/*
 * ViewModel that builds query maps for the short-video list addresses and sends them as GET
 * requests through its base class. Each successful reply is posted to the single base live data
 * with its address as funcType. The fragments use that funcType to pick out their own results.
 */
package com.telvitro.jingmai.ui.live.ui.homepage.fragment;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.LiveHistoryBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class WorksModel extends BaseBindingViewModel {

    public WorksModel(Application application) {
        super(application);
    }

    @Override
    public void requestSuccess(String funcType, Object data) {
        // Wraps each reply with its address and posts it through LiveDataUtils, so observers can
        // filter by funcType.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(funcType, data));
    }


    /**
     * 获取作品列表
     */
    public void getWorkList(int userId) {
        // Keyed by an integer userid and parsed as LiveHistoryBean, unlike the paged calls below,
        // which use ShortVideoBean.
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        sendLiveGetRequest(ApiConstant.URL_GET_ANCHOR_VIDEO, map, LiveHistoryBean.class);
    }
    public void getUserVideos(int pageIndex,int pageSize) {
        // Own videos send only paging values and no id.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        sendLiveGetRequest(ApiConstant.URL_GET_SELF_VIDEOS, map, ShortVideoBean.class);
    }
    public void getPrivateVideos(int pageIndex,int pageSize){
        // Same address as getUserVideos plus typeId 1, so both replies carry the same funcType.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("typeId",1);
        map.put("pageSize", pageSize);
        sendLiveGetRequest(ApiConstant.URL_GET_SELF_VIDEOS, map, ShortVideoBean.class);
    }
    public void getOtherVideos(String achorId,int pageIndex,int pageSize) {
        // The other user's id is sent under the key achorId.
        Map<String, Object> map = new HashMap<>();
        map.put("achorId",achorId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        sendLiveGetRequest(ApiConstant.URL_GET_ACHOR_VIDEOS, map, ShortVideoBean.class);
    }
    public void getLikeVideos(int pageIndex,int pageSize){
        // Own likes send only paging values.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        sendLiveGetRequest(ApiConstant.URL_GET_FAV_VIDEO_LIST, map, ShortVideoBean.class);
    }
    public void getOtherLikeVideos(String otherId,int pageIndex,int pageSize){
        // The other user's id goes under the same achorId key as in getOtherVideos.
        Map<String, Object> map = new HashMap<>();
        map.put("achorId",otherId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        sendLiveGetRequest(ApiConstant.URL_GET_ACHOR_VIDEO_LIST, map, ShortVideoBean.class);
    }
}
