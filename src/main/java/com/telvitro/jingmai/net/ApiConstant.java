/*
 * Holds the server addresses the app's network code uses, all as compile-time String constants.
 * Most are built by appending a relative path to BASE_URL. Others spell out a full address, either
 * on other hosts or on BASE_URL's own host. Because each value is a constant expression, the Java
 * compiler copies the final text into every class that reads it, so changing a base such as
 * BASE_URL means recompiling the classes that use the constants. Paths fall into families by
 * prefix: api/ProductOrder for goods, cart, orders and after-sale; api/User for accounts;
 * broadcast for live rooms; shortvideo for videos; LiveActivity, api/FansTeam and api/UserRelation
 * for room events, fan groups and teams.
 */
package com.telvitro.jingmai.net;

/**
 * Contains only static final fields, with no methods and no declared constructor, so no state
 * changes at run time. The base constants must stay declared above the fields that concatenate
 * them by simple name, because Java rejects such forward references in static initializers.
 */
public class ApiConstant {

    /**
     * Uses the rtmp scheme and a host that no other constant here shares. The trailing slash means
     * a stream name concatenated after it needs no separator.
     */
    public static final String BASE_DEFAULT_PUSH_URL = "rtmp://pili-publish.qnsdk.com/sdk-live/";

    public static final String BASE_URL = "https://sso.mall.example/";
    /**
     * Holds the same text as BASE_URL but as a separate literal, so editing BASE_URL leaves this
     * value as it is.
     */
    public static final String BASE_CORRECT_URL = "https://sso.mall.example/";
    /**
     * Base for the content-check host. URL_AUDIT_TEXT and URL_SENSITIVE_WORD further down write
     * this host out in full rather than building on this constant, so changing it does not move
     * them.
     */
    public static final String BASE_CHECK_URL = "https://check.mall.example/";
    /**
     * 获取顶部分类
     */
    public static final String URL_MAIN_TOP_CATE_NEW = BASE_URL + "api/ProductOrder/GetNewTopTypeList";


    /**
     * 获取出价记录
     */
    public static final String URL_GET_AUCTION_SALES = BASE_URL + "api/ProductOrder/Bid/GetBidRecordList";

    /**
     * 获取当前拍卖
     */
    public static final String URL_GET_CUR_AUCTION_GOODS = BASE_URL + "api/ProductOrder/Bid/GetCurrentBidProduct";

    /**
     * 提交出价
     */
    public static final String URL_SUBMIT_AUCTION = BASE_URL + "api/ProductOrder/Bid/AddBidRecord";

    /**
     * 获取出价网络记录
     */
    public static final String URL_GET_SEL_FAUCTION = BASE_URL + "api/ProductOrder/Bid/GetUserBidRecordList";

    /**
     * 拍卖商品列表
     */
    public static final String URL_AUCTION_GOODS_LIST = BASE_URL + "api/ProductOrder/Bid/GetBidList";


    /**
     * 客服地址
     */
    public static final String URL_KEFU = "https://chat.mall.example";
    /**
     * Holds a key string rather than an address, despite the URL_ prefix it shares with the
     * addresses around it.
     */
    public static final String URL_KEFU_APPKEY = "YOUR_KEFU_APPKEY";
    /**
     * Gives a bare host name with no scheme or path, so whatever builds a connection address from
     * it must supply the protocol itself.
     */
    public static final String URL_KEFU_PUSHER = "ws.mall.example";

    /**
     * Static agreement pages on a separate content host, each a complete address with nothing
     * appended.
     */
    public static final String URL_H5_PRIVACY_AGREEMENT = "https://pg.data.example/web/html/pricacyagreement.html";
    public static final String URL_H5_REGISTRATION_AGREEMENT = "https://pg.data.example/web/html/registeragreement.html";
    public static final String URL_H5_SHARE_AGREEMENT = "https://pg.data.example/web/html/ordershare.html";
    public static final String URL_H5_THIRD_AGREEMENT = "https://pg.data.example/web/html/thirdParty.html";
    public static final String URL_H5_GOODS_DETAIL = "https://sso.mall.example/#/ProductDetail?proId=";
    /**
     * Already carries a fixed query parameter, so any further parameter must be joined with an
     * ampersand rather than a question mark.
     */
    public static final String URL_H5_SERVICE = "https://kfsd.store.example/index/index/kefu?u=5c6cbcb7d55ca";
    /**
     * Sits on the same host as BASE_URL but is written out in full, so it would not follow a
     * change to BASE_URL.
     */
    public static final String URL_H5_EGG_FRENZY = "https://sso.mall.example/#/holiday/11/eggFrenzy";


    /**
     * Pages and endpoints on the customer-service host, given as full addresses that no base
     * constant feeds into.
     */
    public static final String H5_SEARCH_MESSAGE = "https://kfsd.store.example/im/index/search.html";
    public static final String H5_FIND_USER_GROUP = "https://kfsd.store.example/im/mobile/getFriendListByUid";
    public static final String H5_ADD_SEARCH_USER = "https://kfsd.store.example/im/index/addsearchuser.html";
    public static final String H5_APPRAISE_SERVICE = "https://kfsd.store.example/index/index/praise";


