/*
 * Event message whose single int type tells receivers what to refresh or show. Senders build it
 * with one of the constants below, and receivers compare getType against the same constants.
 */
package com.telvitro.jingmai.bean.EventBusBean;

/**
 * @说明: eventbus 传递消息
 */

public class MessageEventBean {
    /**
     * Any int is accepted; nothing here checks that it equals a declared constant.
     */
    private int type;//用于区别更新什么数据

    /**
     * Codes run 101 to 119 for payment, refresh and popup events, with CLEAR_ALL_ADDRESS at 100
     * and a 200 series for fan-room events; every value must stay unique or two events become
     * indistinguishable.
     */
    public static final int WECHAT_PAY_SUCCESS=101;//微信支付成功
    public static final int WECHAT_PAY_CANCEL=102;//微信取消支付
    public static final int WECHAT_PAY_FAIL=103;//微信支付失败
    public static final int SIGN_APPLY_SUCCESS=104;//签到和申请成功
    public static final int FLUSH_LIVE_CHANNEL=105;//刷新直播rv列表
    public static final int FLUSH_POST_SALE=106;//刷新售后列表
    public static final int FLUSH_WINDOW_GOODS=107;//刷新橱窗商品内容
    public static final int CLOSE_VIDEO_EDIT_VIEW=108;//标记为不再显示更新视频标题
    public static final int ADD_COMMENT_TIME=109;//增加品论次数
    public static final int DELETE_VIDEO=110;//删除视频

    public static final int WATCH_VIDEO_FINISH=111;//订阅视频完成
    public static final int BIND_OIL_CARD_SUCCESS=112;//绑定油卡成功
    public static final int CLOSE_POST_SALE_DETAIL=113;//关闭售后buy
    public static final int REFALSH_ORDER_LIST=114;//刷新订单列表
    public static final int LOGIN_TRAIN_SUCCESS=115;//登录培训成功
    public static final int LOGIN_BIND_BANK_SUCCESS=116;//领跑时代登录绑定银行卡


    public static final int BIND_ALI_SUCCESS=117;//绑定支付宝
    public static final int WITH_DRAW_SUCCESS=118;//提现成功

    public static final int SHOW_FANS_RULE_POP=119;//展示粉丝榜规则 规则-奖惩详解
    /**
     * Sits at 100, just below the 101 block, so new codes must not reuse it.
     */
    public static final int CLEAR_ALL_ADDRESS=100;//地址详情

    /*淘回粉丝相关*/
    public static final int SHOW_FANS_RIGHT_POP=200;//展示尚尊权益
    /**
     * Fan-room actions continue the 200 series started by SHOW_FANS_RIGHT_POP.
     */
    public static final int FANS_SEND_GIFT=201;//送出礼物
    public static final int FANS_SHARE_ROOM=202;//分享房间
    public static final int SHOW_EDIT_FANS_TEAM_NAME_POP=203;//显示编辑团队名称pop
    public static final int SHOW_AUCTION_RECORD=204;//显示出价记录
    public static final int SHOW_AUCTION_RULES=205;//显示拍卖规则






    public MessageEventBean(int type) {
        this.type=type;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing the type lets one instance be reused for a different event, which changes what
     * receivers see.
     */
    public void setType(int type) {
        this.type = type;
    }
}
