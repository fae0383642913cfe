/*
 * Central holder for app-wide keys and codes: live-room event names, intent extra keys, local
 * storage keys, chat message type ints and fixed file paths. A few public static fields are not
 * final and act as shared process state, such as the two room ids, the room list and the cover
 * URLs, so any screen can read or overwrite them. Everything else is a constant. Changing a string
 * value changes the key it must match on the other side, so data already stored under the old key,
 * or events named by the old string, would no longer match.
 */
package com.telvitro.jingmai.common;

import android.os.Environment;

import com.telvitro.jingmai.ui.live.ui.live.bean.RoomArrayBean;

/**
 * @说明: app静态数据
 */

public class AppConstant {
    /**
     * Shared mutable statics; they start at 0 or null and last only as long as the process, so
     * they are lost when it is killed.
     */
    public static int bottomRoomId;
    public static int topRoomId;
    public static RoomArrayBean roomArrayBeans;
    public static String topShowcoverUrl;
    public static String bottomShowcoverUrl;

    private static final String SHARE_HB_LOCATION = "/sdcard/jingmaiwang/share/";

    public static String defaultRoomShareCover = "";
    /**
     * Auction event names; string keys only match when spelled and cased exactly the same.
     */
    public static final String AUCTION_PRICE_UP = "BidInfo"; //出价
    public static final String AUCTION_START = "ActivityBidStart";//开始拍卖
    public static final String AUCTION_END = "ActivityBidEnd";//结束拍卖
    //主题常量
    public final static String BLUR = "client-blur"; //模糊直播间
    /**
     * Live-room event names follow; each must equal the name used by the sending side, so editing
     * one stops that event from being recognized.
     */
    public final static String CHAT_MESSAGE = "chatMessage"; //发普通消息
    public final static String COINS_CHANGE = "coinsChange";
    public final static String CJ_START = "createMysteryBag";
    public final static String CJ_OPEN = "openMysteryBag";

    public final static String ROOM_FANS_TAGS = "roomFansTags";//主播粉丝总数变化

    public final static String CLOSE_HOST = "closeHost";//关闭直播间 关闭直播间 监听
    public final static String ONLINE = "client-online"; //查看直播间客户上线
    public final static String OFFLINE = "client-offline"; //查看直播间客户下线
    public final static String FORBIDDEN_SPEECH = "userforbid"; //禁言
    public final static String GO_BUY = "goBuy"; //购买
    public final static String INPUT = "client-input"; //直播间输入框状态
    public final static String SEND_GIFT = "sendGift"; //赠送礼物
    public final static String LOGIN_BY_MOBILE = "LoginByMobile"; //手机号登录
    public static final String FLUSH_SHOW_WINDOW = "flushShowWindow";//修改播出窗口购买数量
    public final static String USER_ASSISTER_MANAGE_ADD = "assisterOrManagerAdd";//添加管理员或者助手 外部监听事件
    public final static String USER_ASSISTER_MANAGE_DELETE = "assisterOrManagerDelete"; //取消管理员或者助手 外部监听事件
    public final static String USER_ASSISTERADD = "assisterAdd";//添加助手 进入房间监听
    public final static String USER_ASSISTERDELETE = "assisterDelete";//取消助手 进入房间监听
    public final static String USER_FORBID_RELIEVE = "userforbidRelieve";//取消禁言
    public final static String IN_ROOM = "inRoom"; //客户进入房间
    public final static String LEAVE_OUT_ROOM = "kickOut"; //踢出房间监听
    public final static String LEAVE_ROOM = "leaveRoom"; //退出房间
    public final static String PERSON_COUNT_BY_ROOM = "personCountByRoom"; //人数改变监听人数
    public final static String IS_SYNCHRONIZE = "isSynchronize"; //是否是什么同步状态
    public final static String STREAM_RESUME = "streamResume"; //监听恢复
    public final static String STREAM_PAUSE = "streamPause"; //监听暂停
    public final static String NEWARRIVE_SEARCH_HISTORY = "newarrive_search_history"; //新到好货搜索历史
    public final static String LIKE_CHANGE = "praiseCountByRoom";
    /**
     * These four keys hold string values identical to their constant names.
     */
    public final static String Hour_5 = "Hour_5";
    public final static String DAY_1 = "DAY_1";
    public final static String DAY_7 = "DAY_7";
    public final static String KEY_2 = "KEY_2";
    public final static String RE_CONNECT = "reConnect";