    public static final String URL_SHARE_ROOM = "http://h5.store.example/live/share?roomid=";
    /**
     * The next three constants are further complete pages on the content host, used as-is with
     * nothing appended.
     */
    public static final String URL_ADMISSION_PROTOCOL = "https://pg.data.example/web/html/AdmissionProtocol.html";
    public static final String URL_COIN_RULES = "https://pg.data.example/web/html/LiveRecharge.html";
    public static final String URL_PHOTO_WEB = "https://pg.data.example/web/html/card.html";
    /**
     * From here on, constants written as BASE_URL + path resolve to the base root plus that path.
     * Pointing them at another server therefore means editing BASE_URL and rebuilding every class
     * that reads them.
     */
    public static final String URL_GET_ORDER_TYPE_NUM = BASE_URL + "api/ProductOrder/OrderSubscriptGet";
    /**
     * Two feedback endpoints live under different families, broadcast/AddFeedback here and
     * api/User/CustomerFeedback next, so they are separate server routes and not aliases.
     */
    public static final String URL_ADD_FEEDBACK = BASE_URL + "broadcast/AddFeedback";
    public static final String URL_FEEDBACK = BASE_URL + "api/User/CustomerFeedback";
    /**
     * Two room-config routes in the broadcast family with different paths, GetOriRoomConfig and
     * GetLiveRoomConfig.
     */
    public static final String URL_ROOM_CONFIG = BASE_URL + "broadcast/GetOriRoomConfig";
    public static final String URL_ROOM_CONFIG1 = BASE_URL + "broadcast/GetLiveRoomConfig";
    /**
     * This chat-token route sits under broadcast, while URL_CREATE_TX_TOKEN further down uses a
     * different broadcast path, GetImUserSign.
     */
    public static final String URL_CREATE_RONG_TOKEN = BASE_URL + "broadcast/CreateUserChatToken";
    public static final String URL_CREATE_VISITOR = BASE_URL + "api/User/CreateToken";
    /**
     * The shop-collection routes (add, batch delete, list, single delete) share the
     * api/ProductOrder prefix and differ only in the final segment.
     */
    public static final String URL_ADD_SHOP_COLLECT = BASE_URL + "api/ProductOrder/AddUserShopCollect";
    public static final String URL_DATCH_DELETE_SHOP_COLLECT = BASE_URL + "api/ProductOrder/DatchDelUserShopCollect";
    public static final String URL_GET_SHOP_COLLECT = BASE_URL + "api/ProductOrder/GetUserShopCollect";
    public static final String URL_DELETE_SHOP_COLLECT = BASE_URL + "api/ProductOrder/DelUserShopCollect";
    public static final String URL_GET_GOODS_COLLECT = BASE_URL + "api/ProductOrder/GetUserCollect";
    /**
     * Fan-team routes take the api/FansTeam prefix; quit, join-room, rename and exit-room are
     * separate paths.
     */
    public static final String URL_EXIT_FANS_TEAM = BASE_URL + "api/FansTeam/QuitLiveFansTeamByUserIdAndFansTeamId";
    public static final String URL_FANS_JOIN_ROOM = BASE_URL + "api/FansTeam/JoinRoom";
    public static final String URL_MODIFY_FANS_TEAM = BASE_URL + "api/FansTeam/ModifyLiveFansTeamNameByFansTeamId";
    public static final String URL_FANS_EXIT_ROOM = BASE_URL + "api/FansTeam/ExitRoom";
    public static final String URL_DELETE_GOODS_COLLECT = BASE_URL + "api/ProductOrder/DelUserCollect";
    /**
     * Address routes: delete, list all, add or update, and the default address. URL_GET_CITY
     * resolves to the GetMorenAddress path.
     */
    public static final String URL_DELETE_ADDRESS = BASE_URL + "api/ProductOrder/DelUserAddress";
    public static final String URL_GET_ALL_ADDRESS = BASE_URL + "api/ProductOrder/GetUserAllAddress";
    public static final String URL_EDIT_ADDRESS = BASE_URL + "api/ProductOrder/AddUpAddress";
    public static final String URL_GET_DEFAULT_ADDRESS = BASE_URL + "api/ProductOrder/GetUserAddress";
    public static final String URL_GET_CITY = BASE_URL + "api/ProductOrder/GetMorenAddress";
    public static final String URL_CITY_ALI_PAY = BASE_URL + "AlipayUnifiedOrderPage.aspx";
    public static final String URL_CITY_WECHAT_PAY = BASE_URL + "WeChatUnifiedOrderPage.aspx";
    /**
     * Resolves to GetUserAddress directly under the root. That is a different route from
     * URL_GET_DEFAULT_ADDRESS's api/ProductOrder/GetUserAddress, so the two are not
     * interchangeable.
     */
    public static final String URL_CITY_ADDRESS_ALL = BASE_URL + "GetUserAddress";
    public static final String URL_GET_ALL_CATE = BASE_URL + "api/ProductOrder/GetAllTypeTopList";
    public static final String URL_GET_DETAIL = BASE_URL + "api/ProductOrder/GetOrderSaleDetails";
    public static final String URL_GET_CART_LIST = BASE_URL + "api/ProductOrder/GetUserCartProducts";
    /**
     * Follow and unfollow for users are broadcast routes, addUserFollow here and DelUserFollow a
     * few lines down.
     */
    public static final String URL_ADD_FAV = BASE_URL + "broadcast/addUserFollow";
    public static final String URL_GET_MAIN_BANNER = BASE_URL + "api/ProductOrder/HomeAdsGet";
    public static final String URL_ADD_CART = BASE_URL + "api/ProductOrder/AddProductCart";
    public static final String URL_CONFIRM_RECEIPT = BASE_URL + "api/ProductOrder/OrderReceipt";
    public static final String URL_GOODS_CAN_POST_SALE = BASE_URL + "api/ProductOrder/GetOrderProductList";
    public static final String URL_DELETE_FAV = BASE_URL + "broadcast/DelUserFollow";
    /**
     * Short-video feed routes: followed-user trends, area trends and anchor videos, all under the
     * shortvideo prefix.
     */
    public static final String URL_GETUSERFOLLOWTRENDS = BASE_URL + "shortvideo/GetUserFollowTrends";
    public static final String URL_GETUSERAREATRENDS = BASE_URL + "shortvideo/GetUserAreaTrends";
    public static final String URLADD_SHOP_WINDOW = BASE_URL + "broadcast/addShopWindow";
    public static final String URL_GET_ANCHOR_VIDEO = BASE_URL + "shortvideo/GetAnchorVideo";
    public static final String URL_LIVE_VIDEO_SEARCH = BASE_URL + "shortvideo/search";
    /**
     * Written out in full on the check host. Its text equals BASE_CHECK_URL +
     * "api/AliYunAudit/AuditText", but it is a separate literal and does not follow that constant.
     */
    public static final String URL_AUDIT_TEXT = "https://check.mall.example/api/AliYunAudit/AuditText";
    public static final String URL_SENSITIVE_WORD = "https://check.mall.example/api/SensitiveWord/SensitiveWord";
    /**
     * Upload-signature route under shortvideo. URL_UPLOAD_LOCAL_VIDEO and URL_LOAD_VIDEO_KEY
     * further down are separate shortvideo routes.
     */
    public static final String URL_GET_QN_TOKEN = BASE_URL + "shortvideo/getUploadSign";
    public static final String URL_SEARCH_SHOP_GOODS = BASE_URL + "api/ProductOrder/GetShopProductByseach";
    public static final String URL_COMMIT_POST_SALE = BASE_URL + "api/ProductOrder/InsertApplyOrderSale";
    public static final String URL_DEL_CART_LIST = BASE_URL + "api/ProductOrder/DeleteUserCartProductByIdList";
    public static final String URL_GET_LOGISTICS = BASE_URL + "api/ProductOrder/GetLogisticsState";
    public static final String URL_GET_USER_ACCOUNT = BASE_URL + "api/User/GetUserAccounts";
    public static final String URL_GET_ANCHOR_ROOMINFO = BASE_URL + "broadcast/GetAnchorRoomInfo";
    public static final String URL_IM_UPLOAD_IMAGE = "https://api_imsd.store.example?s=Im.Index.UploadImg";
    public static final String URL_SEND_VISITE_MESSAGE = BASE_URL + "api/User/GetWxUrl";
    public static final String URL_IM_DELETE_CHAT = "https://api_imsd.store.example?s=Im.Index.DelChatList";
    public static final String URL_IM_MESSAGE_COUNT = "https://api_imsd.store.example/system/Home/UnreadMessageCount";
    /**
     * Chat-host REST paths under api/, given as full addresses independent of BASE_URL and the
     * other hosts.
     */
    public static final String URL_IM_GET_CHAT_LIST = "https://chat.mall.example/api/userKefus";
    public static final String URL_IM_GET_CHAT_LIST_USER = "https://chat.mall.example/api/threads";
    public static final String URL_IM_GET_KEFU_UNREAD_COUNT = "https://chat.mall.example/api/userKefu/group-info";
    /**
     * This constant and the withdraw, room-order and team-check routes that follow each use a
     * different family prefix: api/UserActivity, api/User, broadcast and api/UserRelation.
     */
    public static final String URL_LIVE_WINDMILL_CONFIG = BASE_URL + "api/UserActivity/LiveWindmillGet";
    public static final String URL_WITH_DRAW = BASE_URL + "api/User/UserWithdraw";
    public static final String URL_ROOM_ARRAY = BASE_URL + "broadcast/liveRoomUpDown";
    public static final String URL_GET_CHECK_LIST = BASE_URL + "api/UserRelation/CheckListGet";
    public static final String URL_APPLY_MOVE_TEAM = BASE_URL + "api/UserRelation/UserRelationApply";
    /**
     * Order lifecycle routes under api/ProductOrder: list, cart checkout, recommendation,
     * logistics, reviews, cart check state, cancel, delete and clear cart.
     */
    public static final String URL_GET_ORDER_LIST = BASE_URL + "api/ProductOrder/GetOrderList";
    public static final String URL_CART_ORDER = BASE_URL + "api/ProductOrder/ShoppingTrolleyCreateOrder";
    public static final String URL_GET_RECOMMEND = BASE_URL + "api/ProductOrder/GetProductDetail_Recommend";
    public static final String URL_LOGISTICS_LIST = BASE_URL + "api/ProductOrder/GetLogisticsList";
    public static final String URL_GET_REVIEW_LIST = BASE_URL + "api/ProductOrder/GetProductReviewListByPID";
    public static final String URL_CHANGE_SHOP_CHECK = BASE_URL + "api/ProductOrder/ChangeShopCartProductChecked";
    public static final String URL_CANCEL_ORDER = BASE_URL + "api/ProductOrder/OrderMemberCanceled";
    public static final String URL_DELETE_ORDER = BASE_URL + "api/ProductOrder/OrderMemberDelete";
    public static final String URL_SEE_ON_AND_ON = BASE_URL + "api/ProductOrder/GetProductAgain";
    public static final String URL_CLEAR_CART = BASE_URL + "api/ProductOrder/DeleteUserCartAllProduct";
    /**
     * The only route here under system/Banner. The other banner constant, URL_GET_MAIN_BANNER,
     * uses api/ProductOrder/HomeAdsGet.
     */
    public static final String URL_GET_BANNER_LIST = BASE_URL + "system/Banner/GetBannerList";
    public static final String URL_GETGUARANTEE = BASE_URL + "api/ProductOrder/ProductGuaranteeGet";
    public static final String URL_GET_CART_POST_SALE_NUM = BASE_URL + "api/ProductOrder/HomeSubscriptGet";
    public static final String URL_LIVE_ROOM_USER_LIST = BASE_URL + "broadcast/getCurUserList";
    /**
     * Fetches a token on the api/User path, separate from URL_SEND_USER_PHONE_CODE, which is its
     * own route further down.
     */
    public static final String URL_GET_CODE_TOKEN = BASE_URL + "api/User/GetSendMessageToken";
    public static final String URL_GET_POST_SALE_LIST = BASE_URL + "api/ProductOrder/GetOrderSalePageList";
    public static final String URL_GET_SHARE_CATEGORY = BASE_URL + "api/ProductOrder/ShareCategoryGet";
    public static final String URL_GET_SHARE_IMG = BASE_URL + "api/User/GetUserCode";
    public static final String URL_GET_SHOP_ADS = BASE_URL + "api/ProductOrder/GetShopAdsList";
    public static final String URL_GET_WITH_DRAW_RECORD = BASE_URL + "api/User/GetUserWithdrawLists";
    public static final String URL_GET_SHARE_CONTENT = BASE_URL + "api/ProductOrder/ShareContentGet";
    public static final String URL_GET_SHARE_RECORD = BASE_URL + "api/ProductOrder/ShareRecordAdd";
    public static final String URL_REDEEM_ORDER = BASE_URL + "api/ProductOrder/RedeemOrderCreate";
    /**
     * LiveActivity routes handle red packets and fortune events; this one and the later
     * getCoinRedPacketList, AwardList and rushFortune paths all share that prefix.
     */
    public static final String URL_CREATE_HB = BASE_URL + "LiveActivity/createRedPacket";
    /**
     * Two recharge routes differ only in the trailing Wx on the second path.
     */
    public static final String URL_USERINVEST = BASE_URL + "broadcast/UserInvest";
    public static final String URL_UserInvestWx = BASE_URL + "broadcast/UserInvestWx";
    public static final String URL_GET_INCOME_RECORD = BASE_URL + "api/ProductOrder/MyTeamCumulativeIncomeListGet";
    public static final String URL_GET_USER_BY_RECOMMEND_CODE = BASE_URL + "api/UserRelation/RecommendCodeGetUser";
    public static final String URL_SENDANCHORGIFT = BASE_URL + "broadcast/sendanchorGift";
    public static final String URL_PREPARE_POST_SALE = BASE_URL + "api/ProductOrder/GetOrderSalePreview";

