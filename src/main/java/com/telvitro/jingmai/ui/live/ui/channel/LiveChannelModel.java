/*
 * Acts as a view model that builds a fresh parameter map for each live-room, short-video, chat,
 * account and shop endpoint, then hands it to one of the inherited send methods along with the
 * bean class the reply should be parsed into. Every reply, whether a success, a paged success or a
 * failure, is wrapped together with its request URL and posted to the single inherited
 * baseLiveData. An observer must therefore tell replies apart by URL. The request methods share no
 * state beyond that live data, so they can be called in any order.
 */
package com.telvitro.jingmai.ui.live.ui.channel;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import cn.jpush.android.api.JPushInterface;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.CommentResultBean;
import com.telvitro.jingmai.bean.FollowLiveListBean;
import com.telvitro.jingmai.bean.LoginBean;
import com.telvitro.jingmai.bean.NoneBean;
import com.telvitro.jingmai.bean.SVGAVersionBean;
import com.telvitro.jingmai.bean.SystemMessageCountBean;
import com.telvitro.jingmai.bean.VersionBean;
import com.telvitro.jingmai.ui.live.ui.channel.bean.LiveChannelBean;
import com.telvitro.jingmai.ui.live.ui.channel.bean.LiveTrendBean;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.channel.bean.SingleVideoBean;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.AnchorBean;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.WebUrlBean;
import com.telvitro.jingmai.ui.shopmall.bean.CartPostSaleNumBean;
import com.telvitro.jingmai.ui.shopmall.bean.FlushIconsBean;
import com.telvitro.jingmai.ui.shopmall.bean.LevelBean;
import com.telvitro.jingmai.ui.shortVideo.bean.CommentBean;
import com.telvitro.jingmai.utils.LiveDataUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * Declares no fields of its own: all state it touches is inherited, and the overrides below only
 * route inherited callbacks into baseLiveData.
 */
public class LiveChannelModel extends BaseBindingViewModel {
    public LiveChannelModel(Application application) {
        super(application);
    }

