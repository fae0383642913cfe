/*
 * Builds the request parameters for the messaging screens (chat channels, chat messages, friend
 * search, platform and logistics message lists, unread counts, image uploads and ratings) and
 * hands each map to an inherited send helper together with an endpoint and a bean class. None of
 * the methods return anything or keep state here. Results come back through the overridden
 * requestSuccess, which publishes each one on the shared baseLiveData tagged with its command
 * name, so observers tell responses apart by that name and not by which method was called.
 */
package com.telvitro.jingmai.ui.message;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.ChatExtraBean;
import com.telvitro.jingmai.bean.ChatHistoryMessageBean;
import com.telvitro.jingmai.bean.GoodsDetailBean;
import com.telvitro.jingmai.bean.HomeTabMainGuessYouLikeBean;
import com.telvitro.jingmai.bean.IMChannelBean;
import com.telvitro.jingmai.bean.LogisticsBean;
import com.telvitro.jingmai.bean.MessageUnReadBean;
import com.telvitro.jingmai.ui.newMainPage.ConvetMessageBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class MessageViewModel extends BaseBindingViewModel {


    public MessageViewModel(Application application) {
        super(application);
    }

    /**
     * Wraps the command name and the result object in one BaseBindingLiveData and posts it through
     * LiveDataUtils. Every successful call in this view model therefore lands on the same
     * baseLiveData stream.
     */
    @Override
    protected void requestSuccess(String commandName, Object o) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(commandName, o));
    }

    /**
     * Sends an empty parameter map. The caller's projectActivityName is the only input, and it is
     * what separates this call from others on the shared stream.
     */
    public void postReadMessage(String projectActivityName) {
        Map<String, Object> map = new HashMap<>();

        sendLivePostRequestAllSingle(projectActivityName, map, IMChannelBean.class);

    }
    /**
     * Same empty-map pattern as postReadMessage, but through the GET helper, with the result typed
     * as IMChannelBean.
     */
    public void getChannelName(String projectActivityName) {
        Map<String, Object> map = new HashMap<>();

        sendLiveGetRequestAllSingle(projectActivityName, map, IMChannelBean.class);

    }


    /**
     * messageType is compared with equals, so a null type throws NullPointerException before any
     * request is sent.
     */
    public void sendChatMessage( String projectActivityName,String message, String messageType, ChatExtraBean extraMap) {
        Map<String, Object> map = new HashMap<>();
        map.put("message", message);
        map.put("type", messageType);
        // The extra bean is attached only for the "product" type. For any other type, extraMap is
        // ignored even when it is non-null.
        if (messageType.equals("product")) {
            map.put("extra", extraMap);
        }
        sendLivePostRequestAllSinglePOST(projectActivityName, map, IMChannelBean.class);

    }

    public void getGoodsDetails(String productId, String user_Id, String activityid) {
        Log.i("collect: ", "uid: " + user_Id + "pid: " + productId);
        Map<String, Object> map = new HashMap<>();
        map.put("pid", productId);
        map.put("uid", user_Id);
        map.put("activityid", activityid);
        sendStandardGetRequest(ApiConstant.URL_PRODUCT_DETAIL, map, GoodsDetailBean.class);
    }

    /**
     * The user map is serialised to a JSON string and sent as the single "my" value, not as
     * separate fields.
     */
    public void searchUser(String name, Map user) {
        Map<String, Object> map = new HashMap<>();

        map.put("search", name);
        map.put("my", new Gson().toJson(user));
        sendStandardPostJsonRequest(ApiConstant.H5_SEARCH_MESSAGE, map, UserInfoBean.class,true);


    }

    public void searchUserGroup(String Uid) {
        Map<String, Object> map = new HashMap<>();

        map.put("uid", Uid);
        sendStandardPostJsonRequest(ApiConstant.H5_FIND_USER_GROUP, map, UserGroupBean.class,true);

    }


    public void sendFriendApply(Map senderInfo) {
        sendStandardPostJsonRequest(ApiConstant.H5_ADD_SEARCH_USER, senderInfo, BaseStandardResponse.class,true);

    }

    /**
     * Posts to the same endpoint as sendFriendApply, but with only a UserMobile field, where
     * sendFriendApply forwards the caller's whole map.
     */
    public void noticeFriendApply(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserMobile", mobile);
        sendStandardPostJsonRequest(ApiConstant.H5_ADD_SEARCH_USER, map, BaseStandardResponse.class,true);

    }

    public void upLoadImage(File file) {
        Map<String, Object> map = new HashMap<>();
        map.put("n", 1);
        map.put("fromType", "chat");
        sendStandardPostJsonRequestWithFile(ApiConstant.URL_UPLOAD_IMAGE, map, file, BaseStandardResponse.class,false);

    }


    public void getMessageConvert(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("s", "Im.Index.GetTalkList");
        map.put("uid", uid);
        sendStandardPostRequest(ApiConstant.URL_MESSAGE_HIS_CONVERT, map, ConvetMessageBean.class,true);

    }


    /**
     * Pages are fixed at 20 rows, so page 3 asks for rows 41 to 60 if paging starts at 1. The page
     * number goes under "page" here, while getLogisticsList names the same value "pageIndex".
     */
    public void getMessageList(int page, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("uid", uid);
        sendStandardGetRequest(ApiConstant.URL_GET_PUBLIC_MESSAGE_LIST, map, PlatformMessageBean.class,false);

    }


    public void getLogisticsList(int page, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", 20);
        map.put("uid", uid);
        sendStandardGetRequest(ApiConstant.URL_LOGISTICS_LIST, map, LogisticsBean.class,false);

    }

    /**
     * apiUrl comes from the caller rather than a fixed endpoint. "include" is always "messageable"
     * and the page number is the only thing that varies.
     */
    public void getChatHisMessage(String apiUrl,int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("include","messageable");
        sendLiveGetRequestAllSingleGET(apiUrl, map, ChatHistoryMessageBean.class);
    }

    /**
     * logIds is passed through as one string, and the agent field is hard-coded to "Android".
     */
    public void makeMessageRead(String uid, String logIds, String seller_code) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("logIds", logIds);
        map.put("seller_code", seller_code);
        map.put("agent", "Android");
        sendStandardPostRequest(ApiConstant.URL_MESSAGE_READ,map, BaseStandardResponse.class,false);
    }


    /**
     * Uploads to the IM host with need_corp set to false and a ChatUploadFileBean result.
     * upLoadImage uses the shop host and a BaseStandardResponse result instead.
     */
    public void uploadChatImage(File file) {
        Map<String, Object> map = new HashMap<>();
        map.put("need_corp",false);
        sendStandardPostRequestWithFile(ApiConstant.URL_IM_UPLOAD_IMAGE,map,file,ChatUploadFileBean.class,false);

    }

    public void deleteChat(String seller_code, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("seller_code",seller_code);
        map.put("uid",uid);
        sendStandardPostRequest(ApiConstant.URL_IM_DELETE_CHAT,map, BaseStandardResponse.class,false);

    }

    public void getUnreadMessageNum(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid",uid);
        sendStandardGetRequest(ApiConstant.URL_GET_UNREAD_MESSAGE_NUM,map, MessageUnReadBean.class,false);
    }

    /**
     * star is sent as a string, so the caller formats the rating value.
     */
    public void submitAppraise(String customer_id, String kefu_code, String seller_code,String service_log_id,String star) {
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id",customer_id);
        map.put("kefu_code",kefu_code);
        map.put("seller_code",seller_code);
        map.put("service_log_id",service_log_id);
        map.put("star",star);
        sendStandardPostJsonRequest(ApiConstant.H5_APPRAISE_SERVICE,map, BaseStandardResponse.class,false);
    }


    /**
     * Always asks for the first page of four items and uses the send overload without the trailing
     * boolean flag, so repeated calls fetch the same page.
     */
    public void getGuessYouLikeData(){
        Map<String, Object> requestParams = new HashMap<>();
        // 首次请求当前页为1
        requestParams.put("page", 1);
        // 设置请求页大小为4
        requestParams.put("pageSize", 4);
        // 开启网络请求
        sendStandardGetRequest(ApiConstant.URL_MAIN_GUESS_YOU_LIKE1, requestParams, HomeTabMainGuessYouLikeBean.class);
    }

}