    /**
     * Lists joined fan teams. URL_GET_FANS_TEAM_DETAIL and URL_GET_FENS_LIST further down read
     * other details of the same family.
     */
    public static final String URL_GET_JOINED_FANS_TEAM = BASE_URL + "api/FansTeam/GetJoinLiveFansTeamList";
    public static final String URL_GET_PUBLIC_MESSAGE_LIST = BASE_URL + "system/Home/GetMessageList";
    /**
     * Password routes are spread across three paths: ChangeUserPassWord here, ChangeUserPassWordV2
     * below, and SetUserPassWord for reset.
     */
    public static final String URL_FIX_PASSWORD = BASE_URL + "api/User/ChangeUserPassWord";
    /**
     * Resolves to broadcast/GetAnchorLibraries, the same text as URL_ANCHOR_PRODUCT_LIB further
     * down; they are separate constants, so editing one leaves the other pointing at the old path.
     */
    public static final String URL_GET_ANCHOR_GOODS = BASE_URL + "broadcast/GetAnchorLibraries";
    public static final String URL_GET_LIKE_VIDEOS = BASE_URL + "shortvideo/GetUserlikeTrendsList";
    public static final String URL_GET_TOKEN = BASE_URL + "broadcast/getToken";
    public static final String URL_PRODUCT_DETAIL = BASE_URL + "api/ProductOrder/GetProductDetails";
    public static final String URL_GET_LOGIN_BANNER = BASE_URL + "api/User/GetAppLoginBanner";
    public static final String URL_EX_FANS_LIGHT = BASE_URL + "api/FansTeam/OpenOrCloseLiveFansTeamLightUp";
    public static final String URL_SIMPLE_USER_INFO = BASE_URL + "broadcast/GetSimpleUserInfo";
    public static final String URL_GET_ANCHOR_INFO = BASE_URL + "broadcast/GetUserInfo";
    public static final String URL_FIX_PHONE_WITH_PSW = BASE_URL + "api/User/ChangeUserPassWordV2";
    /**
     * Phone change has a plain route and a V2 route that differ only in that suffix.
     */
    public static final String URL_FIX_USER_PHONE = BASE_URL + "api/User/ChangeUserPhone";
    public static final String URL_FIX_USER_PHONE_NEW = BASE_URL + "api/User/ChangeUserPhoneV2";
    public static final String URL_GET_LIVE_PLAY_ROOMS = BASE_URL + "broadcast/GetLivePlayRooms";
    public static final String URL_GET_FANS_LIST = BASE_URL + "broadcast/GetFansList";
    public static final String URL_GET_PRODUCT_LIB = BASE_URL + "broadcast/GetProductSims";
    public static final String URL_GET_GIFT_LIST = BASE_URL + "broadcast/GetGiftList";
    public static final String URL_GET_ACHOR_VIDEOS = BASE_URL + "shortvideo/GetachorTrends";
    /**
     * Written out in full on BASE_URL's host under a user/ prefix. Its text equals BASE_URL +
     * "user/UserIntegral/UserTransferIntegral", but it stays fixed if BASE_URL changes.
     */
    public static final String URL_SEND_INTEGRAL = "https://sso.mall.example/user/UserIntegral/UserTransferIntegral";
    /**
     * Finance lists live under broadcast/finance, which also holds coinsRedPacketList and
     * incomeList further down.
     */
    public static final String URL_SELF_INTEGRAL = BASE_URL+"broadcast/finance/coinsList";
    public static final String URL_RESET_PASSWORD = BASE_URL + "api/User/SetUserPassWord";
    /**
     * Another s-parameter endpoint on the chat image host, so extra query parameters follow with
     * an ampersand.
     */
    public static final String URL_MESSAGE_READ = "https://api_imsd.store.example?s=Im.Index.UpdateUserInfo";
    /**
     * Full address under a treasure/ prefix on BASE_URL's host, independent of the BASE_URL
     * constant.
     */
    public static final String URL_RECEIPT_COUPON = "https://sso.mall.example/treasure/Coupon/ObtainingCoupon";
    public static final String URL_USER_LEAVE_RPPM = BASE_URL + "broadcast/leaveRoomUser";
    public static final String URL_REPORT = BASE_URL + "shortvideo/Report";
    /**
     * Cart selection has two routes: the first resolves to the all-items check path and the second
     * to the single-item check path.
     */
    public static final String URL_CHANGE_ALL_CART = BASE_URL + "api/ProductOrder/ChangeUserCartProductAllChecked";
    public static final String URL_CHANGE_CHECKED_CART = BASE_URL + "api/ProductOrder/ChangeUserCartProductChecked";
    public static final String URL_ADD_ROOMUSER = BASE_URL + "broadcast/addRoomUser";
    public static final String URL_SEND_USER_PHONE_CODE = BASE_URL+"api/User/SendUserPhoneCode";
    public static final String URL_ADD_LOVE_COMMENT = BASE_URL + "shortvideo/AddUserCommentLikes";
    /**
     * These two activity routes are full addresses under user/UserIntegral on BASE_URL's host. The
     * first path ends in RewardParticipationForActivity500 and the second in
     * IsQualifiedParticipateForActivity500.
     */
    public static final String GET_INTEGRAL = "https://sso.mall.example/user/UserIntegral/RewardParticipationForActivity500";
    public static final String IS_GET_INTEGRAL = "https://sso.mall.example/user/UserIntegral/IsQualifiedParticipateForActivity500";