    /**
     * Plain success path: the URL travels with the parsed object so the observer can match it to
     * the request and cast data to the bean class that request passed.
     */
    @Override
    public void requestSuccess(String url, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData(url, data));
    }

    /**
     * Paged success path: totalPage is forwarded unchanged as a String, so any observer that pages
     * must parse it itself.
     */
    @Override
    protected void requestSuccess(String url, Object data, String totalPage) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData(url, data, totalPage));
    }

    /**
     * The parent's requestFail still runs first; after it, the incoming data is dropped and the
     * literal "fail" is posted instead.
     */
    @Override
    protected void requestFail(String url, Object data) {
        super.requestFail(url, data);
        // Observers must check for this "fail" string before casting data to a bean, because the
        // failure reply shares baseLiveData and the URL with the success reply.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData(url, "fail"));
    }

    /**
     * 获取消息列表
     *
     * @param page 页码
     */
    public void getChatMessageList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The include value is sent as one comma-separated string, not as a list;
        // getPrivateChatMessageList sends a different include string in the same way.
        map.put("include", "kefu.kefuable,latestMessage");
        sendLiveGetRequestAllSingle(ApiConstant.URL_IM_GET_CHAT_LIST, map, LiveChannelBean.class);
    }

    public void getChatKefuMessageCount() {
        Map<String, Object> map = new HashMap<>();
        // The map stays empty, yet the reply is parsed into the same LiveChannelBean class as the
        // list calls, so only the URL distinguishes this reply from theirs.
        sendLiveGetRequestAllSingle(ApiConstant.URL_IM_GET_KEFU_UNREAD_COUNT, map, LiveChannelBean.class);
    }

    /**
     * 获取私信消息列表
     *
     * @param page 页码
     */
    public void getPrivateChatMessageList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("include", "users,latestMessage");
        sendLiveGetRequestAllSingle(ApiConstant.URL_IM_GET_CHAT_LIST_USER, map, LiveChannelBean.class);
    }

    public void getSystemMessageCount() {
        Map<String, Object> map = new HashMap<>();
        // The trailing false is handed unchanged to the inherited sender; getLiveTrend and saveImg
        // are the only calls in this class that pass true instead.
        sendStandardGetRequest(ApiConstant.URL_GET_SYSTEM_MESSAGE_LIST_COUNT, map,
                SystemMessageCountBean.class, false);
    }

    /**
     * 获取所有直播间
     *
     * @param pageNum 页码
     * @param type    类型
     */
    public void getAllRooms(int pageNum, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageNum);
        // The page size is fixed at 20, so callers only choose the page and the type; for example,
        // getAllRooms(3, t) sends pageIndex=3, pageSize=20, type=t.
        map.put("pageSize", 20);
        map.put("type", type);
        sendLiveGetRequest(ApiConstant.URL_GET_LIVE_PLAY_ROOMS, map, LiveChannelBean.class);
    }

    /**
     * 获取app版本号
     */
    public void getAppVersion() {
        Map<String, Object> map = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_GET_APP_VERSION, map,
                VersionBean.class, false);
    }

    /**
     * 获取svga 动画版本
     */
    public void getSVGADownloadUrl() {
        Map<String, Object> map = new HashMap<>();
        // The stored svga_version is read on every call, so a version saved after a download
        // changes what the next request sends.
        map.put("version", PreferencesUtils.getInstance().getString("svga_version"));
        sendLiveGetRequest(ApiConstant.URL_GET_SVGA_ANIMATION, map, SVGAVersionBean.class);
    }

    /**
     * 获取主播信息
     *
     * @param userId 用户id
     */
    public void getAnchorInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        // sendGetRequestLive is a separate inherited sender from sendLiveGetRequest; the two names
        // differ only in word order, so check which one a new call needs.
        sendGetRequestLive(ApiConstant.URL_GET_ANCHOR_INFO, map, AnchorBean.class);
    }

    /**
     * 获取短视频列表
     *
     * @param pageNum      页码
     * @param sign         sign
     * @param userViewlist 已浏览的视频
     */
    public void getShortVideoList(int pageNum, String sign, String userViewlist) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageNum);
        // pageSize 10 and typeId 0 are fixed here, while sign and userViewlist pass through
        // unchanged in whatever string form the caller built.
        map.put("pageSize", 10);
        map.put("typeId", 0);
        map.put("sign", sign);
        map.put("userViewlist", userViewlist);
        // Besides this call, only getNearVideoList uses the ReturnMsg sender.
        sendLiveGetRequestReturnMsg(ApiConstant.URL_GET_SHORT_VIDEO_LIST, map, ShortVideoBean.class);
    }

    /**
     * 获取会员等级
     */
    public void getMineLevel() {
        Map<String, Object> map = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_MY_LEVEL, map,
                LevelBean.class, false);
    }

    /**
     * 获取附近视频列表
     *
     * @param pageNum
     * @param sign
     * @param userViewlist
     * @param areaId
     */
    public void getNearVideoList(int pageNum, String sign, String userViewlist, int areaId) {
        Map<String, Object> map = new HashMap<>();
        // Unlike getShortVideoList, no pageSize or typeId is sent here, so both are left to the
        // server.
        map.put("pageIndex", pageNum);
        map.put("areaId", areaId);
        map.put("sign", sign);
        map.put("userViewlist", userViewlist);
        sendLiveGetRequestReturnMsg(ApiConstant.URL_GETUSERAREATRENDS, map,
                ShortVideoBean.class);
    }

    /**
     * 获取关注视频列表
     *
     * @param pageNum 页码
     */
    public void getFollowVideoList(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageNum);
        sendLiveGetRequest(ApiConstant.URL_GETUSERFOLLOWTRENDS, map, ShortVideoBean.class);

    }

    /**
     * 获取点赞视频id
     *
     * @param pageNum  页码
     * @param pageSize 每页多少个
     */
    public void getUserLikes(int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageNum);
        // The page size comes from the caller here, unlike the fixed sizes in getAllRooms and
        // getShortVideoList.
        map.put("pageSize", pageSize);
        sendLiveGetRequest(ApiConstant.URL_GET_LIKE_VIDEOS, map, ShortVideoBean.class);
    }

    /**
     * 视频点赞
     *
     * @param id 视频id
     */
    public void addFav(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("trendsid", id);
        // This overload takes an int video id and hits AddTrendsPraise; the two-argument addFav
        // below takes a user and an anchor and hits a different endpoint.
        sendGetRequestLive(ApiConstant.URL_ADD_TRENDS_PRAISE, map, BaseLiveDataBean.class);
    }

    /**
     * 添加分享记录
     * @param subjectId
     */
    public void addShareRecord(int subjectId){
        Map<String, Object> map = new HashMap<>();
        map.put("SubjectId", subjectId);
        // SubjectTypeId is fixed, so every share recorded through this method carries the same
        // type, and the reply is parsed into NoneBean.
        map.put("SubjectTypeId", 10);
        // sendGetRequest is a third inherited GET sender, separate from both sendLiveGetRequest
        // and sendGetRequestLive.
        sendGetRequest(ApiConstant.ADD_SHARE_RECORD, map, NoneBean.class);
    }

    /**
     * 视频喜欢
     *
     * @param id 视频id
     */
    public void addCollect(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("trendsid", id);
        sendGetRequestLive(ApiConstant.URL_ADD_TRENDS_COLLECT, map, BaseLiveDataBean.class);
    }

    /**
     * 关注主播
     *
     * @param useid
     * @param anchorid
     */
    public void addFav(String useid, int anchorid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", useid);
        map.put("anchorid", anchorid);
        // userid goes in as a String and anchorid as an int, the same types the method parameters
        // take.
        sendGetRequestLive(ApiConstant.URL_ADD_FAV, map, BaseLiveDataBean.class);
    }

    /**
     * 获取评论列表
     *
     * @param id        视频id
     * @param pageSize  每页多少个
     * @param pageIndex 页码
     */
    public void getCommentList(int id, int pageSize, int pageIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("trendsid", id);
        map.put("pageSize", pageSize);
        map.put("pageIndex", pageIndex);
        sendLiveGetRequest(ApiConstant.URL_GET_COMMENT_LIST, map, CommentBean.class);

    }

    /**
     * 添加评论
     *
     * @param text      回复的内容
     * @param replyid   回复的id
     * @param trendsid  视频id
     */
    public void addComment(String text, int replyid, int trendsid) {
        Map<String, Object> map = new HashMap<>();
        map.put("commenttext", text);
        map.put("replyid", replyid);
        map.put("trendsid", trendsid);
        // This is the only short-video call sent as a JSON POST; the text, replyid and trendsid
        // entries form its body, and the reply is parsed into CommentResultBean.
        sendPostJsonRequest(ApiConstant.URL_ADD_USER_COMMENT, map, CommentResultBean.class);
    }

    /**
     * 评论点赞
     *
     * @param commentId
     */
    public void addLoverComment(int commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        // Comment likes go through sendLiveGetRequest, whereas video praise and likes go through
        // sendGetRequestLive.
        sendLiveGetRequest(ApiConstant.URL_ADD_LOVE_COMMENT, map, BaseLiveDataBean.class);
    }

    /**
     * 获取单个消息
     *
     * @param id 视频id
     */
    public void getSingleMessage(int id) {
        Map<String, Object> map = new HashMap<>();
        // The key here is trendsId with a capital I, while the praise, like and comment calls use
        // trendsid; the map keys are case-sensitive, so keep each spelling as it stands.
        map.put("trendsId", id);
        sendLiveGetRequest(ApiConstant.URL_GET_SINGLE_VIDEO_MESSAGE, map, SingleVideoBean.class);
    }

    /**
     * 删除视频
     *
     * @param id
     */
    public void deleteMessage(int id) {
        Map<String, Object> map = new HashMap<>();
        // This uses the same trendsId spelling as getSingleMessage.
        map.put("trendsId", id);
        sendLiveGetRequest(ApiConstant.URL_DELETE_VIDEO, map, BaseLiveDataBean.class);
    }

    /**
     * 上传图片
     *
     * @param imgFile
     */
    public void upLoadBackgroudImg(File imgFile) {
        Map<String, Object> map = new HashMap<>();
        map.put("n", 1);
        // The file is passed next to the map, not inside it; saveImg takes a URL string, so a
        // caller who wants the uploaded image as the background has to get that URL from this
        // reply first.
        sendStandardPostJsonRequestWithFile(ApiConstant.URL_UPLOAD_IMAGE, map, imgFile,
                BaseStandardResponse.class, false);

    }

    /**
     * 保存新背景图片
     *
     * @param url 背景url
     */
    public void saveImg(String url) {
        Map<String, Object> map = new HashMap<>();
        // modifiedItems is an array that holds the one key also placed in the map, so adding
        // another modified field means adding its name here as well.
        String[] itmes = {"backgroundImage"};
        map.put("backgroundImage", url);
        map.put("modifiedItems", itmes);
        sendStandardPostJsonRequest(ApiConstant.URL_EDITANCHORINFO, map,
                BaseStandardResponse.class, true);
    }

    /**
     * 记录浏览历史
     *  @param trendsid 视频 id
     */
    public void addUserViewVideo(String trendsid) {
        Map<String, Object> map = new HashMap<>();
        // The key is plural, but a single String is passed, so how many ids it holds depends
        // entirely on the caller.
        map.put("trendsids", trendsid);
        sendStandardGetRequest(ApiConstant.URL_ADDUSERVIEWVIDEO, map,
                BaseStandardResponse.class, false);
    }

    /**
     * 关注列表
     */
    public void getFollowPlayRooms() {
        Map<String, Object> map = new HashMap<>();
        // Only the first page, of up to 100 rooms, is ever requested, so followed rooms beyond
        // that are not fetched by this method.
        map.put("pageSize", 100);
        map.put("pageIndex", 1);
        sendStandardGetRequest(ApiConstant.URL_GET_FOLLOW_PLAY_ROOMS, map,
                FollowLiveListBean.class, false);

    }

    /**
     * 重新获取token
     */
    public void getNewToken() {
        // The access_token and user_date values are read from preferences on each call, so this
        // only sends real values after something has stored them.
        String token = PreferencesUtils.getInstance().getString("access_token");
        String userdata = PreferencesUtils.getInstance().getString("user_date");
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("data", userdata);
        sendStandardPostJsonRequest(ApiConstant.URL_REFLASH_TOKEN, map, LoginBean.class, false);
    }

    /**
     * 记录极光推送id
     */
    public void bindJpush(Activity activity, String token, String data) {
        Map<String, Object> map = new HashMap<>();
        // ANDROID_ID is read through the activity's content resolver, and the JPush registration
        // id is read for the same activity; both go into the POST body with the fixed source
        // "android".
        String deviceId = Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        map.put("equipmentId", deviceId);
        map.put("source", "android");
        map.put("registrationId", JPushInterface.getRegistrationID(activity));
        sendStandardPostJsonRequest(ApiConstant.URL_SET_JPUSH_RELATION, map,
                BaseStandardResponse.class, false);
    }

    /**
     * 获取直播足迹
     *
     * @param id 主播用户id
     */
    public void getLiveTrend(int id) {
        Map<String, Object> map = new HashMap<>();
        // These keys are capitalised, unlike those of the other paged calls, and only the first
        // page of up to 100 records is fetched for the given anchor.
        map.put("AnchorUserId", id);
        map.put("PageIndex", 1);
        map.put("PageSize", 100);
        // This call passes true as the trailing flag, like saveImg, while the other standard GETs
        // here pass false.
        sendStandardGetRequest(ApiConstant.URL_LIVE_TREND, map,
                LiveTrendBean.class, true);
    }

    /**
     * 获取购物车和售后订单数量
     */
    public void getCartAndPostSaleNums() {
        Map<String, Object> map = new HashMap<>();
        // There are no parameters, but the empty map is still passed because every sender takes
        // one.
        sendStandardGetRequest(ApiConstant.URL_GET_CART_POST_SALE_NUM, map,
                CartPostSaleNumBean.class, false);
    }

    /**
     * 获取h5链接
     */
    public void getH5Url() {
        Map<String, Object> map = new HashMap<>();
        // The reply is parsed into WebUrlBean, and the request takes no parameters.
        sendStandardGetRequest(ApiConstant.URL_JP_WEB, map, WebUrlBean.class, false);
    }

    /**
     * 刷新icon
     */
    public void flushIcons() {
        Map<String, Object> map = new HashMap<>();
        // This call is also parameterless, with the reply parsed into FlushIconsBean.
        sendStandardGetRequest(ApiConstant.URL_FLUSH_ICONS, map,
                FlushIconsBean.class, false);
    }

    /**
     * 编辑个人簿介
     *
     * @param profile 简介
     */
    public void editSign(String profile) {
        Map<String, Object> map = new HashMap<>();
        // profile is the only entry in the POST body.
        map.put("profile", profile);
        sendStandardPostJsonRequest(ApiConstant.URL_EDIT_SIGN, map, BaseStandardResponse.class, false);
    }

    /**
     * 获取主播喜欢的
     * @param achorId
     * @param pageIndex
     * @param pageSize
     */
    public void getOtherLikeVideos(String achorId, int pageIndex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // achorId is sent as a String, unlike the int anchor ids in getLiveTrend and the
        // two-argument addFav, and pageSize comes from the caller.
        map.put("achorId", achorId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        sendLiveGetRequest(ApiConstant.URL_GET_ACHOR_VIDEO_LIST, map, ShortVideoBean.class);
    }
}
