/*
 * Shows a live stream in one room and runs the room's chat, gifts, coin red packets, lottery bags,
 * featured-goods window, fan team and coin top-ups around it. onCreate requests the anchor's room
 * info, and every server response comes back through the model's live data into onChanged, which
 * branches on funcType. The room-info response starts playback and fires the custom-info, config,
 * join and lottery requests. The config response leads to a chat token, then initRongYListener
 * connects, joins the chat room and installs rongImListener. That listener maps each message's
 * extra tag to a numeric case that updates views, timers and roomCustomInfoBean. Outgoing chat
 * passes a sensitive-word check and an audit before send(), and destroy_2 releases player, chat,
 * timers and EventBus at most once.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.Window;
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
import com.aliyun.liveplayer.AliLivePlayer;
import com.aliyun.liveplayer.AliLivePlayerFactory;
import com.aliyun.liveplayer.AliLivePlayerObserver;
import com.aliyun.liveplayer.define.AliLivePlayerConfig;
import com.aliyun.liveplayer.define.ErrorInfo;
import com.aliyun.liveplayer.define.FrameInfo;
import com.aliyun.liveplayer.define.InfoBean;
import com.aliyun.liveplayer.define.MirrorMode;
import com.aliyun.liveplayer.define.ScaleMode;
import com.aliyun.player.AliPlayerGlobalSettings;
import com.blankj.utilcode.util.GsonUtils;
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
 * Besides the view clicks, this activity receives JShare results through PlatActionListener and
 * chat-row taps through the adapter item listener, so onComplete, onError, onCancel and
 * onItemClick here are callbacks from those libraries.
 */