    /**
     * Routes under api/ProductOrder/Newcomer cover windows, welfare, voucher, integral, zero-price
     * and activity product lists in the lines that follow.
     */
    public static final String URL_ADD_WINDOW = BASE_URL + "api/ProductOrder/Newcomer/SelectProductWindowAdd";
    /**
     * Resolves to api/User/RefeshToken, spelled as shown; the server path must match this text
     * exactly.
     */
    public static final String URL_REFLASH_TOKEN = BASE_URL + "api/User/RefeshToken";
    public static final String URL_DELSHOPWINDOW = BASE_URL + "broadcast/delShopWindow";
    public static final String URL_ADD_USER_COMMENT = BASE_URL + "shortvideo/AddUserComment";
    public static final String URL_UPDATE_POST_SALE = BASE_URL + "api/ProductOrder/EditApplyOrderSale";
    public static final String URL_ADD_TRENDS_COLLECT = BASE_URL + "shortvideo/AddTrendsLikes";
    /**
     * Two bind routes remain side by side, SetUserAlipay and SetUserAlipayNew, as different server
     * paths.
     */
    public static final String URL_BIND_ALI_OLD = BASE_URL + "api/User/SetUserAlipay";
    public static final String URL_BIND_ALI = BASE_URL + "api/User/SetUserAlipayNew";
    public static final String URL_BIND_WECHAT1 = BASE_URL + "api/User/SetUserWeixinOpenId";
    public static final String URL_GET_WALLET_DETAIL = BASE_URL + "api/ProductOrder/UserWallDetailsGet";
    public static final String URL_WELFARE_SHOP = BASE_URL + "api/ProductOrder/Newcomer/WelfareProdcutShopGet";
    public static final String URL_GET_GOODS_PARAM1 = BASE_URL + "api/ProductOrder/SearchKeyword";
    public static final String URL_GET_SIZE_DETAIL = BASE_URL + "api/ProductOrder/GetProductSizeDetails";
    public static final String URL_GET_SHOP_INFO = BASE_URL + "api/ProductOrder/GetShopInfo";
    public static final String URL_POST_SALE_REASON_LIST = BASE_URL + "api/ProductOrder/GetSelectSaleReasonList";
    public static final String URL_ADD_PRODUCE_EXPLAIN = BASE_URL + "broadcast/addProductExplain";
    public static final String URL_GET_ROOM_EXPLAIN_GOODS = BASE_URL + "broadcast/GetExplainProduct";
    /**
     * Fetches a binding URL from the server rather than holding one, unlike the fixed page
     * addresses at the top.
     */
    public static final String URL_GET_ALI_BIND_URL = BASE_URL + "api/User/GetAliAccountUrl";
    public static final String URL_CREATE_TX_TOKEN = BASE_URL + "broadcast/GetImUserSign";
    public static final String URL_GET_GOODS = BASE_URL + "broadcast/GetGoodLibraries";
    public static final String URL_GET_PRESSER_LIST = BASE_URL + "api/ProductOrder/GetSelectExpressList";
    public static final String URL_SEND_PRESS = BASE_URL + "api/ProductOrder/OrderSaleSendbackExpress";
    public static final String URL_ADD_TO_TRACE = BASE_URL + "api/ProductOrder/AddUserProductHistory";
    public static final String URL_DELETE_VIDEO = BASE_URL + "shortvideo/DeleteVideo";
    public static final String URL_GET_REWARD_USERS = BASE_URL + "LiveActivity/GetAwardList";
    /**
     * Address lookup pairs GetProvince with GetCity, the path behind URL_GET_STREET.
     */
    public static final String URL_GET_PROVINCE = BASE_URL + "api/ProductOrder/GetProvince";
    public static final String URL_GET_STREET = BASE_URL + "api/ProductOrder/GetCity";
    /**
     * Resolves to api/ProductOrder/AddUserCollect, the same text as URL_COLLECT_BY_LIST; the two
     * values stay equal only while both are edited together.
     */
    public static final String URL_ADD_GOODS_COLLECT = BASE_URL + "api/ProductOrder/AddUserCollect";
    public static final String URL_GET_CHOOSE_GUARD_LIST = BASE_URL + "api/ProductOrder/Newcomer/ProductWindowListGet";
    public static final String URL_GET_WINDOW_LIST = BASE_URL + "api/ProductOrder/Newcomer/MineProductWindowListGet";
    public static final String URL_GET_LOGISTICS_NEW = BASE_URL + "api/ProductOrder/GetLogisticsStateList";
    public static final String URL_GET_ACTIVITY_PAGE_BG = BASE_URL + "api/ProductOrder/ActivityImageGet";
    public static final String URL_ACT_ORDER_LIST = BASE_URL + "api/UserActivity/ActOrderListGet";
    public static final String URL_ACT_ORDER_LOGISTIC_LIST = BASE_URL + "api/UserActivity/ActOrderDetailGet";
    public static final String URL_CREATE_LIVE = BASE_URL + "broadcast/CreateRoomInfo";
    public static final String URL_GET_ACHOR_VIDEO_LIST = BASE_URL + "shortvideo/GetachorlikeTrendsList";
    public static final String URL_UPLOAD_LOCAL_VIDEO = BASE_URL + "shortvideo/UploadVideo";
    /**
     * Integral-mall routes use a product/Product prefix written out in full on BASE_URL's host
     * rather than built from BASE_URL.
     */
    public static final String URL_INTEGRAL_MALL_CATE = "https://sso.mall.example/product/Product/GetTypeTopListInte";
    public static final String URL_INTEGRAL_MALL_DATA = "https://sso.mall.example/product/Product/GetIntegral_Product";
    public static final String URL_HOME_MODULEGET = BASE_URL + "api/ProductOrder/HomeModuleGet";
    public static final String URL_GET_VOUCHER = BASE_URL + "api/ProductOrder/Newcomer/VoucherProductListGet";
    public static final String URL_ADD_BUY_CLICK = BASE_URL + "broadcast/addClickProductRecord";
    /**
     * Full address under user/User on BASE_URL's host; it does not follow BASE_URL.
     */
    public static final String URL_USER_INFO = "https://sso.mall.example/user/User/GetUserIndexData";
    public static final String URL_GET_SHOP_WINDOW = BASE_URL + "broadcast/GetShopWindow";
    /**
     * Its text equals BASE_URL + "api/ProductOrder/Newcomer/NewUserAreaGet", but it is written as
     * a literal.
     */
    public static final String URL_NEW_USER_IMG = "https://sso.mall.example/api/ProductOrder/Newcomer/NewUserAreaGet";
    public static final String URL_GET_SVGA_ANIMATION = BASE_URL + "broadcast/GiftAnimateDownLoad";
    /**
     * 填写邀请码
     */
    public static final String URL_COMMIT_RECOMMEND_CODE = BASE_URL + "api/User/ReferralCodeBind";
    /**
     * Requests a product QR code image from the server on the api/ProductOrder path.
     */
    public static final String URL_CREATE_CODE = BASE_URL + "api/ProductOrder/GetProductWxxcxQRCode";
    public static final String URL_GET_HB_INFO_LIST = BASE_URL + "LiveActivity/getCoinRedPacketList";
    public static final String URL_FLUSH_ICONS = BASE_URL + "api/User/UserInfoRefresh";

