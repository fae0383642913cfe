/*
 * View model of the short-video screens: publishing a video (cover upload, upload token, local
 * upload, key registration, caption update), video search and the fans and follow lists. Every
 * reply is posted with its request URL on the inherited baseLiveData, so observers switch on
 * funcType.
 */
package com.telvitro.jingmai.ui.shortVideo.model;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
import com.telvitro.jingmai.ui.shortVideo.bean.FansBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Two calls return a trendsid for updateTrendsInfo: uploadLocalVideo, which sends the file, and
 * loadVideoKey, which registers a key; getQNToken supplies the upload token beforehand.
 */
public class ShortVideoModel extends BaseBindingViewModel {
    public ShortVideoModel(Application application) {
        super(application);
    }

    @Override
    public void requestSuccess(String url, Object data) {
        // Wraps each reply with its request URL; FansActivity, for example, casts the data of a
        // fans-list entry to List<FansBean>.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData(url, data));
    }

    /**
     * 上传封面, data 为图片地址
     */
    public void upLoadImage(File file) {
        Map<String, Object> map = new HashMap<>();
        // Sends the image with the single field n set to 1 through the standard-response file
        // sender.
        map.put("n", 1);
        sendStandardPostJsonRequestWithFile(ApiConstant.URL_UPLOAD_IMAGE, map, file, BaseStandardResponse.class, false);
    }

    /**
     * 获取上传凭证, info 为 token
     */
    public void getQNToken() {
        // Takes no parameters; the reply is parsed as BaseLiveDataBean like the other publish
        // steps.
        sendGetRequestLive(ApiConstant.URL_GET_QN_TOKEN, new HashMap<>(), BaseLiveDataBean.class);
    }

    /**
     * 上传本地视频, info 为 trendsid
     */
    public void uploadLocalVideo(File file) {
        // No parameters besides the file, sent through a different file sender than the cover
        // upload.
        sendPostRequestWithFileNew(ApiConstant.URL_UPLOAD_LOCAL_VIDEO, new HashMap<>(), file, BaseLiveDataBean.class);
    }

    /**
     * 登记上传后的 key, info 为 trendsid
     */
    public void loadVideoKey(String key) {
        Map<String, Object> map = new HashMap<>();
        // The key travels as a query parameter of a GET request.
        map.put("key", key);
        sendGetRequestLive(ApiConstant.URL_LOAD_VIDEO_KEY, map, BaseLiveDataBean.class);
    }

    /**
     * 更新视频标题、封面、权限和地区, info 为 true 表示发布成功
     */
    public void updateTrendsInfo(String trendsid, String text, String key, String cover, int permissionTypeId, String areaId) {
        // All six values go into one JSON body as given; nothing is checked here, so nulls are put
        // into the map unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("trendsid", trendsid);
        map.put("trendscon", text);
        map.put("key", key);
        map.put("cover", cover);
        map.put("permissionTypeId", permissionTypeId);
        map.put("areaId", areaId);
        sendPostJsonRequest(ApiConstant.URL_UPDATE_VIDEO_INFO, map, BaseLiveDataBean.class);
    }

    /**
     * 搜索短视频
     */
    public void searchVideo(String keyword, int pageIndex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // pageIndex is passed unchanged; SearchResultActivity starts it at 1 and asks for 21 per
        // page.
        map.put("keyword", keyword);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        sendLiveGetRequest(ApiConstant.URL_LIVE_VIDEO_SEARCH, map, ShortVideoBean.class);
    }

    /**
     * 粉丝列表
     */
    public void getFansList(int userId, int pageIndex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // Rows are typed as FansBean, which getFavList reuses, so both list screens read the same
        // fields.
        sendLiveGetRequest(ApiConstant.URL_GET_FANS_LIST, map, FansBean.class);
    }

    /**
     * 关注列表
     */
    public void getFavList(int userId, int pageIndex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // Differs from getFansList only in the URL, which is also how observers tell the two
        // replies apart.
        sendLiveGetRequest(ApiConstant.URL_GET_FAV_LIST, map, FansBean.class);
    }
}
