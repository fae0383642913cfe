/*
 * Builds request parameter maps for a live-room view model and hands each map, with an endpoint
 * and a response class, to request helpers inherited from BaseBindingViewModel. Successful answers
 * come back through the two requestSuccess overrides. These wrap the tag string and payload in a
 * BaseBindingLiveData and post it to the shared baseLiveData, so observers tell results apart by
 * tag. Separately, the audience list is cached in audienceBean. setFansTag, getMyFansBrand and
 * getRank all read that cached value, so they return nothing useful until postAudienceList has
 * supplied one.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.DeviceUtils;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.AliPayInfoBean;
import com.telvitro.jingmai.bean.AudienceBean;
import com.telvitro.jingmai.bean.JbPayResultBean;
import com.telvitro.jingmai.bean.LiveHbConfigListBean;
import com.telvitro.jingmai.bean.LiveHbInfoListBean;
import com.telvitro.jingmai.bean.LiveHbResultListBean;
import com.telvitro.jingmai.bean.LiveQhbBean;
import com.telvitro.jingmai.bean.LiveWindmillBean;
import com.telvitro.jingmai.bean.NoDataBean;
import com.telvitro.jingmai.bean.NoneBean;
import com.telvitro.jingmai.bean.ReportReasonBean;
import com.telvitro.jingmai.bean.SendGiftResultBean;
import com.telvitro.jingmai.bean.WeChatPayBean;
import com.telvitro.jingmai.bean.ZfbPayResultBean;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
import com.telvitro.jingmai.ui.live.ui.homepage.bean.AnchorBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.AnchorFansTeamDetailBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionGoodDetailBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionGoodRecordBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionListBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionRecordBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.FansTaskProgressBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.FansTeamMemberBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.FansTeamTopBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.FortuneBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.GiftBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.LiveRoomOverBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RewardUserBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomArrayBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomConfigBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomCustomInfoBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomGoodsBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomInforBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.SimpleUserInfoBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.WindowGoodsBean;
import com.telvitro.jingmai.utils.LiveDataUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * None of the request methods return data; a caller gets results only by observing baseLiveData,
 * or audienceBean for the cached audience list.
 */
public class LiveRoomModel extends BaseBindingViewModel {
    /**
     * Latest audience list, null until the first postAudienceList; written with postValue, so a
     * getValue made right after a post may still return the previous value until the main thread
     * dispatches it.
     */
    MutableLiveData<AudienceBean> audienceBean = new MutableLiveData<>();

    public LiveRoomModel(Application application) {
        super(application);
    }