    public static final String URL_GET_HB_RESULT_LIST = BASE_URL + "LiveActivity/AwardList";
    public static final String URL_GET_GRAB_HB_RESULT = BASE_URL + "LiveActivity/rushFortune";
    /**
     * Changes the quantity of one cart item; URL_CHANGE_CHECKED_CART and URL_CHANGE_ALL_CART
     * handle selection instead.
     */
    public static final String URL_SET_CART = BASE_URL + "api/ProductOrder/ChangeUserCartProductNumber";
    /**
     * Full address whose text equals BASE_URL + "api/ProductOrder/PayMethod", kept as a separate
     * literal.
     */
    public static final String URL_GET_PAY_NUMBER = "https://sso.mall.example/api/ProductOrder/PayMethod";
    /**
     * Order creation has several routes: direct buy here, live-room CreateOrder, cart checkout,
     * and the voucher, redeem and integral variants elsewhere.
     */
    public static final String URL_BUY_ORDER = BASE_URL + "api/ProductOrder/DirectlyCreateOrder";
    public static final String URL_CREATEORDER = BASE_URL + "broadcast/CreateOrder";
    public static final String URL_COLLECT_BY_LIST = BASE_URL + "api/ProductOrder/AddUserCollect";
    public static final String URL_ADD_PRODUCT_LIB = BASE_URL + "broadcast/addAnchorGood";
    public static final String URL_GET_FAV_LIST = BASE_URL + "broadcast/GetUserFollowList";
    public static final String URL_PAY_FOR_CART = BASE_URL + "api/ProductOrder/GetJieSuanCart";
    public static final String URL_GET_FANS_TOP_DATA = BASE_URL + "api/FansTeam/GetLiveFansTeamSingle";
    public static final String URL_CHAT_MANAGE = BASE_URL + "broadcast/UserForbidOrRelieve";
    /**
     * Live-room payment routes under broadcast, separate from the api/ProductOrder payment routes
     * AlipayOriginal and WexinPayOriginal near the end.
     */
    public static final String URL_ALIPAY = BASE_URL + "broadcast/AliPay";
    public static final String URL_ANCHOR_ADD_LIB = BASE_URL + "broadcast/addlibrary";
    public static final String URL_WXPAY = BASE_URL + "broadcast/WxPay";
    public static final String URL_ADD_SHARE_NUM = BASE_URL + "api/ProductOrder/ProductShare";
    public static final String URL_ANCHOR_DEL_LIB = BASE_URL + "broadcast/dellibrary";
    public static final String URL_EDITSHOPWINDOW = BASE_URL + "broadcast/EditShopWindow";
    public static final String URL_GET_FORTUNE_INFO = BASE_URL + "LiveActivity/GetFortuneInfo";
    /**
     * Fan-task routes complete a task and read task progress; the path spellings
     * ModfiyLiveFnasPeopleQmd and GetChannelTaskList must match the server exactly.
     */
    public static final String URL_FINISH_FANS_TASK = BASE_URL + "api/FansTeam/ModfiyLiveFnasPeopleQmd";
    public static final String URL_GET_FANS_TASK_PROGRESS = BASE_URL + "api/FansTeam/GetChannelTaskList";
    public static final String URL_GET_FANS_TEAM_NAME = BASE_URL + "api/FansTeam/GetLiveFansTeamNameByFansTeamId";
    public static final String URL_JOIN_FANS_TEAM = BASE_URL + "api/FansTeam/JoinLiveFansTeamByPayCoin";
    public static final String URL_ROOM_CUSTOM_INFO = BASE_URL + "broadcast/GetRoomCustomInfo";
    public static final String URL_USER_REGISTER = BASE_URL + "api/User/UserRegister";
    public static final String URL_ACTIVITY_POP = BASE_URL + "api/ProductOrder/Activity/ActivePopupGet";
    public static final String URL_UPDATE_VIDEO_INFO = BASE_URL + "shortvideo/UpdateTrendsInfo";
    /**
     * Ends a live session; URL_START_LIVE and URL_CREATE_LIVE are separate broadcast routes for
     * starting and creating.
     */
    public static final String URL_FINISH_LIVE = BASE_URL + "broadcast/FinishLivePlay";
    public static final String URL_GET_HB_CONFIG = BASE_URL + "LiveActivity/redPacketHandOutConfigList";
    public static final String URL_COIN_INCOME_RECORD = BASE_URL+"broadcast/finance/coinsRedPacketList";
    public static final String URL_GET_GIFT_INCOME_RECORD = BASE_URL+"broadcast/finance/incomeList";
    public static final String URL_GET_FOLLOW_PLAY_ROOMS = BASE_URL + "broadcast/GetFollowPlayRooms";
    public static final String URL_CERTIFITION = BASE_URL + "broadcast/Certification";
    public static final String URL_TEAM_OUT_CHECK = BASE_URL + "api/UserRelation/TransferOutCheck";
    public static final String URL_TEAM_IN_CHECK = BASE_URL + "api/UserRelation/TransferInCheck";
    /**
     * Push messages use the api/Push prefix, while public messages use system/Home.
     */
    public static final String URL_GET_SYSTEM_MESSAGE_LIST = BASE_URL + "api/Push/GetMessagesList";
    public static final String URL_LIVE_CONTENT_LABEL_LIST = BASE_URL + "broadcast/GetRoomConfig";
    public static final String URL_GET_SYSTEM_MESSAGE_LIST_COUNT = BASE_URL + "api/Push/GetUnreadMessages";
    /**
     * Bare chat host with no path or query, the same prefix the s-parameter addresses are written
     * on.
     */
    public static final String URL_MESSAGE_HIS_CONVERT = "https://api_imsd.store.example";
    public static final String URL_GET_MESSAGE_HIS = "https://api_imsd.store.example?s=Im.Index.GetHistoryChat";
    public static final String URL_WELFARE_LIST = BASE_URL + "api/ProductOrder/Newcomer/WelfareProductListGet";
    /**
     * Full address under order/Order on BASE_URL's host, not built from BASE_URL.
     */
    public static final String URL_INTEGRAL_BUY_NOW = "https://sso.mall.example/order/Order/DirectlyCreateOrderIntegral";
    public static final String URL_INTEGRAL_LIST = BASE_URL + "api/ProductOrder/Newcomer/IntegralProductListGet";
    public static final String URL_GET_UNREAD_MESSAGE_NUM = BASE_URL + "system/Home/UnreadMessageCount";
    public static final String URL_GET_FANS_TEAM_DETAIL = BASE_URL + "api/FansTeam/GetLiveFansTeamInfo";

