/*
 * Runs the viewer side of a live room: it plays the anchor's stream, joins the room's Rong IM chat
 * room, and handles chat, gifts, follows, the fan team, red packets, lucky bags, auctions, the
 * goods window, sharing and coin top-ups around that stream. Almost every server reply arrives as
 * a BaseBindingLiveData and is dispatched by funcType in onChanged, and many cases there fire the
 * next request. Room info therefore leads to custom info, config, the IM token, the IM connection
 * and finally the chat-room join. Live room messages arrive in rongImListener and are routed by a
 * type string, while other screens reach the activity through EventBus events. Coin balance,
 * follow and fan-team flags, the role flags in roomCustomInfoBean and several countdown timers are
 * shared by these paths, and destroy_2 tears them down once.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingResponseLive;
import com.telvitro.jingmai.bean.AliPayInfoBean;
import com.telvitro.jingmai.bean.AudienceBean;
import com.telvitro.jingmai.bean.CodeMsgBean;
import com.telvitro.jingmai.bean.CoinsChangeBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.bean.JbPayResultBean;
import com.telvitro.jingmai.bean.LiveAssisterManageBean;
import com.telvitro.jingmai.bean.LiveHbConfigListBean;
import com.telvitro.jingmai.bean.LiveHbInfoListBean;
import com.telvitro.jingmai.bean.LiveHbResultListBean;
import com.telvitro.jingmai.bean.LiveQhbBean;
import com.telvitro.jingmai.bean.LiveRollMessageBean;
import com.telvitro.jingmai.bean.NoDataBean;
import com.telvitro.jingmai.bean.SendGiftResultBean;
import com.telvitro.jingmai.bean.WeChatPayBean;
import com.telvitro.jingmai.bean.ZfbPayResult;
import com.telvitro.jingmai.bean.ZfbPayResultBean;
import com.telvitro.jingmai.common.AppConstant;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.common.FloatWindowManage;
import com.telvitro.jingmai.common.NoLeakHandler;
import com.telvitro.jingmai.common.OnDialogClickListener;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.acy.WebActivity;
import com.telvitro.jingmai.ui.dialog.LiveHbDialog;
import com.telvitro.jingmai.ui.dialog.LiveHbListDialog;
import com.telvitro.jingmai.ui.live.gift.GiftPopWindow;
import com.telvitro.jingmai.ui.live.gift.LiveJbChargePopWindow;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
import com.telvitro.jingmai.ui.live.ui.live.adapter.RewardUserAdapter;
import com.telvitro.jingmai.ui.live.ui.live.bean.AnchorFansTeamDetailBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionListBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionPriceUpBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionRecordBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.ChatMessageBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.EventRoomGoodsBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.FortuneBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.GiftBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RewardUserBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomArrayBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomConfigBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomCustomInfoBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomGoodsBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomInforBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.SendGiftBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.SimpleUserInfoBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.WindowGoodsBean;
import com.telvitro.jingmai.ui.live.ui.live.utils.AnimUtils;
import com.telvitro.jingmai.ui.live.ui.live.utils.NumAnim;
import com.telvitro.jingmai.ui.live.ui.live.view.ReportActivity;
import com.telvitro.jingmai.ui.live.view.AuctionDialog;
import com.telvitro.jingmai.ui.live.view.AuctionRecordDialog;
import com.telvitro.jingmai.ui.live.view.AuctionRuleDialog;
import com.telvitro.jingmai.ui.live.view.AuctionUnStartDetailDialog;
import com.telvitro.jingmai.ui.live.view.ChatInputView;
import com.telvitro.jingmai.ui.live.view.FansDetailDialog;
import com.telvitro.jingmai.ui.live.view.FansTeamMemberDialog;
import com.telvitro.jingmai.ui.live.view.PopSalesGoods;
import com.telvitro.jingmai.utils.AppUtils;
import com.telvitro.jingmai.utils.BigDecimalUtils;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.KeyBoardUtils;
import com.telvitro.jingmai.utils.KlodUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.RegexUtils;
import com.telvitro.jingmai.utils.StrUtils;
import com.telvitro.jingmai.utils.TopFunctionUtils;
import com.telvitro.jingmai.utils.WXLaunchMiniUtil;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.ShareDialog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnImageCapturedListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zhangyf.gift.RewardLayout;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 直播间播放器界面
 */