    public final static String Explain_Product = "ExplainProduct";//讲解商品
    public final static String PAY_AUTH_URL = "pay_auth_url";//微信授权支付地址
    public final static String ANCHOR_ID = "anchor_id";
    /**
     * The value is user_date, not user_data, so code must use this constant rather than retyping
     * the string.
     */
    public static final String USER_DATA = "user_date";
    public final static String IS_AGREE_AGREEMENT = "is_agree_agreement";//同意主播入驻协议
    //首页启动广告跳转需要此常量
    public static final String INTENT_GOODS_ID = "intent_goods_id";//商品id
    /**
     * Intent extra keys; the sending and receiving screens must both use these constants so the
     * put and get keys match.
     */
    public static final String INTENT_ACTIVITY_ID = "intent_activity_id";//活动id
    public static final String INTENT_SHOP_ID = "intent_shop_id";//店铺id
    public static final String INTENT_WEB_URL = "intent_web_url";//web url
    public static final String INTENT_USER_INFO = "intent_user_info";//用户bean
    public static final String INTENT_MAIN_ACTIVE_BEAN = "intent_main_active_bean";
    public final static String INTENT_CATE_ID = "intent_cate_id";//分类id
    public final static String INTENT_CATE_NAME = "intent_cate_name";//分类名称
    public final static String INTENT_ACTIVITY_TITLE = "intent_activity_title";//活动名称
    public final static String INTENT_ACTIVITY_COLOR = "intent_activity_title_color";//活动主题色


    /**
     * Separate keys for separate search histories, so each search screen keeps its own list.
     */
    public static final String SEARCH_HISTORY = "searchHistory";
    public static final String SHOP_SEARCH_HISTORY = "shopSearchHistory";
    public static final String SHOP_SEARCH_KEY = "shopSearchKey";
    public static final String CITY_SEARCH_HISTORY = "citySearchHistory";


    /**
     * Computed once, when the class loads, from the external storage directory; the paths below
     * append fixed names to it, e.g. record.mp4 inside the ShortVideo folder.
     */
    public final static String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/ShortVideo/";
    public final static String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "record.mp4";
    public final static String CAPTURED_FRAME_FILE_PATH = VIDEO_STORAGE_DIR + "captured_frame.jpg";
    public final static String EDITED_FILE_PATH = VIDEO_STORAGE_DIR + "edited.mp4";
    public final static String GIF_STICKER_DIR = VIDEO_STORAGE_DIR + "gif/";
    public static String initValue = "";//这个值用作各处进入直播间前需要进入的直播间ID值

    /**
     * 以下参数是默认保存到本地数据
     */
    public static final String LOCATION_CITY = "location_city";//当前市code
    //手机号
    public static final String USER_PHONE = "user_phone";
    /**
     * USER_ID and USER_ID1 are different keys, so a value stored under one is not visible under
     * the other.
     */
    public static final String USER_ID = "user_id";
    public static final String USER_ID1 = "user_id1";
    public static final String USER_TZ_NUMBER = "user_tz_number";
    public static final String USER_NICK_NAME = "user_nick_name";
    public static final String USER_NICK_NAME_LIVE = "user_nick_name_live";
    public static final String USER_NICK_NAME_LIVE_ROOM = "user_nick_name_live_room";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String H5_OpenId = "H5_OpenId";
    public static final String USER_TOKEN = "userToken";
    public static final String USER_HEAD = "user_head";
    public static final String GET_TOKEN_TIME = "GET_TOKEN_TIME";
    public static final String RECOMMEND_CODE = "recommend_code";
    public static final String STATUS_BAR_HEIGHT = "status_bar_height";