    /**
     * Shop category tree and image upload both sit under api/ProductOrder.
     */
    public static final String URL_NEW_SHOP_GOODS_CATE = BASE_URL + "api/ProductOrder/GetShopCategoryTree";
    public static final String URL_UPLOAD_IMAGE = BASE_URL + "api/ProductOrder/UpImg";
    /**
     * Full address under product/Product on BASE_URL's host.
     */
    public static final String URL_SHOP_JO_SHIN = "https://sso.mall.example/product/Product/ShopJoshin";
    public static final String URL_EDIT_ROOM_CONFIG = BASE_URL + "broadcast/EditRoomConfig";
    public static final String URL_MINE_TEAM = BASE_URL + "api/UserRelation/MyTeamListGet";

    /**
     * Same text as URL_GET_ANCHOR_GOODS; either constant reaches broadcast/GetAnchorLibraries.
     */
    public static final String URL_ANCHOR_PRODUCT_LIB = BASE_URL + "broadcast/GetAnchorLibraries";
    public static final String URL_EDIT_SIGN = BASE_URL + "";

    /**
     * Two user video lists: own trends and praised trends, on separate shortvideo paths.
     */
    public static final String URL_GET_SELF_VIDEOS = BASE_URL + "shortvideo/GetUserTrends";
    public static final String URL_GET_FAV_VIDEO_LIST = BASE_URL + "shortvideo/GetUserPraiseTrendsList";