public class LiveRoomActivity extends LiveRoomUiActivity implements View.OnClickListener,
        PLOnPreparedListener, PLOnInfoListener, PLOnCompletionListener,
        PLOnVideoSizeChangedListener, PLOnErrorListener, PLOnImageCapturedListener, PlatActionListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Holds the WeChat app id from the latest WeChat pay parameters in weChatPay. Because it is
     * static, the value outlives this activity instance.
     */
    public static String APP_ID;
    private AnchorFansTeamDetailBean anchorFansTeamDetailBean;
    /**
     * Payment route read from preferences in initData. With 0, a top-up event creates an order
     * through createOrder. Otherwise payMode picks userInvest or userInvestZfb. When the value is
     * 1, the invest replies open a WeChat mini program or a web pay page instead of calling the
     * pay SDKs.
     */
    int appPayStore;
    /**
     * Latest audience list. It stays null until the first URL_LIVE_ROOM_USER_LIST reply, and
     * onChanged relies on that null to tell the silent first load from a later one the user asked
     * for.
     */
    AudienceBean audienceBean;
    private CustomDialog customDialog;
    /**
     * Fan-team level as a string from custom info, or "1" right after joining. It is compared as
     * an integer with a gift's unlock level and sent in the badge extra of chat messages as "fs|"
     * plus this value.
     */
    private String fanTeamLevel;
    private FansDetailDialog fansDetailDialog;
    /**
     * Fan medal state from custom info. The value "200" makes send tag messages with the fan level
     * and makes the local echo show that level.
     */
    private String fansIconState;
    private FansTeamMemberDialog fansTeamMemberDialog;
    private String fansTeamName;
    private String fortuneId;
    /**
     * Last red-packet list from the server. setHbLayout and showQhbDialog both look only at its
     * first coin packet.
     */
    private LiveHbInfoListBean hbInfoListBean;
    /**
     * Countdown for the first coin packet. It is restarted only when that packet's subject id
     * changes and is cancelled in destroy_2.
     */
    private CountDownTimer hbTimer;
    /**
     * Countdown label inside the joined-lucky-bag dialog. It is bound when that dialog is built,
     * and initTimer writes "倒计时： " plus the time into it on every tick once set.
     */
    private TextView joinPopCountDownTv;
    private LiveHbListDialog liveHbListDialog;
    private LiveHbDialog liveHbOpenDialog;
    private String nowTime;
    /**
     * Countdown label inside the lucky-bag sign-up dialog. It is bound when that dialog is built
     * and updated by initTimer on every tick.
     */
    private TextView popCountDownTv;
    private CountDownTimer popTimer;
    private RoomConfigBean roomConfigBean;
    RoomCustomInfoBean roomCustomInfoBean;
    private CountDownTimer timer;
    /**
     * True until the first fortune-info reply. That first reply only decides whether the lucky-bag
     * icon shows and its timer starts; later replies, triggered by tapping the icon, open one of
     * the lucky-bag dialogs.
     */
    private boolean isFirstInRoom = true;
    /**
     * Red-packet amount options. They are fetched the first time the red-packet gift is tapped and
     * reused afterwards, so later taps open the list dialog without another request.
     */
    private List<LiveHbConfigListBean> hbConfigListBeans = new ArrayList<>();
    /**
     * Fan-team membership as "0" or "1". With "0", tapping the fan icon offers the join dialog
     * instead of team details. With "1", the gift popup hides its join banner, and gift sends and
     * shares report fan tasks.
     */
    private String isJoinFanTeam = "0";
    /**
     * Subject id of the packet whose countdown is running. setHbLayout compares the first packet
     * against it so repeated list refreshes of the same packet do not restart the timer.
     */
    private String subjectId = "0";
    /**
     * Subject id of the packet shown in the open-packet dialog, or "0" when none is shown. The
     * countdown finish tells the dialog it may open only when the ids match and are not "0".
     */
    private String showDialogSubjectId = "0";
    /**
     * Gift tab last requested from the popup, starting at 1. For type 2, a gift is sent only when
     * the fan-team level reaches the gift's unlock level.
     */
    private int giftType = 1;
    private int maxReconnectCount = 10;
    /**
     * Number of what-1 messages handled by handler, logged as the pull retry count.
     */
    private int cReconnectCount = 0;
    private boolean isFirstPull = true;
    private boolean starting = false;

    /**
     * 当前鲸币数量
     */
    private String jdCount = "0";

    /**
     * Whether gift effects from other viewers play. It is toggled from the more menu and checked
     * only for received "sendGift" messages, so the viewer's own gifts still animate.
     */
    boolean isShowGift = true;

    /**
     * Sets the room up in a fixed order. The SVGA folder is set before any gift can arrive. Room
     * info is requested first because the rest of the start-up chain hangs off its reply. Any
     * current IM connection is closed before initRongYListener connects again later. View, chat,
     * listener and player setup follow, and only then does initData subscribe to the model's
     * replies.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        svgaDirPath = getFilesDir() + "/svga/礼物包/";
        model.getAnchorRoomInfo(roomId);
        RongIMClient.getInstance().disconnect();
        initView();
        initChatLay();
        initListener();
        initPlayer();
        initData();
    }


    BasePopupWindow popMore;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private PopSalesGoods popSalesGoods;

    /**
     * 聊天框相关
     */
    private void initChatLay() {
        // Builds the chat input once: a ChatInputView inside a transparent dialog pinned to the
        // screen bottom that closes on an outside touch. showInputDialog shows it later.
        chatLayout = new ChatInputView(this);
        dialog = new Dialog(this, R.style.transparencyDlg);
        dialog.setContentView(chatLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Tapping send only starts the moderation chain. The trimmed text is kept in selfMessage,
        // and the IM send happens later in onChanged, once both the filter and the audit replies
        // accept it. The input and keyboard close at once, whatever the outcome.
        chatLayout.getSendTv().setOnClickListener(v -> {
            selfMessage = chatLayout.getMessageEt().getText().toString().trim();
            // 先做敏感词检测再做服务端检测
            model.filterWord(selfMessage);
            chatLayout.setVisibility(View.GONE);
            KeyBoardUtils.closeKeyboard(chatLayout.getMessageEt());
            dialog.dismiss();
        });
    }

    /**
     * Routes every room control to onClick, wires the gift combo adapter and registers with
     * EventBus. destroy_2 unregisters, and EventBus rejects a second registration of the same
     * subscriber, so this runs once per instance.
     */
    private void initListener() {
        closeImage.setOnClickListener(this::onClick);
        addFav.setOnClickListener(this::onClick);
        avatar.setOnClickListener(this::onClick);
        redPkg.setOnClickListener(this::onClick);
        redHeart.setOnClickListener(this::onClick);
        toChatEt.setOnClickListener(this::onClick);
        pointRoom.setOnClickListener(this::onClick);
        ivMore.setOnClickListener(this::onClick);
        bugNow.setOnClickListener(this::onClick);
        closeImg.setOnClickListener(this::onClick);
        ivChat.setOnClickListener(this::onClick);
        vRoomUser.setOnClickListener(this::onClick);
        cjRv.setOnClickListener(this::onClick);
        auctionIcon.setOnClickListener(this::onClick);
        hbRv.setOnClickListener(this::onClick);
        fansTeamImg.setOnClickListener(this::onClick);

        // The reward layout needs its adapter before any gift is queued by a send success or a
        // received message.
        onGiftSendReceive();
        EventBus.getDefault().register(this);
        chatAdapter.setOnItemClickListener(this);
    }

    /**
     * Makes this activity the player's listener for prepare, info, completion, size, error and
     * snapshot events. The aspect-ratio mode set here is overwritten once room info tells whether
     * the stream is full-screen.
     */
    private void initPlayer() {
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnInfoListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnVideoSizeChangedListener(this);
        mVideoView.setOnErrorListener(this);
        mVideoView.setOnImageCapturedListener(this);
        mVideoView.setDisplayAspectRatio(2);
    }

    /**
     * Only info code 3 is handled. Once the first frame shows, the cover image is hidden. If
     * onPause has already set isHidden, playback is paused again so the stream does not keep
     * playing in the background.
     */
    @Override
    public void onInfo(final int what, int extra, Object o) {
        // 首帧画面渲染完成
        if (what == 3) {
            Log.e("直播拉流", "First video render time: " + extra + "ms");
            prepareImg.setVisibility(View.GONE);
            if (isHidden) {
                mVideoView.pause();
            }
        }
    }

    /**
     * Error codes -4 and -3 are singled out. -4 is reported to the player as handled by returning
     * true. -3 starts a network check on a separate thread that toasts when the network is
     * unavailable. Every other code returns false.
     */
    @Override
    public boolean onError(final int errorCode, Object o) {
        switch (errorCode) {
            case -4:
                return true;
            case -3:
                // 出错时检查网络是否可用
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!NetworkUtils.isAvailable()) {
                            ToastUtils.show("当前无网络,请连接网络后重试");
                        }
                    }
                }).start();

                return false;
        }
        return false;
    }

    /**
     * Loads the stored pay route, subscribes onChanged to every model reply and updateAudienceList
     * to audience updates, then asks for the room goods and the red-packet list.
     */
    private void initData() {
        appPayStore = PreferencesUtils.getInstance().getInt("AppPayStore");
        // Observing with this activity as lifecycle owner means replies are delivered only while
        // it is at least started and stop once it is destroyed.
        model.getBaseLiveData().observe(this, this::onChanged);
        model.audienceBean.observe(this, this::updateAudienceList);
        model.getRoomGoods(roomId, page);
        model.getHbInfoList(roomId);
    }

    /**
     * 点击事件统一处理
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Each case either calls the model, whose reply is handled in onChanged, or opens a
        // dialog. The cases that read roomInforBean need the room-info reply to have arrived
        // first.
        switch (view.getId()) {
            case R.id.fansTeamImg:
                model.getFansTeamDetail(anchorId);
                break;
            case R.id.hbRv:
                showQhbDialog();
                break;
            // The auction list dialog is built once with this room's id and the shared model, then
            // reshown on each tap.
            case R.id.auctionIcon:
                if (auctionDialog == null) {
                    auctionDialog = new AuctionDialog(this, roomId, model);
                }
                auctionDialog.show();
                break;
            // Requests lucky-bag info again. Once the first reply has cleared isFirstInRoom, this
            // reply opens the sign-up, joined or result dialog instead of only setting up the
            // icon.
            case R.id.cjRv:
                model.getForturnInfo(roomId, roomInforBean.getRoomdata().getUserid() + "");
                break;
            case R.id.iv_chat:
                vGroup.setVisibility(View.VISIBLE);
                ivChat.setVisibility(View.GONE);
                break;
            // Requests the audience list. onChanged opens the audience sheet for this reply only
            // if audienceBean was already set by the initial load.
            case R.id.v_room_user:
                model.getAudienceList(Integer.parseInt(roomId), true);
                break;
            // Hides the goods window and re-anchors the end of the chat list to the sp1 guide, so
            // the chat takes back the width the window used.
            case R.id.closeImg:
                goodsWindowRl.setVisibility(View.GONE);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(goodsChatLayout);
                constraintSet.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
                constraintSet.applyTo(goodsChatLayout);
                break;
            // The more popup is built once. Its report, rotation and gift-effect buttons are
            // handled inside the popup. Its share and clear buttons are wired to this onClick
            // after each show, because they reuse the shareRoom and v_clear cases below.
            case R.id.iv_more:
                if (popMore == null) {
                    popMore = new BasePopupWindow(this) {

                        @Override
                        public View onCreateContentView() {
                            return createPopupById(R.layout.layout_live_more);
                        }

                        @Override
                        public void onViewCreated(View contentView) {
                            super.onViewCreated(contentView);
                            // Kept so the gift-effect toggle can swap the icon in the same popup.
                            ImageView ivGift = findViewById(R.id.iv_gift);
                            findViewById(R.id.v_report).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ReportActivity.goAction(LiveRoomActivity.this, 10, Integer.parseInt(roomId));
                                    dismiss();
                                }
                            });
                            // Each button rotates the video by that many degrees; the popup stays
                            // open.
                            findViewById(R.id.displayOrientation0).setOnClickListener(v -> mVideoView.setDisplayOrientation(0));
                            findViewById(R.id.displayOrientation90).setOnClickListener(v -> mVideoView.setDisplayOrientation(90));
                            findViewById(R.id.displayOrientation180).setOnClickListener(v -> mVideoView.setDisplayOrientation(180));
                            findViewById(R.id.displayOrientation270).setOnClickListener(v -> mVideoView.setDisplayOrientation(270));
                            // Flips isShowGift, shows the matching icon and toast, then closes the
                            // menu. Only incoming "sendGift" messages read the flag.
                            findViewById(R.id.v_gift).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (isShowGift) {
                                        ivGift.setImageResource(R.mipmap.ic_gift_hide);
                                        isShowGift = false;
                                        ToastUtils.show("已屏蔽其他用户的礼物特效");
                                    } else {
                                        ivGift.setImageResource(R.mipmap.ic_gift_show);
                                        isShowGift = true;
                                        ToastUtils.show("已开启礼物特效");
                                    }
                                    dismiss();
                                }
                            });
                        }

                        @Override
                        protected Animation onCreateShowAnimation() {
                            return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
                        }

                        @Override
                        protected Animation onCreateDismissAnimation() {
                            return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
                        }
                    };
                }
                popMore.setPopupGravity(Gravity.BOTTOM);
                popMore.setBackground(R.color.transparent);
                popMore.showPopupWindow();
                popMore.findViewById(R.id.shareRoom).setOnClickListener(this::onClick);
                popMore.findViewById(R.id.v_clear).setOnClickListener(this::onClick);
                break;
            case R.id.closeRoom:
                finish();
                break;
            case R.id.shareRoom:
                if (popMore != null && popMore.isShowing()) {
                    popMore.dismiss();
                }
                // Shares the room as a mini program card. The page path carries room id, chat id,
                // anchor id and the stored recommend code as query parameters, and mBitmap, when
                // present, becomes the card image.
                showMiniProgramDialog(roomInforBean.getRoomdata().getAnchorname() + "正在直播", 0, mBitmap, "living/pages/liveRoom/liveRoom?roomid=" +
                        roomInforBean.getRoomdata().getRoomid() + "&chatid=" + roomInforBean.getRoomdata().getChatid() + "&anchorid=" +
                        roomInforBean.getRoomdata().getUserid() + "&userCode=" + PreferencesUtils.getInstance().getString("recommend_code"));
                break;
            case R.id.pointRoom:
                model.getGiftList(giftType);
                break;
            // The goods popup is built once with the room info at that moment; each tap then shows
            // it and asks it to load its data.
            case R.id.redPkg:

                if (popSalesGoods == null) {
                    popSalesGoods = new PopSalesGoods(this, roomId, model, roomInforBean);

                }
                popSalesGoods.show();
                popSalesGoods.getDate();
                // 显示商品弹窗
                break;
            // Sends a like for this room; the like count in the reply replaces the like label.
            case R.id.bottom_red_heart:
                model.addZan(roomInforBean.getRoomdata().getRoomid(), roomInforBean.getRoomdata().getChatid());
                break;
            // windowGoodsId is set when the goods window appears, and values of 0 or below are
            // ignored, so the button does nothing before the first window.
            case R.id.bugNow:
                if (windowGoodsId > 0) {
                    goToGoodsDetail(String.valueOf(windowGoodsId));
                }
                break;
            // Loads the anchor's profile; the reply opens showAnchorPop.
            case R.id.avatar:
                model.getSimpleUserInfo(roomInforBean.getRoomdata().getUserid() + "", roomId, roomInforBean.getRoomdata().getUserid() + "");
                break;
            // favUserId records who the follow targets, so the URL_ADD_FAV reply can tell a follow
            // of the anchor from a follow of another user or a packet sender.
            case R.id.addFav:
                favUserId = anchorId;
                model.addFav(userId, anchorId, roomId);
                break;
            // Clears the screen: the more menu closes, the chat group turns invisible and the chat
            // icon appears to bring it back.
            case R.id.v_clear:
                popMore.dismiss();
                vGroup.setVisibility(View.INVISIBLE);
                ivChat.setVisibility(View.VISIBLE);
                break;
            // Muted viewers get a toast instead of the input. The flag comes from custom info or a
            // live "userforbid" message.
            case R.id.toChatEt:
                if (roomCustomInfoBean != null && "1".equals(roomCustomInfoBean.getIsForbid())) {
                    ToastUtils.show("您已被禁言");
                    return;
                }
                showInputDialog("");
                break;
        }
    }

    private void showInputDialog(String content) {
        WindowManager.LayoutParams attributes = dialog.getWindow()
                .getAttributes();
        attributes.width = AppUtils.getInstance(MyApplication.getMyApplication()).getScreenWidth();
        dialog.getWindow().setAttributes(attributes);
        dialog.show();
        chatLayout.setVisibility(View.VISIBLE);
        chatLayout.getMessageView().setVisibility(View.VISIBLE);
        chatLayout.getMessageEt().setText(content);
        chatLayout.getMessageEt().setSelection(content.length());
        new Handler().postDelayed(() -> KeyBoardUtils.openKeyboard(chatLayout.getMessageEt()), 300);
        // Swaps the send icon between the active and inactive image as the text becomes non-empty
        // or empty.
        chatLayout.getMessageEt().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s) && s.length() > 0) {
                    chatLayout.getSendTv().setImageDrawable(getResources().getDrawable(R.mipmap.send_icon));
                } else {
                    chatLayout.getSendTv().setImageDrawable(getResources().getDrawable(R.mipmap.unsend_icon));
                }
            }
        });
    }

    /*********************************
     * 底部弹窗页面
     ****************************************************/
    private List<GiftBean> giftListBeanLists = new ArrayList<>();


    /**
     * Creates the gift popup once with its callbacks, then refreshes it on every call with the
     * cached gift list, the coin balance, the anchor nick header from room config and the fan
     * level before showing it.
     */
    private void showGiftPop() {
        if (giftPopWindow == null) {
            giftPopWindow = new GiftPopWindow(LiveRoomActivity.this);
            giftPopWindow.setSendGiftListener(new GiftPopWindow.SendGiftListener() {

                @Override
                public void onInputTvClick() {
                    ToastUtils.show("onInputTvClick");
                }

                @Override
                public void onSendGiftClick(GiftBean giftBean, int count) {

                    // The gift named "红包" with id 1 is never sent as a gift. It opens the
                    // red-packet flow instead, fetching amount options first when none are cached.
                    if (giftBean.getName().equals("红包") && giftBean.getId() == 1) {
                        if (hbConfigListBeans == null || hbConfigListBeans.isEmpty()) {
                            model.getHbConfigList("2");
                        } else {
                            showHbDialog();
                        }
                    } else {
                        // BigDecimalUtils.compare receives the total cost as a string and the
                        // balance, e.g. spend 10 × count 3 gives "30" against jdCount. A true
                        // result is treated as too few coins and opens the top-up popup with the
                        // current balance.
                        if (BigDecimalUtils.compare(giftBean.getSpend() * count + "", jdCount)) {
                            ToastUtils.show("鲸币数量不足");
                            new LiveJbChargePopWindow(LiveRoomActivity.this, jdCount).show();
                        } else {
                            // Fan-team gifts (type 2) are dropped without a message when the level
                            // is below the gift's unlock level, e.g. level "2" against an unlock
                            // level of 3.
                            if (2 == giftType) {
                                if (Integer.valueOf(fanTeamLevel) < giftBean.getUnlockLvl()) {
                                    return;
                                }
                            }
                            // curGitId is remembered so the send-gift reply can report the fan
                            // task for this gift.
                            curGitId = giftBean.getId();
                            model.sendGift(giftBean.getId(), anchorId, count, Integer.parseInt(roomId));
                        }
                    }

                }

                @Override
                public void flushGiftList(int type) {
                    giftType = type;
                    model.getGiftList(type);
                }

                // Joining the fan team needs a follow first, and the anchor must have a team name.
                // Only then are team details fetched, and the join dialog follows from that reply.
                @Override
                public void popJoinFansTeam() {
                    if (isFav) {
                        if (TextUtils.isEmpty(fansTeamName)) {
                            ToastUtils.show("该主播暂未开启粉丝团");
                        } else {
                            model.getFansTeamDetail(anchorId);
                        }
                    } else {
                        ToastUtils.show("请先关注主播!");
                    }
                }
            });
        }
        // Runs on every gift-list reply, so the popup always shows the newest tab content and
        // balance.
        giftPopWindow.setData(giftListBeanLists, jdCount, roomConfigBean.getAnchorUserNickHeading(), fanTeamLevel);

        // Members do not see the join-team banner at the top of the popup.
        if (TextUtils.equals("1", isJoinFanTeam)) {
            giftPopWindow.hideTopView();
        }
        // A second call while the popup is already showing only refreshes its data.
        if (giftPopWindow.isShowing()) {
            return;
        }
        giftPopWindow.show();
    }

    /**
     * Starts this activity with the room id and cover image as intent extras.
     */
    public static void goAction(Activity activity, String roomId, String roomCover) {
        Intent intent = new Intent(activity, LiveRoomActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomCover", roomCover);
        activity.startActivity(intent);
    }

    /**
     * Goods taps posted from other screens open the goods detail through the same path as the buy
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRoomGoodsBean event) {
        if (event != null) {
            goToGoodsDetail(event.getGoodsId());
        }
    }

    /**
     * Pay channel from the last top-up event. When a created order is paid, 0 means Alipay and any
     * other value WeChat. For direct invest calls, 1 uses userInvest and 0 uses userInvestZfb.
     */
    private int payMode;

    /**
     * Handles the "UserInvest" top-up event, whose data must be a map with a double "price" and an
     * int "payMode"; the casts throw if a key is missing or has another type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        if (TextUtils.equals(event.msg, "UserInvest")) {
            Log.e("用户充值金币进来了", "123123132");
            Map<String, Object> map = (Map<String, Object>) event.data;
            double moeny = (double) map.get("price");
            payMode = (int) map.get("payMode");
            // With pay route 0, an order is created, and the URL_CREATEORDER reply then picks
            // Alipay or WeChat by payMode. Other routes call the invest endpoint for the chosen
            // channel directly.
            if (appPayStore == 0) {
                model.createOrder(moeny, 1);
            } else if (payMode == 1) {
                model.userInvest(moeny, 1);
            } else if (payMode == 0) {
                model.userInvestZfb(moeny, 1);
            }
        }
    }

    /**
     * Reports the purchase intent, then opens goods detail with the room, stream URL, anchor and
     * cover. The channel is tagged "zb" plus the anchor id, e.g. anchor 123 gives "zb123".
     */
    private void goToGoodsDetail(String goodsId) {
        // The report is sent only when RegexUtils.checkDigit accepts both ids; the detail page
        // opens either way.
        if (RegexUtils.checkDigit(goodsId) && RegexUtils.checkDigit(roomId)) {
            model.postBuyInfo(Integer.parseInt(roomId), Integer.parseInt(goodsId));
        }
        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("intent_goods_id", goodsId);
        intent.putExtra("roomid", Integer.parseInt(roomId));
        intent.putExtra("pullString", pullString);
        intent.putExtra("zbId", roomInforBean.getRoomdata().getUserid());
        intent.putExtra("roomCover", roomCover);
        intent.putExtra("intent_activity_id", 1024);
        intent.putExtra("channel", "zb" + roomInforBean.getRoomdata().getUserid());
        startActivity(intent);
    }

    /**
     * Lets destroy_2 run its teardown once, even though onPause (when finishing) and onDestroy
     * both call it.
     */
    private boolean isDestroyed = false;

    /**
     * Releases everything the room holds: the player, chat-room membership on the IM service and
     * the server, the fan presence, the IM listeners and connection, pending handler messages, the
     * gift layout, all countdowns and the EventBus registration.
     */
    private void destroy_2() {
        if (isDestroyed) {
            return;
        }
        if (hornView != null) {
            hornView.clearAll();
        }
        // The player is nulled after stopping, so the null checks in onPause and onResume skip it
        // afterwards.
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mVideoView = null;
        }
        // Leaving is reported only when room info arrived, because both calls need the chat id.
        if (roomInforBean != null && roomInforBean.getRoomdata() != null) {
            RongIMClient.getInstance().quitChatRoom(roomInforBean.getRoomdata().getChatid(), null);
            model.userLeaveRoom(roomId, roomInforBean.getRoomdata().getChatid());
        }
        model.fansExitRoom();
        RongIMClient.removeOnReceiveMessageListener(rongImListener);
        RongCoreClient.removeConnectionStatusListener(csListener);
        RongIMClient.getInstance().disconnect();
        // Drops pending retry messages so none are handled after teardown.
        handler.removeCallbacksAndMessages(null);

        if (rewardLayout != null) {
            rewardLayout.onDestroy();
            rewardLayout = null;
        }
        if (hbTimer != null) {
            hbTimer.cancel();
            hbTimer = null;
        }

        if (assistantCountTime != null) {
            assistantCountTime.cancel();
            assistantCountTime = null;
        }
        EventBus.getDefault().unregister(this);
        if (goodsWindowTimer != null) {
            goodsWindowTimer.cancel();
            goodsWindowTimer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // roomInforBean is cleared last. rongImListener returns early when it is null, so an IM
        // message that arrives late is ignored.
        isDestroyed = true;
        roomInforBean = null;
    }

    @Override
    protected void onDestroy() {
        destroy_2();
        super.onDestroy();
    }

    /**
     * Central dispatcher for model replies. funcType names the endpoint, and data is cast to the
     * bean that endpoint returns. Several cases fire the next request, so this switch also sets
     * the order of the room start-up chain.
     */
    private void onChanged(BaseBindingLiveData bindingData) {

        String funcType = bindingData.funcType;
        switch (funcType) {
            // Goods list for this room, where only the first item matters. If that item is being
            // explained (isExplain 1), the goods-window countdown starts; otherwise the window is
            // hidden and the chat list stretches back to sp1.
            case ApiConstant.URL_GET_GOODS:
                roomGoodsBeansAll = (BaseBindingResponseLive) bindingData.data;

                roomGoodsBeans = roomGoodsBeansAll.data;
                Log.e("asdaf", "当前房间商品数量： " + (roomGoodsBeans == null ? 0 : roomGoodsBeans.size()) + " sdadada");
                if (roomGoodsBeans != null && roomGoodsBeans.size() > 0) {
                    RoomGoodsBean bean = roomGoodsBeans.get(0);
                    Log.e("asdaf", "当前商品id： " + roomGoodsBeans.get(0).goodid + " -------");

                    if (1 == roomGoodsBeans.get(0).isExplain) {
                        initGoodsWindowTimer(bean.goodsmallImg, bean.sallprice, bean.goodid);
                    } else {
                        goodsWindowRl.setVisibility(View.GONE);
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(goodsChatLayout);
                        constraintSet.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
                        constraintSet.applyTo(goodsChatLayout);
                    }

                }

                break;
            case ApiConstant.URL_GET_ANCHOR_ROOMINFO:
                //设置主播信息
                roomInforBean = (RoomInforBean) bindingData.data;
                // Without room data, the toast tells the viewer the anchor is not live and the
                // activity closes. Otherwise custom info, config, room entry and lucky-bag info
                // are requested, the stream starts, and anchorId and targetId are set for later
                // follows and IM sends.
                if (roomInforBean != null && roomInforBean.getRoomdata() != null) {
                    model.getRoomCustomInfo(roomId, roomInforBean.getRoomdata().getUserid() + "");
                    model.getRoomConfig();
                    model.addRoomUser(roomId, roomInforBean.getRoomdata().getChatid());
                    model.getForturnInfo(roomId, roomInforBean.getRoomdata().getUserid() + "");
                    // A keyword of "full" selects player aspect-ratio mode 1; any other keyword
                    // selects mode 2.
                    if (roomInforBean.getRoomdata().getKeyword().equals("full")) {
                        mVideoView.setDisplayAspectRatio(1);
                    } else {
                        mVideoView.setDisplayAspectRatio(2);
                    }
                    pullString = roomInforBean.getRoomdata().getLivePlayUrl();

                    Log.e("直播拉流", "pullString:" + pullString);
                    anchorId = roomInforBean.getRoomdata().getUserid();
                    // Playback starts only when the reply carries a non-empty pull URL.
                    if (!TextUtils.isEmpty(pullString)) {
                        mVideoView.setVideoPath(pullString);
                        mVideoView.start();
                    }
                    setAnchorInfo(roomInforBean);
                    targetId = roomInforBean.getRoomdata().getChatid();
                    // The like count is shortened by numberToW with the unit "万".
                    roomLikeNumTv.setText("点赞数" + KlodUtils.INSTANCE.numberToW(roomInforBean.getRoomPraiseCount(), "万"));
                } else {
                    ToastUtils.show("该主播暂未开播请刷新后再试");
                    finish();
                }
                break;
            case ApiConstant.URL_ROOM_CUSTOM_INFO:
                // Per-user state in this room, fetched at start-up and again on each resume: ban,
                // coin balance, follow, fan-team membership, medal, level and team name. A ban
                // closes the activity, but the rest of this case still runs.
                roomCustomInfoBean = (RoomCustomInfoBean) bindingData.data;
                if ("1".equals(roomCustomInfoBean.getIsRoomBan())) {
                    ToastUtils.show("您已被踢出房间");
                    finish();
                }
                jdCount = roomCustomInfoBean.getUserCoins();
                if (giftPopWindow != null) {
                    giftPopWindow.setJbCount(jdCount);
                }
                isFav = "1".equals(roomCustomInfoBean.getIsFollow());
                isJoinFanTeam = roomCustomInfoBean.getIsJoinFansTeam();
                //粉丝牌状态 200|粉丝
                fansIconState = roomCustomInfoBean.getFansMedalType();
                //粉丝团等级
                fanTeamLevel = roomCustomInfoBean.getFansLevel();
                fansTeamName = roomCustomInfoBean.getFansTeamName();
                // Not following: the follow button shows and the fan icon hides. Following: the
                // follow button hides, and only when the anchor's team is open does the fan icon
                // show, the fan's entry get reported and the join or member image load.
                if (!isFav) {
                    addFav.setVisibility(View.VISIBLE);
                    fansTeamImg.setVisibility(View.GONE);
                } else {
                    addFav.setVisibility(View.GONE);
                    // Returning here skips the fan icon and the fansJoinInRoom call when the team
                    // is closed ("0").
                    if (TextUtils.equals("0", roomCustomInfoBean.getIsOpenFanTeam())) {
                        return;
                    }
                    fansTeamImg.setVisibility(View.VISIBLE);
                    model.fansJoinInRoom(anchorId, Integer.valueOf(roomId));
                    if ("0".equals(isJoinFanTeam)) {
                        Glide.with(this).load(getResources().getDrawable(R.mipmap.live_join_fans_team)).into(fansTeamImg);
                    } else {
                        Glide.with(this).load(getResources().getDrawable(R.mipmap.live_fans_team)).into(fansTeamImg);
                    }
                }
                break;
            // Room config holds the anchor nick header used by the gift popup and the room intro;
            // its arrival triggers the IM token request.
            case ApiConstant.URL_ROOM_CONFIG:
                roomConfigBean = (RoomConfigBean) bindingData.data;
                model.getRongImToken(userId);
                break;
            // The token reply starts the IM connection in initRongYListener.
            case ApiConstant.URL_CREATE_RONG_TOKEN:
                rongyToken = (String) ((BaseLiveDataBean) bindingData.data).info;
                initRongYListener();
                break;
            // Room entry returns the viewer count, shown through numberToW with the unit "w", then
            // loads the audience list for the first time.
            case ApiConstant.URL_ADD_ROOMUSER:
                String data = (String) ((BaseLiveDataBean) bindingData.data).info;
                tvRoomNum.setText(KlodUtils.INSTANCE.numberToW(data, "w"));
                model.getAudienceList(Integer.parseInt(roomId), false);
                break;
            case ApiConstant.URL_ADD_FAV:
                // For the anchor, the follow button hides, an "addFav" message goes to the room,
                // and the fan icon shows with the join or member image when the team is open.
                if (favUserId == anchorId) {
                    addFav.setVisibility(View.GONE);
                    send("addFav", "addFav");
                    if (!TextUtils.equals("0", roomCustomInfoBean.getIsOpenFanTeam())) {
                        fansTeamImg.setVisibility(View.VISIBLE);
                        if ("0".equals(isJoinFanTeam)) {
                            Glide.with(this).load(getResources().getDrawable(R.mipmap.live_join_fans_team)).into(fansTeamImg);
                        } else {
                            Glide.with(this).load(getResources().getDrawable(R.mipmap.live_fans_team)).into(fansTeamImg);
                        }
                    }
                }
                // When the follow targeted the packet's sender, the shown packet is marked as
                // followed, and the open-packet dialog is told to refresh its follow state.
                if (oneHbBean != null && favUserId == oneHbBean.getSenderUserid()) {
                    oneHbBean.setFollow(true);
                }
                if (liveHbOpenDialog != null) {
                    liveHbOpenDialog.setSupport();
                }
                isFav = true;
                break;
            // Unfollow mirrors the follow case for the anchor's buttons and for the packet
            // sender's follow flag.
            case ApiConstant.URL_DELETE_FAV:
                if (favUserId == anchorId) {
                    addFav.setVisibility(View.VISIBLE);
                    fansTeamImg.setVisibility(View.GONE);
                }
                if (oneHbBean != null && favUserId == oneHbBean.getSenderUserid()) {
                    oneHbBean.setFollow(false);
                }
                break;
            // The like reply's info field is the new like count.
            case ApiConstant.URL_ADD_HEART:
                BaseLiveDataBean liveDataBean = (BaseLiveDataBean) bindingData.data;
                roomLikeNumTv.setText("点赞数" + liveDataBean.info.toString());
                break;
            case ApiConstant.URL_ROOM_ARRAY:
                // 记录上下相邻直播间的封面和 id，没有相邻直播间时禁止滑动切换
                boolean hasNeighborRoom = true;
                AppConstant.roomArrayBeans = (RoomArrayBean) bindingData.data;
                if (AppConstant.roomArrayBeans != null) {
                    if (AppConstant.roomArrayBeans.down != null && AppConstant.roomArrayBeans.up != null) {
                        AppConstant.bottomShowcoverUrl = AppConstant.roomArrayBeans.down.imgurl;
                        AppConstant.topShowcoverUrl = AppConstant.roomArrayBeans.up.imgurl;
                        AppConstant.topRoomId = AppConstant.roomArrayBeans.up.id;
                        AppConstant.bottomRoomId = AppConstant.roomArrayBeans.down.id;
                    } else if (AppConstant.roomArrayBeans.down == null && AppConstant.roomArrayBeans.up != null) {
                        AppConstant.bottomShowcoverUrl = AppConstant.roomArrayBeans.up.imgurl;
                        AppConstant.topShowcoverUrl = AppConstant.roomArrayBeans.up.imgurl;
                        AppConstant.topRoomId = AppConstant.roomArrayBeans.up.id;
                        AppConstant.bottomRoomId = AppConstant.roomArrayBeans.up.id;
                    } else if (AppConstant.roomArrayBeans.down != null && AppConstant.roomArrayBeans.up == null) {
                        AppConstant.bottomShowcoverUrl = AppConstant.roomArrayBeans.down.imgurl;
                        AppConstant.topShowcoverUrl = AppConstant.roomArrayBeans.down.imgurl;
                        AppConstant.topRoomId = AppConstant.roomArrayBeans.down.id;
                        AppConstant.bottomRoomId = AppConstant.roomArrayBeans.down.id;
                    } else {
                        hasNeighborRoom = false;
                    }
                } else {
                    hasNeighborRoom = false;
                }
                // Swipe switching is enabled only when at least one neighbour exists, and then the
                // neighbour covers are loaded.
                initVpKtvGroupEnabled(hasNeighborRoom);
                setImg();
                break;
            case ApiConstant.URL_USER_LEAVE_RPPM:
                // 移出房间事件
                Log.e("onMessageRec", "用户接口离开成功");
                break;
            // The new gift list replaces the cached one in place, so the popup keeps the same list
            // object, and then the popup opens.
            case ApiConstant.URL_GET_GIFT_LIST:
                final List<GiftBean> bean = (List<GiftBean>) bindingData.data;
                giftListBeanLists.clear();
                giftListBeanLists.addAll(bean);
                showGiftPop();
                break;
            // Reply to the reload triggered by an "ExplainProduct" message. A missing bean or
            // goodid 0 means nothing is being explained, so the window hides; otherwise the window
            // appears on the usual countdown.
            case ApiConstant.URL_GET_ROOM_EXPLAIN_GOODS:
                WindowGoodsBean goodsBean = (WindowGoodsBean) bindingData.data;
                if (goodsBean == null || goodsBean.goodid == 0) {
                    goodsWindowRl.setVisibility(View.GONE);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(goodsChatLayout);
                    constraintSet.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
                    constraintSet.applyTo(goodsChatLayout);
                } else {
                    initGoodsWindowTimer(goodsBean.goodsmallImg, goodsBean.sallprice, goodsBean.goodid);
                }
                break;
            // The viewer's own gift was accepted. A SendGiftBean is built from the stored user id,
            // avatar and room nick plus the gift info and count, then broadcast as "sendGift"; its
            // send success plays the effect locally. The returned integral becomes the new
            // balance.
            case ApiConstant.URL_SENDANCHORGIFT:
                SendGiftResultBean resultBean = (SendGiftResultBean) bindingData.data;
                String user_id = PreferencesUtils.getInstance().getString("user_id");
                String user_head = PreferencesUtils.getInstance().getString("user_head");
                String user_name = PreferencesUtils.getInstance().getString("user_nick_name_live_room");
                SendGiftBean giftBean = new SendGiftBean(user_id, user_head, user_name, resultBean.getGiftInfo().getId(), resultBean.getGiftInfo().getName(), resultBean.getGiftInfo().getSmallimg(),
                        resultBean.getNum(), resultBean.getGiftInfo().getAnimationUrl(), roomInforBean.getRoomdata().getAnchorname());
                send(GsonUtils.toJson(giftBean), "sendGift");
                giftPopWindow.updateIntegral(resultBean.getIntegral() + "");
                jdCount = resultBean.getIntegral() + "";
                // Members report fan task 2 for the gift just sent.
                if ("1".equals(isJoinFanTeam)) {
                    model.finishFansTask(Integer.valueOf(userId), anchorId, Integer.valueOf(roomId), curGitId, 2);
                }
                break;
            // Route 0 requests WeChat pay parameters for the order id. Route 1 launches the WeChat
            // mini program page with the order id in its path.
            case ApiConstant.URL_UserInvestWx:
                JbPayResultBean payResultBean = (JbPayResultBean) bindingData.data;
                if (appPayStore == 0) {
                    model.wxPay(payResultBean.getOrderid());
                } else if (appPayStore == 1) {
                    WXLaunchMiniUtil util = new WXLaunchMiniUtil(this, 1);
                    util.path = "pages/wxLivePay/wxLivePay?orderId=" + payResultBean.getOrderid();
                    util.sendReq();  //调起微信
                }
                break;
            // Route 0 sends the order id to aliPay. Route 1 opens the returned payUrl in
            // WebActivity.
            case ApiConstant.URL_USERINVEST:
                ZfbPayResultBean payResultBeanZfb = (ZfbPayResultBean) bindingData.data;
                if (appPayStore == 0) {
                    model.aliPay(payResultBeanZfb.getOrderid());
                } else if (appPayStore == 1) {
                    Intent intent2 = new Intent(LiveRoomActivity.this, WebActivity.class);
                    intent2.putExtra("intent_web_url", payResultBeanZfb.getPayUrl());
                    startActivity(intent2);
                }
                break;
            // For a created order, payMode 0 sends its info to aliPay and any other mode to wxPay.
            case ApiConstant.URL_CREATEORDER:
                AliPayInfoBean aliPayInfoBean = (AliPayInfoBean) bindingData.data;
                if (payMode == 0) {
                    model.aliPay(aliPayInfoBean.getInfo());
                } else {
                    model.wxPay(aliPayInfoBean.getInfo());
                }
                break;
            // An Alipay order string, handed to aliPay, which runs PayTask on a background thread.
            case ApiConstant.URL_ALIPAY:
                AliPayInfoBean aliPayBean = (AliPayInfoBean) bindingData.data;
                aliPay(aliPayBean.getInfo());
                break;
            // WeChat pay parameters, turned into a PayReq by weChatPay.
            case ApiConstant.URL_WXPAY:
                weChatPay((WeChatPayBean) bindingData.data);
                break;
            // Profile data for whoever was tapped: the anchor, an audience member or a chat
            // author.
            case ApiConstant.URL_SIMPLE_USER_INFO:
                SimpleUserInfoBean userInfoBean = (SimpleUserInfoBean) bindingData.data;
                showAnchorPop(userInfoBean);
                break;
            case ApiConstant.URL_LIVE_ROOM_USER_LIST:
                // The first reply, while audienceBean is still null, only stores and publishes the
                // list. Later replies also open the audience sheet; its gift button opens the gift
                // popup after 400 ms, and its items open profile cards.
                if (audienceBean != null) {
                    audienceBean = (AudienceBean) bindingData.data;
                    new AudienceListBottomSheet(LiveRoomActivity.this, audienceBean, new AudienceListBottomSheet.ItemClickListener() {
                        @Override
                        public void onClick() {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showGiftPop();
                                }
                            }, 400);
                        }

                        @Override
                        public void onItemClick(int userId) {
                            model.getSimpleUserInfo(userId + "", roomId, roomInforBean.getRoomdata().getUserid() + "");
                        }
                    }).showPopupWindow();
                    model.postAudienceList(audienceBean);
                } else {
                    audienceBean = (AudienceBean) bindingData.data;
                    model.postAudienceList(audienceBean);
                }
                break;
            case ApiConstant.URL_GET_FORTUNE_INFO:
                FortuneBean fortuneBean = (FortuneBean) bindingData.data;
                // First reply: a non-empty subject id other than "0" means a lucky bag is running,
                // so the icon shows and lotteryTime seconds start the countdown.
                if (isFirstInRoom) {
                    if (!TextUtils.isEmpty(fortuneBean.subjectId) && !TextUtils.equals("0", fortuneBean.subjectId)) {
                        cjRv.setVisibility(View.VISIBLE);
                        initTimer(Integer.valueOf(fortuneBean.lotteryTime));
                    }
                    isFirstInRoom = false;
                } else {
                    // Later replies: an empty or non-positive lotteryTime, e.g. "0", means the
                    // draw is over, so winners are fetched. Otherwise an unregistered viewer gets
                    // the sign-up dialog and a registered one the joined dialog.
                    if (!TextUtils.isEmpty(fortuneBean.subjectId) && (TextUtils.isEmpty(fortuneBean.lotteryTime) || Integer.valueOf(fortuneBean.lotteryTime) <= 0)) {
                        model.getRewardUsers(String.valueOf(fortuneBean.subjectId));
                    } else if (!fortuneBean.isRegister) {
                        showDoubleElevenPop(fortuneBean);
                    } else {
                        showCjJoinedPop(fortuneBean);
                    }
                }
                break;
            case ApiConstant.URL_JOIN_FORTUNE:
                ToastUtils.show("已报名");
                break;
            case ApiConstant.URL_GET_REWARD_USERS:
                RewardUserBean rewardUserBean = (RewardUserBean) bindingData.data;
                // The joined dialog, kept in customDialog, is closed before the result dialog
                // opens.
                if (customDialog != null && customDialog.isShow) {
                    customDialog.doDismiss();
                }
                showCjResultPop(rewardUserBean);
                break;
            case ApiConstant.URL_GET_HB_INFO_LIST:
                // Red-packet list, fetched at start, after each grab and on
                // "refreshCoinsRedPackets" messages.
                hbInfoListBean = (LiveHbInfoListBean) bindingData.data;
                setHbLayout();
                break;
            case ApiConstant.URL_GET_HB_CONFIG:
                // Amount options for sending a packet; the list dialog opens with them.
                hbConfigListBeans = (List<LiveHbConfigListBean>) bindingData.data;
                showHbDialog();
                break;
            case ApiConstant.URL_CREATE_HB:
                // The create reply is parsed as raw JSON, its message is toasted and the list
                // dialog is closed; a parse failure leaves the dialog open.
                try {
                    Gson gson = new Gson();
                    CodeMsgBean codeMsgBean = gson.fromJson(bindingData.data.toString(), CodeMsgBean.class);
                    int isSuccess = codeMsgBean.getCode();
                    ToastUtils.show(codeMsgBean.getMsg());
                    liveHbListDialog.dismiss();
                } catch (Exception e) {
                    // 解析失败时不做处理
                }
                break;
            case ApiConstant.URL_GET_HB_RESULT_LIST:
                LiveHbResultListBean resultListBean = (LiveHbResultListBean) bindingData.data;
                // Who got what from a packet, shown in the open-packet dialog.
                if (liveHbOpenDialog != null && resultListBean != null) {
                    liveHbOpenDialog.setResultListData(resultListBean.getAwards());
                }
                break;
            case ApiConstant.URL_GET_GRAB_HB_RESULT:
                // Grab result: the dialog shows the coins and the reply message, the shown packet
                // is forgotten and the list is reloaded. That reload restarts the countdown only
                // if the first packet changed.
                LiveQhbBean liveQhbBean = (LiveQhbBean) bindingData.data;
                if (liveHbOpenDialog != null) {
                    liveHbOpenDialog.setResultData(liveQhbBean.getCoins(), bindingData.msg);
                }
                oneHbBean = null;
                showDialogSubjectId = "0";
                model.getHbInfoList(roomId);
                break;
            case ApiConstant.URL_GET_FANS_TEAM_DETAIL:
                // Team details: non-members get the join dialog. Members get a details dialog that
                // is built once, with the first details reply, and reloaded and shown on every
                // later reply.
                anchorFansTeamDetailBean = (AnchorFansTeamDetailBean) bindingData.data;
                if ("0".equals(isJoinFanTeam)) {
                    showJoinFansTeam();
                } else {
                    if (fansDetailDialog == null) {
                        fansDetailDialog = new FansDetailDialog(this, model, roomInforBean, anchorFansTeamDetailBean);
                    }
                    fansDetailDialog.getDetailsData();
                    fansDetailDialog.show();
                }
                break;
            case ApiConstant.URL_JOIN_FANS_TEAM:
                // Joining sets the state a new member has, medal "200" with level "1", so later
                // messages carry "fs|1". The fan's entry is also reported and the gift popup's
                // join banner is hidden.
                ToastUtils.show("加入粉丝团成功");
                fansIconState = "200";
                fanTeamLevel = "1";
                isJoinFanTeam = "1";
                Glide.with(this).load(R.mipmap.live_fans_team).into(fansTeamImg);
                model.fansJoinInRoom(anchorId, Integer.valueOf(roomId));
                if (giftPopWindow != null && giftPopWindow.isShowing()) {
                    giftPopWindow.hideTopView();
                }
                break;
            case ApiConstant.URL_FINISH_FANS_TASK:
                // A finished fan task only restores the medal state for members.
                if (TextUtils.equals("1", isJoinFanTeam)) {
                    fansIconState = "200";
                }
                break;
            case ApiConstant.URL_AUDIT_TEXT:
                // Server audit of the filtered text. Code 0 with data "pass" sends selfMessage as
                // "chatMessage". Any other result shows the reply's msg, and a parse failure shows
                // a send failure.
                try {
                    Gson gson = new Gson();
                    NoDataBean noDataBean = gson.fromJson(bindingData.data.toString(), NoDataBean.class);
                    int code = noDataBean.getCode();
                    String msg = noDataBean.getMsg();
                    String data1 = noDataBean.getData();
                    if (code == 0 && data1.equals("pass")) {
                        send(selfMessage, "chatMessage");
                    } else {
                        showToast(msg);
                    }
                } catch (Exception e) {
                    showToast("发送失败");
                }
                break;
            case ApiConstant.URL_SENSITIVE_WORD:
                // Sensitive-word filter. On code 0, the returned text replaces selfMessage and
                // goes to the server audit; otherwise the reply's msg is shown.
                try {
                    Gson gson = new Gson();
                    NoDataBean noDataBean = gson.fromJson(bindingData.data.toString(), NoDataBean.class);
                    int code = noDataBean.getCode();
                    String msg = noDataBean.getMsg();
                    if (code == 0) {
                        selfMessage = noDataBean.getData();
                        model.checkWord(userId, selfMessage);
                    } else {
                        showToast(msg);
                    }
                } catch (Exception e) {
                    // 解析失败时不做处理
                }
                break;
        }
    }

    //针对红包的一些显示控件全靠在设置布局这里去控制
    private void setHbLayout() {
        //拿数据
        if (hbInfoListBean == null || hbInfoListBean.getCanUserCoinRedPacketCount() == 0 || hbInfoListBean.getCoinRedPacket().isEmpty()) {
            // No list, a usable count of 0 or an empty packet list hides the icon, and also closes
            // the open-packet dialog when its status is 1.
            hbRv.setVisibility(View.GONE);
            if (liveHbOpenDialog != null && liveHbOpenDialog.getDialogStatus() == 1) {
                liveHbOpenDialog.dismiss();
            }
        } else {
            hbRv.setVisibility(View.VISIBLE);
            hbCountTv.setText(hbInfoListBean.getCanUserCoinRedPacketCount() + "");
            if (!subjectId.equals(hbInfoListBean.getCoinRedPacket().get(0).getSubjectId())) {//当获取到的数据与之前缓存的数据不一致时
                subjectId = hbInfoListBean.getCoinRedPacket().get(0).getSubjectId();
                // Remaining seconds reported by the server for the first packet.
                long nowTime = hbInfoListBean.getCoinRedPacket().get(0).getRemnantSecondCountdown();
                // When the subject id saved for this room matches, the seconds saved by the last
                // tick replace the server's value, so leaving and re-entering keeps the countdown.
                // The keys are roomId plus "ID" and "Time"; e.g. room 88 uses "88ID" and "88Time".
                long savetime = PreferencesUtils.getInstance().getString(roomId + "ID", "0").equals(hbInfoListBean.getCoinRedPacket().get(0).getSubjectId()) ? PreferencesUtils.getInstance().getLong(roomId + "Time") : nowTime;
                // One second is added to the chosen value; e.g. 60 saved seconds give a 61-second
                // timer.
                long totalTime = savetime + 1;
                Log.e("红包", "总时间" + totalTime);
                subjectId = hbInfoListBean.getCoinRedPacket().get(0).getSubjectId();
                PreferencesUtils.getInstance().putString(roomId + "ID", hbInfoListBean.getCoinRedPacket().get(0).getSubjectId());
                // A running countdown is cancelled before the new one replaces it, so two timers
                // never write the same label.
                if (hbTimer != null) {
                    hbTimer.cancel();
                }
                hbTimer = new CountDownTimer(totalTime * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick saves the whole seconds left for this room, shows them through
                        // getGapMinutes and passes the total and remaining time to the open
                        // dialog.
                        long secondes = millisUntilFinished / 1000;
                        PreferencesUtils.getInstance().putLong(roomId + "Time", secondes);
                        String gapTime = KlodUtils.INSTANCE.getGapMinutes(secondes);
                        hbTimeTv.setVisibility(View.VISIBLE);
                        hbTimeTv.setText(gapTime);
                        if (liveHbOpenDialog != null) {
                            liveHbOpenDialog.setTimeDownData(totalTime, secondes);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // At zero, the first packet becomes openable, the saved time resets to 0
                        // and the label hides.
                        if (hbInfoListBean == null || hbInfoListBean.getCoinRedPacket().isEmpty()) {

                        } else {
                            hbInfoListBean.getCoinRedPacket().get(0).setCanOpen(true);
                            PreferencesUtils.getInstance().putLong(roomId + "Time", 0);
                            hbTimeTv.setText("立即领取");
                            hbTimeTv.setVisibility(View.GONE);
                            if (liveHbOpenDialog != null) {
                                Log.e("红包", hbInfoListBean.getCoinRedPacket().get(0).getSubjectId() + " & " + showDialogSubjectId);
                                // The open dialog switches to its open state only when it is
                                // showing this same packet.
                                if (oneHbBean != null && oneHbBean.getSubjectId().equals(showDialogSubjectId) && !"0".equals(showDialogSubjectId)) {
                                    liveHbOpenDialog.setTimeDownOk();
                                }
                            }
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * Packet currently shown in the open-packet dialog, or null after a grab. Follow and unfollow
     * replies update its follow flag when the sender matches favUserId.
     */
    private LiveHbInfoListBean.CoinRedPacketBean oneHbBean;

    /**
     * Opens the first coin packet. A null or empty list toasts and hides the icon. A remaining
     * countdown of 0 marks the packet openable before the dialog shows.
     */
    private void showQhbDialog() {

        if (hbInfoListBean == null) {
            ToastUtils.show("当前无红包");
            hbRv.setVisibility(View.GONE);
            return;
        }
        if (hbInfoListBean.getCoinRedPacket().isEmpty()) {
            ToastUtils.show("当前无红包");
            hbRv.setVisibility(View.GONE);
            return;
        }
        oneHbBean = hbInfoListBean.getCoinRedPacket().get(0);
        if (hbInfoListBean.getCoinRedPacket().get(0).getRemnantSecondCountdown() == 0) {
            oneHbBean.setCanOpen(true);
        }
        // The dialog is built once. Callback type 0 loads the result list for a subject id, 1
        // follows the sender with favUserId set for the follow reply, and 2 grabs the packet by
        // subject id.
        if (liveHbOpenDialog == null) {
            liveHbOpenDialog = new LiveHbDialog(this, (type, object) -> {
                switch (type) {
                    case 0:
                        model.getHbResultList((String) object);
                        break;
                    case 1:
                        favUserId = (int) object;
                        model.addFav(PreferencesUtils.getInstance().getString("user_id"), (int) object, roomId);
                        break;
                    case 2:
                        model.getQhbResult(object.toString());
                        break;
                }
            });
        }
        // Recorded before showing so the countdown finish can match this packet.
        showDialogSubjectId = oneHbBean.getSubjectId();
        liveHbOpenDialog.show();
        liveHbOpenDialog.setData(oneHbBean);
    }

    /**
     * Opens the packet-sending list with the cached options. Callback 0 sends a room packet with
     * the chosen option and remembers its total amount; 1 opens the packet record screen.
     */
    private void showHbDialog() {
        if (liveHbListDialog == null) {
            liveHbListDialog = new LiveHbListDialog(this, (type, object) -> {
                switch (type) {
                    case 0:
                        LiveHbConfigListBean longBean = (LiveHbConfigListBean) object;
                        hbAmountCost = longBean.getTotalAmount();
                        model.sendHb(2, Integer.parseInt(roomId), longBean);
                        break;
                    case 1:
                        startActivity(new Intent(LiveRoomActivity.this, CoinRedPacketRecordActivity.class));
                        break;
                }
            });
        }
        liveHbListDialog.show();
        liveHbListDialog.setData(hbConfigListBeans);
    }

    private int hbAmountCost = 0;

    /**
     * An auction picked from the list: the list closes and the detail opens with openDialog1 true,
     * so dismissing the detail brings the list back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuctionListBean bean) {
        if (auctionDialog != null && auctionDialog.isShowing()) {
            auctionDialog.dismiss();
        }
        openDialog1 = true;
        showAuctionDetailDialog(bean.activityBidID);
    }

    /**
     * An auction picked from the records: openDialog1 false keeps the list closed when the detail
     * is dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuctionRecordBean bean) {
        openDialog1 = false;
        showAuctionDetailDialog(bean.activityBidID.toString());
    }

    /**
     * Whether the auction list reopens when the detail dialog closes.
     */
    private boolean openDialog1 = false;
    /**
     * Latest auction detail dialog; bid start, end and price messages go to it while it is
     * showing.
     */
    private AuctionUnStartDetailDialog auctionUnStartDetailDialog;
    /**
     * Shows up to three top-ranked avatars. Every slot is hidden first, so a shorter list clears
     * stale avatars; e.g. two entries show slots 1 and 2 and leave slot 3 hidden.
     */
    private void updateAudienceList(AudienceBean audienceBean1) {
        ivAudience1.setVisibility(View.GONE);
        ivAudience2.setVisibility(View.GONE);
        ivAudience3.setVisibility(View.GONE);
        if (audienceBean1.getRankList().size() > 0) {
            ivAudience1.setVisibility(View.VISIBLE);
            Glide.with(this).load(audienceBean1.getRankList().get(0).getUserHeadimg()).error(R.mipmap.ic_avatar_default).into(ivAudience1);
            if (audienceBean1.getRankList().size() > 1) {
                ivAudience2.setVisibility(View.VISIBLE);
                Glide.with(this).load(audienceBean1.getRankList().get(1).getUserHeadimg()).error(R.mipmap.ic_avatar_default).into(ivAudience2);
                if (audienceBean1.getRankList().size() > 2) {
                    ivAudience3.setVisibility(View.VISIBLE);
                    Glide.with(this).load(audienceBean1.getRankList().get(2).getUserHeadimg()).error(R.mipmap.ic_avatar_default).into(ivAudience3);
                }
            }
        }
    }

    /**
     * Builds a new profile card for each reply. The card's own onClick handles the user page,
     * follow, unfollow, report, mention and the manage menu, and each tap closes the card
     * afterwards.
     */
    private void showAnchorPop(SimpleUserInfoBean userInfoBean) {
        BasePopupWindow popWindow = new BasePopupWindow(this) {

            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.pop_live_user_info);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                ImageView iv = findViewById(R.id.iv_avatar);
                TextView tvName = findViewById(R.id.tv_name);
                TextView tvContent = findViewById(R.id.tv_content);
                TextView tvNum = findViewById(R.id.tv_num);
                TextView tvAt = findViewById(R.id.tv_at_user);
                Glide.with(getContext()).load(userInfoBean.getHeadimg()).into(iv);
                tvName.setText(userInfoBean.getNickname());
                if (TextUtils.isEmpty(userInfoBean.getPersonalizedLabel())) {
                    tvContent.setText("这家伙很懒，什么也没留下");
                } else {
                    tvContent.setText(userInfoBean.getPersonalizedLabel());
                }
                tvNum.setText("关注" + userInfoBean.getSupportnum() + "|粉丝" + userInfoBean.getFansnum());
                findViewById(R.id.v_main).setOnClickListener(v -> onClick(v));
                findViewById(R.id.v_fav).setOnClickListener(v -> onClick(v));
                findViewById(R.id.v_un_fav).setOnClickListener(v -> onClick(v));
                findViewById(R.id.tv_report).setOnClickListener(v -> onClick(v));
                findViewById(R.id.tv_at_user).setOnClickListener(v -> onClick(v));
                tvAt.setOnClickListener(v -> onClick(v));
                // The manage button is hidden and report shown when custom info is loaded and the
                // viewer is not an admin, or when the card is the viewer's own or the anchor's.
                if (roomCustomInfoBean != null && !"1".equals(roomCustomInfoBean.getIsAssiser()) || TextUtils.equals(userInfoBean.getUserid() + "", userId) || userInfoBean.getUserid() == roomInforBean.getRoomdata().getUserid()) {
                    findViewById(R.id.v_more).setVisibility(View.INVISIBLE);
                    findViewById(R.id.tv_report).setVisibility(View.VISIBLE);
                }
                findViewById(R.id.v_more).setOnClickListener(v -> onClick(v));
                if (userInfoBean.isIsFollow()) {
                    findViewById(R.id.v_fav).setVisibility(View.GONE);
                    findViewById(R.id.v_un_fav).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.v_fav).setVisibility(View.VISIBLE);
                    findViewById(R.id.v_un_fav).setVisibility(View.GONE);
                }
                // The mention button shows only for small assistants.
                tvAt.setVisibility(roomCustomInfoBean.getIsSmallAssistant().equals("1") ? View.VISIBLE : View.GONE);
            }

            private void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_report:
                        ReportActivity.goAction(LiveRoomActivity.this, 40, userInfoBean.getUserid());
                        break;
                    case R.id.v_main:
                        Intent intent = new Intent(LiveRoomActivity.this, AnotherChannelActivity.class);
                        intent.putExtra("anchor_id", userInfoBean.getUserid());
                        startActivity(intent);
                        break;
                    case R.id.v_fav:
                        // favUserId is set so the follow reply changes the anchor's UI only when
                        // this card is the anchor's. Follow passes an empty room id, while
                        // unfollow passes this room's id.
                        favUserId = userInfoBean.getUserid();
                        model.addFav(PreferencesUtils.getInstance().getString("user_id"), userInfoBean.getUserid(), "");
                        break;
                    case R.id.v_un_fav:
                        favUserId = userInfoBean.getUserid();
                        model.cancelFav(PreferencesUtils.getInstance().getString("user_id"), userInfoBean.getUserid(), roomId);
                        break;
                    case R.id.tv_at_user:
                        // Mention opens the chat input with "@nick " prefilled.
                        showInputDialog("@" + userInfoBean.getNickname() + " ");
                        break;
                    // Admin menu: the mute button reads "取消禁言" for a muted user, and a tap calls
                    // notChat with false to lift the mute or true to set it; the kick button calls
                    // roomOut.
                    case R.id.v_more:
                        BasePopupWindow popWindow = new BasePopupWindow(LiveRoomActivity.this) {
                            @Override
                            public View onCreateContentView() {
                                return createPopupById(R.layout.pop_live_user_manage);
                            }

                            @Override
                            public void onViewCreated(View contentView) {
                                super.onViewCreated(contentView);
                                findViewById(R.id.tv_manage).setVisibility(View.GONE);
                                findViewById(R.id.tv_help).setVisibility(View.GONE);
                                TextView chatTv = findViewById(R.id.tv_chat);
                                if (userInfoBean.isIsforbid()) {
                                    chatTv.setText("取消禁言");
                                }
                                chatTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dismiss();
                                        if (userInfoBean.isIsforbid()) {
                                            model.notChat(roomId + "", roomInforBean.getRoomdata().getChatid(), userInfoBean.getUserid() + "", userId, false);
                                        } else {
                                            model.notChat(roomId + "", roomInforBean.getRoomdata().getChatid(), userInfoBean.getUserid() + "", userId, true);
                                        }
                                    }
                                });
                                findViewById(R.id.tv_out).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dismiss();
                                        model.roomOut(roomId, roomInforBean.getRoomdata().getChatid(), "" + userInfoBean.getUserid(), userId, true);
                                    }
                                });
                            }
                        };
                        popWindow.setBackground(R.color.transparent);
                        popWindow.setPopupGravity(Gravity.BOTTOM);
                        popWindow.showPopupWindow();
                        break;
                }
                dismiss();
            }

        };
        popWindow.setBackground(R.color.transparent);
        popWindow.setPopupGravity(Gravity.BOTTOM);
        popWindow.showPopupWindow();
    }

    /**
     * Starts WeChat payment from server-signed parameters. It stops with a toast when WeChat is
     * not installed; otherwise it builds a PayReq with the fixed "Sign=WXPay" package value the
     * SDK expects and sends it.
     */
    private void weChatPay(WeChatPayBean wxPayBean) {
        APP_ID = wxPayBean.getAppid();
        IWXAPI msgApi = MyApplication.getWXAPI();

        boolean bIsPaySupported = msgApi.isWXAppInstalled();
        if (!bIsPaySupported) {
            ToastUtils.show("微信客户端未安装或不支持！");
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = APP_ID;
        payReq.partnerId = wxPayBean.getPartnerid();
        payReq.prepayId = wxPayBean.getPrepayid();
        payReq.nonceStr = wxPayBean.getNoncestr();
        payReq.timeStamp = wxPayBean.getTimestamp();
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = wxPayBean.getSign();
        msgApi.sendReq(payReq);
    }


    /**
     * Message code linking the Alipay result posted by aliPay to the case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 10;

    @Override
    public void onCompletion() {

    }

    @Override
    public void onImageCaptured(byte[] bytes) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean event) {
        // Events from other screens: 101 to 103 toast pay success, cancel and failure; 201 opens
        // the gift popup; 200 closes fan details; 205 and 204 open auction rules and records; 119
        // shows the fan rules; 202 shares the room.
        switch (event.getType()) {
            case 101:
                ToastUtils.show(getResources().getString(R.string.pay_success));
                break;
            case 102:
                ToastUtils.show(getResources().getString(R.string.pay_cancel));
                break;
            case 103:
                ToastUtils.show(getResources().getString(R.string.pay_failed));
                break;
            case 201:
                showGiftPop();
                break;
            case 200:
                if (fansDetailDialog.isShowing()) {
                    fansDetailDialog.dismiss();
                }
                break;
            case 205:
                showAuctionRuleDialog();
                break;
            case 204:
                showAuctionRecord();
                break;
            case 119:
                if (fansRulePop == null) {
                    // The fan rule dialog is built on the first 119 event and reused afterwards.
                    initFansRulePop();
                }
                fansRulePop.show();
                break;
            case 202:
                if (popMore != null && popMore.isShowing()) {
                    popMore.dismiss();
                }
                showMiniProgramDialog(roomInforBean.getRoomdata().getAnchorname() + "正在直播", 0, mBitmap, "living/pages/liveRoom/liveRoom?roomid=" +
                        roomInforBean.getRoomdata().getRoomid() + "&chatid=" + roomInforBean.getRoomdata().getChatid() + "&anchorid=" +
                        roomInforBean.getRoomdata().getUserid() + "&userCode=" + PreferencesUtils.getInstance().getString("recommend_code"));
                break;
        }
    }

    /**
     * Gift id of the last send request, reused for the fan task in the send reply.
     */
    private int curGitId = 0;

    /**
     * Handler on the main thread that receives the Alipay result map from the pay thread and
     * toasts the outcome.
     */
    private NoLeakHandler mHandler = new NoLeakHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    ZfbPayResult payResult = new ZfbPayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.show(getResources().getString(R.string.pay_success));
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.show(getResources().getString(R.string.pay_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调用ZFB支付
     */
    private void aliPay(final String payInfo) {

        // payV2 blocks until the user finishes, so it runs on its own thread. Double quotes are
        // stripped from the order string first, and the result map is posted to mHandler as
        // SDK_PAY_FLAG.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(LiveRoomActivity.this);
            Map<String, String> result = alipay.payV2(payInfo.replaceAll("\"", ""), true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    //连接融云

    private void initRongYListener() {
        // Connects with the token from URL_CREATE_RONG_TOKEN. On success, the chat room is joined
        // and the message listener added. A token error requests a new token, which comes back
        // through onChanged and connects again.
        RongIMClient.connect(rongyToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }

            @Override
            public void onSuccess(String s) {
                Log.e("rongy", "onSuccess");
                joinRoom();
                onMessageRec();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                Log.e("rongy", "onError & " + e.toString());
                if (e.getValue() == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT.getValue()) {
                    model.getRongImToken(userId);
                }
            }
        });
        // The status listener is added on each call and removed in destroy_2; its CONNECTED case
        // fills in the first chat entries.
        RongCoreClient.addConnectionStatusListener(this.csListener);
    }

    /**
     * 显示直播间介绍
     */
    private void showRoomIntroduce() {
        // Adds the anchor's room intro as a type-2 chat entry when config enables it. The insert
        // and scroll run on the main thread because the IM status callback calls this method.
        if (roomConfigBean != null && roomConfigBean.isRoomIntroduceEnable()) {
            ChatMessageBean messageBean = new ChatMessageBean(roomInforBean.getRoomdata().getAnchorname(), roomConfigBean.getRoomIntroduce(), 2);
            messageBean.setAvatar(Uri.parse(roomInforBean.getRoomdata().getAnchorheadimg()));
            chatBeans.add(messageBean);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerview.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
                }
            });
        }
    }

    /**
     * 进入房间
     */
    private void joinRoom() {
        // Joins the IM chat room by chat id and announces the entry with an "inRoom" message.
        // Nothing happens before room info arrives.
        if (roomInforBean == null) {
            return;
        }
        if (roomInforBean.getRoomdata() == null) {
            return;
        }
        RongIMClient.getInstance().joinChatRoom(roomInforBean.getRoomdata().getChatid(), -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Log.e("rongy", "加入房间成功");
                send("inRoom", "inRoom");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("rongy", "加入房间失败" + errorCode.code + " & " + errorCode);

            }
        });
    }

    /**
     * Sends a TextMessage to the room. The type goes into the shared userInfo's extra, which
     * receivers switch on. The content extra carries the sender's badge: "管理员", "小助理", "fs|" plus
     * the fan level for medal holders, or "fs|0". Empty text sends nothing.
     */
    private void send(String message, String type) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        TextMessage messageContent = TextMessage.obtain(message);
        if (!TextUtils.isEmpty(type)) {
            userInfo.setExtra(type);
        }
        if (roomCustomInfoBean != null && roomCustomInfoBean.getIsAssiser().equals("1")) {
            messageContent.setExtra("管理员");
        } else if (roomCustomInfoBean != null && roomCustomInfoBean.getIsSmallAssistant().equals("1")) {
            messageContent.setExtra("小助理");
        } else if (TextUtils.equals("200", fansIconState)) {//粉丝牌
            messageContent.setExtra("fs|" + fanTeamLevel);
        } else {//普通人
            messageContent.setExtra("fs|0");
        }
        io.rong.imlib.model.Message msg = io.rong.imlib.model.Message.obtain(targetId, conversationType, messageContent);

        RongIMClient.getInstance().sendMessage(msg, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                // The sender's own messages are echoed here after a successful send. Chat text is
                // added and the input cleared. A gift is queued in the reward layout, the gift
                // popup closes, and the SVGA effect plays whatever isShowGift says.
                String type = message.getContent().getUserInfo().getExtra();
                if (TextUtils.equals("chatMessage", type)) {
                    String curFansLevel = "200".equals(fansIconState) ? fanTeamLevel : "0";
                    addChatMessageWithClear(userName, userId, userAvatar, selfMessage, "chatMessage", curFansLevel);
                } else if (TextUtils.equals("sendGift", type)) {
                    TextMessage textMessage = (TextMessage) message.getContent();
                    SendGiftBean sendGiftBean = GsonUtils.fromJson(textMessage.getContent(), SendGiftBean.class);
                    rewardLayout.put(sendGiftBean);
                    if (!TextUtils.isEmpty(sendGiftBean.getGiftName())) {
                        try {
                            if (null != giftPopWindow && giftPopWindow.isShowing()) {
                                giftPopWindow.dismiss();
                            }
                            parser.decodeFromInputStream(openGiftSvga(sendGiftBean.getGiftName()), getCacheDir().getPath(), parseCompletion, true, null, null);
                        } catch (
                                Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Log.e("rongy", "消息发送成功" + type);
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Handler for pull retries; message 1 only logs the attempt and increments cReconnectCount.
     */
    private NoLeakHandler handler = new NoLeakHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Log.e("直播拉流", "重新拉流执行 , 第" + cReconnectCount + "次");
                    cReconnectCount++;
                    break;
            }
        }
    };

    /**
     * Id of the user targeted by the last follow or unfollow, compared with anchorId and the
     * packet sender when the reply arrives.
     */
    private int favUserId;

    /**
     * On every CONNECTED status, the two system tips, the room intro and the viewer's own entry
     * banner are added again. The other listed statuses only log.
     */
    private IRongCoreListener.ConnectionStatusListener csListener = new IRongCoreListener.ConnectionStatusListener() {
        @Override
        public void onChanged(ConnectionStatus status) {
            switch (status) {
                case CONNECTED://连接成功。
                    Log.e("rongy", "connected");
                    addSystemMessage("系统提示", getResources().getString(R.string.chat_system1));
                    addSystemMessage("", getResources().getString(R.string.chat_system2));
                    showRoomIntroduce();

                    runOnUiThread(() -> {
                        hornView.addQueue(new LiveRollMessageBean(1, userName));
                    });
                    break;
                case NETWORK_UNAVAILABLE://网络不可用。
                    Log.e("rongy", " NETWORK_UNAVAILABLE");
                    break;
                case CONN_USER_BLOCKED: //用户被封禁
                    Log.e("rongy", " CONN_USER_BLOCKED");
                    break;
            }
        }
    };
    /**
     * Registers rongImListener after the connection succeeds; destroy_2 removes it.
     */
    private void onMessageRec() {
        RongIMClient.addOnReceiveMessageListener(rongImListener);
    }

    /**
     * Handles every IM message for the current chat room. The type comes from the user-info extra,
     * falling back to the message extra and then the content extra. UI work is posted with
     * runOnUiThread so it runs on the main thread whatever thread delivers the message.
     */
    private OnReceiveMessageWrapperListener rongImListener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(io.rong.imlib.model.Message message, ReceivedProfile receivedProfile) {
            String extra = "";
            if(roomInforBean == null) {
                return;
            }
            // Messages for any other chat room are ignored.
            if (!message.getTargetId().equals(roomInforBean.getRoomdata().getChatid())) {
                return;
            }
            TextMessage data = (TextMessage) message.getContent();
            String userIds = "0";
            String nickname = "";
            Uri headImgUrl = Uri.parse("");
            if (message.getContent().getUserInfo() != null) {
                userIds = message.getContent().getUserInfo().getUserId();
                nickname = message.getContent().getUserInfo().getName();
                headImgUrl = message.getContent().getUserInfo().getPortraitUri();
                extra = message.getContent().getUserInfo().getExtra();
            } else {
                extra = message.getExtra();
            }
            if (TextUtils.isEmpty(extra)) {
                extra = ((TextMessage) message.getContent()).getExtra();
            }
            // The content extra is the sender's badge. The part after its first three characters
            // is the fan level; e.g. "fs|3" gives "3", while "管理员", three characters long, leaves
            // "0".
            String userBrand = message.getContent().getExtra();
            String fans = "0";
            if (!TextUtils.isEmpty(userBrand)) {
                if (userBrand.length() > 3) {
                    fans = userBrand.substring(3, userBrand.length());
                }
            }

            Log.e("onMessageRec", "extra:" + extra + " content:" + data.getContent() + "粉丝牌 : " +fans);
            if(TextUtils.isEmpty(extra)) {
                return;
            }
            // Messages that the isCommandFromAViewer check rejects for this sender and anchor are
            // dropped before dispatch.
            if (isCommandFromAViewer(extra, message.getSenderUserId(), roomInforBean.getRoomdata().getUserid())) {
                return;
            }
            switch (extra) {
                case "inRoom":
                    final LiveRollMessageBean rollMessage = new LiveRollMessageBean(1, nickname);
                    runOnUiThread(() -> {
                        hornView.addQueue(rollMessage);
                    });
                    break;
                case "chatMessage":
                    // Only the admin and assistant badges are passed as the brand; the fan level
                    // comes from the badge suffix.
                    addChatMessage(nickname, userIds, headImgUrl, data.getContent(), extra, ("管理员".equals(userBrand) || "小助理".equals(userBrand)) ? userBrand : "", fans);
                    break;
                case "rollMessage":
                    String rollMsg = data.getContent();
                    // Roll banners arrive as JSON for a LiveRollMessageBean.
                    final LiveRollMessageBean rollMessageBean = TopFunctionUtils.INSTANCE.fromJson(rollMsg, LiveRollMessageBean.class);
                    runOnUiThread(() -> {
                        hornView.addQueue(rollMessageBean);
                    });
                    break;
                case "reConnect":
                    RongIMClient.getInstance().disconnect();
                    addChatMessage(nickname, userIds, headImgUrl, "", extra, "", "0");
                    break;
                // The anchor ended the stream, so onLiveFinish closes the room.
                case "closeHost":
                    onLiveFinish();
                    break;
                // The anchor started explaining goods, so the goods window content is reloaded.
                case "ExplainProduct":
                    model.getWindowGoods(roomId);
                    break;
                case "sendGift":
                    // Skipped while gift effects are hidden. Otherwise the JSON gift is queued in
                    // the combo layout, and the SVGA file named after the gift is played; any
                    // failure is only printed.
                    if (!isShowGift) {
                        return;
                    }
                    SendGiftBean sendGiftBean = GsonUtils.fromJson(data.getContent(), SendGiftBean.class);
                    if (sendGiftBean != null) {
                        rewardLayout.put(sendGiftBean);
                        if (!TextUtils.isEmpty(sendGiftBean.getGiftName())) {
                            try {
                                parser.decodeFromInputStream(openGiftSvga(sendGiftBean.getGiftName()), getCacheDir().getPath(), parseCompletion, true, null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case "streamPause":
                    // 主播暂停信号
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The ViewStub is inflated on the first pause. After inflation,
                            // findViewById no longer finds the stub, so later pauses reuse the
                            // overlay kept in vStop.
                            vsStop = findViewById(R.id.vs_stop);
                            if (vsStop != null) {
                                vStop = vsStop.inflate();
                            }
                            vStop.setVisibility(View.VISIBLE);
                        }
                    });
                    break;
                case "streamResume":
                    // 主播继续信号
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (vStop != null) {
                                vStop.setVisibility(View.GONE);
                            }
                        }
                    });
                    break;
                case "personCountByRoom":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The content is the viewer count text shown as is.
                            tvRoomNum.setText(data.getContent() + "");
                        }
                    });
                    addChatMessage(nickname, userIds, headImgUrl, "", extra, "", "0");
                    break;
                case "refreshRank":
                case "refreshRankcontent":
                    // Rank JSON is handed to the model's postAudienceList.
                    AudienceBean mAudienceBean = GsonUtils.fromJson(data.getContent(), AudienceBean.class);
                    model.postAudienceList(mAudienceBean);
                    break;
                case "assisterOrManagerDelete":
                    Log.e("直播间小助理", data.getContent());
                    if (!TextUtils.isEmpty(data.getContent())) {
                        LiveAssisterManageBean liveAssisterManageBean = TopFunctionUtils.INSTANCE.fromJson(data.getContent(), LiveAssisterManageBean.class);
                        if (liveAssisterManageBean != null) {
                            // Role changes apply only when uid equals this viewer. Type 1 is admin
                            // and type 2 small assistant, and the flag in roomCustomInfoBean
                            // changes the badge that send attaches.
                            if (liveAssisterManageBean.getUid().equals(userId)) {
                                switch (liveAssisterManageBean.getAssisterTypeid()) {
                                    case 1:
                                        ToastUtils.show("您已被解除管理员");
                                        roomCustomInfoBean.setIsAssiser("0");
                                        break;
                                    case 2:
                                        ToastUtils.show("您已被解除小助理");
                                        roomCustomInfoBean.setIsSmallAssistant("0");
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case "assisterOrManagerAdd":
                    Log.e("直播间小助理", data.getContent());
                    if (!TextUtils.isEmpty(data.getContent())) {
                        LiveAssisterManageBean liveAssisterManageBean = TopFunctionUtils.INSTANCE.fromJson(data.getContent(), LiveAssisterManageBean.class);
                        if (liveAssisterManageBean != null) {
                            if (liveAssisterManageBean.getUid().equals(userId)) {
                                switch (liveAssisterManageBean.getAssisterTypeid()) {
                                    case 1:
                                        ToastUtils.show("您已被设置为管理员");
                                        roomCustomInfoBean.setIsAssiser("1");
                                        break;
                                    case 2:
                                        ToastUtils.show("您已被设置为小助理");
                                        roomCustomInfoBean.setIsSmallAssistant("1");
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case "userforbid":
                    // Mute and unmute update isForbid, which the chat input checks before opening.
                    if (TextUtils.equals(data.getContent(), userId)) {
                        ToastUtils.show("您已被禁言");
                        roomCustomInfoBean.setIsForbid("1");
                    }
                    break;
                case "userforbidRelieve":
                    if (TextUtils.equals(data.getContent(), userId)) {
                        ToastUtils.show("您已被解除禁言");
                        roomCustomInfoBean.setIsForbid("0");
                    }
                    break;
                case "kickOut":
                    // A kick closes the room when the content is this viewer's id.
                    if (TextUtils.equals(data.getContent(), userId)) {
                        ToastUtils.show("您已被踢出房间");
                        finish();
                    }
                    break;
                case "createMysteryBag":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Lucky-bag start: the content is split on "|" and needs at least
                            // three parts; e.g. "a|42|300" sets fortuneId "42" and starts a
                            // 300-second countdown.
                            String[] cjMsg = data.getContent().split("\\|");
                            if (cjMsg != null && cjMsg.length > 2) {
                                cjRv.setVisibility(View.VISIBLE);
                                countTimeTv.setVisibility(View.VISIBLE);
                                fortuneId = cjMsg[1];
                                int seconds = Integer.valueOf(cjMsg[2]);
                                initTimer(seconds);
                            }
                        }
                    });
                    break;
                case "openMysteryBag":
                    // The content is the subject id whose winners are fetched.
                    model.getRewardUsers(data.getContent());
                    break;
                case "refreshCoinsRedPackets":
                    model.getHbInfoList(roomId);
                    break;
                case "coinsChange":
                    String coinsChangeString = data.getContent();
                    Gson gson2 = new Gson();
                    CoinsChangeBean coinsChangeBean = gson2.fromJson(coinsChangeString, CoinsChangeBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Balance pushes apply only to this viewer's id; they update jdCount
                            // and the open gift popup.
                            if ((coinsChangeBean.getUserid() + "").equals(userId)) {
                                jdCount = coinsChangeBean.getCoins() + "";
                                if (giftPopWindow != null) {
                                    giftPopWindow.setJbCount(jdCount);
                                }
                            }
                        }
                    });
                    break;
                case "ActivityBidStart":
                    ToastUtils.show("竞价开始");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Bid start and end carry the auction id. The list dialog gets it when
                            // showing, and the detail dialog only when it shows the same id.
                            if (auctionDialog != null && auctionDialog.isShowing()) {
                                auctionDialog.onRecStartWorn(data.getContent());
                            }
                            if (auctionUnStartDetailDialog != null && auctionUnStartDetailDialog.isShowing()) {
                                if (TextUtils.equals(auctionUnStartDetailDialog.returnactivityBidID(), data.getContent())) {
                                    auctionUnStartDetailDialog.onRecStartWorn();
                                }
                            }
                        }
                    });

                    break;
                case "ActivityBidEnd":
                    ToastUtils.show("竞价结束");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (auctionDialog != null && auctionDialog.isShowing()) {
                                auctionDialog.onRecStopWorn(data.getContent());
                            }
                            if (auctionUnStartDetailDialog != null && auctionUnStartDetailDialog.isShowing()) {
                                if (TextUtils.equals(auctionUnStartDetailDialog.returnactivityBidID(), data.getContent())) {
                                    auctionUnStartDetailDialog.onRecStopWorn();
                                }
                            }
                        }
                    });
                    break;
                case "BidInfo":
                    String content2 = data.getContent();
                    Gson gson1 = new Gson();
                    AuctionPriceUpBean auctionPriceUpBean = gson1.fromJson(content2, AuctionPriceUpBean.class);
                    // A price update is appended to the detail dialog when it is showing.
                    if (auctionUnStartDetailDialog != null && auctionUnStartDetailDialog.isShowing()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                auctionUnStartDetailDialog.addOneRecycleViewData(auctionPriceUpBean);
                            }
                        });
                    }
                    break;
                case "roomFansTags":
                    // 粉丝团等级信息
                    AudienceBean.RankListBean fansTags = TopFunctionUtils.INSTANCE.fromJson(data.getContent(), AudienceBean.RankListBean.class);
                    model.setFansTag(fansTags);
                    break;
                case "addFav":
                    // 关注消息，不做处理
                    break;
                case "praiseCountByRoom":
                    runOnUiThread(() -> {
                        roomLikeNumTv.setText("点赞数" + data.getContent());
                    });
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Gift animation folder under the app files directory, set in onCreate.
     */
    private String svgaDirPath;

    /**
     * Opens giftName plus ".svga" inside svgaDirPath. Both paths are made canonical, and a name
     * that resolves outside the folder, e.g. one containing "../", raises FileNotFoundException
     * instead of being opened.
     */
    private FileInputStream openGiftSvga(String giftName) throws IOException {
        File baseDir = new File(svgaDirPath).getCanonicalFile();
        File file = new File(baseDir, giftName + ".svga").getCanonicalFile();
        if (!file.getPath().startsWith(baseDir.getPath() + File.separator)) {
            throw new FileNotFoundException(giftName);
        }
        return new FileInputStream(file);
    }

    /**
     * Plays a decoded gift animation once in the overlay view; decode errors are only logged.
     */
    SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            SVGADrawable drawable = new SVGADrawable(videoItem);
            svgaImageView.setImageDrawable(drawable);
            svgaImageView.setLoops(1);
            svgaImageView.startAnimation();
        }

        @Override
        public void onError() {
            Log.e("svga", "error");
        }
    };

    /**
     * Hides the assistant banner when it runs out; cancelled in destroy_2.
     */
    private CountDownTimer assistantCountTime;
    /**
     * Seconds the assistant banner stays visible.
     */
    private int assistantTime = 6;

    /**
     * Lucky-bag countdown. A running timer is replaced. Each tick writes the time from
     * StrUtils.timeParse to the icon label and to whichever dialog labels are bound, and at the
     * end the icon label turns invisible.
     */
    private void initTimer(int countTime) {
        Log.e("aaaaa1", "initTimer: ");
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(countTime * 1000, 1000) {
            @Override
            public void onTick(long l) {
                nowTime = StrUtils.timeParse(l);
                countTimeTv.setText(nowTime);
                if (popCountDownTv != null) {
                    popCountDownTv.setText(nowTime);
                }
                if (joinPopCountDownTv != null) {
                    joinPopCountDownTv.setText("倒计时： " + nowTime);
                }
            }

            @Override
            public void onFinish() {
                countTimeTv.setVisibility(View.INVISIBLE);
                timer.cancel();
            }
        };
        timer.start();
    }

    /**
     * Draw result dialog. A lost draw shows the leaf image. A win shows the prize name, with the
     * prize image for type "1" or a coin image otherwise. The winners button swaps this dialog for
     * the winner list.
     */
    private void showCjResultPop(RewardUserBean rewardUserBean) {
        CustomDialog.show(LiveRoomActivity.this, R.layout.dialog_cj_result, (dialog, v) -> {
            TextView resultTv = v.findViewById(R.id.resultTv);
            TextView expTv = v.findViewById(R.id.expTv);
            TextView showUserTv = v.findViewById(R.id.showUserTv);
            ImageView imageView = v.findViewById(R.id.typeImage);
            showUserTv.setVisibility(View.VISIBLE);
            showUserTv.setOnClickListener(view -> {
                showRewardUsers(rewardUserBean.awards);
                dialog.doDismiss();
            });

            SuperTextView superTextView = v.findViewById(R.id.sureTv);
            superTextView.setOnClickListener(view -> {
                dialog.doDismiss();
            });
            if (!rewardUserBean.isAward) {
                expTv.setText("送您一个好运气~");
                resultTv.setText("没抽中福袋");
                imageView.setImageResource(R.mipmap.cj_leaf);
            } else {
                if (rewardUserBean.meAwardInfo != null) {
                    expTv.setText("获得" + rewardUserBean.meAwardInfo.prizeName);
                    resultTv.setText("恭喜抽中福袋");
                    if (rewardUserBean.meAwardInfo.typeId.equals("1")) {
                        Glide.with(LiveRoomActivity.this).load(rewardUserBean.meAwardInfo.prizeImage).into(imageView);
                    } else {
                        imageView.setImageResource(R.mipmap.live_hb_dialog_coin);
                    }
                }
            }

        }).setCancelable(true);
    }

    /**
     * Winner list dialog; the count reads 0 for a null or empty list.
     */
    private void showRewardUsers(List<RewardUserBean.AwardsBean> list) {
        CustomDialog.show(LiveRoomActivity.this, R.layout.dialog_cj_reward_users, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RecyclerView userRecycleView = v.findViewById(R.id.userRecycleView);
                userRecycleView.setLayoutManager(new LinearLayoutManager(LiveRoomActivity.this));
                RewardUserAdapter adapter = new RewardUserAdapter(R.layout.item_dialog_hb_result_list, list);
                userRecycleView.setAdapter(adapter);
                ImageView exitImg = v.findViewById(R.id.closePop);
                exitImg.setOnClickListener(view -> {
                    dialog.doDismiss();
                });
                TextView countTv = v.findViewById(R.id.countTv);
                countTv.setText("共" + ((list != null && list.size() > 0) ? list.size() : 0) + "人");
            }
        }).setCancelable(true);
    }

    /**
     * Sign-up dialog. DialogSettings is global, so the MIUI light style is set right before each
     * show. The join button calls joinFortune only when the spend condition is met, and its colour
     * reflects that state.
     */
    private void showDoubleElevenPop(FortuneBean fortuneBean) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.bottom_double_eleven_pop, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView questionImg = v.findViewById(R.id.questionImg);
                questionImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                        showCjExplainPop();
                    }
                });
                // Bound to the field so initTimer updates this dialog's countdown.
                popCountDownTv = v.findViewById(R.id.popCountDownTv);
                TextView rewardTv = v.findViewById(R.id.rewardTv);
                rewardTv.setText(fortuneBean.prizeName + ">");
                rewardTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                        showCjRewardPop(fortuneBean.prizeName, fortuneBean.prizeImg, fortuneBean.typeId);
                    }
                });
                TextView rewardMessageTv = v.findViewById(R.id.rewardMessageTv);
                rewardMessageTv.setText(fortuneBean.jackpotCount + "个福袋");
                TextView conditionTv = v.findViewById(R.id.conditionTv);
                // The spend limit is formatted by StrUtils.formatPrice before being shown in yuan.
                conditionTv.setText("消费达标:累计消费金额达到" + StrUtils.formatPrice(fortuneBean.limit) + "元");
                TextView conditionStateTv = v.findViewById(R.id.conditionStateTv);
                SuperTextView joinInStv = v.findViewById(R.id.joinIn);
                if (fortuneBean.isSatisfy) {
                    conditionStateTv.setText("已达成");
                    joinInStv.setSolid(getResources().getColor(R.color.cj_dark_red));
                } else {
                    conditionStateTv.setText("未达成");
                    joinInStv.setSolid(getResources().getColor(R.color.cj_right_red));
                }
                joinInStv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (fortuneBean.isSatisfy) {
                            model.joinFortune(String.valueOf(fortuneBean.subjectId), roomId);
                            dialog.doDismiss();
                        } else {
                            ToastUtils.show("未达成条件");
                        }
                    }
                });
            }
        }).setAlign(BaseDialog.ALIGN.BOTTOM).setCancelable(true);
    }

    private void showCjExplainPop() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.bottom_cj_explain, (dialog, v) -> {
            ImageView closeImg = v.findViewById(R.id.closeImg);
            closeImg.setOnClickListener(view -> {
                dialog.doDismiss();
            });
        }).setAlign(BaseDialog.ALIGN.BOTTOM).setCancelable(true);
    }

    /**
     * Prize detail dialog; type "1" loads the prize image with a fallback, and other types show a
     * coin.
     */
    private void showCjRewardPop(String name, String imgUrl, String type) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.bottom_cj_reward, (dialog, v) -> {
            ImageView closeImg = v.findViewById(R.id.closeImg);
            ImageView rewardImg = v.findViewById(R.id.rewardImg);
            closeImg.setOnClickListener(view -> {
                dialog.doDismiss();
            });
            TextView cjTiTle = v.findViewById(R.id.cjTitle);
            cjTiTle.setText(name);
            TextView rewardNameTv = v.findViewById(R.id.rewardNameTv);
            rewardNameTv.setText(name);
            if (type.equals("1")) {
                Glide.with(LiveRoomActivity.this).load(imgUrl).error(R.mipmap.cj_rerward).into(rewardImg);
            } else {
                rewardImg.setImageResource(R.mipmap.live_hb_dialog_coin);
            }

        }).setAlign(BaseDialog.ALIGN.BOTTOM).setCancelable(true);
    }

    /**
     * Joined dialog, kept in customDialog so the results reply can close it; its countdown label
     * is bound for initTimer.
     */
    private void showCjJoinedPop(FortuneBean fortuneBean) {
        customDialog = CustomDialog.build(LiveRoomActivity.this, R.layout.dialog_cj_joined, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView rewardTv = v.findViewById(R.id.rewardTv);
                rewardTv.setText(fortuneBean.prizeName);
                TextView explainTv = v.findViewById(R.id.explainTv);
                explainTv.setText(fortuneBean.jackpotCount + "个福袋");
                joinPopCountDownTv = v.findViewById(R.id.countDownTv);
                ImageView closePop = v.findViewById(R.id.closePop);
                closePop.setOnClickListener(view -> {
                    dialog.doDismiss();
                });
            }
        });

        customDialog.setCancelable(true);
        customDialog.show();
    }

    /**
     * Announces the room close with its id over EventBus, opens the finished screen with the
     * anchor's avatar and name, and closes this room.
     */
    private void onLiveFinish() {
        EventBus.getDefault().post(new EventBusEvent("closeLive", Integer.valueOf(roomInforBean.getRoomdata().getRoomid())));
        LiveRoomOverActivity.goAction(this,
                roomInforBean.getRoomdata().getRoomid(),
                roomInforBean.getRoomdata().getAnchorheadimg(),
                roomInforBean.getRoomdata().getAnchorname());

        finish();
    }

    // 添加消息
    private void addChatMessage(final String name, final String userId, final Uri avatar, final String message, String type, String fansBrand, String fansLevel) {
        // Empty messages are dropped. Building and inserting run on the main thread. Assistant
        // messages go to the temporary banner for assistantTime seconds instead of the list, and
        // all others are appended and scrolled to.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> {
            ChatMessageBean bean = new ChatMessageBean(name, userId, message, avatar, type, 1);
            bean.setFansBrand(fansBrand);
            // The author's rank comes from the model's rank data.
            bean.setFansBrandRank(model.getRank(userId));
            bean.setFansLevel(fansLevel);
            bean.setFansTeamName(fansTeamName);
            if (fansBrand.equals("小助理")) {
                assistantTv.setVisibility(View.VISIBLE);
                SpannableStringBuilder spanStr = new SpannableStringBuilder();
                spanStr.append(" ");
                Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_live_assistant);
                ImageSpan image1 = new ImageSpan(this, bitmap1);
                spanStr.setSpan(image1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.append(" " + bean.getMessage());
                assistantTv.setText(spanStr);
                startAssistantCountDown(assistantTime);
            } else {
                chatBeans.add(bean);
                chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerview.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
            }
        });
    }

    /**
     * Local echo of the viewer's own chat message. The badge comes from the viewer's own roles,
     * and afterwards selfMessage and the input are cleared so the next send starts empty.
     */
    private void addChatMessageWithClear(final String name, final String userId, final Uri avatar, final String message, String type, String fansLevel) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> {
            ChatMessageBean bean = new ChatMessageBean(name, userId, message, avatar, type, 1);
            String fansBrand = roomCustomInfoBean.getIsAssiser().equals("1") ? "管理员" : roomCustomInfoBean.getIsSmallAssistant().equals("1") ? "小助理" : "";
            bean.setFansBrand(fansBrand);
            bean.setFansBrandRank(model.getRank(userId));
            bean.setFansLevel(fansLevel);
            bean.setFansTeamName(fansTeamName);
            if (roomCustomInfoBean.getIsSmallAssistant().equals("1")) {
                assistantTv.setVisibility(View.VISIBLE);
                SpannableStringBuilder spanStr = new SpannableStringBuilder();
                spanStr.append(" ");
                Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_live_assistant);
                ImageSpan image1 = new ImageSpan(this, bitmap1);
                spanStr.setSpan(image1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.append(" " + bean.getMessage());
                assistantTv.setText(spanStr);
                startAssistantCountDown(assistantTime);
            } else {
                chatBeans.add(bean);
                chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerview.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
            }
            selfMessage = "";
            chatLayout.getMessageEt().setText("");
        });
    }

    /**
     * Restarts the banner countdown. Only onFinish acts, hiding the banner after time seconds.
     */
    private void startAssistantCountDown(int time) {
        if (assistantCountTime != null) {
            assistantCountTime.cancel();
        }
        assistantCountTime = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                assistantTv.setVisibility(View.GONE);
            }
        };
        assistantCountTime.start();
    }

    /**
     * Adds a type-0 system entry and scrolls to it on the main thread.
     */
    private void addSystemMessage(final String nickname, final String messageTip) {
        runOnUiThread(() -> {
            ChatMessageBean bean = new ChatMessageBean(nickname, messageTip, 0);
            chatBeans.add(bean);
            chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
            LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerview.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
        });
    }

    // 礼物特效
    private void onGiftSendReceive() {
        // Adapter for the combo gift layout. Two gifts with the same gift id and user id form one
        // combo, and an update adds the new count to the shown total; e.g. x3 plus a send of 2
        // shows x5.
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {

            @Override
            public View onInit(View view, SendGiftBean bean) {
                ImageView avatar = view.findViewById(R.id.avatar);
                TextView senderName = view.findViewById(R.id.senderNameTv);
                TextView anchorName = view.findViewById(R.id.anchorTv);
                ImageView giftImg = view.findViewById(R.id.giftImg);
                TextView count = view.findViewById(R.id.countTv);

                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners((int) getResources().getDimension(R.dimen.px100)));
                GlideUtils.getInstance().loadImageWithOptions(LiveRoomActivity.this, bean.getUserAvatar(), avatar, requestOptions);

                senderName.setText(bean.getUserName());
                anchorName.setText("送给 " + bean.getAnchorName());
                Glide.with(LiveRoomActivity.this).load(bean.getGiftImg()).into(giftImg);
                count.setText("x" + bean.getTheSendGiftSize());
                // The running total starts at the first send's size.
                bean.setTheGiftCount(bean.getTheSendGiftSize());
                return view;
            }

            @Override
            public View onUpdate(View view, SendGiftBean bean, SendGiftBean bean2) {
                ImageView giftImg = view.findViewById(R.id.giftImg);
                Glide.with(LiveRoomActivity.this).load(bean2.getGiftImg()).into(giftImg);
                TextView tv = view.findViewById(R.id.countTv);
                int count = bean.getTheGiftCount() + bean2.getTheSendGiftSize();
                tv.setText("x" + count);

                NumAnim animator = new NumAnim();
                animator.start(tv);
                bean.setTheGiftCount(count);
                return view;
            }

            @Override
            public void addAnim(View view) {
                TextView tv = view.findViewById(R.id.countTv);
                ImageView imageView = view.findViewById(R.id.giftImg);
                Animation inAnim = AnimUtils.getInAnimation(LiveRoomActivity.this);
                Animation inAnim2 = AnimUtils.getInAnimation(LiveRoomActivity.this);
                // The count hides while the gift image flies in and reappears with a number
                // animation when that animation ends.
                final NumAnim animator = new NumAnim();
                inAnim2.setStartTime(500);
                inAnim2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tv.setVisibility(View.VISIBLE);
                        animator.start(tv);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                view.startAnimation(inAnim);
                imageView.startAnimation(inAnim2);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(LiveRoomActivity.this);
            }

            @Override
            public boolean checkUnique(SendGiftBean bean, SendGiftBean bean2) {
                return bean.getTheGiftId() == bean2.getTheGiftId() && bean.getTheUserId() == bean2.getTheUserId();
            }

            // Gives the layout its own clone of the bean, or null when cloning fails.
            @Override
            public SendGiftBean generateBean(SendGiftBean sendGiftBean) {
                try {
                    return (SendGiftBean) sendGiftBean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onComboEnd(SendGiftBean bean) {
            }

            @Override
            public void onKickEnd(SendGiftBean bean) {
            }
        });
    }

    /**
     * True between onPause and onResume; a first frame that arrives in that window pauses the
     * player.
     */
    private boolean isHidden = false;

    /**
     * Pauses playback and gift effects on every pause. When the activity is finishing, the exit
     * transition is suppressed and teardown runs here instead of waiting for onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e("直播拉流", "onPause");
        isHidden = true;
        if (isFinishing()) {
            overridePendingTransition(0, 0);
            destroy_2();
        }
        if (null != rewardLayout) {
            rewardLayout.onPause();
        }
        // 暂停播放器
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    /**
     * Resumes gift effects and restarts the stream from pullString, since onPause paused it. It
     * reloads custom info so balance, follow and role changes made elsewhere show, and closes any
     * floating player window.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != rewardLayout) {
            rewardLayout.onResume();
        }
        isHidden = false;
        if (mVideoView != null) {
            mVideoView.setVideoPath(pullString);
            mVideoView.start();
        }

        if (roomInforBean != null && roomInforBean.getRoomdata() != null) {
            model.getRoomCustomInfo(roomId, roomInforBean.getRoomdata().getUserid() + "");
        }
        FloatWindowManage.INSTANCE.closeFloatingWindow();
    }

    /**
     * 分享
     */
    public void showShareDialog(String title, String text, String cover, Bitmap urlString, final int shareType) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        List<ShareDialog.Item> list = new ArrayList<>();

        list.add(new ShareDialog.Item(LiveRoomActivity.this, R.mipmap.img_wechat_material, getResources().getString(R.string.wechat)));
        ShareDialog.show(LiveRoomActivity.this, list, new ShareDialog.OnItemClickListener() {
            @Override
            public boolean onClick(ShareDialog dialog, int index, ShareDialog.Item item) {
                new ShareParams();
                return false;
            }
        }).setTitleTextInfo(new TextInfo().setFontColor(getResources().getColor(R.color.black)));
    }

    //分享小程序
    private void showMiniProgramDialog(String text, int type, Bitmap urlString, String coverUrl) {
        // Shares the room as a WeChat mini program card. The text and page path must be non-empty.
        // The bitmap becomes the card image when present; otherwise the default cover path is
        // used. Results come back to onComplete, onError or onCancel.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(coverUrl)) {
            ShareParams shareParams = new ShareParams();
            if (urlString == null) {
                shareParams.setMiniProgramImagePath(AppConstant.defaultRoomShareCover);
            } else {
                shareParams.setMiniProgramImageData(urlString);
            }
            shareParams.setShareType(10);
            shareParams.setTitle(text);
            shareParams.setText(roomInforBean.getRoomdata().getContent());
            shareParams.setUrl(ApiConstant.BASE_URL);
            shareParams.setMiniProgramWithShareTicket(false);
            shareParams.setMiniProgramType(type);
            shareParams.setMiniProgramPath(coverUrl);//小程序页面路径
            shareParams.setMiniProgramUserName("MINI_PROGRAM_USER_NAME");
            JShareInterface.share(Wechat.Name, shareParams, this);
        } else {
            ToastUtils.show("请重试!");
        }
    }

    /**
     * A completed share is recorded, and members report fan task 3 with gift id 0.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.show("分享成功");
        model.addShareRecord(roomInforBean.getRoomdata().getRoomid());
        if ("1".equals(isJoinFanTeam)) {
            model.finishFansTask(Integer.valueOf(userId), anchorId, Integer.valueOf(roomId), 0, 3);
        }
    }

    @Override
    public void onError(Platform platform, int i, int i1, Throwable throwable) {
        ToastUtils.show("分享失败");

        Log.e(getClass().getName(), "share onError");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.show("分享关闭");

        Log.e(getClass().getName(), "share onCancel");
    }

    /**
     * Only user messages (type 1) open a profile card when tapped.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMessageBean user = (ChatMessageBean) adapter.getData().get(position);
        if (user.getType() == 1) {
            model.getSimpleUserInfo(user.getId(), roomId, roomInforBean.getRoomdata().getUserid() + "");
        }
    }

    /**
     * Timer for the goods window; cancelled when restarted and in destroy_2.
     */
    private CountDownTimer goodsWindowTimer;

    /**
     * Hides the window, then runs a 15-second timer. On the tick whose remaining whole seconds are
     * 12, about three seconds in, the window shows the goods image and price and the chat narrows.
     * When the timer finishes, the window hides again.
     */
    private void initGoodsWindowTimer(String goodsSmallImg, String salePrice, int goodId) {
        goodsWindowRl.setVisibility(View.GONE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(goodsChatLayout);
        constraintSet.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
        constraintSet.applyTo(goodsChatLayout);
        if (goodsWindowTimer != null) {
            goodsWindowTimer.cancel();
            goodsWindowTimer = null;
        }
        goodsWindowTimer = new CountDownTimer(15 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                if ((l / 1000) == 12) {
                    goodsWindowRl.setVisibility(View.VISIBLE);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(goodsChatLayout);
                    constraintSet.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.goodsWindowRl, ConstraintSet.START);
                    constraintSet.applyTo(goodsChatLayout);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerview.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);

                    goodsImg.setUrlImage(goodsSmallImg);
                    goodsPrice.setText(salePrice);
                    windowGoodsId = goodId;
                }
            }

            @Override
            public void onFinish() {
                goodsWindowRl.setVisibility(View.GONE);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(goodsChatLayout);
                constraintSet.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
                constraintSet.applyTo(goodsChatLayout);
            }
        };
        goodsWindowTimer.start();
    }

    /**
     * Join dialog for non-members, with the anchor's avatar and the member count. Join leads to a
     * paid confirmation, and the count opens the member list dialog, which is built once.
     */
    private void showJoinFansTeam() {

        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(LiveRoomActivity.this, R.layout.dialog_live_fans_team, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView imageView = v.findViewById(R.id.anchorAvatar);
                GlideUtils.getInstance().loadImage(LiveRoomActivity.this, roomInforBean.getRoomdata().getAnchorheadimg(), imageView);
                ImageView joinFansTeam = v.findViewById(R.id.joinFansTeam);
                Glide.with(LiveRoomActivity.this).load(R.mipmap.add_fans_team).into(joinFansTeam);
                joinFansTeam.setOnClickListener(vs -> {
                    dialog.doDismiss();
                    showJoinFanSurePop();
                });
                TextView fansTeamName = v.findViewById(R.id.fansTeamName);
                fansTeamName.setText(roomInforBean.getRoomdata().getAnchorname() + "的粉丝团");
                TextView fansTeamCount = v.findViewById(R.id.fansTeamCount);

                fansTeamCount.setText("团成员" + anchorFansTeamDetailBean.liveFansTeamPCount + " >");
                fansTeamCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (fansTeamMemberDialog == null) {
                            fansTeamMemberDialog = new FansTeamMemberDialog(LiveRoomActivity.this,
                                    model, anchorFansTeamDetailBean.liveFansTeamId, anchorId,true);
                        }
                        dialog.doDismiss();
                        fansTeamMemberDialog.show();
                        fansTeamMemberDialog.getDatas();
                    }
                });
            }
        }).setCancelable(true).setAlign(BaseDialog.ALIGN.BOTTOM);
    }

    /**
     * 初始化规则弹窗
     */
    private void initFansRulePop() {
        // Fan rule dialog, built on the first 119 event and reshown after that.
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        fansRulePop = CustomDialog.build(LiveRoomActivity.this, R.layout.dialog_fans_rule, (dialog, v) -> {

            ImageView backBtn = v.findViewById(R.id.backBtn);
            backBtn.setOnClickListener(v1 -> {
                dialog.doDismiss();
            });
        }).setCancelable(true).setAlign(BaseDialog.ALIGN.BOTTOM);

    }

    private CustomDialog fansRulePop;

    /**
     * Confirmation before joining. OK calls joinInFansTeam with the team's open value, and the
     * reply is handled as URL_JOIN_FANS_TEAM. The iOS style set here stays global until another
     * dialog sets its own.
     */
    private void showJoinFanSurePop() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;

        MessageDialog.show(LiveRoomActivity.this, "", "本次消费需支付1鲸币，确认支付吗?", "确认", "取消").setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                baseDialog.doDismiss();
                return false;
            }
        }).setOnOkButtonClickListener((baseDialog, v) -> {
            baseDialog.doDismiss();
            model.joinInFansTeam(anchorId, roomCustomInfoBean.getIsOpenFanTeam(), roomId);
            return false;
        });

    }

    /**
     * 拍卖规则弹窗
     */
    private AuctionRuleDialog auctionRuleDialog;

    /**
     * Rules dialog. On dismiss, the auction list reopens and openListDialog is set, so a later
     * record dialog also returns to the list.
     */
    private void showAuctionRuleDialog() {
        if (auctionRuleDialog == null) {
            auctionRuleDialog = new AuctionRuleDialog(this);
        }
        auctionRuleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (auctionDialog != null) {
                    auctionDialog.show();
                    openListDialog = true;
                }
            }
        });
        auctionRuleDialog.show();
    }

    /**
     * 拍卖记录
     */
    private AuctionRecordDialog auctionRecordDialog;

    /**
     * Record dialog. A dismiss reopens the list only while openListDialog is true, and any item
     * callback clears that flag.
     */
    private void showAuctionRecord() {

        if (auctionRecordDialog == null) {
            auctionRecordDialog = new AuctionRecordDialog(this, model, roomId);
        }
        auctionRecordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (auctionDialog != null && openListDialog) {
                    auctionDialog.show();
                }
            }
        });
        auctionRecordDialog.setListener(new OnDialogClickListener() {
            @Override
            public void onClick(int type, Object object) {
                openListDialog = false;
            }
        });
        auctionRecordDialog.show();
    }

    /**
     * Whether closing the record dialog returns to the auction list.
     */
    private boolean openListDialog = true;

    /**
     * A new detail dialog is made for each auction id and kept in auctionUnStartDetailDialog so IM
     * bid messages reach it.
     */
    private void showAuctionDetailDialog(String activityBidID) {
        auctionUnStartDetailDialog = new AuctionUnStartDetailDialog(this, model, activityBidID);
        auctionUnStartDetailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                if (auctionDialog != null && openDialog1) {
                    auctionDialog.show();
                }
            }
        });
        auctionUnStartDetailDialog.show();


    }

    /**
     * 拍卖弹窗
     */
    private AuctionDialog auctionDialog;

    @Override
    public void onPrepared(int preparedTime) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