public class LiveRoomAliActivity extends LiveRoomUiActivity implements View.OnClickListener, PlatActionListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Public and static so other classes can read the app id of the last WeChat payment; weChatPay
     * overwrites it from each pay bean before it builds the PayReq.
     */
    public static String APP_ID;
    /**
     * Message.what tag that aliPay's background thread uses to hand the PayTask result map to
     * mHandler; handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 10;

    /**
     * Filled by the URL_ROOM_CONFIG response; showGiftPop reads getAnchorUserNickHeading from it
     * without a null check, so the gift panel needs this response to have arrived.
     */
    private RoomConfigBean roomConfigBean;        // 房间配置
    RoomCustomInfoBean roomCustomInfoBean;//房间定制化信息
    /**
     * Read once in initData; 0 and 1 choose between the in-app payment SDKs and the web page or
     * WeChat mini program flows in the invest responses, and any other value makes those branches
     * do nothing.
     */
    int appPayStore;
    /**
     * Null until the first audience-list response; URL_LIVE_ROOM_USER_LIST uses that null to tell
     * the first load, which only feeds the avatar row, from later loads, which also open the
     * bottom sheet.
     */
    AudienceBean audienceBean;

    /**
     * Drives the featured-goods window: it shows the window about three seconds after start and
     * hides it when the 15-second run ends.
     */
    private CountDownTimer goodsWindowTimer;        // 购物车弹窗计时器
    /**
     * Red-packet countdown for the first packet in hbInfoListBean; cancelled and nulled when no
     * packet is left and in destroy_2.
     */
    private CountDownTimer hbTimer;        // 红包计时器
    /**
     * Lottery-bag countdown started by the first fortune info or a createMysteryBag message; each
     * tick writes into up to three text views.
     */
    private CountDownTimer timer;        // 抽奖计时器
    /**
     * Last countdown text the lottery timer produced, formatted by StrUtils.timeParse from the
     * milliseconds left.
     */
    private String nowTime;//现在抽奖时间
    /**
     * Coin balance kept as a decimal string; set from custom info, from the integral in each
     * gift-send result and from coinsChange messages for this user, and compared with a gift's
     * total cost before sending.
     */
    private String jdCount = "0";
    /**
     * Holds "0" or "1" as the server sends it; "1" makes gift and share results report fan tasks
     * and hides the gift panel's join banner.
     */
    private String isJoinFanTeam = "0";

    /**
     * isFirstInRoom lets only the first fortune-info response start the countdown; later responses
     * open a pop instead. enableLog is declared above aliLivePlayer, so its initializer has
     * already run and the factory receives true.
     */
    private boolean isFirstInRoom = true, enableLog = true;        // 是否首次进入房间  是否打印直播日志

    /**
     * Set in onCreate from the app's private files directory; svgaGiftFile resolves gift names
     * only inside this directory.
     */
    private String svgaDirPath;        // svga 礼物文件目录

    /**
     * Latest red-packet list; setHbLayout and showQhbDialog only ever use the packet at index 0.
     */
    private LiveHbInfoListBean hbInfoListBean;
    /**
     * The packet the open dialog is showing; follow and unfollow results update its follow flag
     * when the sender matches, and a grab result resets it to null.
     */
    private LiveHbInfoListBean.CoinRedPacketBean oneHbBean;
    /**
     * Created on the first showHbDialog call and reused; the create-packet response dismisses it.
     */
    private LiveHbListDialog liveHbListDialog;
    private FansDetailDialog fansDetailDialog;
    private FansTeamMemberDialog fansTeamMemberDialog;
    /**
     * Built lazily on the first redPkg click with roomInforBean as it was then, and reused for
     * every later click.
     */
    private PopSalesGoods popSalesGoods;
    /**
     * Points at the countdown view of the last lottery pop that was bound; the lottery timer keeps
     * writing into it after that pop closes.
     */
    private TextView popCountDownTv;
    /**
     * Kept so showInputDialog can remove the previous watcher before it adds a new one; without
     * this every opening of the input would stack another watcher on the same EditText.
     */
    private TextWatcher chatTextWatcher;
    BasePopupWindow popMore;
    /**
     * One list reused across gift-list responses: it is cleared and refilled, then handed to
     * giftPopWindow.setData, so the panel and this field share the same entries.
     */
    private List<GiftBean> giftListBeanLists = new ArrayList<>();

    /**
     * 阿里云
     */
    private AliLivePlayer aliLivePlayer = AliLivePlayerFactory.createAliLivePlayer(MyApplication.getMyApplication(), enableLog);

    /**
     * 支付宝支付结果
     */
    private NoLeakHandler mHandler = new NoLeakHandler(this) {
        // Runs the PayTask result posted by aliPay on the handler's looper, so the toast is not
        // shown from the payment thread.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // The map is wrapped in ZfbPayResult and its status compared with the literal
                // "9000"; any other status, including null (TextUtils.equals handles null), shows
                // the failure toast.
                if (TextUtils.equals(new ZfbPayResult((Map) msg.obj).getResultStatus(), "9000")) {
                    ToastUtils.show(getResources().getString(R.string.pay_success));
                } else {
                    ToastUtils.show(getResources().getString(R.string.pay_failed));
                }
            }
        }
    };

    /** ================ Activity 生命周期部分 ================ */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The room-info request goes out before the views exist; its answer is handled only by the
        // observer initData registers, so initData has to stay in this method for that response to
        // be seen.
        super.onCreate(savedInstanceState);
        // The "/svga/礼物包/" subfolder of the private files directory; incoming gift names are
        // resolved only under this path.
        svgaDirPath = getFilesDir() + "/svga/礼物包/";
        model.getAnchorRoomInfo(roomId);
        // Ends any chat connection left open before this room, so the connect in initRongYListener
        // starts from a disconnected client; destroy_2 disconnects again on the way out.
        RongIMClient.getInstance().disconnect();
        // Loads the native library named RtsSDK before initPlayer configures the player.
        System.loadLibrary("RtsSDK");
        initView();
        initChatLay();
        initListener();
        initPlayer();
        initData();
    }

    /**
     * Only forwards to the superclass; the extras of the new intent are not read here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 初始化聊天布局
     */
    private void initChatLay() {
        // The chat input lives in a transparent Dialog pinned to the bottom of the screen, with
        // MATCH_PARENT width and WRAP_CONTENT height; touching outside cancels it.
        chatLayout = new ChatInputView(this);
        dialog = new Dialog(this, R.style.transparencyDlg);
        dialog.setContentView(chatLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        chatLayout.getSendTv().setOnClickListener((view) -> {
            // selfMessage starts a three-step chain: filterWord answers URL_SENSITIVE_WORD, which
            // calls checkWord, whose URL_AUDIT_TEXT answer calls send(selfMessage, "chatMessage"),
            // and that send's success adds the line locally and then clears selfMessage.
            selfMessage = chatLayout.getMessageEt().getText().toString().trim();
            model.filterWord(selfMessage);
            // The view is hidden and the keyboard closed before the dialog goes, so
            // showInputDialog has to set it visible again the next time.
            chatLayout.setVisibility(View.GONE);
            KeyBoardUtils.closeKeyboard(chatLayout.getMessageEt());
            dialog.dismiss();
        });
    }

    /**
     * 设置监听
     */
    private void initListener() {
        // Every click target below is routed to the same onClick, whether passed as a method
        // reference or as this.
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
        cjRv.setOnClickListener(this);
        hbRv.setOnClickListener(this);
        fansTeamImg.setOnClickListener(this);
        // The gift adapter has to be in place before the chat connection can deliver any gift
        // message to rewardLayout.
        onGiftSendReceive();
        // Registered once per activity; destroy_2 unregisters it and its isDestroyed guard keeps
        // that to a single unregister.
        EventBus.getDefault().register(this);
        // Chat-row taps go to onItemClick, which only reacts to rows of type 1.
        chatAdapter.setOnItemClickListener(this);
    }

    /**
     * Empty hook that onResume calls; playback itself is resumed through aliLivePlayer.
     */
    public void startPlay() {
    }

    /**
     * Empty hook that onPause calls; aliLivePlayer.pause does the stopping.
     */
    public void stopPlay() {
    }

    /**
     * 阿里拉流初始化
     */
    private void initPlayer() {
        // Binds the player to aliVideoView, turns HTTP/2 off in the player's global settings,
        // applies the delay and buffer values, fills the view and sets no mirroring. The observer
        // is set last, so every player callback goes to aliLivePlayerObserver.
        aliLivePlayer.setRenderView(aliVideoView);
        AliPlayerGlobalSettings.setUseHttp2(false);
        AliLivePlayerConfig aliLivePlayerConfig = new AliLivePlayerConfig();
        aliLivePlayerConfig.maxDelayTime = 1000;
        aliLivePlayerConfig.highBufferDuration = 10;
        aliLivePlayerConfig.startBufferDuration = 10;
        aliLivePlayer.setConfig(aliLivePlayerConfig);
        aliLivePlayer.setScaleMode(ScaleMode.SCALE_TO_FILL);
        aliLivePlayer.setMirrorMode(MirrorMode.MIRROR_MODE_NONE);
        aliLivePlayer.setObserver(aliLivePlayerObserver);
    }

    /**
     * 阿里拉流回调
     */
    private AliLivePlayerObserver aliLivePlayerObserver = new AliLivePlayerObserver() {
        @Override
        public void onError(AliLivePlayer player, ErrorInfo errorInfo) {
            // Logs the error code in hex with its extra and message, then starts pullString again
            // on the same player; each error triggers one more start of that URL.
            Log.e("阿里拉流", "LivePlayer onError:0x" + Integer.toHexString(errorInfo.getCode()) + " " + errorInfo.getExtra() + " " + errorInfo.getMsg());
            LiveRoomAliActivity.this.aliLivePlayer.start(pullString);
        }

        @Override
        public void onInfo(AliLivePlayer player, InfoBean infoBean) {
        }

        @Override
        public void onRenderingStart(AliLivePlayer player) {
            Log.e("阿里拉流", "LivePlayer onRenderingStart...");
            // The first rendered frame hides the placeholder image that covers the video until
            // then.
            prepareImg.setVisibility(View.GONE);
            // A stream that finishes connecting while the activity is in the background (isHidden
            // is set in onPause) is paused right away, so it does not play behind another screen.
            if (isHidden) {
                LiveRoomAliActivity.this.aliLivePlayer.pause();
            }
        }

        @Override
        public void onVideoSizeChanged(AliLivePlayer player, int width, int height) {

            Log.e("阿里拉流", "LivePlayer onVideoSizeChanged:" + width + " " + height);
        }

        @Override
        public void onSnapShot(AliLivePlayer player, Bitmap bitmap, int i, int i1) {
            super.onSnapShot(player, bitmap, i, i1);
        }

        @Override
        public boolean onRenderFrame(AliLivePlayer player, FrameInfo framedInfo) {
            return false;
        }

        @Override
        public void onSeiData(AliLivePlayer player, int i, byte[] bytes) {

        }
    };



    private void initData() {
        // appPayStore is read once here, so changing that preference takes effect only for the
        // next room opened.
        appPayStore = PreferencesUtils.getInstance().getInt("AppPayStore");
        // Every server response for this screen comes back through this observer into onChanged,
        // where funcType picks the branch.
        model.getBaseLiveData().observe(this, baseLiveDataBean -> LiveRoomAliActivity.this.onChanged(baseLiveDataBean));
        // The model republishes audience data here after each postAudienceList, so rank refresh
        // messages and list responses both redraw the three avatars.
        model.audienceBean.observe(this, audienceBean -> {
            updateAudienceList(audienceBean);
        });

        // The goods list and the red-packet list are fetched in parallel with the room-info
        // request from onCreate.
        model.getRoomGoods(roomId, page);
        model.getHbInfoList(roomId);
    }

    /** ================ 通用工具 ================ */

    @Override
    public void onClick(View v) {
        // One switch for all room controls; the more-menu items and the share entry reach it too
        // because their listeners are set to this.
        switch (v.getId()) {
            case R.id.closeRoom:
                finish();
                break;
            case R.id.addFav:
                // favUserId records whose follow is in flight; the URL_ADD_FAV branch compares it
                // with anchorId and with the open packet's sender to decide what to update.
                favUserId = anchorId;
                model.addFav(userId, anchorId, roomId);
                break;
            case R.id.avatar:

                // Requests the anchor's own profile; the URL_SIMPLE_USER_INFO response opens
                // showAnchorPop.
                model.getSimpleUserInfo(roomInforBean.getRoomdata().getUserid() + "", roomId, roomInforBean.getRoomdata().getUserid() + "");
                break;
            case R.id.bottom_red_heart:
                model.addZan(roomInforBean.getRoomdata().getRoomid(), roomInforBean.getRoomdata().getChatid());
                break;
            case R.id.toChatEt:
                // isForbid starts from the custom-info response and is flipped to "1" or "0" by
                // userforbid and userforbidRelieve messages, so a muted user cannot open the
                // input.
                if (roomCustomInfoBean != null && "1".equals(roomCustomInfoBean.getIsForbid())) {
                    ToastUtils.show("您已被禁言");
                    return;
                }
                showInputDialog("");
                break;
            case R.id.redPkg:
                // The goods pop is built once and reused, and getDate reloads its content on every
                // opening.
                if (popSalesGoods == null) {
                    popSalesGoods = new PopSalesGoods(this, roomId, model, roomInforBean);
                }
                popSalesGoods.show();
                popSalesGoods.getDate();
                break;
            case R.id.pointRoom:
                // The gift list for the current tab is fetched first; its URL_GET_GIFT_LIST
                // response refills giftListBeanLists and opens the panel.
                model.getGiftList(giftType);
                break;
            case R.id.iv_more:
                // 展示更多
                if (popMore == null) {
                    // The more menu is built on first use; its gift toggle flips isShowGift, which
                    // the message listener checks before playing gifts from other users.
                    popMore = new BasePopupWindow(this) {
                        @Override
                        public View onCreateContentView() {
                            return createPopupById(R.layout.layout_live_more);
                        }

                        @Override
                        public void onViewCreated(View contentView) {
                            super.onViewCreated(contentView);
                            ImageView ivGift = findViewById(R.id.iv_gift);
                            findViewById(R.id.v_report).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ReportActivity.goAction(LiveRoomAliActivity.this, 10, Integer.parseInt(roomId));
                                    dismiss();
                                }
                            });
                            findViewById(R.id.v_gift).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Switching off hides only incoming gift messages; a gift this
                                    // user sends is still played from send's success callback.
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
                // These two listeners are set on every show and send share and clear taps back
                // into this onClick.
                popMore.findViewById(R.id.shareRoom).setOnClickListener(this);
                popMore.findViewById(R.id.v_clear).setOnClickListener(this);
                break;
            case R.id.shareRoom:
                // 分享
                if (popMore != null && popMore.isShowing()) {
                    popMore.dismiss();
                }
                // The mini-program path carries room id, chat id, anchor id and the recommend code
                // from preferences; with mBitmap null, showMiniProgramDialog falls back to the
                // default cover path.
                showMiniProgramDialog(roomInforBean.getRoomdata().getAnchorname() + "正在直播", 0, mBitmap, "living/pages/liveRoom/liveRoom?roomid=" + roomInforBean.getRoomdata().getRoomid() + "&chatid=" + roomInforBean.getRoomdata().getChatid() + "&anchorid=" + roomInforBean.getRoomdata().getUserid() + "&userCode=" + PreferencesUtils.getInstance().getString("recommend_code"));
                break;
            case R.id.iv_chat:
                // Shows the chat group again and hides the chat icon, undoing v_clear.
                vGroup.setVisibility(View.VISIBLE);
                ivChat.setVisibility(View.GONE);
                break;
            case R.id.v_clear:
                popMore.dismiss();
                // INVISIBLE rather than GONE keeps the chat group's space in the layout while it
                // is hidden.
                vGroup.setVisibility(View.INVISIBLE);
                ivChat.setVisibility(View.VISIBLE);
                break;
            case R.id.v_room_user:
                // Because the automatic first load has already set audienceBean, this answer
                // normally takes the branch that opens the bottom sheet.
                model.getAudienceList(Integer.parseInt(roomId), true);
                break;
            case R.id.bugNow:
                // windowGoodsId becomes positive only once the goods window has shown, so tapping
                // buy before then does nothing.
                if (windowGoodsId > 0) {
                    goToGoodsDetail(String.valueOf(windowGoodsId));
                }
                break;
            // 关闭购物车
            case R.id.closeImg:
                // Hides the goods window and reattaches the chat list's end to sp1, the same
                // constraint every hide path uses, so the chat list widens back over the freed
                // space.
                goodsWindowRl.setVisibility(View.GONE);
                ConstraintSet set2 = new ConstraintSet();
                set2.clone(goodsChatLayout);
                set2.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
                set2.applyTo(goodsChatLayout);
                break;
            case R.id.cjRv:
                // The first fortune-info response has already cleared isFirstInRoom, so this
                // answer opens the register, joined or result pop instead of restarting the timer.
                model.getForturnInfo(roomId, roomInforBean.getRoomdata().getUserid() + "");
                break;
            case R.id.hbRv:
                showQhbDialog();
                break;
            case R.id.fansTeamImg:
                // The answer goes to URL_GET_FANS_TEAM_DETAIL, which picks the join dialog or the
                // detail dialog by isJoinFanTeam.
                model.getFansTeamDetail(anchorId);
                break;

            default:
                break;
        }
    }

    private void showInputDialog(String atMessage) {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = AppUtils.getInstance(MyApplication.getMyApplication()).getScreenWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        chatLayout.setVisibility(View.VISIBLE);
        chatLayout.getMessageView().setVisibility(View.VISIBLE);
        chatLayout.getMessageEt().setText(atMessage);
        chatLayout.getMessageEt().setSelection(atMessage.length());
        new Handler().postDelayed(() -> KeyBoardUtils.openKeyboard(chatLayout.getMessageEt()), 300);

        // Only one watcher may sit on the EditText, so the previous one is removed before a new
        // one is built.
        if (chatTextWatcher != null) {
            chatLayout.getMessageEt().removeTextChangedListener(chatTextWatcher);
        }
        chatTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty already covers null and length 0; an empty field shows the
                // unsend icon, any text shows the send icon.
                if (TextUtils.isEmpty(s) || s.length() <= 0) {
                    chatLayout.getSendTv().setImageDrawable(getResources().getDrawable(R.mipmap.unsend_icon));
                } else {
                    chatLayout.getSendTv().setImageDrawable(getResources().getDrawable(R.mipmap.send_icon));
                }
            }
        };
        chatLayout.getMessageEt().addTextChangedListener(chatTextWatcher);
    }


    /** ================ ViewModel 部分 ================ */

    private boolean isHidden = false;

    /**
     * Each server response is handled by its funcType; event.data is cast to the type that case
     * expects, so a response of another shape throws ClassCastException inside this method.
     */
    private void onChanged(BaseBindingLiveData event) {
        switch (event.funcType) {
            case ApiConstant.URL_GET_ANCHOR_ROOMINFO: // 获取直播间
                roomInforBean = (RoomInforBean) event.data;
                // Without room data the screen cannot work, so it shows a toast and closes before
                // any later request is made.
                if (roomInforBean == null || roomInforBean.getRoomdata() == null) {
                    ToastUtils.show("该主播暂未开播请刷新后再试");
                    finish();
                    return;
                }
                // These four requests start the room: custom info sets follow, ban and role flags;
                // config leads to the chat token; addRoomUser returns the viewer count; fortune
                // info sets up the lottery bag.
                model.getRoomCustomInfo(roomId, roomInforBean.getRoomdata().getUserid() + "");
                model.getRoomConfig();
                model.addRoomUser(roomId, roomInforBean.getRoomdata().getChatid());
                model.getForturnInfo(roomId, roomInforBean.getRoomdata().getUserid() + "");
                // Playback starts only when the HLS URL is non-empty; onError and goToGoodsDetail
                // reuse this same pullString.
                pullString = roomInforBean.getRoomdata().getHlsPlayUrl();
                Log.e("直播拉流", "pullString:" + pullString);
                anchorId = roomInforBean.getRoomdata().getUserid();
                if (!TextUtils.isEmpty(pullString)) {
                    aliLivePlayer.start(pullString);
                }
                setAnchorInfo(roomInforBean);
                // targetId is the chat room id that send() addresses; it is set here from the same
                // room data that joinRoom uses.
                targetId = roomInforBean.getRoomdata().getChatid();
                // numberToW shortens large like counts with the unit given as its second argument.
                roomLikeNumTv.setText("点赞数" + KlodUtils.INSTANCE.numberToW(roomInforBean.getRoomPraiseCount(), "万"));
                break;
            case ApiConstant.URL_CREATE_RONG_TOKEN:
                // The token arrives after URL_ROOM_CONFIG asked for it; initRongYListener connects
                // with it, and a token error there asks for a new one, which arrives back in this
                // case.
                rongyToken = (String) ((BaseLiveDataBean) event.data).info;
                initRongYListener();
                break;
            case ApiConstant.URL_ROOM_CONFIG:
                // Stored before the token is requested, so by the time the connection succeeds
                // showRoomIntroduce can read the intro settings.
                roomConfigBean = (RoomConfigBean) event.data;
                model.getRongImToken(userId);
                break;
            case ApiConstant.URL_ROOM_CUSTOM_INFO:

                roomCustomInfoBean = (RoomCustomInfoBean) event.data;
                // A banned viewer is told and the activity finishes, but the rest of this case
                // still runs and updates the fields below.
                if ("1".equals(roomCustomInfoBean.getIsRoomBan())) {
                    ToastUtils.show("您已被踢出房间");
                    finish();
                }
                // 金币
                jdCount = roomCustomInfoBean.getUserCoins();
                // The gift panel exists only after its first opening; before that the balance just
                // waits in jdCount for setData.
                if(giftPopWindow != null){
                    giftPopWindow.setJbCount(jdCount);
                }
                isFav = "1".equals(roomCustomInfoBean.getIsFollow());//关注
                isJoinFanTeam = roomCustomInfoBean.getIsJoinFansTeam();//粉丝团
                fansIconState = roomCustomInfoBean.getFansMedalType();
                fanTeamLevel = roomCustomInfoBean.getFansLevel();
                fansTeamName = roomCustomInfoBean.getFansTeamName();
                // Not following: show the follow button and hide the fan-team icon. Following:
                // hide the button, and if the fan team is open show the icon with the joined or
                // join-invite image.
                if (!isFav) {
                    addFav.setVisibility(View.VISIBLE);
                    fansTeamImg.setVisibility(View.GONE);
                } else {
                    addFav.setVisibility(View.GONE);
                    // With the fan team switched off ("0") the case returns here, leaving the icon
                    // as it was and skipping fansJoinInRoom.
                    if (TextUtils.equals("0", roomCustomInfoBean.getIsOpenFanTeam()))//是否开启粉丝团
                        return;
                    fansTeamImg.setVisibility(View.VISIBLE);
                    model.fansJoinInRoom(anchorId, Integer.valueOf(roomId));
                    if ("0".equals(isJoinFanTeam)) {
                        Glide.with(this).load(getResources().getDrawable(R.mipmap.live_join_fans_team)).into(fansTeamImg);
                    } else {
                        Glide.with(this).load(getResources().getDrawable(R.mipmap.live_fans_team)).into(fansTeamImg);
                    }
                }
                break;
            case ApiConstant.URL_ADD_ROOMUSER:
                // info carries the viewer count as a string, shortened by numberToW with "w", and
                // the automatic audience load follows.
                String count = (String) ((BaseLiveDataBean) event.data).info;
                tvRoomNum.setText(KlodUtils.INSTANCE.numberToW(count, "w"));
                model.getAudienceList(Integer.parseInt(roomId), false);
                break;
            case ApiConstant.URL_USER_LEAVE_RPPM:
                Log.e("onMessageRec", "用户接口离开成功");
                break;
            case ApiConstant.URL_LIVE_ROOM_USER_LIST:
                // The first response, normally the automatic one from URL_ADD_ROOMUSER, only feeds
                // the avatar row; every later one, for example from tapping v_room_user, also
                // opens the audience sheet.
                if (audienceBean == null) {
                    audienceBean = (AudienceBean) event.data;
                    model.postAudienceList(audienceBean);
                } else {
                    audienceBean = (AudienceBean) event.data;
                    new AudienceListBottomSheet(this, audienceBean, new AudienceListBottomSheet.ItemClickListener() {
                        @Override
                        public void onClick() {
                            // The gift panel opens 400 ms after the sheet's gift action, posted
                            // through mHandler.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showGiftPop();
                                }
                            }, 400);
                        }

                        @Override
                        public void onItemClick(int id) {
                            model.getSimpleUserInfo(id+"",roomId,roomInforBean.getRoomdata().getUserid()+"");
                        }
                    }).showPopupWindow();
                    model.postAudienceList(audienceBean);
                }
                break;
            case ApiConstant.URL_SENDANCHORGIFT:
                // A gift send result is broadcast to the room as JSON tagged "sendGift", built
                // from the sender identity stored in preferences and the gift info in the result.
                // The local animation is not started here; send's success callback plays it from
                // that same JSON.
                SendGiftResultBean bean = (SendGiftResultBean) event.data;
                String giftUserId = PreferencesUtils.getInstance().getString("user_id");
                String userIcon = PreferencesUtils.getInstance().getString("user_head");
                String userName = PreferencesUtils.getInstance().getString("user_nick_name_live_room");
                SendGiftBean sendGiftBean = new SendGiftBean(giftUserId, userIcon, userName, bean.getGiftInfo().getId(), bean.getGiftInfo().getName(),
                        bean.getGiftInfo().getSmallimg(), bean.getNum(), bean.getGiftInfo().getAnimationUrl(), roomInforBean.getRoomdata().getAnchorname());
                send(GsonUtils.toJson(sendGiftBean), "sendGift");
                // The integral returned with the gift result becomes the new balance shown in the
                // panel and the one the next send is checked against.
                giftPopWindow.updateIntegral(bean.getIntegral() + "");
                jdCount = bean.getIntegral() + "";
                if("1".equals(isJoinFanTeam)){
                    // For fan-team members a gift send also reports fan task type 2 together with
                    // the gift id saved in curGitId.
                    model.finishFansTask(Integer.valueOf(userId), anchorId, Integer.valueOf(roomId),curGitId,2);
                }
                break;
            case ApiConstant.URL_GET_GIFT_LIST:
                List<GiftBean> giftListBeans = (List<GiftBean>) event.data;
                giftListBeanLists.clear();
                giftListBeanLists.addAll(giftListBeans);
                showGiftPop();
                break;
            case ApiConstant.URL_SIMPLE_USER_INFO:
                showAnchorPop((SimpleUserInfoBean) event.data);
                break;
            case ApiConstant.URL_ADD_FAV:
                // Only a follow of the anchor hides the follow button, announces "addFav" to the
                // room and shows the fan-team icon when the team is open; a follow of another user
                // skips this block.
                if (favUserId == anchorId) {
                    addFav.setVisibility(View.GONE);
                    send("addFav", "addFav");
                    if (!TextUtils.equals("0", roomCustomInfoBean.getIsOpenFanTeam())) {//是否开启粉丝团
                        fansTeamImg.setVisibility(View.VISIBLE);
                        if ("0".equals(isJoinFanTeam)) {
                            Glide.with(this).load(getResources().getDrawable(R.mipmap.live_join_fans_team)).into(fansTeamImg);
                        } else {
                            Glide.with(this).load(getResources().getDrawable(R.mipmap.live_fans_team)).into(fansTeamImg);
                        }
                    }
                }
                // When the followed user sent the packet shown in the dialog, the cached packet
                // and the open dialog both switch to the followed state.
                if(oneHbBean != null && favUserId == oneHbBean.getSenderUserid()) {
                    oneHbBean.setFollow(true);
                }
                if (liveHbOpenDialog != null) {
                    liveHbOpenDialog.setSupport();
                }
                isFav = true;
                break;
            case ApiConstant.URL_DELETE_FAV:
                if (favUserId == anchorId) {
                    addFav.setVisibility(View.VISIBLE);
                    fansTeamImg.setVisibility(View.GONE);
                }
                if(oneHbBean != null && favUserId == oneHbBean.getSenderUserid()){
                    oneHbBean.setFollow(false);
                }
                break;
            case ApiConstant.URL_ADD_HEART:
                BaseLiveDataBean data = (BaseLiveDataBean) event.data;
                // info holds the new like total, shown as given without shortening.
                roomLikeNumTv.setText("点赞数" + data.info.toString());
                break;
            case ApiConstant.URL_ROOM_ARRAY:
                boolean upDownEnabled = true;
                // The neighbouring rooms for swiping are kept in static AppConstant fields. When
                // only one side exists it fills both: for example up id 7 with down null sets both
                // topRoomId and bottomRoomId to 7. With neither, swiping is disabled.
                AppConstant.roomArrayBeans = (RoomArrayBean) event.data;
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
                        upDownEnabled = false;
                    }
                } else {
                    upDownEnabled = false;
                }
                initVpKtvGroupEnabled(upDownEnabled);
                setImg();
                break;
            case ApiConstant.URL_GET_ROOM_EXPLAIN_GOODS:
                WindowGoodsBean windowGoodsBean = (WindowGoodsBean) event.data;
                // A null result or goodid 0 means nothing is being explained: the window is hidden
                // and the chat list widened; the return ends onChanged, which has the same effect
                // as the break.
                if (windowGoodsBean == null || windowGoodsBean.goodid == 0) {
                    goodsWindowRl.setVisibility(View.GONE);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(goodsChatLayout);
                    set.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
                    set.applyTo(goodsChatLayout);
                    return;
                } else {
                    initGoodsWindowTimer(windowGoodsBean.goodsmallImg, windowGoodsBean.sallprice, windowGoodsBean.goodid);
                }
                break;
            case ApiConstant.URL_GET_GOODS:
                // Only the first goods item is checked: isExplain 1 starts the window timer, any
                // other value hides the window, and an empty or null list leaves the window as it
                // was.
                roomGoodsBeansAll = (BaseBindingResponseLive) event.data;
                roomGoodsBeans = roomGoodsBeansAll.data;
                Log.e("asdaf", "当前房间商品数量：" + " " + (roomGoodsBeans == null ? 0 : roomGoodsBeans.size()) + " " + "sdadada");
                if (roomGoodsBeans != null && roomGoodsBeans.size() > 0) {
                    RoomGoodsBean beans = roomGoodsBeans.get(0);
                    Log.e("asdaf", "当前商品id：" + " " + roomGoodsBeans.get(0).goodid + " " + "-------");
                    if (1 == roomGoodsBeans.get(0).isExplain) {
                        initGoodsWindowTimer(beans.goodsmallImg, beans.sallprice, beans.goodid);
                    } else {
                        goodsWindowRl.setVisibility(View.GONE);
                        ConstraintSet set = new ConstraintSet();
                        set.clone(goodsChatLayout);
                        set.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
                        set.applyTo(goodsChatLayout);
                    }
                }
                break;
            case ApiConstant.URL_AUDIT_TEXT:
                try {
                    // The chat line is sent only when code is 0 and data equals "pass"; otherwise
                    // the server message is shown. A parse failure or null data throws and is
                    // swallowed, so nothing is sent and nothing is shown.
                    NoDataBean baseResponse = new Gson().fromJson(event.data.toString(), NoDataBean.class);
                    if (baseResponse.getCode() != 0 || !baseResponse.getData().equals("pass")) {
                        showToast(baseResponse.getMsg());
                    } else {
                        send(selfMessage, "chatMessage");
                    }
                } catch (Exception exception) {
                }
                break;
            case ApiConstant.URL_SENSITIVE_WORD:
                try {
                    // Code 0 from the sensitive-word check moves on to the audit with the same
                    // selfMessage; a non-zero code shows the server message and ends the chain.
                    NoDataBean baseResponse = new Gson().fromJson(event.data.toString(), NoDataBean.class);
                    if (baseResponse.getCode() != 0) {
                        showToast(baseResponse.getMsg());
                    } else {
                        model.checkWord(userId, selfMessage);
                    }

                } catch (Exception exception) {
                }
                break;
            case ApiConstant.URL_USERINVEST:
                // With appPayStore 0 the order id goes to model.aliPay for SDK payment; with 1 the
                // returned pay URL is opened in WebActivity.
                ZfbPayResultBean data4 = (ZfbPayResultBean) event.data;
                if (appPayStore == 0) {
                    model.aliPay(data4.getOrderid());
                } else if (appPayStore == 1) {
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("intent_web_url", data4.getPayUrl());
                    startActivity(intent);
                }
                break;
            case ApiConstant.URL_ALIPAY:
                // The order string from the server goes straight to PayTask in aliPay.
                aliPay(((AliPayInfoBean) event.data).getInfo());
                break;
            case ApiConstant.URL_UserInvestWx:
                // With appPayStore 0 the order is paid through the WeChat SDK via model.wxPay;
                // with 1 a WeChat mini program is launched with the order id in its path.
                JbPayResultBean data3 = (JbPayResultBean) event.data;
                if (appPayStore == 0) {
                    model.wxPay(data3.getOrderid());
                } else if (appPayStore == 1) {
                    WXLaunchMiniUtil miniUtil = new WXLaunchMiniUtil(this, 1);
                    miniUtil.path = "pages/wxLivePay/wxLivePay?orderId=" + data3.getOrderid();
                    miniUtil.sendReq();
                }
                break;
            case ApiConstant.URL_WXPAY:
                weChatPay((WeChatPayBean) event.data);
                break;
            case ApiConstant.URL_CREATEORDER:
                // payMode was stored by the "UserInvest" event before createOrder was called: 0
                // sends the order info to model.aliPay, any other value to model.wxPay.
                AliPayInfoBean data2 = (AliPayInfoBean) event.data;
                if (payMode == 0) {
                    model.aliPay(data2.getInfo());
                } else {
                    model.wxPay(data2.getInfo());
                }
                break;
            case ApiConstant.URL_JOIN_FORTUNE:
                ToastUtils.show("已报名");
                break;
            case ApiConstant.URL_GET_REWARD_USERS:
                RewardUserBean awardUserBean = (RewardUserBean) event.data;
                // The joined-lottery dialog from showCjJoinedPop is dismissed first so the result
                // pop is not stacked on top of it.
                if (customDialog != null && customDialog.isShow) {
                    customDialog.doDismiss();
                }
                showCjResultPop(awardUserBean);
                break;
            case ApiConstant.URL_GET_FORTUNE_INFO:
                // The first response arrives on its own from the room-info step and only starts
                // the badge countdown when a subject exists and is not "0"; Integer.valueOf throws
                // on a non-numeric lotteryTime.
                FortuneBean fortuneBean = (FortuneBean) event.data;
                if (isFirstInRoom) {
                    if (!TextUtils.isEmpty(fortuneBean.subjectId) && !TextUtils.equals("0", fortuneBean.subjectId)) {
                        cjRv.setVisibility(View.VISIBLE);
                        initTimer(Integer.valueOf(fortuneBean.lotteryTime));
                    }
                    isFirstInRoom = false;
                } else {
                    // On later responses an empty or non-positive lotteryTime means the draw is
                    // over, so winners are fetched. For example lotteryTime "0" fetches winners,
                    // while "120" opens the register pop if the user has not registered, or the
                    // joined pop otherwise. An empty string stops at isEmpty before
                    // Integer.valueOf is reached.
                    if (!TextUtils.isEmpty(fortuneBean.subjectId) && (TextUtils.isEmpty(fortuneBean.lotteryTime) || Integer.valueOf(fortuneBean.lotteryTime) <= 0)) {
                        model.getRewardUsers(String.valueOf(fortuneBean.subjectId));
                        return;
                    }
                    if (!fortuneBean.isRegister) {//未报名
                        showDoubleElevenPop(fortuneBean);
                    } else {
                        showCjJoinedPop(fortuneBean);
                    }
                }
                break;
            case ApiConstant.URL_GET_HB_INFO_LIST:
                hbInfoListBean = (LiveHbInfoListBean) event.data;
                setHbLayout();
                break;
            case ApiConstant.URL_GET_HB_CONFIG:
                // The config list is cached so later red-packet gift taps open the dialog without
                // asking again.
                hbConfigListBeans = (List<LiveHbConfigListBean>) event.data;
                showHbDialog();
                break;
            case ApiConstant.URL_CREATE_HB:
                try {
                    Gson gson = new Gson();
                    // The server message is shown and the list dialog closed whatever the code is;
                    // a parse error is swallowed and leaves the dialog open.
                    CodeMsgBean baseResponse = gson.fromJson(event.data.toString(), CodeMsgBean.class);
                    int code = baseResponse.getCode();
                    ToastUtils.show(baseResponse.getMsg());
                    liveHbListDialog.dismiss();
                } catch (Exception exception) {

                }
                break;
            case ApiConstant.URL_GET_HB_RESULT_LIST:
                LiveHbResultListBean liveHbResultListBean = (LiveHbResultListBean) event.data;
                if(liveHbOpenDialog != null && null != liveHbResultListBean) {
                    liveHbOpenDialog.setResultListData(liveHbResultListBean.getAwards());
                }
                break;
            case ApiConstant.URL_GET_GRAB_HB_RESULT:
                // After a grab the cached packet and the open-dialog id are cleared, and the list
                // is fetched again so setHbLayout moves on to the next packet.
                LiveQhbBean qhbBean = (LiveQhbBean) event.data;
                if(liveHbOpenDialog != null) {
                    liveHbOpenDialog.setResultData(qhbBean.getCoins(), event.msg);
                }
                oneHbBean = null;
                showDialogSubjectId = "0";
                model.getHbInfoList(roomId);
                break;
            case ApiConstant.URL_GET_FANS_TEAM_DETAIL:
                anchorFansTeamDetailBean = (AnchorFansTeamDetailBean) event.data;
                // Non-members get the join dialog. Members get the detail dialog, built once with
                // the first detail bean; each later opening reloads it through getDetailsData.
                if ("0".equals(isJoinFanTeam)) {
                    showJoinFansTeam();
                } else {
                    if (fansDetailDialog == null)
                        fansDetailDialog = new FansDetailDialog(this, model, roomInforBean, anchorFansTeamDetailBean);
                    fansDetailDialog.getDetailsData();
                    fansDetailDialog.show();
                }
                break;
            case ApiConstant.URL_JOIN_FANS_TEAM:
                ToastUtils.show("加入粉丝团成功");
                // Joining sets the badge state to "200" and level "1", so the extra on every later
                // send becomes "fs|1" instead of "fs|0".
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
                // Completing a fan task sets the badge state to "200" again, but only for members.
                if (TextUtils.equals("1", isJoinFanTeam)) {
                    fansIconState = "200";
                }
                break;
        }
    }

    /**
     * Shows the packet badge and keeps one countdown for the first packet. With no packets it
     * hides everything, cancels the timer and resets subjectId to "0" so the next packet of any id
     * starts a new countdown. A refresh for the same subject returns early and keeps the running
     * timer.
     */
    private void setHbLayout() {
        if(hbInfoListBean == null || hbInfoListBean.getCanUserCoinRedPacketCount() == 0 || hbInfoListBean.getCoinRedPacket().isEmpty()) {
            hbRv.setVisibility(View.GONE);
            if (hbTimer != null) {
                hbTimer.cancel();
                hbTimer = null;
            }
            subjectId = "0";
            if(liveHbOpenDialog != null && liveHbOpenDialog.getDialogStatus() == 1) {
                liveHbOpenDialog.dismiss();
            }
            return;
        }

        hbRv.setVisibility(View.VISIBLE);
        hbCountTv.setText(hbInfoListBean.getCanUserCoinRedPacketCount() + "");
        if(subjectId.equals(hbInfoListBean.getCoinRedPacket().get(0).getSubjectId())) {
            return;
        }
        subjectId = hbInfoListBean.getCoinRedPacket().get(0).getSubjectId();
        long time = hbInfoListBean.getCoinRedPacket().get(0).getRemnantSecondCountdown();
        // Time left persists per room under the keys roomId+"ID" and roomId+"Time". If the stored
        // id matches this packet the saved seconds are used, otherwise the server countdown, plus
        // one. For example a server value of 30 with a different stored id gives a 31-second
        // timer.
        long totalTime = 1 + (PreferencesUtils.getInstance().getString(roomId + "ID", "0").equals(hbInfoListBean.getCoinRedPacket().get(0).getSubjectId()) ? PreferencesUtils.getInstance().getLong(roomId + "Time") : time);
        Log.e("红包", "总时间" + totalTime);
        subjectId = hbInfoListBean.getCoinRedPacket().get(0).getSubjectId();
        PreferencesUtils.getInstance().putString(roomId + "ID", hbInfoListBean.getCoinRedPacket().get(0).getSubjectId());
        if (hbTimer != null) {
            hbTimer.cancel();
        }

        // Ticks once a second; each tick saves the seconds left, so leaving and re-entering the
        // room resumes from the saved value instead of the server value.
        hbTimer = new CountDownTimer(totalTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                PreferencesUtils.getInstance().putLong(roomId + "Time", millisUntilFinished / 1000);
                String gapMinutes = KlodUtils.INSTANCE.getGapMinutes(millisUntilFinished / 1000);
                hbTimeTv.setVisibility(View.VISIBLE);
                hbTimeTv.setText(gapMinutes);
                if (liveHbOpenDialog != null) {
                    liveHbOpenDialog.setTimeDownData(totalTime, millisUntilFinished / 1000);
                }
            }

            @Override
            public void onFinish() {
                // At zero the first packet is marked openable and 0 is saved; the open dialog is
                // told only if it is showing this same subject, so a dialog opened for an earlier
                // packet is left alone.
                hbInfoListBean.getCoinRedPacket().get(0).setCanOpen(true);
                PreferencesUtils.getInstance().putLong(roomId + "Time", 0L);
                hbTimeTv.setText("立即领取");
                hbTimeTv.setVisibility(View.GONE);
                if (liveHbOpenDialog != null) {
                    Log.e("红包",hbInfoListBean.getCoinRedPacket().get(0).getSubjectId() + " & " + showDialogSubjectId);
                    if(oneHbBean != null && oneHbBean.getSubjectId().equals(showDialogSubjectId) && !"0".equals(showDialogSubjectId)) {
                        liveHbOpenDialog.setTimeDownOk();
                    }
                }
            }
        }.start();
    }

    private LiveHbDialog liveHbOpenDialog;

    /**
     * Opens the grab dialog for the first packet; a null or empty list shows a toast and hides the
     * badge. A packet whose countdown is already 0 is marked openable before the dialog reads it.
     */
    private void showQhbDialog(){
        if(hbInfoListBean == null) {
            ToastUtils.show("当前无红包");
            hbRv.setVisibility(View.GONE);
            return;
        }
        if(hbInfoListBean.getCoinRedPacket().isEmpty()){
            ToastUtils.show("当前无红包");
            hbRv.setVisibility(View.GONE);
            return;
        }
        oneHbBean = hbInfoListBean.getCoinRedPacket().get(0);
        if(hbInfoListBean.getCoinRedPacket().get(0).getRemnantSecondCountdown() == 0) {
            oneHbBean.setCanOpen(true);
        }
        if (liveHbOpenDialog == null) {
            // The dialog's callback code picks the action: 0 requests the results list for the
            // String subject id, 1 follows the Integer sender id (setting favUserId first), and 2
            // grabs the packet named by the value.
            liveHbOpenDialog = new LiveHbDialog(this, (integer, o) -> {
                if (integer == 0) {
                    model.getHbResultList((String) o);
                } else if (integer == 1) {
                    int userid = (Integer)o;
                    favUserId = userid;
                    model.addFav(PreferencesUtils.getInstance().getString("user_id"), userid, roomId);
                } else if (integer == 2) {
                    model.getQhbResult(o.toString());
                }
            });
        }
        // Recorded before showing so the packet timer's onFinish can check that the dialog is
        // showing the packet whose countdown ended.
        showDialogSubjectId = oneHbBean.getSubjectId();
        liveHbOpenDialog.show();
        liveHbOpenDialog.setData(oneHbBean);
    }

    /**
     * The callback code picks the action: 0 sends the chosen packet configuration (its total is
     * kept in hbAmountCost), 1 opens the packet record list.
     */
    private void showHbDialog() {
        if (liveHbListDialog == null) {
            liveHbListDialog = new LiveHbListDialog(this, (integer, o) -> {
                if (integer == 0) {
                    LiveHbConfigListBean hbConfigListBean = (LiveHbConfigListBean) o;
                    hbAmountCost = hbConfigListBean.getTotalAmount();
                    model.sendHb(2, Integer.parseInt(roomId), hbConfigListBean);
                } else if (integer == 1) {
                    // 红包记录
                    startActivity(new Intent(LiveRoomAliActivity.this, CoinRedPacketRecordActivity.class));
                }
            });
        }
        liveHbListDialog.show();
        liveHbListDialog.setData(hbConfigListBeans);
    }

    /**
     * 更新观众头像
     */
    private void updateAudienceList(AudienceBean audienceBean) {
        // All three avatars are hidden first and then shown for as many ranked users as exist, up
        // to three; for example two entries show the first two avatars and leave the third hidden.
        ivAudience1.setVisibility(View.GONE);
        ivAudience2.setVisibility(View.GONE);
        ivAudience3.setVisibility(View.GONE);
        if (audienceBean.getRankList().size() > 0) {
            ivAudience1.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(audienceBean.getRankList().get(0).getUserHeadimg())
                    .error(R.mipmap.ic_avatar_default)
                    .into(ivAudience1);
            if (audienceBean.getRankList().size() > 1) {
                ivAudience2.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(audienceBean.getRankList().get(1).getUserHeadimg())
                        .error(R.mipmap.ic_avatar_default)
                        .into(ivAudience2);
                if (audienceBean.getRankList().size() > 2) {
                    ivAudience3.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(audienceBean.getRankList().get(2).getUserHeadimg())
                            .error(R.mipmap.ic_avatar_default)
                            .into(ivAudience3);
                }
            }
        }
    }

    /**
     * Starts true; the more menu flips it, and the listener's sendGift case drops incoming gifts
     * while it is false.
     */
    boolean isShowGift = true;

    /**
     * Builds a new profile popup on each call. The manage entry is hidden when the viewer is not
     * an admin, is looking at themselves, or is looking at the anchor; before custom info has
     * loaded only the last two checks apply.
     */
    private void showAnchorPop(SimpleUserInfoBean simpleUserInfoBean) {
        BasePopupWindow basePopupWindow = new BasePopupWindow(this) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.pop_live_user_info);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                ImageView iv_avatar = findViewById(R.id.iv_avatar);
                TextView tv_name = findViewById(R.id.tv_name);
                TextView tv_content = findViewById(R.id.tv_content);
                TextView tv_num = findViewById(R.id.tv_num);
                TextView tv_at_user = findViewById(R.id.tv_at_user);
                Glide.with(getContext()).load(simpleUserInfoBean.getHeadimg()).into(iv_avatar);
                tv_name.setText(simpleUserInfoBean.getNickname());
                if (TextUtils.isEmpty(simpleUserInfoBean.getPersonalizedLabel())) {
                    tv_content.setText("这家伙很懒，什么也没留下");
                } else {
                    tv_content.setText(simpleUserInfoBean.getPersonalizedLabel());
                }
                tv_num.setText("关注" + simpleUserInfoBean.getSupportnum() + "|粉丝" + simpleUserInfoBean.getFansnum());
                findViewById(R.id.v_main).setOnClickListener(v -> onClick(v));
                findViewById(R.id.v_fav).setOnClickListener(v -> onClick(v));
                findViewById(R.id.v_un_fav).setOnClickListener(v -> onClick(v));
                findViewById(R.id.tv_report).setOnClickListener(v -> onClick(v));
                findViewById(R.id.tv_at_user).setOnClickListener(v -> onClick(v));
                tv_at_user.setOnClickListener(v -> onClick(v));
                // 非管理员、查看自己或主播时不显示管理入口
                if ((roomCustomInfoBean != null && !"1".equals(roomCustomInfoBean.getIsAssiser()))
                        || TextUtils.equals(simpleUserInfoBean.getUserid() + "", userId)
                        || simpleUserInfoBean.getUserid() == roomInforBean.getRoomdata().getUserid()) {
                    findViewById(R.id.v_more).setVisibility(View.INVISIBLE);
                    findViewById(R.id.tv_report).setVisibility(View.VISIBLE);
                }
                findViewById(R.id.v_more).setOnClickListener(v -> onClick(v));
                if (simpleUserInfoBean.isIsFollow()) {
                    findViewById(R.id.v_fav).setVisibility(View.GONE);
                    findViewById(R.id.v_un_fav).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.v_fav).setVisibility(View.VISIBLE);
                    findViewById(R.id.v_un_fav).setVisibility(View.GONE);
                }
                // The @ button is shown only to small assistants, read from roomCustomInfoBean.
                tv_at_user.setVisibility(roomCustomInfoBean.getIsSmallAssistant().equals("1") ? View.VISIBLE : View.GONE);
            }

            // Every action in this popup ends by dismissing it at the bottom of the method,
            // including the one that opens the manage popup.
            private void onClick(View v) {
                switch (v.getId()) {
                    case R.id.v_main:
                        // 其他主播
                        Intent intent = new Intent(LiveRoomAliActivity.this, AnotherChannelActivity.class);
                        intent.putExtra("anchor_id", simpleUserInfoBean.getUserid());
                        startActivity(intent);
                        break;
                    case R.id.v_fav:
                        // favUserId is set before the request so the follow and unfollow responses
                        // can match the user against the anchor and the packet sender.
                        favUserId = simpleUserInfoBean.getUserid();
                        model.addFav(PreferencesUtils.getInstance().getString("user_id"), simpleUserInfoBean.getUserid(), "");
                        break;
                    case R.id.v_un_fav:
                        favUserId = simpleUserInfoBean.getUserid();
                        model.cancelFav(PreferencesUtils.getInstance().getString("user_id"), simpleUserInfoBean.getUserid(), roomId);
                        break;
                    case R.id.tv_report:
                        ReportActivity.goAction(LiveRoomAliActivity.this, 40, simpleUserInfoBean.getUserid());
                        break;
                    case R.id.v_more:
                        // Admin tools for the viewed user: tv_manage and tv_help are hidden, the
                        // chat button flips mute according to the user's mute flag at the time the
                        // profile was fetched, and the out button removes the user from the room.
                        BasePopupWindow basePopupWindow = new BasePopupWindow(LiveRoomAliActivity.this) {
                            @Override
                            public View onCreateContentView() {
                                return createPopupById(R.layout.pop_live_user_manage);
                            }

                            @Override
                            public void onViewCreated(View contentView) {
                                super.onViewCreated(contentView);
                                findViewById(R.id.tv_manage).setVisibility(View.GONE);
                                findViewById(R.id.tv_help).setVisibility(View.GONE);
                                TextView tv_chat = findViewById(R.id.tv_chat);
                                if (simpleUserInfoBean.isIsforbid()) {
                                    tv_chat.setText("取消禁言");
                                }
                                tv_chat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismiss();
                                        if (simpleUserInfoBean.isIsforbid()) {
                                            model.notChat(roomId + "", roomInforBean.getRoomdata().getChatid(), simpleUserInfoBean.getUserid() + "", userId, false);
                                        } else {
                                            model.notChat(roomId + "", roomInforBean.getRoomdata().getChatid(), simpleUserInfoBean.getUserid() + "", userId, true);
                                        }
                                    }
                                });
                                findViewById(R.id.tv_out).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismiss();
                                        model.roomOut(roomId, roomInforBean.getRoomdata().getChatid(), simpleUserInfoBean.getUserid() + "", userId, true);
                                    }
                                });
                            }
                        };
                        basePopupWindow.setBackground(R.color.transparent);
                        basePopupWindow.setPopupGravity(Gravity.BOTTOM);
                        basePopupWindow.showPopupWindow();
                        break;
                    case R.id.tv_at_user:
                        // Reopens the chat input prefilled with "@nickname " and a trailing space.
                        showInputDialog("@" + simpleUserInfoBean.getNickname() + " ");
                        break;
                }
                dismiss();
            }
        };
        basePopupWindow.setBackground(R.color.transparent);
        basePopupWindow.setPopupGravity(Gravity.BOTTOM);
        basePopupWindow.showPopupWindow();
    }

    /**
     * Current gift tab, 1 by default; flushGiftList changes it, and tab 2 gates gifts by fan
     * level.
     */
    private int giftType = 1;
    /**
     * Id of the last gift sent, passed with fan task type 2 when the send result comes back.
     */
    private int curGitId = 0;

    /**
     * 显示礼物框
     */
    private void showGiftPop() {
        // The panel and its listener are created on first use; later calls only refresh its data.
        if (giftPopWindow == null) {
            giftPopWindow = new GiftPopWindow(this);
            giftPopWindow.setSendGiftListener(new GiftPopWindow.SendGiftListener() {
                @Override
                public void onInputTvClick() {
                    ToastUtils.show("onInputTvClick");
                }

                @Override
                public void onSendGiftClick(GiftBean giftBean, int sendCount) {
                    // The gift with the literal name checked here and id 1 is not sent: it opens
                    // the red-packet dialog instead, fetching the packet config first when none is
                    // cached.
                    if (giftBean.getName().equals("红包") && giftBean.getId() == 1) {
                        if(hbConfigListBeans == null || hbConfigListBeans.isEmpty()) {
                            // 请求红包配置
                            model.getHbConfigList("2");
                        } else {
                            showHbDialog();
                        }
                        return;
                    }
                    // Total cost is spend times count as a string, for example 10 × 3 gives "30",
                    // compared with jdCount; when compare returns true the charge pop opens and
                    // nothing is sent.
                    if (BigDecimalUtils.compare(giftBean.getSpend() * sendCount + "", jdCount)) {
                        ToastUtils.show("鲸币数量不足");
                        new LiveJbChargePopWindow(LiveRoomAliActivity.this, jdCount).show();
                        return;
                    }
                    // On tab 2 a gift whose unlock level is above fanTeamLevel is dropped without
                    // a message.
                    if (2 == giftType && Integer.valueOf(fanTeamLevel) < giftBean.getUnlockLvl()) {
                        return;
                    }
                    curGitId = giftBean.getId();
                    model.sendGift(giftBean.getId(), anchorId, sendCount, Integer.parseInt(roomId));
                }

                @Override
                public void flushGiftList(int type) {
                    giftType = type;
                    model.getGiftList(type);
                }

                @Override
                public void popJoinFansTeam() {
                    // The join entry needs a followed anchor and a non-empty fan team name;
                    // otherwise a toast explains which one is missing.
                    if (isFav) {
                        if(TextUtils.isEmpty(fansTeamName)){
                            ToastUtils.show("该主播暂未开启粉丝团");
                            return;
                        }
                        showJoinFansTeam();
                    } else {
                        ToastUtils.show("请先关注主播!");
                    }
                }
            });
        }

        // Data is pushed on every call, so a tab switch refreshes an already open panel; the early
        // return below keeps show from being called twice.
        giftPopWindow.setData(giftListBeanLists, jdCount, roomConfigBean.getAnchorUserNickHeading(),fanTeamLevel);
        if (TextUtils.equals("1", isJoinFanTeam)) {
            giftPopWindow.hideTopView();
        }

        if (giftPopWindow.isShowing()) {
            return;
        }
        giftPopWindow.show();
    }


    /**
     * Starts this screen with the room id and cover as the extras "roomId" and "roomCover".
     */
    public static void goAction(Activity activity, String roomId, String cover) {
        Intent intent = new Intent(activity, LiveRoomAliActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomCover", cover);
        activity.startActivity(intent);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Posted on the main thread through EventBus; a goods tap elsewhere opens its detail page with
     * this room's extras.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRoomGoodsBean eventRoomGoodsBean) {
        if (eventRoomGoodsBean != null) {
            goToGoodsDetail(eventRoomGoodsBean.getGoodsId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent bean) {
        int payMode;
        if (TextUtils.equals(bean.msg, "UserInvest")) {
            Log.e("用户充值金币进来了", "123123132");
            Map<String, Object> map = (Map<String, Object>) bean.data;
            double payFee = (double) map.get("price");
            payMode = (int) map.get("payMode");
            // Stored for URL_CREATEORDER, which reads it to choose between model.aliPay and
            // model.wxPay.
            this.payMode = payMode;
            if (appPayStore == 0) {
                model.createOrder(payFee, 1);
            } else if (payMode == 1) {
                model.userInvest(payFee, 1);
            } else if (payMode == 0) {
                model.userInvestZfb(payFee, 1);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEventBean) {
        // Types 101 to 103 show the pay success, cancel and failure strings; 119 shows the fan
        // rule pop, built on first use; 200 closes the fans detail dialog; 201 opens the gift
        // panel; 202 shares the room exactly as shareRoom does.
        switch (messageEventBean.getType()) {
            case 101:
                ToastUtils.show(getResources().getString(R.string.pay_success));
                break;
            case 102:
                ToastUtils.show(getResources().getString(R.string.pay_cancel));
                break;
            case 103:
                ToastUtils.show(getResources().getString(R.string.pay_failed));
                break;
            case 119:
                if (fansRulePop == null) {
                    initFansRulePop();
                }
                fansRulePop.show();
                break;
            case 200:
                // fansDetailDialog is dereferenced directly, so type 200 expects the detail dialog
                // to have been built already.
                if (fansDetailDialog.isShowing()) {
                    fansDetailDialog.dismiss();
                }
                break;
            case 201:
                showGiftPop();
                break;
            case 202:
                // 分享
                if (popMore != null && popMore.isShowing()) {
                    popMore.dismiss();
                }
                showMiniProgramDialog(roomInforBean.getRoomdata().getAnchorname() + "正在直播", 0, mBitmap, "living/pages/liveRoom/liveRoom?roomid=" + roomInforBean.getRoomdata().getRoomid() + "&chatid=" + roomInforBean.getRoomdata().getChatid() + "&anchorid=" + roomInforBean.getRoomdata().getUserid() + "&userCode=" + PreferencesUtils.getInstance().getString("recommend_code"));
                break;
            default:
                break;
        }
    }

    private int payMode;

    /**
     * Builds a WeChat PayReq from the server's prepay fields; when WeChat is not installed it
     * stops with a toast. packageValue is the fixed literal the WeChat SDK takes for app payments.
     */
    private void weChatPay(WeChatPayBean weChatPayBean) {
        APP_ID = weChatPayBean.getAppid();
        IWXAPI api = MyApplication.getWXAPI();
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("微信客户端未安装或不支持！");
            return;
        }
        PayReq request = new PayReq();
        request.appId = APP_ID;
        request.partnerId = weChatPayBean.getPartnerid();
        request.prepayId = weChatPayBean.getPrepayid();
        request.nonceStr = weChatPayBean.getNoncestr();
        request.timeStamp = weChatPayBean.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = weChatPayBean.getSign();
        api.sendReq(request);
    }

    /**
     * PayTask.payV2 blocks until the payment ends, so it runs on a new thread and posts its result
     * map to mHandler as SDK_PAY_FLAG. All double quotes are removed from the order string before
     * paying.
     */
    private void aliPay(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(LiveRoomAliActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo.replaceAll("\"", ""), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        new Thread(payRunnable).start();
    }

    /**
     * The buy record is posted only when both ids are all digits; the detail page is opened either
     * way with the room id, stream URL, anchor id, cover and a channel built from "zb" plus the
     * anchor id.
     */
    private void goToGoodsDetail(String goodsId) {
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
     * destroy_2 runs from onPause when finishing and again from onDestroy; this flag makes the
     * second call return at once.
     */
    private boolean isDestroyed = false;

    private int hbAmountCost = 0;
    /**
     * Release order: player, chat room membership and server leave notice (only when room data is
     * loaded), fan-room exit, message and status listeners, chat disconnect, gift layout, all four
     * timers and EventBus. roomInforBean is cleared last, so the message listener drops anything
     * that arrives afterwards.
     */
    private void destroy_2() {
        if (isDestroyed) {
            return;
        }
        if (hornView != null) {
            hornView.clearAll();
        }
        if (aliLivePlayer != null) {
            // The player is set to null after release, so the null checks in onPause and onResume
            // skip it from then on.
            AliLivePlayerFactory.releaseAliLivePlayer(aliLivePlayer);
            aliLivePlayer = null;
        }

        if (roomInforBean != null && roomInforBean.getRoomdata() != null) {
            RongIMClient.getInstance().quitChatRoom(roomInforBean.getRoomdata().getChatid(), null);
            model.userLeaveRoom(roomId, roomInforBean.getRoomdata().getChatid());
        }

        model.fansExitRoom();

        RongIMClient.removeOnReceiveMessageListener(rongImListener);
        RongCoreClient.removeConnectionStatusListener(csListener);
        RongIMClient.getInstance().disconnect();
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
        isDestroyed = true;
        roomInforBean = null;

    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        // Resources are released before the superclass's onDestroy.
        destroy_2();
        super.onDestroy();
    }

    /**
     * Shared callback for decoded gift animations: each one is set on svgaImageView and played
     * once.
     */
    SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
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
     * Resolves a gift name to its .svga file inside svgaDirPath, comparing canonical paths. A name
     * such as "rose" becomes <dir>/rose.svga and is returned, while a name whose path leaves the
     * directory, such as "../x", throws FileNotFoundException, which both callers catch so no
     * animation plays.
     */
    private File svgaGiftFile(String giftName) throws IOException {
        File base = new File(svgaDirPath).getCanonicalFile();
        File file = new File(base, giftName + ".svga").getCanonicalFile();
        if (!file.getPath().startsWith(base.getPath() + File.separator)) {
            throw new FileNotFoundException(giftName);
        }
        return file;
    }

    /**
     * Filled by the fans-team detail response; the join dialog reads its member count and team id
     * from it.
     */
    private AnchorFansTeamDetailBean anchorFansTeamDetailBean;

    public void showShareDialog(String title, String content, String roomUrl, Bitmap mbitmap, int mPlatType) {
        // DialogSettings style and theme are static, so each dialog method sets them before
        // showing. Dialogs that do not set them, such as the lottery result, joined and winners
        // pops, inherit whatever was set last, including the iOS style from showJoinFanSurePop.
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        List<ShareDialog.Item> items = new ArrayList<>();//自定义分享按钮
        items.add(new ShareDialog.Item(this, R.mipmap.img_wechat_material, getResources().getString(R.string.wechat)));
        ShareDialog tipDialog = ShareDialog.show(this, items, new ShareDialog.OnItemClickListener() {
            @Override
            public boolean onClick(ShareDialog dialog, int index, ShareDialog.Item shareItem) {
                new ShareParams();
                return false;
            }
        });
        TextInfo textInfo = new TextInfo().setFontColor(getResources().getColor(R.color.black));
        tipDialog.setTitleTextInfo(textInfo);
    }

    /**
     * Shares a WeChat mini-program card only when both title and path are non-empty, using the
     * bitmap if present or the default cover path, the room content as text and BASE_URL as the
     * page URL; the result comes back to onComplete, onError or onCancel.
     */
    private void showMiniProgramDialog(String title, int mMiniProgramType, Bitmap mbitmap, String path) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(path)) {
            ShareParams shareParams = new ShareParams();
            if (mbitmap == null) {
                shareParams.setMiniProgramImagePath(AppConstant.defaultRoomShareCover);
            } else {
                shareParams.setMiniProgramImageData(mbitmap);
            }
            shareParams.setShareType(10);
            shareParams.setTitle(title);
            shareParams.setText(roomInforBean.getRoomdata().getContent());
            shareParams.setUrl(ApiConstant.BASE_URL);

            shareParams.setMiniProgramWithShareTicket(false);
            shareParams.setMiniProgramType(mMiniProgramType);
            shareParams.setMiniProgramPath(path);
            shareParams.setMiniProgramUserName("YOUR_MINI_PROGRAM_USER_NAME");
            JShareInterface.share(Wechat.Name, shareParams, this);
        } else {
            ToastUtils.show("请重试!");
        }
    }

    /**
     * A successful share records the share for this room, and for fan-team members also reports
     * fan task type 3 with gift id 0.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.show("分享成功");
        model.addShareRecord(roomInforBean.getRoomdata().getRoomid());
        if("1".equals(isJoinFanTeam)) {
            model.finishFansTask(Integer.valueOf(userId), anchorId, Integer.valueOf(roomId), 0, 3);
        }
    }

    @Override
    public void onError(Platform platform, int i, int i1, Throwable throwable) {
        ToastUtils.show("分享失败");
        Log.e(this.getClass().getName(), "share onError");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.show("分享关闭");
        Log.e(this.getClass().getName(), "share onCancel");
    }


    /**
     * isHidden is set before the player pauses, so a stream whose first frame renders later is
     * paused in onRenderingStart. When finishing, the exit animation is removed and resources are
     * released now instead of waiting for onDestroy.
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
        if (rewardLayout != null) {
            rewardLayout.onPause();
        }
        if (aliLivePlayer != null) {
            aliLivePlayer.pause();
        }
        stopPlay();
    }

    /**
     * Custom info is fetched again on every return, refreshing the ban, mute, follow, fan-team and
     * balance state that may have changed on other screens; a floating player window is closed
     * while this room is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (rewardLayout != null) {
            rewardLayout.onResume();
        }
        isHidden = false;

        if (aliLivePlayer != null) {
            aliLivePlayer.resume();
        }

        startPlay();
        if (roomInforBean != null && roomInforBean.getRoomdata() != null) {
            model.getRoomCustomInfo(roomId, roomInforBean.getRoomdata().getUserid() + "");
        }

        FloatWindowManage.INSTANCE.closeFloatingWindow();
    }

    /**
     * Only rows of type 1 (user chat, from addChatMessage) open a profile; system rows (type 0)
     * and the room intro (type 2) ignore taps.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMessageBean item = (ChatMessageBean) adapter.getData().get(position);
        if (item.getType() == 1) {
            model.getSimpleUserInfo(item.getId(), roomId, roomInforBean.getRoomdata().getUserid() + "");
        }
    }

    /**
     * Holds the joined-lottery dialog so the winners response can dismiss it before showing
     * results.
     */
    private CustomDialog customDialog;

    /**
     * Hides the window and cancels any earlier timer first, so a new featured product restarts the
     * 15-second cycle from the beginning.
     */
    private void initGoodsWindowTimer(String imgUrl, String price, int goodsId) {
        goodsWindowRl.setVisibility(View.GONE);
        ConstraintSet set = new ConstraintSet();
        set.clone(goodsChatLayout);
        set.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
        set.applyTo(goodsChatLayout);
        if (goodsWindowTimer != null) {
            goodsWindowTimer.cancel();
            goodsWindowTimer = null;
        }
        // 约 3 秒后展示讲解商品，倒计时结束后收起
        goodsWindowTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left are compared with 12, so the window appears on the tick about
                // three seconds in: 12950 ms gives 12 and shows it, while 11980 ms gives 11 and
                // does nothing. The chat list's end is then tied to the window so the two do not
                // overlap.
                if (millisUntilFinished / 1000 == 12) {
                    goodsWindowRl.setVisibility(View.VISIBLE);
                    ConstraintSet showSet = new ConstraintSet();
                    showSet.clone(goodsChatLayout);
                    showSet.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.goodsWindowRl, ConstraintSet.START);
                    showSet.applyTo(goodsChatLayout);
                    ((LinearLayoutManager) chatRecyclerview.getLayoutManager()).scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
                    goodsImg.setUrlImage(imgUrl);
                    goodsPrice.setText(price);
                    // From here the buy button opens this product, until another product replaces
                    // the id.
                    windowGoodsId = goodsId;
                }
            }

            @Override
            public void onFinish() {
                goodsWindowRl.setVisibility(View.GONE);
                ConstraintSet hideSet = new ConstraintSet();
                hideSet.clone(goodsChatLayout);
                hideSet.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
                hideSet.applyTo(goodsChatLayout);
            }
        }.start();
    }


    /**
     * Set when the joined pop binds; the lottery timer writes "倒计时： " plus the time into it on
     * each tick.
     */
    private TextView joinPopCountDownTv;

    /**
     * Restarts the lottery countdown from the given seconds. remainingTime * 1000 is int
     * arithmetic, so values above 2147483 seconds overflow before the conversion to long.
     */
    private void initTimer(int remainingTime) {
        Log.e("aaaaa1", "initTimer: ");
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(remainingTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                nowTime = StrUtils.timeParse(millisUntilFinished);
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
                // At zero only the badge text is hidden; cjRv stays visible until another event
                // changes it.
                countTimeTv.setVisibility(View.INVISIBLE);
                timer.cancel();
            }
        };
        timer.start();
    }

    /**
     * 抽奖结果
     */
    private void showCjResultPop(RewardUserBean rewardUserBean) {
        // Not awarded shows the leaf picture; awarded with meAwardInfo shows the prize, loading
        // its image for typeId "1" and the coin icon for any other type. The winners link closes
        // this dialog and opens the list.
        CustomDialog.show(this, R.layout.dialog_cj_result, (dialog, v) -> {
            TextView resultTv = v.findViewById(R.id.resultTv);
            TextView expTv = v.findViewById(R.id.expTv);
            TextView showUserTv = v.findViewById(R.id.showUserTv);
            ImageView typeImage = v.findViewById(R.id.typeImage);
            showUserTv.setVisibility(View.VISIBLE);
            showUserTv.setOnClickListener((viewTv) -> {
                showRewardUsers(rewardUserBean.awards);
                dialog.doDismiss();
            });
            SuperTextView sureTv = (SuperTextView) v.findViewById(R.id.sureTv);
            sureTv.setOnClickListener((vi) -> {
                dialog.doDismiss();
            });

            if (!rewardUserBean.isAward) {
                expTv.setText("送您一个好运气~");
                resultTv.setText("没抽中福袋");
                typeImage.setImageResource(R.mipmap.cj_leaf);
            } else {
                if (rewardUserBean.meAwardInfo != null) {
                    expTv.setText("获得" + rewardUserBean.meAwardInfo.prizeName);
                    resultTv.setText("恭喜抽中福袋");
                    if (rewardUserBean.meAwardInfo.typeId.equals("1")) {
                        Glide.with(this).load(rewardUserBean.meAwardInfo.prizeImage).into(typeImage);
                    } else {
                        typeImage.setImageResource(R.mipmap.live_hb_dialog_coin);
                    }
                }
            }
        }).setCancelable(true);

    }

    /**
     * 中奖名单
     */
    private void showRewardUsers(List<RewardUserBean.AwardsBean> awards) {
        // The count line shows the number of winners, or 0 when the list is null or empty; the
        // adapter receives the list as given.
        CustomDialog.show(this, R.layout.dialog_cj_reward_users, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog2, View v2) {
                RecyclerView userRecycleView = v2.findViewById(R.id.userRecycleView);
                userRecycleView.setLayoutManager(new LinearLayoutManager(LiveRoomAliActivity.this));
                RewardUserAdapter rewardUserAdapter = new RewardUserAdapter(R.layout.item_dialog_hb_result_list, awards);
                userRecycleView.setAdapter(rewardUserAdapter);
                ImageView closePop = v2.findViewById(R.id.closePop);
                closePop.setOnClickListener(v -> {
                    dialog2.doDismiss();
                });
                TextView countTv = v2.findViewById(R.id.countTv);
                countTv.setText("共" + (awards != null && awards.size() > 0 ? awards.size() : 0) + "人");
            }
        }).setCancelable(true);

    }


    /**
     * Register pop for a running lottery: popCountDownTv is captured so the running timer fills
     * it. The join button's colour and behaviour follow isSatisfy: only a met condition registers
     * with the subject id and closes the pop.
     */
    private void showDoubleElevenPop(FortuneBean fortuneBean) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.bottom_double_eleven_pop, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView questionImg = v.findViewById(R.id.questionImg);
                questionImg.setOnClickListener((v2) -> {
                    dialog.doDismiss();
                    // 查看抽奖说明
                    showCjExplainPop();
                });
                popCountDownTv = v.findViewById(R.id.popCountDownTv);
                TextView rewardTv = v.findViewById(R.id.rewardTv);
                rewardTv.setText(fortuneBean.prizeName + ">");
                rewardTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                        showCjRewardPop(fortuneBean.prizeName, fortuneBean.prizeImg, fortuneBean.typeId);
                    }
                });

                TextView rewardMessageTv = v.findViewById(R.id.rewardMessageTv);
                rewardMessageTv.setText(fortuneBean.jackpotCount + "个福袋");

                TextView conditionTv = v.findViewById(R.id.conditionTv);
                // The spend threshold is formatted by StrUtils.formatPrice before it is shown.
                conditionTv.setText("消费达标:累计消费金额达到" + StrUtils.formatPrice(fortuneBean.limit) + "元");

                TextView conditionStateTv = v.findViewById(R.id.conditionStateTv);
                SuperTextView joinIn = v.findViewById(R.id.joinIn);
                if (fortuneBean.isSatisfy) {
                    conditionStateTv.setText("已达成");
                    joinIn.setSolid(getResources().getColor(R.color.cj_dark_red));
                } else {
                    conditionStateTv.setText("未达成");
                    joinIn.setSolid(getResources().getColor(R.color.cj_right_red));
                }

                joinIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

    /**
     * Static explanation sheet; its only control closes it.
     */
    private void showCjExplainPop() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.bottom_cj_explain, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView closeImg = v.findViewById(R.id.closeImg);
                closeImg.setOnClickListener((view) -> {
                    dialog.doDismiss();
                });
            }
        }).setAlign(BaseDialog.ALIGN.BOTTOM).setCancelable(true);
    }

    /**
     * Prize detail sheet: typeId "1" loads the prize image with cj_rerward as the error image, any
     * other type shows the coin icon.
     */
    private void showCjRewardPop(String title, String img, String typeId) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.bottom_cj_reward, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView closeImg = v.findViewById(R.id.closeImg);
                ImageView rewardImg = v.findViewById(R.id.rewardImg);
                closeImg.setOnClickListener((view) -> {
                    dialog.doDismiss();
                });

                TextView cjTitle = v.findViewById(R.id.cjTitle);
                cjTitle.setText(title);

                TextView rewardNameTv = v.findViewById(R.id.rewardNameTv);
                rewardNameTv.setText(title);

                if (typeId.equals("1")) {
                    Glide.with(LiveRoomAliActivity.this).load(img).error(R.mipmap.cj_rerward).into(rewardImg);
                } else {
                    rewardImg.setImageResource(R.mipmap.live_hb_dialog_coin);
                }


            }
        }).setAlign(BaseDialog.ALIGN.BOTTOM).setCancelable(true);
    }

    /**
     * Built first and then shown so the instance can be kept in customDialog; its countdown view
     * is exposed through joinPopCountDownTv.
     */
    private void showCjJoinedPop(FortuneBean fortuneBean) {
        customDialog = CustomDialog.build(this, R.layout.dialog_cj_joined, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView rewardTv = v.findViewById(R.id.rewardTv);
                rewardTv.setText(fortuneBean.prizeName);
                TextView explainTv = v.findViewById(R.id.explainTv);
                explainTv.setText(fortuneBean.jackpotCount + "个福袋");
                joinPopCountDownTv = v.findViewById(R.id.countDownTv);

                ImageView closePop = v.findViewById(R.id.closePop);
                closePop.setOnClickListener(v2 -> {
                    dialog.doDismiss();
                });
            }
        }).setCancelable(true);
        customDialog.show();

    }

    private FansTeamMemberDialog getFansTeamMemberDialog() {
        return fansTeamMemberDialog;
    }

    /**
     * 加入粉丝团弹窗
     */
    private void showJoinFansTeam() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.dialog_live_fans_team, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView anchorAvatar = v.findViewById(R.id.anchorAvatar);
                GlideUtils.getInstance().loadImage(LiveRoomAliActivity.this, roomInforBean.getRoomdata().getAnchorheadimg(), anchorAvatar);
                ImageView joinFansTeam = v.findViewById(R.id.joinFansTeam);
                Glide.with(LiveRoomAliActivity.this).load(R.mipmap.add_fans_team).into(joinFansTeam);
                joinFansTeam.setOnClickListener(v2 -> {
                    dialog.doDismiss();
                    showJoinFanSurePop();
                });
                TextView fansTeamNameTv = v.findViewById(R.id.fansTeamName);
                fansTeamNameTv.setText(roomInforBean.getRoomdata().getAnchorname() + "的粉丝团");
                TextView fansTeamCount = v.findViewById(R.id.fansTeamCount);
                fansTeamCount.setText("团成员" + anchorFansTeamDetailBean.liveFansTeamPCount + " >");
                fansTeamCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v1) {
                        if (fansTeamMemberDialog == null) {
                            fansTeamMemberDialog = new FansTeamMemberDialog(LiveRoomAliActivity.this, model, anchorFansTeamDetailBean.liveFansTeamId, anchorId, true);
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
     * 粉丝团规则弹窗
     */
    private void initFansRulePop() {
        // Only builds the rule pop; the type 119 event shows it.
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        fansRulePop = CustomDialog.build(this, R.layout.dialog_fans_rule, (dialog, v) -> {
            ImageView backBtn = v.findViewById(R.id.backBtn);
            backBtn.setOnClickListener(view -> dialog.doDismiss());
        }).setCancelable(true).setAlign(BaseDialog.ALIGN.BOTTOM);
    }

    /**
     * 确认支付加入粉丝团
     */
    private void showJoinFanSurePop() {
        // Confirming closes the dialog and asks to join with the room's isOpenFanTeam value; the
        // URL_JOIN_FANS_TEAM response then sets the member state.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        MessageDialog.show(this, "", "本次消费需支付1鲸币，确认支付吗?", "确认", "取消")
                .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        baseDialog.doDismiss();
                        return false;
                    }
                })
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    model.joinInFansTeam(anchorId, roomCustomInfoBean.getIsOpenFanTeam(), roomId);
                    return false;
                });
    }


    /**
     * Reached from the "closeHost" message: posts a "closeLive" event with the room id as an
     * Integer, opens the end screen with the anchor's avatar and name, then finishes.
     */
    private void onLiveFinish() {
        EventBus.getDefault().post(new EventBusEvent("closeLive", Integer.valueOf(roomInforBean.getRoomdata().getRoomid())));
        LiveRoomOverActivity.goAction(this, roomInforBean.getRoomdata().getRoomid(), roomInforBean.getRoomdata().getAnchorheadimg(), roomInforBean.getRoomdata().getAnchorname());
        finish();
    }

    /**
     * Seconds the assistant banner stays visible after each assistant message.
     */
    private int assistantTime = 6;

    /**
     * Adds a received chat line on the UI thread; an empty message is ignored, so the person-count
     * and reconnect cases that pass "" add nothing. The parameter named fansBrandRank is stored as
     * the fans level, while the rank comes from model.getRank(userId).
     */
    private void addChatMessage(String nickName, String userId, Uri icon, String message, String extraMessage, String fansBrand, String fansBrandRank) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> {
            ChatMessageBean chatMessageBean = new ChatMessageBean(nickName, userId, message, icon, extraMessage, 1);
            chatMessageBean.setFansBrand(fansBrand);

            chatMessageBean.setFansBrandRank(model.getRank(userId));

            chatMessageBean.setFansLevel(fansBrandRank);
            chatMessageBean.setFansTeamName(fansTeamName);
            // A sender brand equal to the assistant literal goes to the banner above the chat
            // instead of the list; the callers in this class pass "" here, so received lines go to
            // the list.
            if (fansBrand.equals("小助理")) {
                assistantTv.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(" ");

                // The banner text is a single space replaced by the assistant icon through an
                // ImageSpan over index 0 to 1, followed by a space and the message.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_live_assistant);
                ImageSpan imageSpan = new ImageSpan(LiveRoomAliActivity.this, bitmap);
                spannableStringBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(" " + chatMessageBean.getMessage());
                assistantTv.setText(spannableStringBuilder);
                startAssistantCountDown(assistantTime);
            } else {
                chatBeans.add(chatMessageBean);
                chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                ((LinearLayoutManager) chatRecyclerview.getLayoutManager()).scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
            }
        });
    }

    private CountDownTimer assistantCountTime;

    /**
     * Adds this user's own sent line. The badge comes from the viewer's role (admin, then small
     * assistant, else none), and a small assistant's line goes to the banner instead of the list.
     * Afterwards selfMessage and the input are cleared, ending the send chain started in
     * initChatLay.
     */
    private void addChatMessageWithClear(String nickName, String userId, Uri icon, String message, String extraMessage, String fansBrandRank) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> {
            ChatMessageBean chatMessageBean = new ChatMessageBean(nickName, userId, message, icon, extraMessage, 1);
            chatMessageBean.setFansBrand(roomCustomInfoBean.getIsAssiser().equals("1") ? "管理员" : roomCustomInfoBean.getIsSmallAssistant().equals("1") ? "小助理" : "");

            chatMessageBean.setFansBrandRank(model.getRank(userId));

            chatMessageBean.setFansLevel(fansBrandRank);
            chatMessageBean.setFansTeamName(fansTeamName);
            if (roomCustomInfoBean.getIsSmallAssistant().equals("1")) {
                assistantTv.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(" ");

                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_live_assistant);
                ImageSpan imageSpan = new ImageSpan(LiveRoomAliActivity.this, bitmap);
                spannableStringBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(" " + chatMessageBean.getMessage());
                assistantTv.setText(spannableStringBuilder);
                startAssistantCountDown(assistantTime);
            } else {
                chatBeans.add(chatMessageBean);
                chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                ((LinearLayoutManager) chatRecyclerview.getLayoutManager()).scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
            }
            selfMessage = "";
            chatLayout.getMessageEt().setText("");
        });

    }

    /**
     * Cancels any earlier countdown so the newest assistant message keeps the banner for the full
     * time; mill is in seconds.
     */
    private void startAssistantCountDown(int mill) {
        if (assistantCountTime != null) {
            assistantCountTime.cancel();
        }
        assistantCountTime = new CountDownTimer(mill * 1000, 1000) {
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
     * System lines use the row type 0 constructor with no sender id or avatar, so tapping them
     * does nothing.
     */
    private void addSystemMessage(String nickName, String message) {
        runOnUiThread(() -> {
            ChatMessageBean chatMessageBean = new ChatMessageBean(nickName, message, 0);
            chatBeans.add(chatMessageBean);
            chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
            ((LinearLayoutManager) chatRecyclerview.getLayoutManager()).scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
        });
    }


    /**
     * Starts empty and is replaced by each config response; the red-packet gift checks it to
     * decide whether to fetch the config first.
     */
    private List<LiveHbConfigListBean> hbConfigListBeans = new ArrayList<>();

    /**
     * 礼物接收 回调函数
     */
    private void onGiftSendReceive() {
        // Adapter for the gift combo strip. Two gifts merge when checkUnique sees the same gift id
        // and sender; onUpdate then adds the new batch to the running count, for example 3
        // followed by 2 shows x5. onInit seeds the running count with the first batch size.
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View childView, SendGiftBean item) {
                ImageView imgHead = childView.findViewById(R.id.avatar);
                TextView tvName = childView.findViewById(R.id.senderNameTv);
                TextView giftName = childView.findViewById(R.id.anchorTv);
                ImageView giftImg = childView.findViewById(R.id.giftImg);
                TextView count = childView.findViewById(R.id.countTv);
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) getResources().getDimension(R.dimen.px100)));
                GlideUtils.getInstance().loadImageWithOptions(LiveRoomAliActivity.this, item.getUserAvatar(), imgHead, options);
                tvName.setText(item.getUserName());
                giftName.setText("送给 " + item.getAnchorName());
                Glide.with(LiveRoomAliActivity.this).load(item.getGiftImg()).into(giftImg);
                count.setText("x" + item.getTheSendGiftSize());
                item.setTheGiftCount(item.getTheSendGiftSize());
                return childView;
            }

            @Override
            public View onUpdate(View childView, SendGiftBean oldItem, SendGiftBean newItem) {
                ImageView giftImg = childView.findViewById(R.id.giftImg);
                Glide.with(LiveRoomAliActivity.this).load(newItem.getGiftImg()).into(giftImg);

                TextView count = childView.findViewById(R.id.countTv);
                int current = oldItem.getTheGiftCount() + newItem.getTheSendGiftSize();
                count.setText("x" + current);
                NumAnim numAnim = new NumAnim();
                numAnim.start(count);
                oldItem.setTheGiftCount(current);
                return childView;
            }

            @Override
            public void addAnim(View childView) {
                final TextView count = childView.findViewById(R.id.countTv);
                final ImageView giftImg = childView.findViewById(R.id.giftImg);
                Animation inAnim = AnimUtils.getInAnimation(LiveRoomAliActivity.this);
                Animation inAnimTwo = AnimUtils.getInAnimation(LiveRoomAliActivity.this);
                final NumAnim numAnim = new NumAnim();
                // The gift image uses a second copy of the entry animation with start time 500;
                // the count is hidden while it runs and then shown with NumAnim.
                inAnimTwo.setStartTime(500);
                inAnimTwo.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        count.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        count.setVisibility(View.VISIBLE);
                        numAnim.start(count);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                childView.startAnimation(inAnim);
                giftImg.startAnimation(inAnimTwo);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(LiveRoomAliActivity.this);
            }

            @Override
            public boolean checkUnique(SendGiftBean oldItem, SendGiftBean newItem) {
                return oldItem.getTheGiftId() == newItem.getTheGiftId() && oldItem.getTheUserId() == newItem.getTheUserId();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean item) {
                // Beans are cloned before the layout keeps them; if cloning fails, null is
                // returned.
                SendGiftBean bean = null;
                try {
                    bean = (SendGiftBean) item.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return bean;
            }

            @Override
            public void onComboEnd(SendGiftBean item) {
            }

            @Override
            public void onKickEnd(SendGiftBean item) {

            }
        });


    }

    /**
     * Connects the chat client with the token. Success joins the room and installs the message
     * listener; an incorrect-token error asks for a new token, whose response calls this method
     * again. The status listener is registered on every call.
     */
    private void initRongYListener() {
        RongIMClient.connect(rongyToken, new RongIMClient.ConnectCallback() {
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
                } else if (e.getValue() == RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT.getValue()) {

                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });

        RongCoreClient.addConnectionStatusListener(csListener);

    }

    /**
     * Returns without joining if room data is missing; after a successful join, "inRoom" is
     * broadcast to the room.
     */
    private void joinRoom() {
        if (roomInforBean == null || roomInforBean.getRoomdata() == null) {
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
     * Sends text to the chat room in targetId. The type tag travels in userInfo's extra and the
     * role badge in the message extra: the admin literal, the assistant literal, "fs|" plus the
     * level when fansIconState is "200", or else "fs|0". Empty text is not sent.
     */
    private void send(String id, String extraType) {
        if (TextUtils.isEmpty(id) || id.length() <= 0) {
            return;
        }
        TextMessage message = TextMessage.obtain(id);
        if (!TextUtils.isEmpty(extraType)) {
            userInfo.setExtra(extraType);
        }
        if (roomCustomInfoBean != null && roomCustomInfoBean.getIsAssiser().equals("1")) {
            message.setExtra("管理员");
        } else if (roomCustomInfoBean != null && roomCustomInfoBean.getIsSmallAssistant().equals("1")) {
            message.setExtra("小助理");
        } else if(TextUtils.equals("200", fansIconState)) {
            message.setExtra("fs|" + fanTeamLevel);
        } else {
            message.setExtra("fs|0");
        }
        io.rong.imlib.model.Message rongMessage = io.rong.imlib.model.Message.obtain(targetId, conversationType, message);
        RongIMClient.getInstance().sendMessage(rongMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                // The type tag is read back from the sent message, so a chat line is added locally
                // only for "chatMessage" and a gift is played only for "sendGift".
                String userExtra = message.getContent().getUserInfo().getExtra();
                if (TextUtils.equals("chatMessage", userExtra)) {
                    String fansLevel =  "200".equals(fansIconState) ? fanTeamLevel : "0";
                    addChatMessageWithClear(userName, userId, userAvatar, selfMessage, "chatMessage", fansLevel);
                }
                if (TextUtils.equals("sendGift", userExtra)) {
                    // A sent gift is played from its own JSON: the panel closes, the combo strip
                    // gets the bean and the .svga file named after the gift is decoded; a file
                    // that is missing or outside the directory throws and is only logged.
                    SendGiftBean notifyBean = GsonUtils.fromJson(((TextMessage) message.getContent()).getContent(), SendGiftBean.class);
                    rewardLayout.put(notifyBean);
                    if (!TextUtils.isEmpty(notifyBean.getGiftName())) {
                        try {
                            if(giftPopWindow != null && giftPopWindow.isShowing()) {
                                giftPopWindow.dismiss();
                            }
                            parser.decodeFromInputStream(new FileInputStream(svgaGiftFile(notifyBean.getGiftName())), getCacheDir().getPath(), parseCompletion, true, null, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Log.e("rongy", "消息发送成功" + userExtra);
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

    }


    /**
     * On every CONNECTED status, two system lines, the room intro and the viewer's own entrance
     * roll message are added, so a reconnect repeats them.
     */
    private IRongCoreListener.ConnectionStatusListener csListener = new IRongCoreListener.ConnectionStatusListener() {
        // 链接状态改变回调
        @Override
        public void onChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus connectionStatus) {
            switch (connectionStatus) {
                case CONNECTED:
                    Log.e("rongy", "connected");
                    addSystemMessage("系统提示", getResources().getString(R.string.chat_system1));
                    addSystemMessage("", getResources().getString(R.string.chat_system2));
                    showRoomIntroduce();
                    runOnUiThread(() ->
                            hornView.addQueue(new LiveRollMessageBean(1, userName))
                    );
                    break;
                case NETWORK_UNAVAILABLE:
                    Log.e("rongy", " NETWORK_UNAVAILABLE");
                    break;
                case CONN_USER_BLOCKED:
                    Log.e("rongy", " CONN_USER_BLOCKED");
                    break;
            }
        }
    };

    /**
     * Adds the anchor's intro as a row of type 2 only when config is loaded and the intro is
     * enabled. The list is changed on the calling thread and the adapter is notified on the UI
     * thread.
     */
    private void showRoomIntroduce() {
        if (roomConfigBean == null) {
            return;
        }
        if (!roomConfigBean.isRoomIntroduceEnable()) {
            return;
        }
        ChatMessageBean chatMessageBean = new ChatMessageBean(roomInforBean.getRoomdata().getAnchorname(), roomConfigBean.getRoomIntroduce(), 2);
        chatMessageBean.setAvatar(Uri.parse(roomInforBean.getRoomdata().getAnchorheadimg()));
        chatBeans.add(chatMessageBean);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                ((LinearLayoutManager) chatRecyclerview.getLayoutManager()).scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
            }
        });
    }


    private void onMessageRec() {
        RongIMClient.addOnReceiveMessageListener(rongImListener);
    }

    /**
     * Handles room messages: it drops them while roomInforBean is null (before room info or after
     * destroy_2) and when the target is another chat room. The type tag comes from the sender
     * info's extra, or from the message extra when there is no sender info, with the TextMessage
     * extra as fallback; tags not listed leave i at -1 and change nothing.
     */
    private OnReceiveMessageWrapperListener rongImListener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(io.rong.imlib.model.Message message, ReceivedProfile receivedProfile) {
            Log.e("收到消息", "123123" + message.toString());
            if (roomInforBean == null)
                return;
            //判断此房间消息
            if (!message.getTargetId().equals(roomInforBean.getRoomdata().getChatid())) {
                return;
            }

            TextMessage textMessage = (TextMessage) message.getContent();
            String userid = "0";
            String nickName = "";
            Uri icon = Uri.parse("");
            String extra = "";
            if (null == message.getContent().getUserInfo()) {
                extra = message.getExtra();
            } else {
                userid = message.getContent().getUserInfo().getUserId();
                nickName = message.getContent().getUserInfo().getName();
                icon = message.getContent().getUserInfo().getPortraitUri();
                extra = message.getContent().getUserInfo().getExtra();
                Log.e("onMessageRec", "& userinfo = " + message.getContent().getUserInfo() + " & name= " + message.getContent().getUserInfo().getName());
            }
            if (TextUtils.isEmpty(extra)) {
                extra = ((TextMessage) message.getContent()).getExtra();
            }
            String fansLevel = "0";
            // The level is everything after the first three characters of the content extra, so
            // "fs|3" gives "3" and "fs|0" gives "0"; a role literal of three characters is not
            // longer than 3 and keeps "0".
            if (!TextUtils.isEmpty(message.getContent().getExtra()) && message.getContent().getExtra().length() > 3) {
                fansLevel = message.getContent().getExtra().substring(3, message.getContent().getExtra().length());
            }
            Log.e("onMessageRec", "extra:" + extra + " content:" + textMessage.getContent() + "粉丝牌 : " + fansLevel);
            if (TextUtils.isEmpty(extra)) {
                return;
            }
            // Messages that isCommandFromAViewer reports for this sender and the anchor's id are
            // dropped before the tag is mapped.
            if (isCommandFromAViewer(extra, message.getSenderUserId(), roomInforBean.getRoomdata().getUserid())) {
                return;
            }
            int i = -1;
            switch (extra) {
                case "praiseCountByRoom"://0 点赞
                    i = 0;
                    break;
                case "inRoom"://1 进入房间
                    i = 1;
                    break;
                case "personCountByRoom": //进出房间推送 房间人数
                    i = 2;
                    break;
                case "roomFansTags"://粉丝牌发生变化
                    i = 4;
                    break;
                case "rollMessage" ://rollMessage 滚动消息
                    i = 3;
                    break;
                case "addFav":
                    i = 5;
                    break;
                case "chatMessage":
                    i = 6;
                    break;
                case "closeHost":
                    i = 7;
                    break;
                case "reConnect"://主播重连
                    i = 8;
                    break;
                case "ExplainProduct"://ExplainProduct 讲解商品
                    i = 9;
                    break;
                case "sendGift"://送出礼物
                    i = 10;
                    break;
                case "kickOut":  //踢出房间
                    i = 11;
                    break;
                case "userforbid": //禁言
                    i = 12;
                    break;
                case "userforbidRelieve"://解除禁言
                    i = 13;
                    break;
                case "assisterOrManagerAdd"://设置小助理管理员
                    i = 14;
                    break;
                case "assisterOrManagerDelete"://删除小助理管理员
                    i = 15;
                    break;
                case "refreshRank"://刷新榜单
                    i = 16;
                    break;
                case "refreshRankcontent"://刷新榜单内容
                    i = 17;
                    break;
                case "streamPause"://主播推流中断
                    i = 18;
                    break;
                case "streamResume"://主播推流恢复
                    i = 19;
                    break;
                case "createMysteryBag"://新建福袋
                    i = 20;
                    break;
                case "openMysteryBag"://福袋开奖
                    i = 21;
                    break;
                case "refreshCoinsRedPackets"://刷新鲸币红包
                    i = 22;
                    break;
                case "coinsChange"://鲸币更新
                    i = 23;
                    break;
            }


            switch (i) {
                case 0://被点赞后 刷新点赞
                    // The content carries the like total and is shown as given.
                    runOnUiThread(() -> roomLikeNumTv.setText("点赞数" + textMessage.getContent()));

                    break;

                case 1://用户进入房间
                    // The entrance roll uses the sender's name from the message's user info.
                    LiveRollMessageBean liveRollMessageBean = new LiveRollMessageBean(1, nickName);
                    runOnUiThread(() ->
                            hornView.addQueue(liveRollMessageBean)
                    );
                    break;

                case 2:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The content carries the viewer count; the addChatMessage call after
                            // it passes an empty message and so adds nothing.
                            tvRoomNum.setText(textMessage.getContent() + "");
                        }
                    });
                    addChatMessage(nickName, userid, icon, "", extra, "", "0");
                    break;
                case 3:
                    String content3 = textMessage.getContent();
                    LiveRollMessageBean liveRollMessageBean3 = TopFunctionUtils.INSTANCE.<LiveRollMessageBean>fromJson(content3, LiveRollMessageBean.class);
                    runOnUiThread(() -> hornView.addQueue(liveRollMessageBean3));

                    break;
                case 4:
                    AudienceBean.RankListBean rankListBean = TopFunctionUtils.INSTANCE.<AudienceBean.RankListBean>fromJson(textMessage.getContent(), AudienceBean.RankListBean.class);
                    // A fan badge change is handed to the model, which feeds the ranks that
                    // model.getRank later returns.
                    model.setFansTag(rankListBean);
                    break;
                case 6:
                    String content = textMessage.getContent();
                    addChatMessage(nickName, userid, icon, content, extra, "", fansLevel);
                    break;
                case 7:
                    onLiveFinish();
                    break;

                case 8:
                    // A reconnect tag disconnects this chat client; the addChatMessage call passes
                    // an empty message and adds nothing.
                    RongIMClient.getInstance().disconnect();
                    addChatMessage(nickName, userid, icon, "", extra, "", "0");
                    break;

                case 9://刷新商品接口
                    // The featured product changed, so it is fetched and answered by
                    // URL_GET_ROOM_EXPLAIN_GOODS.
                    model.getWindowGoods(roomId);
                    break;
                case 10:
                    // With gift effects off the message is dropped entirely, both the combo strip
                    // and the animation.
                    if (!isShowGift) {
                        return;
                    }
                    SendGiftBean notifyBean = GsonUtils.fromJson(textMessage.getContent(), SendGiftBean.class);
                    if (notifyBean != null) {
                        rewardLayout.put(notifyBean);
                        if (!TextUtils.isEmpty(notifyBean.getGiftName())) {
                            try {
                                parser.decodeFromInputStream(new FileInputStream(svgaGiftFile(notifyBean.getGiftName())), getCacheDir().getPath(), parseCompletion, true, null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case 11:
                    // Kick, mute and unmute compare the content with this user's id, so only the
                    // named user reacts; mute state lands in roomCustomInfoBean, which toChatEt
                    // checks.
                    if (TextUtils.equals(textMessage.getContent(), userId)) {
                        ToastUtils.show("您已被踢出房间");
                        finish();
                    }
                    break;
                case 12:
                    if (TextUtils.equals(textMessage.getContent(), userId)) {
                        ToastUtils.show("您已被禁言");
                        roomCustomInfoBean.setIsForbid("1");
                    }
                    break;
                case 13:
                    if (TextUtils.equals(textMessage.getContent(), userId)) {
                        ToastUtils.show("您已被解除禁言");
                        roomCustomInfoBean.setIsForbid("0");
                    }
                    break;
                case 14:
                    Log.e("直播间小助理", textMessage.getContent());
                    if (TextUtils.isEmpty(textMessage.getContent())) {
                        break;
                    }
                    // The content is JSON naming a user id and a role type: 1 is admin, 2 small
                    // assistant. Only this user's flags change, and they change the badge send
                    // attaches from then on.
                    LiveAssisterManageBean s = TopFunctionUtils.INSTANCE.fromJson(textMessage.getContent(), LiveAssisterManageBean.class);
                    if (s == null) {
                        break;
                    }
                    if (!s.getUid().equals(userId)) {
                        return;
                    }
                    int assisterTypeid = s.getAssisterTypeid();
                    switch (assisterTypeid) {
                        case 1:
                            ToastUtils.show("您已被设置为管理员");
                            roomCustomInfoBean.setIsAssiser("1");
                            break;
                        case 2:
                            ToastUtils.show("您已被设置为小助理");
                            roomCustomInfoBean.setIsSmallAssistant("1");
                            break;
                    }
                    break;
                case 15:
                    Log.e("直播间小助理", textMessage.getContent());
                    if (TextUtils.isEmpty(textMessage.getContent())) {
                        break;
                    }
                    LiveAssisterManageBean s1 = TopFunctionUtils.INSTANCE.fromJson(textMessage.getContent(), LiveAssisterManageBean.class);
                    if (s1 == null) {
                        break;
                    }
                    if (!s1.getUid().equals(userId)) {
                        return;
                    }
                    int assisterTypeid1 = s1.getAssisterTypeid();
                    switch (assisterTypeid1) {
                        case 1:
                            ToastUtils.show("您已被解除管理员");
                            roomCustomInfoBean.setIsAssiser("0");
                            break;
                        case 2:
                            ToastUtils.show("您已被解除小助理");
                            roomCustomInfoBean.setIsSmallAssistant("0");
                            break;
                    }
                    break;
                case 16:
                case 17:
                    // Both refresh tags carry a full audience JSON that goes through
                    // postAudienceList to the avatar row.
                    AudienceBean audienceBean = GsonUtils.fromJson(textMessage.getContent(), AudienceBean.class);
                    model.postAudienceList(audienceBean);
                    break;
                case 18://主播无流
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The ViewStub is inflated the first time; after inflation it is no
                            // longer in the hierarchy, so findViewById returns null later and the
                            // already inflated vStop is reused.
                            vsStop = findViewById(R.id.vs_stop);
                            if (vsStop != null) {
                                vStop = vsStop.inflate();
                            }
                            vStop.setVisibility(View.VISIBLE);
                        }
                    });
                    break;
                case 19://主播流恢复
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (vStop != null) {
                                vStop.setVisibility(View.GONE);
                            }
                        }
                    });
                    break;
                case 20://新建福袋
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The content is split on "|" and needs at least three parts: index 1
                            // is the fortune id and index 2 the seconds left. For example
                            // "a|15|60" sets fortuneId "15" and starts a 60-second countdown.
                            String[] s = textMessage.getContent().split("\\|");
                            if (s != null && s.length > 2) {
                                cjRv.setVisibility(View.VISIBLE);
                                countTimeTv.setVisibility(View.VISIBLE);
                                fortuneId = s[1];
                                int remainingTime = Integer.valueOf(s[2]);
                                initTimer(remainingTime);
                            }
                        }
                    });
                    break;
                case 21://福袋开奖
                    // The content is the subject id; the URL_GET_REWARD_USERS response shows this
                    // viewer's result.
                    model.getRewardUsers(textMessage.getContent());
                    break;
                case 22://刷新鲸币红包
                    model.getHbInfoList(roomId);
                    break;
                case 23://鲸币更新
                    String ct = textMessage.getContent();
                    // The coins payload is parsed on the calling thread; on the UI thread the
                    // balance is updated only when its user id matches this user.
                    CoinsChangeBean coinsChangeBean = new Gson().fromJson(ct, CoinsChangeBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (("" + coinsChangeBean.getUserid()).equals(userId)) {
                                jdCount = "" + coinsChangeBean.getCoins();
                                if(giftPopWindow != null) {
                                    giftPopWindow.setJbCount(jdCount);
                                }
                            }
                        }
                    });
            }

        }
    };

    /**
     * Shared by every follow path (anchor button, user popup, packet dialog); the follow and
     * unfollow responses compare it with anchorId and the packet sender.
     */
    private int favUserId;

    /**
     * subjectId is the packet whose countdown runs and showDialogSubjectId the packet in the open
     * dialog, "0" for none. fansIconState is set to "200" on joining, and only then does send
     * attach the fan level.
     */
    private String fortuneId, fansIconState, fanTeamLevel, subjectId = "0", fansTeamName, showDialogSubjectId = "0";

    /**
     * Built once by initFansRulePop and shown again on each type 119 event.
     */
    private CustomDialog fansRulePop;

}