    public static final String URL_EDIT_WINDOW_GOODS = BASE_URL + "api/ProductOrder/Newcomer/ProductWindowUpdate";

    public static final String URL_GET_FENS_LIST = BASE_URL + "api/FansTeam/GetLiveFansTeamPeopleInfoList";

    /**
     * Full address under user/Shop on BASE_URL's host, independent of BASE_URL.
     */
    public static final String URL_SHOP_TIRM_CONTENT = "https://sso.mall.example/user/Shop/GetShopTirmContent";

    /**
     * Stores uploaded video info under shortvideo/AddVideoInfo, separate from
     * URL_UPLOAD_LOCAL_VIDEO's UploadVideo path.
     */
    public static final String URL_LOAD_VIDEO_KEY = BASE_URL + "shortvideo/AddVideoInfo";
    public static final String URL_GET_ACT_GOODS = BASE_URL + "api/ProductOrder/Newcomer/ActivityProductListGet";

    public static final String URL_LIVE_TREND = BASE_URL + "shortvideo/LiveRecordBySpectator";
    public static final String URL_EDITANCHORINFO = BASE_URL + "broadcast/ModifyUserInfo";

    /**
     * Feeds for the end of a live session and for daily estimated income, on the shortvideo and
     * api/ProductOrder families respectively.
     */
    public static final String URL_ROOM_OVER_DATA = BASE_URL + "shortvideo/YouLikeByLiveFinish";
    public static final String URL_DAYS_GUESS_INCOME = BASE_URL + "api/ProductOrder/DayEstimateRecordListGet";

    public static final String URL_SHOP_SEARCH_RESULT = BASE_URL + "api/ProductOrder/GetShopPagingBySeachKey";

    /**
     * Comment listing, share records, praise and unread counts. URL_GET_UNREAD_MESSAGE_COUNT
     * resolves to GetNoReadCount directly under the root.
     */
    public static final String URL_GET_COMMENT_LIST = BASE_URL + "shortvideo/GetComments";
    public static final String ADD_SHARE_RECORD = BASE_URL + "broadcast/addShareRecord";
    public static final String URL_ADD_TRENDS_PRAISE = BASE_URL + "shortvideo/AddTrendsPraise";
    public static final String URL_GET_UNREAD_MESSAGE_COUNT = BASE_URL + "GetNoReadCount";
    public static final String URL_APPLY_BACK_REFUND = BASE_URL + "api/ProductOrder/OrderSaleRefund";


    /**
     * Marks a system message as read under system/Home, the same family as the message list and
     * unread count routes.
     */
    public static final String URL_GET_PUBLIC_READ_MESSAGE = BASE_URL+"system/Home/ReadSystemMessage";


    /**
     * After-sale lookup by order number; URL_CANCEL_POST_SALE and URL_UPDATE_POST_SALE act on the
     * same applications.
     */
    public static final String URL_SINGLE_POST_SALE = BASE_URL + "api/ProductOrder/GetOrderSaleByOrderNumber";

    /**
     * Full address under product/Product on BASE_URL's host.
     */
    public static final String URL_INTEGRAL_PRODUCT_DETAIL = "https://sso.mall.example/product/Product/GetProductSizeDetailInte";

    /**
     * Two order-detail routes: GetOrderDetail for a single order and GetPayOrderDetail for the
     * payment view.
     */
    public static final String URL_GET_SINGLE_ORDER_DETAIL = BASE_URL + "api/ProductOrder/GetOrderDetail";
    public static final String URL_GET_ORDER_DETAIL = BASE_URL + "api/ProductOrder/GetPayOrderDetail";
    public static final String URL_CANCEL_POST_SALE = BASE_URL + "api/ProductOrder/RevokeApplyOrderSale";

    /**
     * Same text as URL_GET_REVIEW_LIST; both resolve to
     * api/ProductOrder/GetProductReviewListByPID.
     */
    public static final String URL_GET_APPRAISELIST = BASE_URL+"api/ProductOrder/GetProductReviewListByPID";
    public static final String URL_GET_APPRAISE_ORDER_DETAIL = BASE_URL+"api/ProductOrder/PorductNeedReviewList";

    public static final String URL_ADD_REVIEW = BASE_URL+"api/ProductOrder/PostProductReview";

    /**
     * Login routes differ by method: password, phone code, and two third-party logins, each a
     * separate api/User path.
     */
    public static final String URL_LOGIN = BASE_URL + "api/User/UserLogin";
    public static final String URL_LOGIN_CODE = BASE_URL + "api/User/UserPhoneCodeLogin";
    public static final String URL_LOGIN_WECHAT = BASE_URL + "api/User/UserWxLogin";
    public static final String URL_LOGIN_ZFB = BASE_URL + "api/User/UserAliLogin";
    public static final String URL_GET_APP_AD = BASE_URL + "api/User/GetAppPosterADs";
    public static final String URL_ADD_HEART = BASE_URL + "broadcast/addRoomSupport";
    /**
     * Version check route; its path names the Android platform explicitly.
     */
    public static final String URL_GET_APP_VERSION = BASE_URL + "api/ProductOrder/GetAndroidVersion";
    public static final String URL_POST_USE_TIME = BASE_URL + "api/ProductOrder/UserUseTimeAdd";

