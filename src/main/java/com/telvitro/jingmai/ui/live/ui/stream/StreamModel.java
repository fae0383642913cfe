/*
 * Serves as the view model for the anchor's live-streaming screens. Each request method builds a
 * parameter map and hands it to an inherited send helper. Every successful reply returns through
 * requestSuccess, which posts it on the shared baseLiveData tagged with the endpoint address it
 * was sent to, so callers fire a request and then watch for that tag instead of reading a return
 * value. Separately, audienceBean holds the latest audience ranking pushed in by postAudienceList,
 * and getRank reads it. The trailing boolean on many helpers is the loading flag, as
 * getAudienceList's showLoading parameter shows.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingResponseLive;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.AudienceBean;
import com.telvitro.jingmai.bean.FansTeamBean;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.FansTeamMemberBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.FansTeamTopBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.FinishLiveBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.LivePlayResultBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomConfigBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.SimpleUserInfoBean;
import com.telvitro.jingmai.ui.live.ui.stream.bean.AnchorProductBean;
import com.telvitro.jingmai.ui.live.ui.stream.bean.LiveTagBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class StreamModel extends BaseBindingViewModel {


    public StreamModel(Application application) {
        super(application);
    }
    /**
     * Holds the latest audience ranking. Only postAudienceList fills it; the getAudienceList(int,
     * boolean) request does not, because that reply goes to baseLiveData.
     */
    MutableLiveData<AudienceBean> audienceBean = new MutableLiveData<>();


    //观看人
    public void postAudienceList(AudienceBean lists) {
        // postValue delivers on the main thread later, so a getAudienceList call made right after
        // this may still see the previous list.
        audienceBean.postValue(lists);
    }

    //观看人
    public AudienceBean getAudienceList() {
        // Returns whatever value was last delivered, which is null before the first posted list
        // arrives.
        return audienceBean.getValue();
    }

    /**
     * 找名次
     *
     * @param userId
     * @return
     */
    public String  getRank(String userId) {
        // Stays empty when the user is absent from the list or ranked below ninth place.
        String  rankStr = "";
        AudienceBean lists = getAudienceList();
        if (lists != null && lists.getRankList()!=null&& lists.getRankList().size() > 0) {
            for (int i = 0; i < lists.getRankList().size(); i++) {
                // Only the first nine entries count: once i reaches 9 the loop stops, so a user in
                // tenth place gets an empty string.
                if (i > 8) {
                    break;
                }
                // Each entry's id is turned into text by concatenation before the compare, so the
                // caller's string must match that text form exactly. The loop has no break on a
                // match, so a user listed twice takes the later position; for example, matches at
                // i = 1 and i = 4 yield 榜5.
                if (userId.equals("" + lists.getRankList().get(i).getUserId())) {
                    rankStr = "榜" + (i + 1);
                }
            }
        }
        return rankStr;
    }

    @Override
    public void requestSuccess(String funcType, Object bean) {
        // Wraps the endpoint tag and the parsed reply into one BaseBindingLiveData and posts it
        // through LiveDataUtils. Every reply of this model therefore reaches baseLiveData
        // observers, which switch on funcType, as StreamOverActivity does.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData(funcType,bean));
    }

    /**
     * 结束播放
     */
    public void finishLive(int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", roomId);
        // Shows the loading indicator. The reply is parsed as FinishLiveBean, the same type
        // StreamOverActivity displays.
        sendStandardGetRequest(ApiConstant.URL_FINISH_LIVE, map, FinishLiveBean.class, true);
    }

    /**
     * 刷新
     */
    public void refreshPushUrl(String pushUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("PushUrl", pushUrl);
        // The reply is parsed as a plain String and no loading indicator is shown.
        sendStandardGetRequest(ApiConstant.URL_REFRESH_PUSH_URL, map, String.class, false);
    }

    /**
     * 开始播放
     */
    public void startLive() {
        // Uses the overload without a loading flag and sends an empty parameter map.
        sendStandardGetRequest(ApiConstant.URL_START_LIVE, new HashMap<>(), LivePlayResultBean.class);
    }

    public void createLive(String title, String imgUrl, String userId, String playTime, String name, String address, int fourBanType, String fourbanTypeName) {
        // Builds the room-creation body. keyword, content and ischat get fixed values, address is
        // added only when non-empty, and the category pair only when fourBanType is above zero, so
        // 0 or a negative value sends no category at all.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("imgurl", imgUrl);
        map.put("userid", userId);
        map.put("keyword", "keyword");
        map.put("content", "");
        map.put("ischat", 1);
        if (!TextUtils.isEmpty(address)) {
            map.put("address", address);
        }
        if (fourBanType > 0) {
            map.put("classifyid", fourBanType);
            map.put("classifyname", fourbanTypeName);
        }
        map.put("playtime", playTime);

        // Sent as a JSON POST with the loading indicator; the reply comes back as
        // BaseBindingResponseLive under this endpoint's tag.
        sendStandardPostJsonRequest(ApiConstant.URL_CREATE_LIVE, map, BaseBindingResponseLive.class, true);
    }


    public void upLoadImg(File file) {
        Map<String, Object> map = new HashMap<>();
        // The file is posted with a fixed n = 1 parameter, and the reply is parsed as
        // BaseStandardResponse.
        map.put("n", 1);
        sendStandardPostJsonRequestWithFile(ApiConstant.URL_UPLOAD_IMAGE, map, file, BaseStandardResponse.class, false);
    }
    public void uploadLocalVideo(File file) {
        // Sends the video with an empty parameter map through the file-posting helper, with no
        // loading flag.
        sendPostRequestWithFile(ApiConstant.URL_UPLOAD_LOCAL_VIDEO, new HashMap<>(), file, BaseLiveDataBean.class);
    }

    /**
     * 商品列表
     */
    public void  getAnchorGoodsList(int typeId, int roomid, int pageIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", roomid);
        map.put("typeid", typeId);
        map.put("pageIndex", pageIndex);
        // The page size is fixed at 100, so each pageIndex step moves through the anchor's library
        // 100 products at a time.
        map.put("pageSize", 100);
        sendLiveGetRequest(ApiConstant.URL_GET_ANCHOR_GOODS, map, AnchorProductBean.class);
    }
    /**
     * 上架
     */
    public void addLibs(String ids,int roomid) {
        Log.e("cccc","选品上架");
        Map<String, Object> map = new HashMap<>();
        // ids is passed through as a single string without splitting, while deleteLibs sends one
        // id under a different key.
        map.put("ids", ids);
        map.put("roomid", roomid);
        sendGetRequestLive(ApiConstant.URL_ANCHOR_ADD_LIB, map, BaseLiveDataBean.class);
    }
    /**
     * 下架
     */
    public void  deleteLibs(String id,int roomid) {
        Log.e("cccc","选品下架");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("roomid", roomid);
        sendGetRequestLive(ApiConstant.URL_ANCHOR_DEL_LIB, map, BaseLiveDataBean.class);
    }
    /**
     * 融云IM获取token
     */
    public void getRongImToken(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        sendGetRequestLive(ApiConstant.URL_CREATE_RONG_TOKEN, map, BaseLiveDataBean.class);
    }

    /**
     * 腾讯IM获取token
     */
    public void getTxImToken() {
        // Takes no parameters and parses the reply as a plain String through the single-result
        // helper.
        sendLiveGetRequestAllSingle(ApiConstant.URL_CREATE_TX_TOKEN,
                new HashMap<>(),
                String.class);
    }

    /**
     * 进入房间上报
     */
    public void addRoomUser(int roomid) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", roomid);
        sendGetRequestLive(ApiConstant.URL_ADD_ROOMUSER, map, BaseLiveDataBean.class);
    }

    /**
     * 讲解上报
     */
    public void addProductExplain(String productid, String roomid, String explainid) {
        Map<String, Object> map = new HashMap<>();
        map.put("productid", productid);
        map.put("roomid", roomid);
        // The explanation id goes out under the key chatid, not explainid.
        map.put("chatid", explainid);
        sendGetRequestLive(ApiConstant.URL_ADD_PRODUCE_EXPLAIN, map, BaseLiveDataBean.class);
    }

    /**
     * 关注
     */
    public void addFav(String userid, int anchorid) {
        // Follow and unfollow send identical parameters and differ only in endpoint, so an
        // observer tells their replies apart by tag.
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userid);
        map.put("anchorid", anchorid);
        sendGetRequestLive(ApiConstant.URL_ADD_FAV, map, BaseLiveDataBean.class);
    }

    /**
     * 取关
     */
    public void cancelFav(String userid, int anchorid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userid);
        map.put("anchorid", anchorid);
        sendGetRequestLive(ApiConstant.URL_DELETE_FAV, map, BaseLiveDataBean.class);
    }

    /**
     * 禁言
     */
    public void notChat(String roomid, String chatId,String userid,String anchorid,boolean type) {
        // The flag goes out as the text true or false rather than a JSON boolean, and reason is
        // empty here. roomOut builds the same body for a different endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("chatId",chatId);
        map.put("roomId",roomid);
        map.put("reason","");
        map.put("forbid", "" + type);
        map.put("userid",userid);
        map.put("anchorid",anchorid);
        sendStandardPostJsonRequest(ApiConstant.URL_CHAT_MANAGE, map, BaseStandardResponse.class, true);
    }

    /**
     * 踢人
     */
    public void roomOut(String roomid, String chatId,String userid,String anchorid,boolean type) {
        Map<String, Object> map = new HashMap<>();
        map.put("chatId",chatId);
        map.put("roomId",roomid);
        map.put("reason","");
        map.put("forbid", "" + type);
        map.put("userid",userid);
        map.put("anchorid",anchorid);
        sendStandardPostJsonRequest(ApiConstant.URL_ROOM_OUT, map, BaseStandardResponse.class, true);
    }


    /**
     * 媒控列表
     */
    public void addManager(int uid, String roomId) {
        // The room id is sent under chatId and no assisterTypeid is included. That is the only
        // difference from addHelp, which uses the same endpoint, so both replies share one tag.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("chatId", roomId);
        sendStandardPostJsonRequest(ApiConstant.URL_ASSISTER_ADD, map, BaseStandardResponse.class, true);
    }

    /**
     * 取消媒控列表
     */
    public void deleteManager(int uid, String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("chatId", roomId);
        sendStandardPostJsonRequest(ApiConstant.URL_ASSISTER_DELETE, map, BaseStandardResponse.class, true);
    }/**
     * 小助手列表
     */
    public void addHelp(int uid, String roomId) {
        // Adds assisterTypeid 2 to the body addManager sends. Because add and delete reuse the
        // manager endpoints, a helper reply cannot be told from a manager reply by tag alone.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("chatId", roomId);
        map.put("assisterTypeid", 2);
        sendStandardPostJsonRequest(ApiConstant.URL_ASSISTER_ADD, map, BaseStandardResponse.class, true);
    }

    /**
     * 取消小助手列表
     */
    public void deleteHelp(int uid, String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("chatId", roomId);
        map.put("assisterTypeid", 2);
        sendStandardPostJsonRequest(ApiConstant.URL_ASSISTER_DELETE, map, BaseStandardResponse.class, true);
    }
    /**
     * 当前观众
     */
    public void getAudienceList(int roomid,boolean showLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid",roomid);
        // The parsed AudienceBean arrives on baseLiveData, not in audienceBean. A caller must pass
        // it to postAudienceList before getRank can see it.
        sendStandardGetRequest(ApiConstant.URL_LIVE_ROOM_USER_LIST, map, AudienceBean.class,showLoading);
    }

    /**
     * 设置信息
     */
    public void getRoomConfig( ) {
        sendStandardGetRequest(ApiConstant.URL_ROOM_CONFIG, new HashMap<>(), RoomConfigBean.class,true);
    }
    /**
     * 修改设置
     */
    public void editRoomIntroduce(String key, boolean enable) {
        Map<String, Object> map = new HashMap<>();
        // modifiedItems names the fields this call changes, and each name also appears as a key in
        // the map. Adding a field means adding it to both.
        String[] list = {"roomIntroduce","roomIntroduceEnable"};
        map.put("modifiedItems", list);
        map.put("roomIntroduce",key);
        map.put("roomIntroduceEnable", enable);
        sendStandardPostJsonRequest(ApiConstant.URL_EDIT_ROOM_CONFIG, map, BaseStandardResponse.class, false);
    }
    /**
     * 修改设置
     */
    public void editRoomPublish(String key, boolean enable) {
        Map<String, Object> map = new HashMap<>();
        // Same pattern as editRoomIntroduce: the two notice fields are listed and sent together.
        String[] list = {"liveNotice","liveNoticeEnable"};
        map.put("modifiedItems", list);
        map.put("liveNotice",key);
        map.put("liveNoticeEnable", enable);
        sendStandardPostJsonRequest(ApiConstant.URL_EDIT_ROOM_CONFIG, map, BaseStandardResponse.class, false);
    }
    /**
     * 修改设置
     */
    public void editVideoEnable(boolean enable) {
        Map<String, Object> map = new HashMap<>();
        // Only videoEnable is listed and sent in this update.
        String[] list = {"videoEnable"};
        map.put("modifiedItems", list);
        map.put("videoEnable", enable);
        sendStandardPostJsonRequest(ApiConstant.URL_EDIT_ROOM_CONFIG, map, BaseStandardResponse.class, false);
    }
    /**
     * 提交反馈
     * "typeId": 10,
     *   "content": "内容",
     *   "subjectId": 0
     */
    public void addFeedback(int subjectId,String content) {
        Map<String, Object> map = new HashMap<>();
        // typeId is fixed at 10. StreamOverActivity passes the room id as subjectId.
        map.put("typeId",10);
        map.put("content", content);
        map.put("subjectId",subjectId);
        sendStandardPostJsonRequest(ApiConstant.URL_ADD_FEEDBACK, map, BaseStandardResponse.class, true);
    }
    /**
     * 标签列表
     */
    public void getTagList() {
        // The reply is parsed as LiveTagBean and tagged with a different endpoint from
        // getRoomConfig, so the two replies do not collide on baseLiveData.
        sendStandardGetRequest(ApiConstant.URL_LIVE_CONTENT_LABEL_LIST, new HashMap(), LiveTagBean.class, true);
    }
    /**
     * 观众信息弹出
     */
    public void getSimpleUserInfo(String userid,String roomid,String anchorid) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid",roomid);
        map.put("userid", userid);
        map.put("anchorid",anchorid);
        sendStandardGetRequest(ApiConstant.URL_SIMPLE_USER_INFO, map, SimpleUserInfoBean.class, true);
    }
    /**
     * 获取粉丝团名称
     */
    public void getFansTeamName(String anchorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("anchorId",anchorId);
        // The anchor id is sent as a string here, while the other fan-team calls send it as an
        // int.
        sendStandardGetRequest(ApiConstant.URL_GET_FANS_TEAM_NAME, map, FansTeamBean.class, true);
    }
    /**
     * 改粉丝团名称
     */
    public void  modifyFansTeam(String teamName,int fansTeamId,int anchorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("teamName",teamName);
        map.put("fansTeamId",fansTeamId);
        map.put("anchorId",anchorId);
        // Shows no loading indicator, unlike the name lookup.
        sendStandardPostJsonRequest(ApiConstant.URL_MODIFY_FANS_TEAM, map, BaseStandardResponse.class, false);
    }

    /**
     * 粉丝列表
     */
    public void getFansTeamMembers(int pageIndex,int pageSize,int fansTeamId,int anchorId) {
        Map<String, Object> map = new HashMap<>();
        // pageIndex and pageSize pass through unchanged, so the caller chooses both, unlike the
        // fixed page size of getAnchorGoodsList.
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);
        map.put("fansTeamId",fansTeamId);
        map.put("anchorId",anchorId);
        sendStandardGetRequest(ApiConstant.URL_GET_FENS_LIST, map, FansTeamMemberBean.class, false);
    }
    /**
     * 粉丝团数据
     */
    public void getFansTopData(int anchorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("anchorId",anchorId);
        // The reply is parsed as FansTeamTopBean, with no loading indicator.
        sendStandardGetRequest(ApiConstant.URL_GET_FANS_TOP_DATA, map, FansTeamTopBean.class, false);
    }
    /**
     * 主播实名认证
     */
    public void certification(String realName, String idCard) {
        Map<String, Object> map = new HashMap<>();
        map.put("realName", realName);
        map.put("idCard", idCard);
        sendStandardPostJsonRequest(ApiConstant.URL_CERTIFITION, map, BaseStandardResponse.class, true);
    }
}