    /**
     * The value ends with a trailing space, so it differs from the same text without the space;
     * always read and write through the constant.
     */
    public static final String LOCATION_SUCCESS = "location_success ";
    public static final String LOCATION_LNG = "location_lng";
    public static final String LOCATION_LAT = "location_lat";
    public static final String LOCATION_TOWN = "location_town";
    public static final String LOCATION_AD_CITY_CODE = "location_ad_city_code"; //地理下县/区/镇的code
    /*标签url*/
    public static final String ACTIVE_12_RED_PAC_URL = "active_12_red_pac_url";
    public static final String SVGA_VERSION = "svga_version";
    /********************************聊天数据类型**********************/
    public static final int MESSAGE_PRIVATE = 0; //私聊
    /**
     * The MESSAGE_ codes 0 to 4 and the CHAT_ codes 0 to 2 are separate numbering spaces that
     * share values, so a number only has meaning once you know which family it comes from.
     */
    public static final int MESSAGE_SYSTEM = 1; //系统消息
    public final static int MESSAGE_KEFU = 2; //客服消息
    public static final int MESSAGE_WALLET = 3; //钱包消息
    public static final int MESSAGE_AT = 4; //聊天室@消息
    public static final int CHAT_SYSTEM = 0;//聊天消息 聊天室系统消息
    public static final int CHAT_NORMAL = 1; //聊天消息 聊天室普通消息
    public static final int CHAT_ROOM_INTRODUCE = 2; //聊天消息 聊天室介绍消息
    /**
     * EventName below spells out the kefuMessageRevoked string instead of using
     * CkefuMessageRevoked, so the two must be changed together.
     */
    public static final String CkefuMessageReceived = "kefuMessageReceived";//客服
    public static final String CkefuMessageRevoked = "kefuMessageRevoked";
    public static final String MessageReceived = "messageReceived";
    public static final String SOCKET_ID = "socket_id";
    public static final String IM_TEXT = "text";
    public static final String IM_IMG = "img";
    public static final String IM_PRODUCT = "product";
    public static final String IM_VIDEO = "video";
    /**
     * The array lists ONLINE, OFFLINE, INPUT and BLUR, then the three message events, in that
     * order.
     */
    public static final String[] EventName = {ONLINE, OFFLINE, INPUT, BLUR, CkefuMessageReceived, "kefuMessageRevoked", MessageReceived};
    public final static String ROLL_MESSAGE = "rollMessage";//滚动条消息
    /**
     * The value is split onto the next line but is just the single word windmill.
     */
    public final static String LiveWindmill = //风车
            "windmill";
    /*
     * 小程序跳转
     * */
    public static final String JPUSERLEVEL = "jpUserLevel";
    /**
     * Further keys for mini program jumps, alongside JPUSERLEVEL above.
     */
    public static final String JPISPARTNER = "jpIsPartner";
    public static final String JPISLIVEHALL = "jpIsLiveHall";
    public static final int SHAREPROGRAMTYPE = 0;//小程序跳转的主页面
    /**
     * The value contains a middle-dot character, so it must be used through the constant and never
     * retyped.
     */
    public static final String SHOW_FANS_LIGHT_WORN = "show_fans_·light_worn";
    /**
     * 以下是默认不保存数据
     */
    public static final String htmlHead = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
    /**
     * WalletMessage is 2 and SystemMessage is 1, unlike MESSAGE_WALLET at 3 and MESSAGE_SYSTEM at
     * 1; the two sets must not be mixed.
     */
    public static final int WalletMessage = 2;  // 单聊界面店小蜜钱包消息
    public static final int SystemMessage = 1;   // 单聊界面客服留言消息
    public static final String isJoinLiveRoom = "isJoinLiveRoom";

    public static final String REFRESH_RANK = "refreshRank"; //刷新排行榜数据
    public static final String REFRESH_RANK_CONTENT = "refreshRankcontent";//刷新排行榜数据
    public static final String ROOM_REFRESH_RED_PACKETS = "refreshCoinsRedPackets";//大红包索引
    //微信小程序原始id
    public final static String ORIGINAL_ID = "YOUR_ORIGINAL_ID";

    public static final String isIntoAnotherChannelFragment = "isIntoAnotherChannelFragment";
    public final static String ADD_FAV = "addFav"; // 收藏直播间

    public static final String INTENT_ORDER_STATUS = "intent_order_status";

    public static final String THIRDAUTHID = "third_authId";
    /**
     * Like LOCATION_SUCCESS, the value ends with a space, so the stored key includes that space.
     */
    public static final String APP_CATE_DATA = "APP_CATE_DATA ";//存储数据的key值
    public static final String ISBINDALI = "is_bind_ali";//是否绑定了支付宝
    public static final String ISCERTIFICATION = "is_certification";//是否实名认证过

    public static final String APP_USE_TIME = "APP_USE_TIME";//app使用时间
    /**
     * Its value AppPayStore matches the capitalized AppPayStore field in VersionBean.
     */
    public static final String APPPAYSTORE = "AppPayStore";//是否上架 0-不上架 1-上架
}