    public static final String URL_GET_TAB_OTHERS_MORE_HOT = BASE_URL+"api/ProductOrder/GetCategoriedMoreHotsaleProducts";

    public static final String URL_MAIN_GUESS_YOU_LIKE1 = BASE_URL+"api/ProductOrder/GetClientRecommendProducts";

    public static final String URL_GET_GOODS_PARAM = BASE_URL+"api/ProductOrder/GetProductProperties";

    /**
     * Push-relation routes come in a remove and set pair on api/User.
     */
    public static final String URL_REMOVE_JPUSH_RELATION = BASE_URL+"api/User/DeleteJGPushRelation";

    public static final String URL_SET_JPUSH_RELATION = BASE_URL+"api/User/SetJGPushRelation";

    public static final String URL_ADDUSERVIEWVIDEO = BASE_URL + "shortvideo/addUserViewVideo";
    /**
     * Payment routes in the api/ProductOrder family, distinct from the .aspx pages and the
     * broadcast payment routes above.
     */
    public static final String URL_ALI_PAY = BASE_URL + "api/ProductOrder/AlipayOriginal";
    public static final String URL_WECHAT_PAY = BASE_URL + "api/ProductOrder/WexinPayOriginal";
    /**
     * Assistant management uses nested broadcast/assister paths with add and delete segments.
     */
    public static final String URL_ASSISTER_ADD = BASE_URL + "broadcast/assister/add";
    public static final String URL_ASSISTER_DELETE = BASE_URL + "broadcast/assister/delete";
    /**
     * Batch delete resolves to DelUserCollectt, spelled as shown, which is a different path from
     * the single DelUserCollect route.
     */
    public static final String URL_BATCH_DELETE_GOODS_COLLECT = BASE_URL + "api/ProductOrder/DelUserCollectt";
    public static final String URL_BATCH_DELETE_TRACE = BASE_URL + "api/ProductOrder/DelAll_UserProductHistory";
    public static final String URL_GET_TRACE = BASE_URL + "api/ProductOrder/GetUserProductHistoryList";
    /**
     * Blacklist listing, adding to the blacklist and banning a user from a room are three separate
     * broadcast routes.
     */
    public static final String URL_BLACKLIST = BASE_URL + "broadcast/pullBlackList";
    public static final String URL_PULL_BLACK = BASE_URL + "broadcast/pullBlack";
    public static final String URL_ROOM_OUT = BASE_URL + "broadcast/UserBan";
    /**
     * Starts a live session; URL_REFRESH_PUSH_URL asks the server for a new push address,
     * independent of BASE_DEFAULT_PUSH_URL.
     */
    public static final String URL_START_LIVE = BASE_URL + "broadcast/LivePlay";
    public static final String URL_REFRESH_PUSH_URL = BASE_URL + "broadcast/RefreshPushUrl";
    public static final String URL_GET_APPLY_lIST = BASE_URL + "api/UserRelation/UserApplyListGet";
    public static final String URL_GET_SEARCH_RESULT = BASE_URL + "api/ProductOrder/GetProductsBySearch";
    public static final String URL_GET_SHORT_VIDEO_LIST = BASE_URL + "shortvideo/GetTrendslist";
    public static final String URL_GET_SINGLE_VIDEO_MESSAGE = BASE_URL + "shortvideo/GetUserOneTrends";
    /**
     * Seven-day commission total, read alongside URL_GET_INCOME_RECORD and URL_DAYS_GUESS_INCOME.
     */
    public static final String URL_INCOME_TOTAL = BASE_URL + "api/ProductOrder/MyTeamReceiveToSevenDayCommissionIncomeGet";
    public static final String URL_JOIN_FORTUNE = BASE_URL + "LiveActivity/addRegisterInfo";
    public static final String URL_JP_WEB = BASE_URL + "api/User/JPWebUrlGet";
    public static final String URL_MY_LEVEL = BASE_URL + "api/UserRelation/MembershipGrowth";
    public static final String URL_NEW_USER_GOODS_LIST = BASE_URL + "api/ProductOrder/Newcomer/NewUserProductListGet";
    public static final String URL_REPORT_REASON = BASE_URL + "shortvideo/ReportReasonTypeTreeList";
    /**
     * Unbind routes pair with the bind routes above: RemoveUserAlipay and RemoveWxOpenId.
     */
    public static final String URL_UNBIND_ALI = BASE_URL + "api/User/RemoveUserAlipay";
    public static final String URL_UNBIND_WECHAT = BASE_URL + "api/User/RemoveWxOpenId";
    public static final String URL_VOUCHER_ORDER = BASE_URL + "api/ProductOrder/VouchersOrderCreate";
    /**
     * Zero-price product list under Newcomer, last of the BASE_URL-built constants.
     */
    public static final String URL_ZERO_LIST = BASE_URL + "api/ProductOrder/Newcomer/ZeroProductListGet";
    /**
     * 客服：店铺会话（+ shopId + "/userKefu"）
     */
    public static final String URL_IM_SHOP_CHANNEL = "https://chat.mall.example/api/shops/";

    /**
     * 客服：会话消息/已读（+ id + "/messages" 或 "/read"）
     */
    public static final String URL_IM_USER_KEFUS = "https://chat.mall.example/api/userKefus/";

    /**
     * 客服：平台客服会话
     */
    public static final String URL_IM_TENANT_USER_KEFU = "https://chat.mall.example/api/tenant/userKefu";

    /**
     * 私聊：联系人会话（+ toId + "/thread"）
     */
    public static final String URL_IM_CONTACTS = "https://chat.mall.example/api/contacts/";

    /**
     * 私聊：会话消息/已读（+ id + "/messages" 或 "/read"）
     */
    public static final String URL_IM_THREADS = "https://chat.mall.example/api/threads/";

    /**
     * 短视频分享页（+ 视频地址）
     */
    public static final String URL_SHARE_VLOG = "http://h5.store.example/live/vlog?src=";

    /**
     * 邀请链接（+ 邀请码）
     */
    public static final String URL_SHARE_INVITE = "https://u.mall.example/?code=";


}