    /**
     * Every successful request that reports here funnels into the single baseLiveData stream;
     * pairing the tag with the payload in one object is what lets observers know which request
     * answered.
     */
    @Override
    public void requestSuccess(String string, Object o) {
        Log.e("cccc", "requestSuccess " + string + " ");
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(string, o));
    }

    /**
     * Same path as the two-argument form, but it also keeps the server's message in the wrapper
     * for observers that need text alongside the payload.
     */
    @Override
    public void requestSuccess(String string, Object o, String msg) {
        Log.e("cccc", "requestSuccess " + string + " ");
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(string, o, msg));
    }

    /**
     * Uses postValue, so it may be called from a background thread; observers are notified later
     * on the main thread.
     */
    public void postAudienceList(AudienceBean value) {
        audienceBean.postValue(value);
    }

    /**
     * Returns whatever is cached right now, possibly null, and never triggers a request.
     */
    public AudienceBean getAudienceList() {
        return audienceBean.getValue();
    }

    /**
     * Copies a user's fans tags into the cached audience list and reposts it; any null input or
     * missing list section makes it a no-op.
     */
    public void setFansTag(AudienceBean.RankListBean user) {
        AudienceBean value = getAudienceList();
        if (user == null || value == null || value.getRankList() == null || value.getMeInfo() == null) {
            return;
        }
        // With an empty rank list nothing changes, not even the own-user entry, and nothing is
        // reposted.
        if (value.getRankList().size() > 0) {

            // The own entry is kept separately from the rank rows, so it must be updated on its
            // own to keep getMyFansBrand in step with the list.
            if (value.getMeInfo().getUserId() == user.getUserId()) {
                value.getMeInfo().setFansTags(user.getFansTags());
            }
            // No break after a match: every row carrying the same user id gets the new tags, so
            // duplicate rows stay consistent.
            for (int i = 0; i < value.getRankList().size(); i++) {

                if (user.getUserId() == value.getRankList().get(i).getUserId()) {
                    value.getRankList().get(i).setFansTags(user.getFansTags());
                }
            }
            // The bean was changed in place, so getAudienceList already reflects the edit;
            // reposting the same object is what wakes observers.
            postAudienceList(value);
        }
    }

    /**
     * Returns the first fans tag value of the own entry, or an empty string when there is no
     * cached list, no own entry or no tags.
     */
    public String getMyFansBrand() {
        AudienceBean value = getAudienceList();
        if (value == null || value.getMeInfo() == null) {
            return "";
        }
        String myFansBrand;
        // Only index 0 is read; any further tags are ignored. For example, tags [A, B] give A's
        // value.
        if (value.getMeInfo().getFansTags() != null && value.getMeInfo().getFansTags().size() > 0) {
            myFansBrand = value.getMeInfo().getFansTags().get(0).getValue();
        } else {
            myFansBrand = "";
        }
        // Turns a null tag value into an empty string, so callers never receive null from this
        // method.
        myFansBrand = TextUtils.isEmpty(myFansBrand) ? "" : myFansBrand;
        Log.e("我的粉丝牌", myFansBrand);
        return myFansBrand;
    }

    /**
     * Looks the user up among the first nine rank rows and returns the rank prefix plus the
     * 1-based position, or an empty string when the user is absent or ranked lower.
     */
    public String getRank(String user) {
        AudienceBean value = getAudienceList();
        String rank = "";
        if (value != null && value.getRankList() != null && value.getRankList().size() > 0) {

            for (int i = 0; i < value.getRankList().size(); i++) {
                // Stops after index 8, so only positions 1 to 9 can be labelled; a user at index 9
                // gets an empty string.
                if (i > 8) {
                    break;
                }
                // The id is compared as text. The user is "42" and row 2 has id 42, so the result
                // is "榜3". Because the loop keeps going, a later duplicate match overwrites an
                // earlier one. A null user throws once the list is non-empty.
                if (user.equals("" + value.getRankList().get(i).getUserId())) {
                    rank = "榜" + (i + 1);
                }
            }
        }
        return rank;
    }

    /**
     * Posts a red packet creation for the room, sending the whole config bean under
     * coinsRedPackets; the red packet type and room are passed as given.
     */
    public void sendHb(int redPacketsTypeId, int roomId, LiveHbConfigListBean data) {
        Map<String, Object> map = new HashMap<>();
        map.put("redPacketsTypeId", redPacketsTypeId);
        map.put("roomId", roomId);
        map.put("coinsRedPackets", data);
        // roleId is always sent as 1 from this call.
        map.put("roleId", 1);
        String url = ApiConstant.URL_CREATE_HB;
        sendLivePostEveryResult(url, map);
    }

    /**
     * Submits text for checking; the parameter named msg is sent as userId and s is the text
     * itself.
     */
    public void checkWord(String msg, String s) {
        Map<String, Object> map = new HashMap<>();
        map.put("text", s);
        map.put("source", 5);
        map.put("userId", msg);
        String url = ApiConstant.URL_AUDIT_TEXT;
        sendLivePostEveryResult(url, map);
    }

    /**
     * The text goes under the key context; the answer is parsed as NoDataBean.
     */
    public void filterWord(String str) {
        Map<String, Object> map = new HashMap<>();
        map.put("context", str);
        String url = ApiConstant.URL_SENSITIVE_WORD;
        sendLiveGetRequestAllSingle(url, map, NoDataBean.class);
    }

    /**
     * Fetches the result list for one red packet subject, keyed by subjectId.
     */
    public void getHbResultList(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", id);
        String url = ApiConstant.URL_GET_HB_RESULT_LIST;
        sendLiveGetRequest(url, map, LiveHbResultListBean.class);
    }

    /**
     * The type id is passed through as a string under redPacketsTypeId.
     */
    public void getHbConfigList(String str) {
        Map<String, Object> map = new HashMap<>();
        map.put("redPacketsTypeId", str);
        String url = ApiConstant.URL_GET_HB_CONFIG;
        sendLiveGetRequest(url, map, LiveHbConfigListBean.class);
    }

    /**
     * The room id goes under the lower-case key roomid.
     */
    public void getHbInfoList(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", id);
        String url = ApiConstant.URL_GET_HB_INFO_LIST;
        sendLiveGetRequest(url, map, LiveHbInfoListBean.class);
    }

    //抢金币
    public void getQhbResult(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", id);
        String url = ApiConstant.URL_GET_GRAB_HB_RESULT;
        sendLiveGetRequestReturnMsg(url, map, LiveQhbBean.class);
    }

    /**
     * Records a share of the room. Keys are capitalised here, and SubjectTypeId is always 20 from
     * this call.
     */
    public void addShareRecord(int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("SubjectId", roomId);
        map.put("SubjectTypeId", 20);

        String url = ApiConstant.ADD_SHARE_RECORD;
        sendGetRequest(url, map, NoneBean.class);
    }


    /**
     * Records a product click for the room; the product id goes under the lower-case key
     * productid.
     */
    public void postBuyInfo(int roomId, int productId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("productid", productId);
        String url = ApiConstant.URL_ADD_BUY_CLICK;
        sendGetRequest(url, map, NoneBean.class);
    }

    /**
     * The anchor id is sent under the plain key id; the result is parsed as RoomInforBean.
     */
    public void getAnchorRoomInfo(String anchorId) {

        Map<String, Object> map = new HashMap<>();
        map.put("id", anchorId);
        String url = ApiConstant.URL_GET_ANCHOR_ROOMINFO;
        sendGetRequestLive(url, map, RoomInforBean.class);
    }

    /**
     * Registers a chat user in the room: the room id goes under roomid and the caller's chat id
     * under chatId.
     */
    public void addRoomUser(String anchorId, String fromUser) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", anchorId);
        map.put("chatId", fromUser);
        String url = ApiConstant.URL_ADD_ROOMUSER;
        sendGetRequestLive(url, map, BaseLiveDataBean.class);
    }

    /**
     * Pages through the room's goods with a fixed page size of 20; page is forwarded unchanged as
     * pageIndex.
     */
    public void getRoomGoods(String roomId, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", roomId);
        map.put("pageSize", 20);
        map.put("pageIndex", page);
        String url = ApiConstant.URL_GET_GOODS;
        sendLiveGetRequestAll(url, map, RoomGoodsBean.class);
    }

    /**
     * Follows an anchor; roomId is optional context.
     */
    public void addFav(String userId, int anchorId, String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("anchorid", anchorId);

        // TextUtils.isEmpty is true for both null and "", so either leaves roomId out of the
        // request.
        if (!TextUtils.isEmpty(roomId)) {
            map.put("roomId", roomId);
        }
        String url = ApiConstant.URL_ADD_FAV;
        sendGetRequestLive(url, map, BaseLiveDataBean.class);
    }

    /**
     * Likes the room. The room id travels under the key id, not roomid.
     */
    public void addZan(int roomId, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", roomId);
        map.put("chatId", userId);
        String url = ApiConstant.URL_ADD_HEART;
        sendGetRequestLive(url, map, BaseLiveDataBean.class);
    }

    /**
     * Requests the room sequence for the given room id, parsed as RoomArrayBean.
     */
    public void getRoomArray(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", id);
        String url = ApiConstant.URL_ROOM_ARRAY;
        sendLiveGetRequest(url, map, RoomArrayBean.class);
    }

    /**
     * Requests a chat token for the given user id, parsed through the BaseLiveDataBean wrapper.
     */
    public void getRongImToken(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", id);
        String url = ApiConstant.URL_CREATE_RONG_TOKEN;
        sendGetRequestLive(url, map, BaseLiveDataBean.class);
    }

    /**
     * Requests a signature for the chat SDK; the answer is parsed as a plain String.
     */
    public void getTxImToken() {
        Map<String, Object> map = new HashMap<>();
        // "0".equals avoids a crash if the stored value is null. MchId with the device id is added
        // only when the stored user_id is exactly "0"; otherwise the map is sent empty.
        if ("0".equals(PreferencesUtils.getInstance().getString("user_id"))) {
            map.put("MchId", DeviceUtils.getUniqueDeviceId());
        }
        String url = ApiConstant.URL_CREATE_TX_TOKEN;
        sendLiveGetRequestAllSingle(url, map, String.class);
    }

    /**
     * Mirror of addRoomUser, with the same roomid and chatId keys, for leaving the room.
     */
    public void userLeaveRoom(String roomId, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", roomId);
        map.put("chatId", id);
        String url = ApiConstant.URL_USER_LEAVE_RPPM;
        sendGetRequestLive(url, map, BaseLiveDataBean.class);
    }

    /**
     * The gift category id is sent as giftType.
     */
    public void getGiftList(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("giftType", id);
        String url = ApiConstant.URL_GET_GIFT_LIST;
        sendLiveGetRequest(url, map, GiftBean.class);
    }

    /**
     * Asks for the product currently being shown in the room, parsed as WindowGoodsBean.
     */
    public void getWindowGoods(String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", roomId);

        String url = ApiConstant.URL_GET_ROOM_EXPLAIN_GOODS;
        sendGetRequestLive(url, map, WindowGoodsBean.class);
    }

    /**
     * Sends num gifts of one kind to the anchor in the room. Unlike most standard calls here, it
     * passes false as the helper's final flag.
     */
    public void sendGift(int giftId, int userId, int num, int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("giftid", giftId);
        map.put("anchorUserid", userId);
        map.put("num", num);
        map.put("roomid", roomId);
        String url = ApiConstant.URL_SENDANCHORGIFT;
        sendStandardGetRequest(url, map, SendGiftResultBean.class, false);
    }


    /**
     * Charge request with an amount and a channel type id; the amount is sent as a double, so 6
     * goes out as 6.0.
     */
    public void userInvest(double money, int wxPay) {
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        map.put("typeid", wxPay);
        String url = ApiConstant.URL_UserInvestWx;
        sendStandardGetRequest(url, map, JbPayResultBean.class, true);
    }

    /**
     * Same parameters as userInvest, but a different endpoint and the ZfbPayResultBean result
     * class.
     */
    public void userInvestZfb(double money, int zfbPay) {
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        map.put("typeid", zfbPay);
        String url = ApiConstant.URL_USERINVEST;
        sendStandardGetRequest(url, map, ZfbPayResultBean.class, true);
    }

    /**
     * Creates an order from an amount and a channel id. The result is parsed as AliPayInfoBean
     * whatever the channel.
     */
    public void createOrder(double price, int channelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("money", price);
        map.put("typeid", channelId);
        String url = ApiConstant.URL_CREATEORDER;
        sendStandardGetRequest(url, map, AliPayInfoBean.class, true);
    }

    /**
     * Takes an order id string rather than an amount and shares AliPayInfoBean with createOrder,
     * so observers must tell them apart by tag.
     */
    public void aliPay(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderId);
        String url = ApiConstant.URL_ALIPAY;
        sendStandardGetRequest(url, map, AliPayInfoBean.class, true);
    }

    /**
     * Same order id input as aliPay, but the answer is parsed as WeChatPayBean.
     */
    public void wxPay(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderId);
        String url = ApiConstant.URL_WXPAY;
        sendStandardGetRequest(url, map, WeChatPayBean.class, true);
    }

    /**
     * Fetches a user's profile in the context of a room, parsed as AnchorBean.
     */
    public void getAnchorInfo(String userId, int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("roomId", roomId);
        String url = ApiConstant.URL_GET_ANCHOR_INFO;
        sendStandardGetRequest(url, map, AnchorBean.class, true);
    }

    /**
     * Unfollow counterpart of addFav with the same optional roomId rule.
     */
    public void cancelFav(String userId, int anchorId, String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("anchorid", anchorId);

        if (!TextUtils.isEmpty(roomId)) {
            map.put("roomId", roomId);
        }
        String url = ApiConstant.URL_DELETE_FAV;
        sendGetRequestLive(url, map, BaseLiveDataBean.class);
    }

    /**
     * Posts a JSON request that mutes or unmutes toUser in the room, with fromUser as the acting
     * chat id.
     */
    public void notChat(String roomId, String fromUser, String toUser, String anchorId, boolean isNoChat) {
        Map<String, Object> map = new HashMap<>();
        map.put("chatId", fromUser);
        map.put("roomId", roomId);
        map.put("reason", "");
        // The boolean is sent as the text "true" or "false", not as a JSON boolean; reason is
        // always an empty string.
        map.put("forbid", isNoChat + "");
        map.put("userid", toUser);
        map.put("anchorid", anchorId);
        String url = ApiConstant.URL_CHAT_MANAGE;
        sendStandardPostJsonRequest(url, map, BaseStandardResponse.class, true);
    }

    /**
     * Same body shape as notChat, with the boolean sent as text; only the endpoint differs.
     */
    public void roomOut(String roomId, String fromUser, String toUser, String anchorId, boolean isRemove) {
        Map<String, Object> map = new HashMap<>();
        map.put("chatId", fromUser);
        map.put("roomId", roomId);
        map.put("reason", "");
        map.put("forbid", isRemove + "");
        map.put("userid", toUser);
        map.put("anchorid", anchorId);
        String url = ApiConstant.URL_ROOM_OUT;
        sendStandardPostJsonRequest(url, map, BaseStandardResponse.class, true);
    }

    /**
     * Fetches the audience list for the room and forwards isSingle as the helper's flag. The
     * answer arrives through the tag stream; audienceBean is filled only when a caller passes it
     * to postAudienceList.
     */
    public void getAudienceList(int roomId, boolean isSingle) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", roomId);
        String url = ApiConstant.URL_LIVE_ROOM_USER_LIST;
        sendStandardGetRequest(url, map, AudienceBean.class, isSingle);
    }

    /**
     * The report subject type id selects which tree of reasons is returned.
     */
    public void getReportReason(int reportReason) {
        Map<String, Object> map = new HashMap<>();
        map.put("reportSubjectTypeId", reportReason);
        String url = ApiConstant.URL_REPORT_REASON;
        sendStandardGetRequest(url, map, ReportReasonBean.class, true);
    }

    /**
     * The map carries only n = 1; the file travels separately through the file-upload helper.
     */
    public void upLoadBackgroudImg(File file) {
        Map<String, Object> map = new HashMap<>();
        map.put("n", 1);
        String url = ApiConstant.URL_UPLOAD_IMAGE;
        sendStandardPostJsonRequestWithFile(url, map, file, BaseStandardResponse.class, false);
    }

    /**
     * Files a report: subject, subject type, reason type and free text are always sent.
     */
    public void report(int bizId, int subjectType, int reportType, String content, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", bizId);
        map.put("reportSubjectTypeId", subjectType);
        map.put("reportReasonTypeId", reportType);
        map.put("reasonDescribe", content);
        // An image is attached only when name is non-empty, and always as a one-element array.
        if (!TextUtils.isEmpty(name)) {
            map.put("imageList", new String[]{name});
        }
        String url = ApiConstant.URL_REPORT;
        sendStandardPostJsonRequest(url, map, BaseStandardResponse.class, true);
    }

    /**
     * Loads content shown after a live session ends, by room id, parsed as LiveRoomOverBean.
     */
    public void getLiveRoomOverData(int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        String url = ApiConstant.URL_ROOM_OVER_DATA;
        sendStandardGetRequest(url, map, LiveRoomOverBean.class, false);
    }

    /**
     * userId is sent under roomid and anchorId under anchorid; this call uses the three-argument
     * form of the helper.
     */
    public void getRoomCustomInfo(String userId, String anchorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", userId);
        map.put("anchorid", anchorId);
        String url = ApiConstant.URL_ROOM_CUSTOM_INFO;
        sendStandardGetRequest(url, map, RoomCustomInfoBean.class);
    }

    /**
     * Sends an empty parameter map; the answer uses the same RoomConfigBean as getRoomConfig1.
     */
    public void getRoomConfig() {
        Map<String, Object> map = new HashMap<>();
        String url = ApiConstant.URL_ROOM_CONFIG;
        sendStandardGetRequest(url, map, RoomConfigBean.class, true);

    }

    /**
     * Room-specific config call. Observers get the same RoomConfigBean type as getRoomConfig, so
     * they must check the tag.
     */
    public void getRoomConfig1(String userId, String anchorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", userId);
        map.put("anchorid", anchorId);
        String url = ApiConstant.URL_ROOM_CONFIG1;
        sendStandardGetRequest(url, map, RoomConfigBean.class, true);
    }

    /**
     * Sends userIdInGroup as roomid and liveRoomId as anchorid.
     */
    public void getSimpleUserInfo(String userId, String userIdInGroup, String liveRoomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("roomid", userIdInGroup);
        map.put("anchorid", liveRoomId);
        String url = ApiConstant.URL_SIMPLE_USER_INFO;
        sendStandardGetRequest(url, map, SimpleUserInfoBean.class, true);
    }

    /**
     * Fetches activity info for a room, with userId sent as anchorid.
     */
    public void getForturnInfo(String roomId, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", roomId);
        map.put("anchorid", userId);
        String url = ApiConstant.URL_GET_FORTUNE_INFO;
        sendStandardGetRequest(url, map, FortuneBean.class, true);
    }

    /**
     * Fetches windmill activity config for the room, parsed as LiveWindmillBean.
     */
    public void getWindmillConfig(String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        String url = ApiConstant.URL_LIVE_WINDMILL_CONFIG;
        sendStandardGetRequest(url, map, LiveWindmillBean.class, true);
    }

    //添加参赛信息
    public void joinFortune(String subject, String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", subject);
        map.put("roomid", roomId);
        String url = ApiConstant.URL_JOIN_FORTUNE;
        sendStandardGetRequest(url, map, BaseStandardResponse.class, true);
    }

    //获取获奖人信息
    public void getRewardUsers(String subjectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", subjectId);
        String url = ApiConstant.URL_GET_REWARD_USERS;
        sendStandardGetRequest(url, map, RewardUserBean.class, true);
    }

    /**
     * Loads the anchor's fans team details, parsed as AnchorFansTeamDetailBean.
     */
    public void getFansTeamDetail(int anchorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("anchorId", anchorId);
        String url = ApiConstant.URL_GET_FANS_TEAM_DETAIL;
        sendStandardGetRequest(url, map, AnchorFansTeamDetailBean.class, false);
    }

    /**
     * Both string arguments go through Integer.valueOf, so a non-numeric or null value throws
     * NumberFormatException before any request is made.
     */
    public void joinInFansTeam(int fansTeamId, String userId, String userIdInGroup) {
        Map<String, Object> map = new HashMap<>();
        map.put("anchorId", fansTeamId);
        map.put("roomId", Integer.valueOf(userIdInGroup));
        map.put("fansTeamId", Integer.valueOf(userId));
        String url = ApiConstant.URL_JOIN_FANS_TEAM;
        sendStandardPostJsonRequest(url, map, BaseStandardResponse.class, false);
    }

    public void getFansTeamMembers(int page, int sceneId, int userId, int fansTeamId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", page);
        map.put("pageSize", sceneId);
        map.put("fansTeamId", userId);
        map.put("anchorId", fansTeamId);
        String url = ApiConstant.URL_GET_FENS_LIST;
        sendStandardGetRequest(url, map, FansTeamMemberBean.class, false);
    }

    /**
     * Loads the single-team summary keyed by anchorId.
     */
    public void getFansTopData(int fansTeamId) {
        Map<String, Object> map = new HashMap<>();
        map.put("anchorId", fansTeamId);
        String url = ApiConstant.URL_GET_FANS_TOP_DATA;
        sendStandardGetRequest(url, map, FansTeamTopBean.class, false);
    }

    /**
     * The value goes out as fansTeamId; the answer is the task progress list.
     */
    public void getFansProgress(int subjectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fansTeamId", subjectId);
        String url = ApiConstant.URL_GET_FANS_TASK_PROGRESS;
        sendStandardGetRequest(url, map, FansTaskProgressBean.class, false);
    }

    /**
     * Posts a JSON body with the anchor and room ids on joining the room.
     */
    public void fansJoinInRoom(int userId, int sceneId) {
        Map<String, Object> map = new HashMap<>();
        map.put("anchorId", userId);
        map.put("roomId", sceneId);
        String url = ApiConstant.URL_FANS_JOIN_ROOM;
        sendStandardPostJsonRequest(url, map, BaseStandardResponse.class, false);
    }

    /**
     * The body is an empty JSON map.
     */
    public void fansExitRoom() {
        Map<String, Object> map = new HashMap<>();
        String url = ApiConstant.URL_FANS_EXIT_ROOM;
        sendStandardPostJsonRequest(url, map, BaseStandardResponse.class, false);
    }


    /**
     * Posts all five ids unchanged for a fans task.
     */
    public void finishFansTask(int userId, int anchorId, int roomId, int giftId, int taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("anchorId", anchorId);
        map.put("roomId", roomId);
        map.put("giftId", giftId);
        map.put("taskId", taskId);
        String url = ApiConstant.URL_FINISH_FANS_TASK;
        sendStandardPostJsonRequest(url, map, BaseStandardResponse.class, false);
    }

    /**
     * roomId must be a decimal integer string: Integer.valueOf throws NumberFormatException on
     * anything else, including null.
     */
    public void getAuctionList(String roomId, int type, int subjectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("chatroomId", Integer.valueOf(roomId));
        map.put("pageIndex", type);
        map.put("pageSize", subjectId);
        String url = ApiConstant.URL_AUCTION_GOODS_LIST;
        sendStandardGetRequest(url, map, AuctionListBean.class, false);
    }

    /**
     * The bid price is forwarded as the caller's string, unparsed, next to the numeric bid id.
     */
    public void submitAuction(int bidId, String money) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityBidID", bidId);
        map.put("bidPrice", money);
        String url = ApiConstant.URL_SUBMIT_AUCTION;
        sendStandardPostJsonRequest(url, map, BaseStandardResponse.class, false);
    }

    /**
     * Fetches the product for the given bid id, parsed as AuctionGoodDetailBean.
     */
    public void getAuctionGoodDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityBidID", id);
        String url = ApiConstant.URL_GET_CUR_AUCTION_GOODS;
        sendStandardGetRequest(url, map, AuctionGoodDetailBean.class, false);
    }

    /**
     * Same activityBidID key as getAuctionGoodDetail, but it returns the bid records.
     */
    public void getAuctionSaleList(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityBidID", id);
        String url = ApiConstant.URL_GET_AUCTION_SALES;
        sendStandardGetRequest(url, map, AuctionGoodRecordBean.class, false);
    }

    /**
     * Sends only paging values, with no room or user id.
     */
    public void getSefAuctionList(int type, int subjectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", type);
        map.put("pageSize", subjectId);
        String url = ApiConstant.URL_GET_SEL_FAUCTION;
        sendStandardGetRequest(url, map, AuctionRecordBean.class, false);
    }

}
