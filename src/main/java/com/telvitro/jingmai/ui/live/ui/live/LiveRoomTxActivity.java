/*
 * Runs the viewer side of a live room: it plays the anchor's stream with a V2TXLivePlayer, joins
 * the room's Tencent IM group for chat and room events, and drives gifts, red packets, lotteries,
 * the fans team, auctions, sharing and coin top-ups. Startup is a chain: onCreate asks for room
 * info, and the room-info branch of onChanged starts playback and requests custom info and config.
 * The config reply asks for an IM signature, that reply logs into IM, and login leads to joinRoom
 * and the message listener. Server replies all arrive in onChanged, keyed by funcType, while IM
 * messages arrive in advancedMsgListener on the SDK's thread and reach views through
 * runOnUiThread. destroyRoom tears everything down once, guarded by isDestroyed, and is reached
 * from onPause when finishing and from onDestroy.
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.blankj.utilcode.util.DeviceUtils;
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
import com.telvitro.jingmai.bean.LiveWindmillBean;
import com.telvitro.jingmai.bean.NoDataBean;
import com.telvitro.jingmai.bean.SendGiftResultBean;
import com.telvitro.jingmai.bean.TxMessageBean;
import com.telvitro.jingmai.bean.WeChatPayBean;
import com.telvitro.jingmai.bean.ZfbPayResult;
import com.telvitro.jingmai.bean.ZfbPayResultBean;
import com.telvitro.jingmai.common.AppConstant;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.common.FloatWindowManage;
import com.telvitro.jingmai.common.NoLeakHandler;
import com.telvitro.jingmai.common.OnDialogClickListener;
import com.telvitro.jingmai.jpush.Logger;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.acy.ShopHomeActivity;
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
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zhangyf.gift.RewardLayout;

import io.rong.imlib.RongIMClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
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
 * Viewer activity for one room. Fields it reads but does not declare here, such as model, roomId,
 * userId, chatBeans and the view references, come from LiveRoomUiActivity. It acts as the click
 * listener for most room views, as the share result listener for JShare, and as the item click
 * listener of the chat list.
 */
public class LiveRoomTxActivity extends LiveRoomUiActivity implements View.OnClickListener, PlatActionListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in initPlayer, which runs before initData subscribes to server replies, so the
     * room-info branch of onChanged can already use it; destroyRoom stops it and sets it to null.
     */
    private V2TXLivePlayer mLivePlayer;
    /**
     * Filled by the live-room config reply; showRoomIntroduce and showGiftPop read it, and its
     * arrival is what triggers the IM signature request.
     */
    private RoomConfigBean roomConfigBean;
    /**
     * Static so it keeps the app id from the last WeChat payment reply; weChatPay writes it just
     * before building the PayReq.
     */
    public static String APP_ID;

    /**
     * Per-viewer room state (ban, mute, follow, roles, coins, fans data); onResume requests it
     * again, and IM messages change its mute and role flags locally without a new request.
     */
    RoomCustomInfoBean roomCustomInfoBean;

    /**
     * Coin balance kept as a decimal string, "0" until custom info arrives; it is replaced by the
     * custom-info reply, by the send-gift reply's integral, and by coinsChange messages for this
     * user.
     */
    private String jdCount = "0";
    /**
     * Stays null until the first audience-list reply; the getCurUserList branch uses null to mean
     * "store only" and non-null to mean "store and open the audience sheet".
     */
    AudienceBean audienceBean;
    BasePopupWindow popMore;
    /**
     * Read once from preferences in initData; 0 and 1 pick different payment paths in the top-up
     * and order replies, and any other value makes those branches do nothing.
     */
    int appPayStore;
    /**
     * Toggled from the "more" popup; it only filters gift messages from other users in the IM
     * listener, while this viewer's own gifts are shown from send's success callback regardless.
     */
    boolean isShowGift = true;
    /**
     * True until the first fortune reply, which only restores the lottery countdown; later fortune
     * replies open dialogs instead.
     */
    private boolean isFirstInRoom = true;

    /**
     * The code treats "200" as "fans medal active": send then tags messages with "fs|" plus the
     * level and own chat lines show the level, otherwise level "0" is used.
     */
    private String fansIconState;
    /**
     * Target of the last follow or unfollow request, so the follow replies can tell whether the
     * anchor, another user, or the red packet sender was followed.
     */
    private int favUserId;
    /**
     * Set from the second "|" field of a createMysteryBag message.
     */
    private String fortuneId;
    /**
     * The single goods-window countdown; initGoodsWindowTimer cancels the previous one before
     * starting a new one, and destroyRoom cancels it.
     */
    private CountDownTimer goodsWindowTimer;
    /**
     * Last red packet list from the server; setHbLayout and showQhbDialog only ever read its first
     * packet.
     */
    private LiveHbInfoListBean hbInfoListBean;
    /**
     * Countdown for the first red packet; setHbLayout replaces it only when the first packet id
     * changes, and destroyRoom cancels it.
     */
    private CountDownTimer hbTimer;
    private LiveHbListDialog liveHbListDialog;
    private LiveHbDialog liveHbOpenDialog;
    private LiveWindmillBean liveWindmillBean;
    /**
     * Last formatted lottery countdown text, written on every tick of timer.
     */
    private String nowTime;
    /**
     * The packet shown in the open-packet dialog; set in showQhbDialog, updated by follow and
     * unfollow replies, and cleared to null after a rush result.
     */
    private LiveHbInfoListBean.CoinRedPacketBean oneHbBean;
    /**
     * Chosen payment method from the top-up event; the branches treat 0 as Alipay and any other
     * value as WeChat when an order comes back.
     */
    private int payMode;
    /**
     * Countdown label inside the lottery signup dialog; it keeps pointing at the last dialog that
     * bound it, and the lottery timer writes to it when non-null.
     */
    private TextView popCountDownTv;
    private PopSalesGoods popSalesGoods;
    private CountDownTimer popTimer;
    /**
     * Directory of local SVGA gift files under the app's files dir; resolveSvgaFile refuses any
     * gift file that resolves outside it.
     */
    private String svgaDirPath;
    /**
     * Cached red packet configs; a non-empty list lets the red packet gift open the config dialog
     * at once, and an empty one triggers a fetch whose reply opens it.
     */
    private List<LiveHbConfigListBean> hbConfigListBeans = new ArrayList<>();
    /**
     * "1" when this viewer is in the anchor's fans team, "0" otherwise; it decides the fans icon,
     * hides the join banner in the gift popup and enables fans task reports.
     */
    private String isJoinFanTeam = "0";
    /**
     * Id of the red packet whose countdown is running; setHbLayout leaves the timer alone while
     * the first packet keeps this id.
     */
    private String subjectId = "0";
    /**
     * Id of the packet the open-packet dialog was last shown for, "0" when none; hbTimer's finish
     * only tells the dialog when this matches oneHbBean.
     */
    private String showDialogSubjectId = "0";
    /**
     * Gift tab passed to getGiftList; 2 is the tab whose gifts require the fans level to reach the
     * gift's unlock level before sending.
     */
    private int giftType = 1;
    private int hbAmountCost = 0;
    /**
     * Reused list that the gift-list reply clears and refills before handing it to the gift popup.
     */
    private List<GiftBean> giftListBeanLists = new ArrayList<>();

    //SVGA 礼物动画解析完成后播放一次
    SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            // Loop count 1 plays the decoded animation exactly once.
            SVGADrawable drawable = new SVGADrawable(videoItem);
            svgaImageView.setImageDrawable(drawable);
            svgaImageView.setLoops(1);
            svgaImageView.startAnimation();
        }

        @Override
        public void onError() {
            // Parse failures are only logged; the gift still appears in rewardLayout because that
            // happens before parsing.
            Log.e("svga", "error");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because resolveSvgaFile builds every gift path from it.
        svgaDirPath = getFilesDir()+"/svga/礼物包/";
        // The room-info request goes out before anything else; its reply reaches onChanged only
        // after initData subscribes, which happens after initPlayer, so the player exists when
        // playback starts.
        model.getAnchorRoomInfo(roomId);
        // Preference flag marking that the user is inside a live room.
        PreferencesUtils.getInstance().putBoolean("isJoinLiveRoom", true);
        // The remaining setup must keep this order: views, then the chat dialog, then listeners,
        // then the player, and only then the LiveData subscriptions in initData.
        initView();
        initChatLay();
        initListener();
        initPlayer();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only delegates; extras of a new intent are not read, so the room shown does not change.
        super.onNewIntent(intent);
    }

    /**
     * 初始化聊天视图
     */

    private void initChatLay() {
        // Builds the bottom chat dialog once; showInputDialog reuses it for every message and for
        // "@name" replies.
        chatLayout = new ChatInputView(this);
        dialog = new Dialog(this, R.style.transparencyDlg);
        dialog.setContentView(chatLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Tapping send does not post the message: it stores the trimmed text in selfMessage and
        // starts the filter chain, sensitive-word reply, then checkWord, then the audit reply,
        // which finally calls send with tag "chatMessage".
        chatLayout.getSendTv().setOnClickListener(v -> {
            selfMessage = chatLayout.getMessageEt().getText().toString().trim();
            model.filterWord(selfMessage);
            chatLayout.setVisibility(View.GONE);
            KeyBoardUtils.closeKeyboard(chatLayout.getMessageEt());
            dialog.dismiss();
        });
    }


    private void initListener() {
        // Every room button is routed to onClick and told apart there by view id.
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
        // Configures rewardLayout's adapter before any gift message can arrive, since joinRoom
        // registers the IM listener later.
        onGiftSendReceive();
        // Paired with the unregister in destroyRoom; the @Subscribe methods below receive goods,
        // top-up, auction and generic UI events.
        EventBus.getDefault().register(this);

        // Chat rows open the sender's user card through onItemClick.
        chatAdapter.setOnItemClickListener(this);
    }

    private void initPlayer() {
        // Fill mode starts as Fill and is replaced by the room-info reply according to the room
        // keyword.
        mLivePlayer = new V2TXLivePlayerImpl(this);
        mLivePlayer.setRenderView(txCloudVideoView);
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
        // 设置播放缓存参数
        mLivePlayer.setCacheParams(1f,1f);
        // Only a few observer callbacks act: onVideoPlaying hides the cover image and
        // onRenderVideoFrame re-pauses while the activity is hidden.
        mLivePlayer.setObserver(v2TXLivePlayerObserver);
    }

    private void initData() {
        // Read once per room entry, so a change to this preference takes effect only in the next
        // room.
        appPayStore = PreferencesUtils.getInstance().getInt("AppPayStore");
        // From here on every server reply arrives in onChanged on the main thread, as LiveData
        // observers do.
        model.getBaseLiveData().observe(this, this::onChanged);
        model.audienceBean.observe(this, this::updateAudienceList);
        // The goods reply only looks at the first item to decide whether to start the
        // explained-goods window.
        model.getRoomGoods(roomId, page);  //获取房间商品列表，定时弹窗固定商品信息
        // The windmill reply decides whether auctionIcon is shown; a "windmill" IM message repeats
        // this request.
        model.getWindmillConfig(roomId);
        // The list reply feeds setHbLayout, which shows the red packet badge and starts its
        // countdown.
        model.getHbInfoList(roomId);
    }

    @Override
    public void onClick(View v) {
        // Ids come from activity views and from views inside popMore; the shareRoom and v_clear
        // listeners are attached to the popup after it is shown.
        switch (v.getId()) {
            case R.id.closeRoom:
                //关闭直播间
                finish();
                break;
            case R.id.redPkg:
                // Created once with the roomInforBean known at that moment and reused; getDate
                // reloads its goods on every open.
                if (popSalesGoods == null) {
                    popSalesGoods = new PopSalesGoods(this, roomId, model, roomInforBean);
                }
                popSalesGoods.show();
                popSalesGoods.getDate();
                break;
            case R.id.avatar:
                //头像
                if (roomInforBean != null) {
                    // The anchor's user id is passed both as the user to look up and as the room
                    // owner; the reply opens showAnchorPop.
                    model.getSimpleUserInfo("" + roomInforBean.getRoomdata().getUserid(), roomId, "" + roomInforBean.getRoomdata().getUserid());
                }
                break;
            case R.id.addFav:
                //关注
                favUserId = anchorId;
                model.addFav(userId, anchorId, roomId);
                break;
            case R.id.bottom_red_heart:
                //爱心点赞
                model.addZan(roomInforBean.getRoomdata().getRoomid(), roomInforBean.getRoomdata().getChatid());
                break;
            case R.id.iv_chat:
                // Brings back the chat group hidden by v_clear and hides this restore button.
                vGroup.setVisibility(View.VISIBLE);
                ivChat.setVisibility(View.GONE);
                break;
            case R.id.iv_more:
                // Built once; its inner listeners capture ivGift and the player, and the rotation
                // buttons leave the popup open while report and gift toggle dismiss it.
                if (popMore == null) {
                    popMore = new BasePopupWindow(this) {
                        @Override
                        public View onCreateContentView() {
                            return createPopupById(R.layout.layout_live_more);
                        }

                        @Override
                        public void onViewCreated(View contentView) {
                            super.onViewCreated(contentView);
                            ImageView ivGift=findViewById(R.id.iv_gift);
                            findViewById(R.id.v_report).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Report category 10 with the room id; Integer.parseInt throws
                                    // if roomId is not numeric.
                                    ReportActivity.goAction(LiveRoomTxActivity.this, 10, Integer.parseInt(roomId));
                                    dismiss();
                                }
                            });
                            findViewById(R.id.displayOrientation0).setOnClickListener(v -> {
                                mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
                            });
                            findViewById(R.id.displayOrientation90).setOnClickListener(v -> {
                                mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90);
                            });
                            findViewById(R.id.displayOrientation180).setOnClickListener(v -> {
                                mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation180);
                            });
                            findViewById(R.id.displayOrientation270).setOnClickListener(v -> {
                                mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation270);
                            });

                            findViewById(R.id.v_gift).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only flips the icon and the flag; gift views already on
                                    // screen are not removed.
                                    if(isShowGift){
                                        ivGift.setImageResource(R.mipmap.ic_gift_hide);
                                        isShowGift=false;
                                        ToastUtils.show("已屏蔽其他用户的礼物特效");
                                    }else {
                                        ivGift.setImageResource(R.mipmap.ic_gift_show);
                                        isShowGift=true;
                                        ToastUtils.show("已开启礼物特效");
                                    }
                                    dismiss();
                                }
                            });
                        }

                        @Override
                        protected Animation onCreateShowAnimation() {
                            return AnimationHelper.asAnimation()
                                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                                    .toShow();
                        }

                        @Override
                        protected Animation onCreateDismissAnimation() {
                            return AnimationHelper.asAnimation()
                                    .withTranslation(TranslationConfig.TO_BOTTOM)
                                    .toDismiss();
                        }
                    };
                }
                // Gravity and background are set on every show, which is harmless since the popup
                // instance is reused.
                popMore.setPopupGravity(Gravity.BOTTOM);
                popMore.setBackground(R.color.transparent);
                popMore.showPopupWindow();
                // These two rows send their clicks back to this method, so their cases live beside
                // the activity's own buttons.
                popMore.findViewById(R.id.shareRoom).setOnClickListener(this::onClick);
                popMore.findViewById(R.id.v_clear).setOnClickListener(this::onClick);
                break;
            case R.id.pointRoom:       //点亮
                //礼物列表
                model.getGiftList(giftType);
                break;
            case R.id.shareRoom:  //分享
                // Closes the "more" popup so the share sheet is not covered by it.
                if (popMore != null && popMore.isShowing()) {
                    popMore.dismiss();
                }
                // The mini-program path carries room id, chat id, anchor id and the stored
                // recommend code; mBitmap may be null, in which case showMiniProgramDialog falls
                // back to the default cover.
                showMiniProgramDialog(roomInforBean.getRoomdata().getAnchorname() + "正在直播", 0, mBitmap,
                        "living/pages/liveRoom/liveRoom?roomid=" + roomInforBean.getRoomdata().getRoomid() + "&chatid=" + roomInforBean.getRoomdata().getChatid() + "&anchorid=" + roomInforBean.getRoomdata().getUserid() + "&userCode=" + PreferencesUtils.getInstance().getString("recommend_code"));
                break;
            case R.id.bugNow:       //购买当前
                // windowGoodsId is set when the goods window appears and stays set after it hides,
                // so this button opens the last explained goods.
                if (windowGoodsId > 0) {
                    goToGoodsDetail(String.valueOf(windowGoodsId));
                }
                break;
            case R.id.cjRv:           //抽奖信息
                // After the first fortune reply isFirstInRoom is false, so this reply opens the
                // signup, joined or result dialogs instead of only restoring the timer.
                model.getForturnInfo(roomId, "" + roomInforBean.getRoomdata().getUserid());
                break;
            case R.id.closeImg:  //直播间内右侧购物车中购物车消失
                // Hiding the goods window also re-anchors the chat list's end to sp1 so the list
                // takes back the freed width; the same ConstraintSet steps appear wherever the
                // window hides.
                goodsWindowRl.setVisibility(View.GONE);
                ConstraintSet set = new ConstraintSet();
                set.clone(goodsChatLayout);
                set.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
                set.applyTo(goodsChatLayout);
                break;
            case R.id.toChatEt:
                // isForbid is updated locally by mute and unmute messages, so a mute takes effect
                // here without a new request.
                if (roomCustomInfoBean != null && "1".equals(roomCustomInfoBean.getIsForbid())) {
                    ToastUtils.show("您已被禁言");
                } else {
                    // An empty prefill; the "@name " form is used from the user card instead.
                    showInputDialog("");
                }
                break;
            case R.id.v_room_user:
                //查看全部观众列表
                model.getAudienceList(Integer.parseInt(roomId), true);
                break;
            case R.id.auctionIcon:
                if (liveWindmillBean != null){
                    // Jump type 1 treats jumpUrl as a goods id, 2 as a shop id, 3 as a web URL
                    // with the activity name as title; other types open the auction list.
                    switch (liveWindmillBean.getJumpType()){
                        case 1:
                            Intent intent = new Intent(this, GoodsDetailsActivity.class);
                            intent.putExtra("intent_goods_id", liveWindmillBean.getJumpUrl());
                            intent.putExtra("roomid", Integer.parseInt(roomId));
                            intent.putExtra("pullString", pullString);
                            intent.putExtra("zbId", roomInforBean.getRoomdata().getUserid());
                            intent.putExtra("roomCover", roomCover);
                            // Same extras as goToGoodsDetail, including activity id 1024 and
                            // channel "zb" plus the anchor id, but without the purchase report.
                            intent.putExtra("intent_activity_id", 1024);
                            intent.putExtra("channel", "zb" + roomInforBean.getRoomdata().getUserid());
                            startActivity(intent);
                            break;
                        case 2:
                            Intent intent1 = new Intent(this, ShopHomeActivity.class);
                            intent1.putExtra("intent_shop_id", liveWindmillBean.getJumpUrl());
                            startActivity(intent1);
                            break;
                        case 3:
                            Intent intent2 = new Intent(this, WebActivity.class);
                            intent2.putExtra("intent_web_url", liveWindmillBean.getJumpUrl());
                            intent2.putExtra("intent_activity_title", liveWindmillBean.getActName());
                            startActivity(intent2);
                            break;
                        default:
                            // As auctionIcon does in LiveRoomActivity; the auction handlers below act on this dialog.
                            if (auctionDialog == null) {
                                auctionDialog = new AuctionDialog(this, roomId, model);
                            }
                            auctionDialog.show();
                            break;
                    }
                }

                break;
            case R.id.fansTeamImg:
                // The fans-team reply opens the join dialog or the detail dialog depending on
                // isJoinFanTeam.
                model.getFansTeamDetail(anchorId);
                break;
            case R.id.hbRv:  //抢红包
                showQhbDialog();
                break;
            case R.id.v_clear:
                // Hides the whole chat group but keeps the stream; ivChat then shows so the user
                // can restore it.
                popMore.dismiss();
                vGroup.setVisibility(View.INVISIBLE);
                ivChat.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private TextWatcher chatTextWatcher;

    private void showInputDialog(String text) {
        // The width is set to the screen width before every show so the bottom dialog spans the
        // screen.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = AppUtils.getInstance(MyApplication.getMyApplication()).getScreenWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        chatLayout.setVisibility(View.VISIBLE);
        chatLayout.getMessageView().setVisibility(View.VISIBLE);
        chatLayout.getMessageEt().setText(text);
        // Puts the cursor after the prefilled text, for example after "@name ".
        chatLayout.getMessageEt().setSelection(text.length());
        // The keyboard opens 300 ms later, after the dialog has been shown.
        new Handler().postDelayed(() -> KeyBoardUtils.openKeyboard(chatLayout.getMessageEt()), 300);

        // The watcher from the previous call is removed before a new one is added.
        if (chatTextWatcher != null) {
            chatLayout.getMessageEt().removeTextChangedListener(chatTextWatcher);
        }
        chatTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {  //输入框字符变换时触发
                // The send icon shows the active image while the field has any text and the
                // inactive one when it is empty.
                if (!TextUtils.isEmpty(editable) && editable.length() > 0) {
                    chatLayout.getSendTv().setImageDrawable(getResources().getDrawable(R.mipmap.send_icon));
                } else {
                    chatLayout.getSendTv().setImageDrawable(getResources().getDrawable(R.mipmap.unsend_icon));
                }
            }
        };
        chatLayout.getMessageEt().addTextChangedListener(chatTextWatcher);
    }

    /**
     * 更新礼物框的数据
     */
    private void showGiftPop() {
        // The listener is set only when the popup is first built; later calls just refresh its
        // data and show it.
        if (giftPopWindow == null) {
            giftPopWindow = new GiftPopWindow(this);
            giftPopWindow.setSendGiftListener(new GiftPopWindow.SendGiftListener() {
                @Override
                public void onInputTvClick() {
                    ToastUtils.show("onInputTvClick");
                }

                @Override
                public void onSendGiftClick(GiftBean giftBean, int count) {
                    // The red packet gift is recognised by name "红包" together with id 1 and never
                    // goes through sendGift; it opens the packet config dialog instead.
                    if (giftBean.getName().equals("红包") && giftBean.getId() == 1) {
                        if (hbConfigListBeans != null && !hbConfigListBeans.isEmpty()) {
                            showHbDialog();
                        } else {
                            // The config reply stores the list and opens showHbDialog, so the next
                            // tap uses the cache.
                            model.getHbConfigList("2");
                        }
                    } else {
                        //判断是否有足够的金额支付
                        if (BigDecimalUtils.compare((giftBean.getSpend() * count) + "", jdCount)) {
                            ToastUtils.show("鲸币数量不足");
                            new LiveJbChargePopWindow(LiveRoomTxActivity.this, jdCount).show();
                        } else {
                            if (2 == giftType) {
                                //粉丝团礼物需达到解锁等级
                                if (Integer.valueOf(fanTeamLevel) < giftBean.getUnlockLvl()) {
                                    return;
                                }
                            }
                            // Kept so the send-gift reply can report the fans task with this gift
                            // id.
                            curGitId = giftBean.getId();
                            model.sendGift(giftBean.getId(), anchorId, count, Integer.parseInt(roomId));
                        }
                    }
                }

                /**
                 * 刷新礼物列表
                 * @param giftType
                 */
                @Override
                public void flushGiftList(int giftType) {
                    // Storing the tab means the next pointRoom click reopens the same tab.
                    LiveRoomTxActivity.this.giftType = giftType;
                    model.getGiftList(giftType);
                }

                @Override
                public void popJoinFansTeam() {
                    //判断是否关注该主播，关注的话再去判断粉丝团相关数据
                    if (isFav) {
                        //判断是否有粉丝团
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
        // The balance, anchor heading and fans level are passed on every call, so reopening the
        // popup shows current values.
        giftPopWindow.setData(giftListBeanLists, jdCount, roomConfigBean.getAnchorUserNickHeading(), fanTeamLevel);
        if (TextUtils.equals("1", isJoinFanTeam)) {
            // The top join banner is hidden for members; the join reply also hides it while the
            // popup is open.
            giftPopWindow.hideTopView();
        }
        if (giftPopWindow.isShowing()) {
            // An already visible popup keeps showing and only gets the new data.
            return;
        }
        giftPopWindow.show();
    }

    /**
     * 打开直播间
     *
     * @param context
     */
    public static void goAction(Activity context, String roomId, String roomCover) {
        // Room id and cover travel as string extras.
        Intent intent = new Intent(context, LiveRoomTxActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomCover", roomCover);
        context.startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRoomGoodsBean bean) {
        // Posted from elsewhere in the app to open a goods page with this room's tracking extras.
        if (bean != null) {
            goToGoodsDetail(bean.getGoodsId());
        }
    }


    //接收充值消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        // Top-up request from the charge window; its data map must hold price as a Double and
        // payMode as an Integer, or the casts throw.
        if (TextUtils.equals(event.msg, "UserInvest")) {

            Log.e("用户充值金币进来了", "123123132");
            Map map = (Map) event.data;
            double price = (double) map.get("price");
            payMode = (int) map.get("payMode");
            // With pay store 0 one order request is made for every method and the CreateOrder
            // reply branches on payMode; otherwise mode 1 goes to userInvest, answered by the
            // WeChat top-up reply, and mode 0 to userInvestZfb, answered by the Alipay top-up
            // reply.
            if (appPayStore == 0) {
                model.createOrder(price, 1);
            } else {
                if (payMode == 1) {
                    model.userInvest(price, 1);
                } else if (payMode == 0) {
                    model.userInvestZfb(price, 1);
                }
            }
        }
    }

    private void goToGoodsDetail(String goodsId) {
        //商品录播上报接口
        if (RegexUtils.checkDigit(goodsId) && RegexUtils.checkDigit(roomId)) {
            model.postBuyInfo(Integer.parseInt(roomId), Integer.parseInt(goodsId));
        }
        Intent intent = new Intent(LiveRoomTxActivity.this, GoodsDetailsActivity.class);
        intent.putExtra("intent_goods_id", goodsId);
        intent.putExtra("roomid", Integer.parseInt(roomId));
        intent.putExtra("pullString", pullString);
        intent.putExtra("zbId", roomInforBean.getRoomdata().getUserid());
        intent.putExtra("roomCover", roomCover);
        intent.putExtra("intent_activity_id", 1024);
        // The channel extra is "zb" plus the anchor's user id, for example "zb88".
        intent.putExtra("channel", "zb" + roomInforBean.getRoomdata().getUserid());
        startActivity(intent);
    }


    //销毁房间
    private void destroyRoom() {
        // Runs once: onPause calls it when finishing and onDestroy calls it again, and the flag
        // makes the second call return at once.
        if (isDestroyed) return;
        if (hornView != null) {
            hornView.clearAll();
        }
        if (mLivePlayer != null) {
            //停止播放流
            if (mLivePlayer.isPlaying() == 1) {
                mLivePlayer.stopPlay();
            }
            mLivePlayer = null;
        }
        if (roomInforBean != null && roomInforBean.getRoomdata() != null) {
            // Leaving is reported to the server and to the IM group; IM results are only logged.
            model.userLeaveRoom(roomId, roomInforBean.getRoomdata().getChatid());
            V2TIMManager.getInstance().quitGroup(roomInforBean.getRoomdata().getChatid(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    showLog("退出群组成功");
                }

                @Override
                public void onError(int i, String s) {
                    showLog("退出群组失败" + s);
                }
            });
        }
        model.fansExitRoom();
        // The IM logout runs for every viewer, guest or not.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                showLog("退出登录成功");
            }

            @Override
            public void onError(int i, String s) {
                showLog("退出登录失败" + s);
            }
        });
        // Matches the add in onMessageRec so no further IM callbacks reach this activity.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        // Clears reconnect messages queued on handler.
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
        // Matches the register in initListener; after this no EventBus events reach the activity.
        EventBus.getDefault().unregister(this);
        if (goodsWindowTimer != null) {
            goodsWindowTimer.cancel();
            goodsWindowTimer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // roomInforBean is cleared last; an IM callback still in flight then sees null and returns
        // early in the listener.
        isDestroyed = true;
        roomInforBean = null;
    }

    @Override
    protected void onDestroy() {
        destroyRoom();
        super.onDestroy();
    }

    /**
     * 获取网络数据
     *
     * @param baseBindingLiveData
     */
    private void onChanged(BaseBindingLiveData baseBindingLiveData) {
        // Each reply carries the endpoint it came from in funcType, and data is cast to the type
        // that endpoint returns, so a mismatch throws ClassCastException.
        switch (baseBindingLiveData.funcType) {
            case ApiConstant.URL_GET_ANCHOR_ROOMINFO:
                //获取到房间相关信息
                roomInforBean = (RoomInforBean) baseBindingLiveData.data;
                // A missing room or room data means the anchor is not live, handled at the end of
                // this branch.
                if (roomInforBean != null && roomInforBean.getRoomdata() != null) {
                    // Custom info, config, entry and fortune info are all requested from this one
                    // reply, so none of them start before room info exists.
                    model.getRoomCustomInfo(roomId, roomInforBean.getRoomdata().getUserid() + "");
                    model.getRoomConfig1(roomId, roomInforBean.getRoomdata().getUserid() + "");
                    model.addRoomUser(roomId, roomInforBean.getRoomdata().getChatid());

                    model.getForturnInfo(roomId, roomInforBean.getRoomdata().getUserid() + "");
                    pullString = roomInforBean.getRoomdata().getHlsPlayUrl();
                    // Keyword "full" selects Fit; every other keyword keeps Fill.
                    if (roomInforBean.getRoomdata().getKeyword().equals("full")) {//横屏
                        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);//显示完整的一帧画面，剩余部分显示黑边。
                    } else {
                        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);//填充整个 View，如果视频尺寸与显示尺寸不一致，视频画面会被拉伸。
                    }
                    Logger.e("直播拉流", "pullString:" + pullString);
                    // anchorId is only set here, so follow, gift and fans calls made before this
                    // reply see its earlier value.
                    anchorId = roomInforBean.getRoomdata().getUserid();
                    // An empty pull URL skips playback while the rest of the room still loads; the
                    // return code is only logged.
                    if (!TextUtils.isEmpty(pullString)) {
                        int ret = mLivePlayer.startLivePlay(pullString);
                        Logger.e("直播拉流", "播放结果 = " + ret);
                    }
                    setAnchorInfo(roomInforBean);
                    targetId = roomInforBean.getRoomdata().getChatid();
                    // numberToW formats the praise count with the unit "万".
                    roomLikeNumTv.setText("点赞数" +KlodUtils.INSTANCE.numberToW(roomInforBean.getRoomPraiseCount(),"万"));
                } else {
                    ToastUtils.show("该主播暂未开播请刷新后再试");
                    finish();
                }

                break;
            case ApiConstant.URL_GET_GOODS:  //获取房间商品
                // The room goods reply; only the first goods item matters here.
                roomGoodsBeansAll = (BaseBindingResponseLive) baseBindingLiveData.data;
                roomGoodsBeans = roomGoodsBeansAll.data;
                Log.e("asdaf", "当前房间商品数量： " + (roomGoodsBeans == null ? 0 : roomGoodsBeans.size()) + " sdadada");
                if (roomGoodsBeans != null && roomGoodsBeans.size() > 0) {
                    RoomGoodsBean bean = roomGoodsBeans.get(0);
                    Log.e("asdaf", "当前商品id： " + roomGoodsBeans.get(0).goodid + " -------");
                    // An explained first item starts the goods-window timer; otherwise the window
                    // hides, and an empty list changes nothing.
                    if (1 == roomGoodsBeans.get(0).isExplain) {
                        initGoodsWindowTimer(bean.goodsmallImg, bean.sallprice, bean.goodid);
                    } else {
                        goodsWindowRl.setVisibility(View.GONE);
                        ConstraintSet set = new ConstraintSet();
                        set.clone(goodsChatLayout);
                        set.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
                        set.applyTo(goodsChatLayout);
                    }
                }
                break;
            case ApiConstant.URL_ADD_HEART:
                BaseLiveDataBean baseLiveDataBean = (BaseLiveDataBean) baseBindingLiveData.data;
                // Shows the new like count from the reply as given.
                roomLikeNumTv.setText("点赞数" + baseLiveDataBean.info.toString());
                break;
            case ApiConstant.URL_ROOM_CUSTOM_INFO:
                roomCustomInfoBean = (RoomCustomInfoBean) baseBindingLiveData.data;
                // finish() does not return, so the rest of this branch still runs and updates
                // state for a closing activity.
                if ("1".equals(roomCustomInfoBean.getIsRoomBan())) {//被踢出房间
                    ToastUtils.show("您已被踢出房间");
                    finish();
                }
                jdCount = roomCustomInfoBean.getUserCoins();
                if (giftPopWindow != null) {
                    giftPopWindow.setJbCount(jdCount);
                }
                // "1" means the viewer follows the anchor.
                isFav = "1".equals(roomCustomInfoBean.getIsFollow());//关注  1:是关注
                isJoinFanTeam = roomCustomInfoBean.getIsJoinFansTeam();
                fansIconState = roomCustomInfoBean.getFansMedalType();
                fanTeamLevel = roomCustomInfoBean.getFansLevel();
                fansTeamName = roomCustomInfoBean.getFansTeamName();
                // Not following shows the follow button and hides the fans icon; following shows
                // the fans icon only when the team is open.
                if (!isFav) {
                    addFav.setVisibility(View.VISIBLE);
                    fansTeamImg.setVisibility(View.GONE);
                } else {
                    addFav.setVisibility(View.GONE);
                    if (TextUtils.equals("0", roomCustomInfoBean.getIsOpenFanTeam())) {
                        //未开启粉丝团
                    } else {
                        fansTeamImg.setVisibility(View.VISIBLE);
                        //进入粉丝团加入房间展示
                        model.fansJoinInRoom(anchorId, Integer.valueOf(roomId));
                        if ("0".equals(isJoinFanTeam)) {
                            Glide.with(this).load(getResources().getDrawable(R.mipmap.live_join_fans_team)).into(fansTeamImg);
                        } else {
                            Glide.with(this).load(getResources().getDrawable(R.mipmap.live_fans_team)).into(fansTeamImg);
                        }
                    }
                }

                break;
            //进入房间、在线人数信息
            case ApiConstant.URL_ADD_ROOMUSER:
                BaseLiveDataBean roomUser = (BaseLiveDataBean) baseBindingLiveData.data;
                String room = (String) roomUser.info;
                // The online count string is formatted with the unit "w".
                tvRoomNum.setText(KlodUtils.INSTANCE.numberToW(room, "w"));
                break;
            //离开房间
            case ApiConstant.URL_USER_LEAVE_RPPM:
                Log.e("onMessageRec", "用户接口离开成功");
                break;
            case ApiConstant.URL_ROOM_ARRAY:
                //上下切换的直播间信息
                AppConstant.roomArrayBeans = (RoomArrayBean) baseBindingLiveData.data;
                // Stores the rooms reached by swiping up and down in AppConstant; when only one
                // neighbour exists it is used for both directions.
                boolean canSwitchRoom = true;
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
                        // With no neighbour at all, switching is turned off.
                        canSwitchRoom = false;
                    }
                } else {
                    canSwitchRoom = false;
                }
                initVpKtvGroupEnabled(canSwitchRoom);
                setImg();
                break;
            case ApiConstant.URL_DELETE_FAV:
                // Only an unfollow of the anchor restores the follow button and hides the fans
                // icon.
                if (favUserId == anchorId) {
                    addFav.setVisibility(View.VISIBLE);
                    fansTeamImg.setVisibility(View.GONE);
                }
                // If the unfollowed user sent the shown packet, the packet is marked not followed
                // for the dialog.
                if (oneHbBean != null && favUserId == oneHbBean.getSenderUserid()) {
                    oneHbBean.setFollow(false);
                }
                break;
            case ApiConstant.URL_ROOM_CONFIG1:
                roomConfigBean = (RoomConfigBean) baseBindingLiveData.data;
                // Config arrival is the step that starts IM login through the signature request.
                model.getTxImToken();
                break;
            case ApiConstant.URL_CREATE_RONG_TOKEN:
                BaseLiveDataBean tokenBean = (BaseLiveDataBean) baseBindingLiveData.data;
                // Stores the chat token and attempts IM login with the current txImToken.
                rongyToken = (String) tokenBean.info;
                initTxImistener();
                break;
            case ApiConstant.URL_CREATE_TX_TOKEN:
                try {
                    // data is parsed again as JSON; code 0 stores the signature and logs in, any
                    // other code shows the message, and parse failures are dropped.
                    NoDataBean noDataBean = new Gson().fromJson(baseBindingLiveData.data.toString(), NoDataBean.class);
                    if (noDataBean.getCode() == 0) {
                        txImToken = noDataBean.getData();
                        initTxImistener();
                    } else {
                        showToast(noDataBean.getMsg());
                    }
                } catch (Exception e) {
                }
                break;
            //关注
            case ApiConstant.URL_ADD_FAV:
                // Only a follow of the anchor hides the button, tells the room with an "addFav"
                // message and shows the fans icon by the same rule as the custom-info reply.
                if (favUserId == anchorId) {
                    addFav.setVisibility(View.GONE);
                    send("addFav", "addFav");
                    if (!TextUtils.equals("0", roomCustomInfoBean.getIsOpenFanTeam())) {
                        fansTeamImg.setVisibility(View.VISIBLE);
                        if ("0".equals( isJoinFanTeam)) {
                            Glide.with(this).load(getResources().getDrawable(R.mipmap.live_join_fans_team)).into(fansTeamImg);
                        } else {
                            Glide.with(this).load(getResources().getDrawable(R.mipmap.live_fans_team)).into(fansTeamImg);
                        }
                    }
                }
                // Marks the shown packet's sender as followed and lets the packet dialog update
                // its follow state.
                if (oneHbBean != null && favUserId == oneHbBean.getSenderUserid()) {
                    oneHbBean.setFollow(true);
                }
                if (liveHbOpenDialog != null) {
                    liveHbOpenDialog.setSupport();
                }
                isFav = true;
                break;
            case ApiConstant.URL_GET_GIFT_LIST:
                // The list is copied into the reused field before the popup opens, so the popup
                // keeps the same list instance.
                List<GiftBean> giftListBeans = (List<GiftBean>) baseBindingLiveData.data;
                giftListBeanLists.clear();
                giftListBeanLists.addAll(giftListBeans);
                showGiftPop();
                break;
            case ApiConstant.URL_GET_ROOM_EXPLAIN_GOODS:
                WindowGoodsBean windowGoodsBean = (WindowGoodsBean) baseBindingLiveData.data;
                // goodid 0 or a null reply means nothing is explained and the window hides.
                if (windowGoodsBean != null && windowGoodsBean.goodid != 0) {
                    initGoodsWindowTimer(windowGoodsBean.goodsmallImg, windowGoodsBean.sallprice, windowGoodsBean.goodid);
                } else {
                    goodsWindowRl.setVisibility(View.GONE);
                    ConstraintSet set1 = new ConstraintSet();
                    set1.clone(goodsChatLayout);
                    set1.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
                    set1.applyTo(goodsChatLayout);
                }
                break;
            case ApiConstant.URL_SENDANCHORGIFT:
                // Own gift broadcast: the sender data comes from stored preferences and the gift
                // data from the reply, and the animation plays when send's success callback
                // receives the echo.
                SendGiftResultBean sendGiftResultBean = (SendGiftResultBean) baseBindingLiveData.data;
                String infoStr = PreferencesUtils.getInstance().getString("user_id");
                String avatarStr = PreferencesUtils.getInstance().getString("user_head");
                String nameStr = PreferencesUtils.getInstance().getString("user_nick_name_live_room");
                SendGiftBean sendGiftBean = new SendGiftBean(infoStr, avatarStr, nameStr, sendGiftResultBean.getGiftInfo().getId(),
                        sendGiftResultBean.getGiftInfo().getName(), sendGiftResultBean.getGiftInfo().getSmallimg(), sendGiftResultBean.getNum(),
                        sendGiftResultBean.getGiftInfo().getAnimationUrl(), roomInforBean.getRoomdata().getAnchorname());
                send(GsonUtils.toJson(sendGiftBean), "sendGift");
                // The reply's integral becomes the new balance; the popup is non-null here because
                // sendGift is only called from its own listener.
                giftPopWindow.updateIntegral("" + sendGiftResultBean.getIntegral());
                jdCount = sendGiftResultBean.getIntegral() + "";
                if ("1".equals(isJoinFanTeam)) {
                    // Members report a fans task of type 2 with the gift id stored before sending.
                    model.finishFansTask(Integer.valueOf(userId), anchorId, Integer.valueOf(roomId), curGitId, 2);
                }

                break;
            case ApiConstant.URL_UserInvestWx:
                JbPayResultBean jbPayResultBean = (JbPayResultBean) baseBindingLiveData.data;
                // Pay store 0 asks for app payment parameters for the order, answered by the WxPay
                // reply; pay store 1 opens a WeChat mini program page with the order id instead.
                if (appPayStore == 0) {
                    model.wxPay(jbPayResultBean.getOrderid());
                } else if (appPayStore == 1) {
                    WXLaunchMiniUtil wxLaunchMiniUtil = new WXLaunchMiniUtil(LiveRoomTxActivity.this, 1);
                    wxLaunchMiniUtil.path = "pages/wxLivePay/wxLivePay?" + "orderId=" + jbPayResultBean.getOrderid();
                    wxLaunchMiniUtil.sendReq();
                }
                break;
            case ApiConstant.URL_USERINVEST:
                ZfbPayResultBean jbPayResultBeanZxb = (ZfbPayResultBean) baseBindingLiveData.data;
                // Pay store 0 asks for the Alipay order string, answered by the AliPay reply; pay
                // store 1 opens the returned pay URL in the web page.
                if (appPayStore == 0) {
                    model.aliPay(jbPayResultBeanZxb.getOrderid());
                } else if (appPayStore == 1) {
                    Intent intent = new Intent(LiveRoomTxActivity.this, WebActivity.class);
                    intent.putExtra("intent_web_url", jbPayResultBeanZxb.getPayUrl());
                    startActivity(intent);
                }

                break;
            case ApiConstant.URL_CREATEORDER:
                AliPayInfoBean aliPayInfoBean = (AliPayInfoBean) baseBindingLiveData.data;
                // payMode 0 asks for Alipay data for the created order; every other mode asks for
                // WeChat data.
                if (payMode == 0) {
                    model.aliPay(aliPayInfoBean.getInfo());
                } else {
                    model.wxPay(aliPayInfoBean.getInfo());
                }
                break;
            case ApiConstant.URL_ALIPAY:
                //支付宝支付
                String alipayOrder = ((AliPayInfoBean) baseBindingLiveData.data).getInfo();
                aliPay(alipayOrder);
                break;
            case ApiConstant.URL_WXPAY:
                weChatPay((WeChatPayBean) baseBindingLiveData.data);
                break;
            case ApiConstant.URL_SIMPLE_USER_INFO:
                SimpleUserInfoBean simpleUserInfoBean = (SimpleUserInfoBean) baseBindingLiveData.data;
                // Used for the anchor, audience rows and chat rows alike.
                showAnchorPop(simpleUserInfoBean);
                break;
            case ApiConstant.URL_LIVE_ROOM_USER_LIST:
                // The first reply, from joinRoom, only stores and posts the list; later replies,
                // such as from the viewer-count tap, also open the sheet.
                if (audienceBean != null) {
                    audienceBean = (AudienceBean) baseBindingLiveData.data;
                    AudienceListBottomSheet audienceListBottomSheetFragment = new AudienceListBottomSheet(this, audienceBean, new AudienceListBottomSheet.ItemClickListener() {
                        @Override
                        public void onItemClick(int userId) {
                            model.getSimpleUserInfo("" + userId, roomId, "" + roomInforBean.getRoomdata().getUserid());
                        }

                        @Override
                        public void onClick() {
                            // The sheet's gift button opens the gift popup 400 ms later.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showGiftPop();
                                }
                            }, 400);
                        }
                    });
                    audienceListBottomSheetFragment.showPopupWindow();
                    model.postAudienceList(audienceBean);
                } else {
                    audienceBean = (AudienceBean) baseBindingLiveData.data;
                    model.postAudienceList(audienceBean);
                }

                break;
            case ApiConstant.URL_GET_FORTUNE_INFO:
                FortuneBean fortuneBean = (FortuneBean) baseBindingLiveData.data;
                // The first reply only restores a running lottery: a non-empty subject id other
                // than "0" shows the icon and starts the countdown from lotteryTime seconds.
                if (isFirstInRoom) {
                    //首次进入房间直接判断是否已经开启中，如果开启了将倒计时显示出来
                    if (!TextUtils.isEmpty(fortuneBean.subjectId) && !TextUtils.equals("0", fortuneBean.subjectId)) {
                        cjRv.setVisibility(View.VISIBLE);
                        initTimer(Integer.valueOf(fortuneBean.lotteryTime));
                    }
                    isFirstInRoom = false;
                } else {
                    // A present subject with lotteryTime empty or ≤ 0 asks for the winners,
                    // while "120" opens signup when not registered and the joined dialog when
                    // registered.
                    if (!TextUtils.isEmpty(fortuneBean.subjectId) && (TextUtils.isEmpty(fortuneBean.lotteryTime) || Integer.valueOf(fortuneBean.lotteryTime) <= 0)) {
                        //已到开奖时间请求开奖结果
                        model.getRewardUsers(String.valueOf(fortuneBean.subjectId));
                    } else {
                        //未报名展示报名弹窗，已报名展示已参加弹窗
                        if (!fortuneBean.isRegister) {
                            showDoubleElevenPop(fortuneBean);
                        } else {
                            showCjJoinedPop(fortuneBean);
                        }
                    }
                }

                break;
            case ApiConstant.URL_JOIN_FORTUNE:
                ToastUtils.show("已报名");
                break;
            case ApiConstant.URL_GET_REWARD_USERS:
                //开奖结果返回

                RewardUserBean rewardUserBean = (RewardUserBean) baseBindingLiveData.data;
                // The joined dialog is closed before the result dialog appears.
                if (this.customDialog != null && this.customDialog.isShow) {
                    this.customDialog.doDismiss();
                }
                showCjResultPop(rewardUserBean);
                break;
            case ApiConstant.URL_GET_HB_INFO_LIST:
                hbInfoListBean = (LiveHbInfoListBean) baseBindingLiveData.data;
                // Every list reply re-runs the badge and countdown logic.
                setHbLayout();
                break;
            case ApiConstant.URL_GET_HB_CONFIG:
                hbConfigListBeans = (List<LiveHbConfigListBean>) baseBindingLiveData.data;
                // The config list is stored and the config dialog opens with it.
                showHbDialog();
                break;
            case ApiConstant.URL_CREATE_HB:
                try {
                    // Shows the server message and closes the config dialog; a parse failure
                    // leaves the dialog open.
                    CodeMsgBean addHbRes = new Gson().fromJson(baseBindingLiveData.data.toString(), CodeMsgBean.class);
                    addHbRes.getCode();
                    ToastUtils.show(addHbRes.getMsg());
                    liveHbListDialog.dismiss();
                } catch (Exception e) {

                }
                break;
            case ApiConstant.URL_GET_HB_RESULT_LIST:
                LiveHbResultListBean liveHbResultListBean = (LiveHbResultListBean) baseBindingLiveData.data;
                // Fills the result list of the open-packet dialog.
                if (liveHbOpenDialog != null && liveHbResultListBean != null) {
                    liveHbOpenDialog.setResultListData(liveHbResultListBean.getAwards());
                }
                break;
            case ApiConstant.URL_GET_GRAB_HB_RESULT:
                LiveQhbBean liveQhbBean = (LiveQhbBean) baseBindingLiveData.data;
                if (liveHbOpenDialog != null) {
                    // Shows the coins won and the reply's message, then clears the shown packet
                    // and re-fetches the list so the next packet and countdown appear.
                    liveHbOpenDialog.setResultData(liveQhbBean.getCoins(), baseBindingLiveData.msg);
                }
                oneHbBean = null;
                showDialogSubjectId = "0";
                model.getHbInfoList(roomId);
                break;
            case ApiConstant.URL_GET_FANS_TEAM_DETAIL:
                anchorFansTeamDetailBean = (AnchorFansTeamDetailBean) baseBindingLiveData.data;
                // Non-members get the join dialog; members get the detail dialog, built once with
                // the room info and detail from its first use and refreshed with getDetailsData on
                // every open.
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
                ToastUtils.show("加入粉丝团成功");
                // After paying the viewer is treated as a level 1 member with an active medal, so
                // gifts and messages immediately carry "fs|1".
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
                // Reactivates the medal for members only.
                if (TextUtils.equals("1", isJoinFanTeam)) {
                    fansIconState = "200";
                }
                break;
            case ApiConstant.URL_AUDIT_TEXT:
                try {
                    NoDataBean noDataBean = new Gson().fromJson(baseBindingLiveData.data.toString(), NoDataBean.class);
                    // Last step of the chat filter chain: only code 0 with data "pass" posts
                    // selfMessage; anything else shows the message.
                    if (noDataBean.getCode() == 0 && noDataBean.getData().equals("pass")) {
                        send(selfMessage, "chatMessage");
                    } else {
                        showToast(noDataBean.getMsg());
                    }
                } catch (Exception e) {
                }
                break;
//敏感词检测做进一步筛查
            case ApiConstant.URL_SENSITIVE_WORD:
                try {
                    // The reply's data is the filtered text, which replaces selfMessage before the
                    // audit step.
                    NoDataBean noDataBean = new Gson().fromJson(baseBindingLiveData.data.toString(), NoDataBean.class);
                    if (noDataBean.getCode() == 0) {
                        selfMessage = noDataBean.getData();
                        model.checkWord(userId, selfMessage);
                    } else {
                        showToast(noDataBean.getMsg());
                    }
                } catch (Exception e) {
                }
                break;
            case ApiConstant.URL_LIVE_WINDMILL_CONFIG:
                try {
                    liveWindmillBean = (LiveWindmillBean) baseBindingLiveData.data;
                    // isAct 1 shows the windmill icon; a failed cast or null leaves the icon as it
                    // was.
                    if(liveWindmillBean.getIsAct() == 1){
                        auctionIcon.setVisibility(View.VISIBLE);
                    }else {
                        auctionIcon.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                break;

            default:
                break;
        }
    }

    //设置红包控件内容
    private void setHbLayout() {
        // No list, a zero openable count or an empty packet list hides the badge and closes the
        // open-packet dialog when its status is 1.
        if (hbInfoListBean == null || hbInfoListBean.getCanUserCoinRedPacketCount() == 0 || hbInfoListBean.getCoinRedPacket().isEmpty()) {
            hbRv.setVisibility(View.GONE);
            if (liveHbOpenDialog != null && liveHbOpenDialog.getDialogStatus() == 1) {
                liveHbOpenDialog.dismiss();
            }
        } else {
            //存在可领取红包 提示具体领取个数
            hbRv.setVisibility(View.VISIBLE);
            hbCountTv.setText(hbInfoListBean.getCanUserCoinRedPacketCount() + "");
            //首先判断当前的红包id和缓存的id是否相同，相同则采用缓存时间，不同则采用当前时间
            if (subjectId.equals(hbInfoListBean.getCoinRedPacket().get(0).getSubjectId())) {
                return;
            }
            subjectId = hbInfoListBean.getCoinRedPacket().get(0).getSubjectId();
            long currentTime = hbInfoListBean.getCoinRedPacket().get(0).getRemnantSecondCountdown();
            long newTime = 0;
            // The countdown is kept in preferences under roomId + "ID" and roomId + "Time", so
            // re-entering the room resumes from the saved seconds instead of the server's
            // remaining time.
            if (PreferencesUtils.getInstance().getString(roomId + "ID", "0").equals(hbInfoListBean.getCoinRedPacket().get(0).getSubjectId())) {
                //相同
                currentTime = PreferencesUtils.getInstance().getLong(roomId + "Time");
            }
            // One second is added because the first tick sees just under the full time; for saved
            // 120 s the timer runs 121000 ms and its first tick shows 120.
            newTime = currentTime + 1;
            Log.e("红包", "总时间" + newTime);
            final long totalTime = newTime;
            subjectId = hbInfoListBean.getCoinRedPacket().get(0).getSubjectId();
            PreferencesUtils.getInstance().putString(roomId + "ID", hbInfoListBean.getCoinRedPacket().get(0).getSubjectId());
            // A running countdown for an older packet is cancelled before the new one starts.
            if (hbTimer != null) {
                hbTimer.cancel();
            }
            hbTimer = new CountDownTimer(totalTime * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // Saving every tick keeps the stored seconds at most one second behind.
                    PreferencesUtils.getInstance().putLong(roomId + "Time", l / 1000);
                    String timeStr = KlodUtils.INSTANCE.getGapMinutes(l / 1000);
                    hbTimeTv.setVisibility(View.VISIBLE);
                    hbTimeTv.setText(timeStr);
                    if (liveHbOpenDialog != null) {
                        liveHbOpenDialog.setTimeDownData(totalTime, l / 1000);
                    }
                }

                @Override
                public void onFinish() {
                    // At zero the first packet becomes openable and the saved time resets to 0;
                    // the dialog is only told when it is showing that same packet.
                    if (hbInfoListBean != null && !hbInfoListBean.getCoinRedPacket().isEmpty()) {
                        hbInfoListBean.getCoinRedPacket().get(0).setCanOpen(true);
                        PreferencesUtils.getInstance().putLong(roomId + "Time", 0L);
                        hbTimeTv.setText("立即领取");
                        hbTimeTv.setVisibility(View.GONE);
                        if (liveHbOpenDialog != null) {
                            Log.e("红包", hbInfoListBean.getCoinRedPacket().get(0).getSubjectId() + " & " + showDialogSubjectId);
                            if (oneHbBean != null && oneHbBean.getSubjectId().equals(showDialogSubjectId) && !"0".equals(showDialogSubjectId)) {
                                liveHbOpenDialog.setTimeDownOk();
                            }
                        }
                    }
                }
            };
            hbTimer.start();
        }
    }


    //显示抢答红包主界面
    private void showQhbDialog() {
        // Without a list, or with an empty one, the badge hides and nothing opens.
        if (hbInfoListBean == null) {
            ToastUtils.show("当前无红包");
            hbRv.setVisibility(View.GONE);
            return;
        }
        //只显示第一个红包的信息
        if (hbInfoListBean.getCoinRedPacket().isEmpty()) {
            ToastUtils.show("当前无红包");
            hbRv.setVisibility(View.GONE);
            return;
        }
        oneHbBean = hbInfoListBean.getCoinRedPacket().get(0);
        // A packet with no remaining time can be opened at once.
        if (hbInfoListBean.getCoinRedPacket().get(0).getRemnantSecondCountdown() == 0) {
            oneHbBean.setCanOpen(true);
        }
        if (liveHbOpenDialog == null) {
            //在这个地方处理领取红包事件，是否关注以及是否倒计时结束
            liveHbOpenDialog = new LiveHbDialog(this, (type, obj) -> {
                switch (type) {
                    case 0:
                        String hbId = (String) obj;
                        model.getHbResultList(hbId);
                        break;
                    case 1:
                        favUserId = (int) obj;
                        // The follow uses the stored user id and records the sender in favUserId
                        // so the follow reply marks the packet as followed.
                        model.addFav(PreferencesUtils.getInstance().getString("user_id"), favUserId, roomId);
                        break;
                    case 2:
                        model.getQhbResult(obj.toString());
                        break;
                }
            });
        }
        // Remembered so hbTimer's finish only notifies the dialog about this packet.
        showDialogSubjectId = oneHbBean.getSubjectId();
        liveHbOpenDialog.show();  //每次点击都会重新拉起弹窗
        liveHbOpenDialog.setData(oneHbBean);
    }

    //展示红包配置框
    private void showHbDialog() {
        if (liveHbListDialog == null) {
            // Built once; type 0 sends the chosen config with type argument 2 and this room's id,
            // type 1 opens the packet record page.
            liveHbListDialog = new LiveHbListDialog(this, (type, obj) -> {
                switch (type) {
                    case 0:
                        LiveHbConfigListBean liveHbConfigListBean = (LiveHbConfigListBean) obj;
                        hbAmountCost = liveHbConfigListBean.getTotalAmount();
                        model.sendHb(2, Integer.parseInt(roomId), liveHbConfigListBean);
                        break;
                    case 1:
                        startActivity(new Intent(LiveRoomTxActivity.this, CoinRedPacketRecordActivity.class));
                        break;
                }

            });
        }
        liveHbListDialog.show();
        // Data is set after show on every call, so the dialog shows the latest config list.
        liveHbListDialog.setData(hbConfigListBeans);
    }

    private void updateAudienceList(AudienceBean audienceBean) {
        // All three avatars hide first so a shorter list leaves no stale avatar; with two ranked
        // users only the first two show.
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

    private void showAnchorPop(SimpleUserInfoBean simpleUserInfoBean) {
        // A new popup is built for each user card, capturing that user's data.
        BasePopupWindow popAnchorInfo = new BasePopupWindow(this) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.pop_live_user_info);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                ImageView ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
                TextView tvName = (TextView) findViewById(R.id.tv_name);
                TextView tvContent = (TextView) findViewById(R.id.tv_content);
                TextView tvNum = (TextView) findViewById(R.id.tv_num);
                TextView tvAtUser = (TextView) findViewById(R.id.tv_at_user);
                Glide.with(getContext()).load(simpleUserInfoBean.getHeadimg()).into(ivAvatar);
                tvName.setText(simpleUserInfoBean.getNickname());
                if (TextUtils.isEmpty(simpleUserInfoBean.getPersonalizedLabel())) {
                    tvContent.setText("这家伙很懒，什么也没留下");
                } else {
                    tvContent.setText(simpleUserInfoBean.getPersonalizedLabel());
                }
                tvNum.setText("关注" + simpleUserInfoBean.getSupportnum() + "|" + "粉丝" + simpleUserInfoBean.getFansnum());
                findViewById(R.id.v_main).setOnClickListener(this::onClick);
                findViewById(R.id.v_fav).setOnClickListener(this::onClick);
                findViewById(R.id.v_un_fav).setOnClickListener(this::onClick);
                findViewById(R.id.tv_report).setOnClickListener(this::onClick);
                findViewById(R.id.tv_at_user).setOnClickListener(this::onClick);
                tvAtUser.setOnClickListener(this::onClick);
                // The manage button becomes invisible, and report shows, when the viewer is known
                // not to be an admin, or the card is the viewer's own or the anchor's; admins keep
                // it for other viewers.
                if ((roomCustomInfoBean != null && !"1".equals(roomCustomInfoBean.getIsAssiser())) || TextUtils.equals("" + simpleUserInfoBean.getUserid(), userId) || simpleUserInfoBean.getUserid() == roomInforBean.getRoomdata().getUserid()) {
                    findViewById(R.id.v_more).setVisibility(View.INVISIBLE);
                    findViewById(R.id.tv_report).setVisibility(View.VISIBLE);
                }
                findViewById(R.id.v_more).setOnClickListener(this::onClick);
                if (simpleUserInfoBean.isIsFollow()) {
                    findViewById(R.id.v_fav).setVisibility(View.GONE);
                    findViewById(R.id.v_un_fav).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.v_fav).setVisibility(View.VISIBLE);
                    findViewById(R.id.v_un_fav).setVisibility(View.GONE);
                }
                // "@" mention is offered only to viewers who are small assistants.
                tvAtUser.setVisibility(roomCustomInfoBean.getIsSmallAssistant().equals("1")?View.VISIBLE:View.GONE);
            }

            // Every branch falls through to dismiss at the end, so the card closes on any click,
            // including the one that opens the manage popup.
            private void onClick(View v) {
                switch (v.getId()) {
                    case R.id.v_main:
                        Intent intent = new Intent(LiveRoomTxActivity.this, AnotherChannelActivity.class);
                        intent.putExtra("anchor_id", simpleUserInfoBean.getUserid());
                        LiveRoomTxActivity.this.startActivity(intent);
                        break;
                    case R.id.v_fav:
                        favUserId = simpleUserInfoBean.getUserid();
                        // Follows from the card pass an empty room id, while unfollows pass the
                        // room id; both record favUserId for the replies.
                        model.addFav(PreferencesUtils.getInstance().getString("user_id"), simpleUserInfoBean.getUserid(), "");

                        break;
                    case R.id.v_un_fav:
                        favUserId = simpleUserInfoBean.getUserid();
                        model.cancelFav(PreferencesUtils.getInstance().getString("user_id"), simpleUserInfoBean.getUserid(), roomId);

                        break;
                    case R.id.tv_report:
                        ReportActivity.goAction(LiveRoomTxActivity.this, 40, simpleUserInfoBean.getUserid());
                        break;
                    case R.id.v_more:
                        // The manage popup hides manage and help and offers mute and kick for the
                        // card's user; cancel closes it.
                        BasePopupWindow popUserManage = new BasePopupWindow(LiveRoomTxActivity.this) {
                            @Override
                            public View onCreateContentView() {
                                return createPopupById(R.layout.pop_live_user_manage);
                            }

                            @Override
                            public void onViewCreated(View contentView) {
                                super.onViewCreated(contentView);
                                findViewById(R.id.tv_manage).setVisibility(View.GONE);
                                findViewById(R.id.tv_help).setVisibility(View.GONE);
                                TextView tvChat = (TextView) findViewById(R.id.tv_chat);
                                // The label flips to "取消禁言" when the user is muted, and the click
                                // sends false to lift or true to set the mute.
                                if (simpleUserInfoBean.isIsforbid()) {
                                    tvChat.setText("取消禁言");
                                }
                                tvChat.setOnClickListener(new View.OnClickListener() {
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
                                        // The kick is sent with the room, chat group, target and
                                        // the acting viewer.
                                        model.roomOut(roomId, roomInforBean.getRoomdata().getChatid(), simpleUserInfoBean.getUserid() + "", userId, true);
                                    }
                                });
                                findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
                            }
                        };
                        popUserManage.setBackground(R.color.transparent);
                        popUserManage.setPopupGravity(Gravity.BOTTOM);
                        popUserManage.showPopupWindow();
                        break;
                    case R.id.tv_at_user:
                        // Opens the chat input prefilled with "@nickname " and the cursor after
                        // it.
                        showInputDialog("@"+simpleUserInfoBean.getNickname()+" ");
                        break;
                }
                dismiss();
            }
        };
        popAnchorInfo.setBackground(R.color.transparent);
        popAnchorInfo.setPopupGravity(Gravity.BOTTOM);
        popAnchorInfo.showPopupWindow();
    }

    /**
     * 微信支付
     */
    private void weChatPay(WeChatPayBean weChatPayBean) {
        // 封装 支付参数 对象
        APP_ID = weChatPayBean.getAppid();
        // The app-wide WeChat API object sends the request; without WeChat installed a toast shows
        // and nothing is sent.
        IWXAPI wxapi = MyApplication.getWXAPI();
        //判断是否可以调起微信支付
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.show("微信客户端未安装或不支持！");
            return;
        }
        PayReq request = new PayReq();
        request.appId = APP_ID;                     // 应用APPID
        request.partnerId = weChatPayBean.getPartnerid();  // 商户号
        request.prepayId = weChatPayBean.getPrepayid();    // 预支付码
        request.nonceStr = weChatPayBean.getNoncestr();  // 随机字符串
        request.timeStamp = weChatPayBean.getTimestamp(); // 时间戳
        // "Sign=WXPay" is the fixed package value the WeChat SDK uses for app payments; every
        // other field comes from the server reply.
        request.packageValue = "Sign=WXPay";
        request.sign = weChatPayBean.getSign();
        wxapi.sendReq(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuctionListBean auctionListBean) {
        // Opening a lot from the auction list closes the list and sets openDialog1, so dismissing
        // the detail dialog reopens the list.
        if (auctionDialog != null && auctionDialog.isShowing()) {
            auctionDialog.dismiss();
        }
        openDialog1 = true;
        showAuctionDetailDialog(auctionListBean.activityBidID);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuctionRecordBean auctionListBean) {
        // Lots opened from the record list do not reopen the auction list when closed.
        openDialog1 = false;
        showAuctionDetailDialog(auctionListBean.activityBidID.toString());
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEventBean) {
        // Types 101 to 103 are payment result toasts, 200 closes the fans detail dialog, 201 opens
        // gifts, 202 shares, 119 shows the fans rules, and 204 and 205 open auction records and
        // rules.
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
            case 200:
                // fansDetailDialog is only created by the fans-team reply for members, so this
                // type relies on that dialog existing.
                if (fansDetailDialog.isShowing()) {
                    fansDetailDialog.dismiss();
                }
                break;
            case 201:
                showGiftPop();
                break;
            case 202:
                if (popMore != null && popMore.isShowing()) {
                    popMore.dismiss();
                }
                // Same share as the shareRoom button.
                showMiniProgramDialog(roomInforBean.getRoomdata().getAnchorname() + "正在直播", 0, mBitmap,
                        "living/pages/liveRoom/liveRoom?roomid=" + roomInforBean.getRoomdata().getRoomid() + "&chatid=" + roomInforBean.getRoomdata().getChatid() + "&anchorid=" + roomInforBean.getRoomdata().getUserid() + "&userCode=" + PreferencesUtils.getInstance().getString("recommend_code"));
                break;
            case 119:
                if (fansRulePop == null) {
                    initFansRulePop();
                }
                fansRulePop.show();
                break;
            case 204:
                showAuctionRecord();
                break;
            case 205:
                showAuctionRuleDialog();
                break;
            default:
                break;
        }
    }

    private void aliPay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and posts the
        // result map to mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(LiveRoomTxActivity.this);
            // Double quotes are stripped from the order string before it is passed to the SDK.
            Map<String, String> result = alipay.payV2(orderInfo.replaceAll("\"", ""), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);

        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Message code that marks Alipay results on mHandler.
     */
    private static final int SDK_PAY_FLAG = 10;

    /**
     * Runs on the main thread and turns the Alipay result map into a toast.
     */
    private NoLeakHandler mHandler = new NoLeakHandler(LiveRoomTxActivity.this) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    ZfbPayResult payResult = new ZfbPayResult((Map<String, String>) msg.obj);
                    // Only status "9000" counts as success; every other status shows the failure
                    // toast.
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        ToastUtils.show(getResources().getString(R.string.pay_success));

                    } else {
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
     * Logs into Tencent IM with the user id and the signature from the signature reply; guests,
     * whose id is "0", use the device id.
     */
    private void initTxImistener() {
        //需要登录，才能连接上房间
        String userID = userId;
        String userSig = txImToken;
        if (userId.equals("0")) {
            //游客使用设备id登录
            userID = DeviceUtils.getUniqueDeviceId();
        }
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                showLog("登录成功");
                // Successful login continues to joinRoom, which finishes the startup chain.
                joinRoom();
            }

            @Override
            public void onError(int code, String desc) {
                showLog("聊天 failure, code:" + code + ", desc:" + desc);
                // These two codes request a new signature; its reply calls this method again, so
                // login is retried once per signature reply.
                if (code == 6206 || code == 70001) {
                    showLog("聊天 failure, 登录票据过期");
                    model.getTxImToken();
                }
            }
        });
    }

    /**
     * Adds the anchor's room introduction to the chat as a type 2 row, only when config enables
     * it.
     */
    private void showRoomIntroduce() {
        if (roomConfigBean != null && roomConfigBean.isRoomIntroduceEnable()) {
            ChatMessageBean chatMessageBean = new ChatMessageBean(roomInforBean.getRoomdata().getAnchorname(), roomConfigBean.getRoomIntroduce(), 2);
            chatMessageBean.setAvatar(Uri.parse(roomInforBean.getRoomdata().getAnchorheadimg()));
            // Called from an IM callback thread, so the list update is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chatBeans.add(chatMessageBean);
                    chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerview.getLayoutManager();
                    // Scrolls to the last row; the negative offset moves the row up so its lower
                    // part is in view.
                    layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
                }
            });
        }
    }

    private void joinRoom() {
        // Room info must be present, since the chat id names the IM group.
        if (roomInforBean == null) return;
        if (roomInforBean.getRoomdata() == null) return;
        V2TIMManager.getInstance().joinGroup(roomInforBean.getRoomdata().getChatid(), "it's me!", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                showLog("加入房间成功");
                // Two system rows and the introduction go into the chat, and the viewer's own
                // entry goes into the horn.
                addSystemMessage("系统提示", getResources().getString(R.string.chat_system1));
                addSystemMessage("", getResources().getString(R.string.chat_system2));
                showRoomIntroduce();
                runOnUiThread(() -> hornView.addQueue(new LiveRollMessageBean(1, userName)));
                // The message listener is registered only after joining, so only this room's
                // traffic is handled.
                onMessageRec();
                // Announces entry to the room; guests stop at send's guest check.
                send("inRoom", "inRoom");
                // The false flag here makes the reply only store the list, since audienceBean is
                // still null.
                model.getAudienceList(Integer.parseInt(roomId), false);
            }

            @Override
            public void onError(int i, String s) {
                showLog("加入房间失败 : " + s);
            }
        });
    }

    private void send(String errMsg, String extr) {
        // Empty content, guests and a missing room all stop before anything is sent.
        if (TextUtils.isEmpty(errMsg)) {
            return;
        }
        if ("0".equals(userId)) {
            showToast("游客需登录后才能发言");
            return;
        }
        TxMessageBean messageBean = new TxMessageBean();
        // extr becomes the message tag that the receiving side switches on, for example
        // "chatMessage" or "sendGift".
        if (!TextUtils.isEmpty(extr)) {
            messageBean.setExtrs(extr);
        }
        messageBean.setContent(errMsg);
        if (roomInforBean == null) {
            showToast("数据还未加载成功");
            return;
        }
        // Role tag priority is admin, then small assistant, then fans level; an active medal at
        // level 5 gives "fs|5", which the listener cuts back to "5" with substring(3).
        if (roomCustomInfoBean != null && roomCustomInfoBean.getIsAssiser().equals("1")) {
            userInfo.setExtra("管理员");
        } else if (roomCustomInfoBean != null && roomCustomInfoBean.getIsSmallAssistant().equals("1")) {
            userInfo.setExtra("小助理");
        } else {
            if (TextUtils.equals("200", fansIconState)) {
                userInfo.setExtra("fs|" + fanTeamLevel);
            } else {
                userInfo.setExtra("fs|0");
            }
        }
        messageBean.setUserInfo(userInfo);
        // The bean travels as JSON in a plain text message to the room's chat group, with no
        // single receiver.
        String res = TopFunctionUtils.INSTANCE.toJson(messageBean);
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(res);
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, roomInforBean.getRoomdata().getChatid(), 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // The sent copy drives the local display of own messages, parsed from the message
                // text.
                String text = v2TIMMessage.getTextElem().getText();
                TxMessageBean bean = new Gson().fromJson(text, TxMessageBean.class);
                String extr = bean.getExtrs();
                if (TextUtils.equals("chatMessage", extr)) {
                    //判断是否有粉丝团时展示对应信息
                    String fansLevel = "200".equals(fansIconState) ? fanTeamLevel : "0";
                    // Own chat uses selfMessage rather than the sent content, then
                    // addChatMessageWithClear resets selfMessage and the input field.
                    addChatMessageWithClear(userName, userId, userAvatar, selfMessage, "chatMessage", fansLevel);
                } else if (TextUtils.equals("sendGift", extr)) {
                    //发送的是礼物消息
                    SendGiftBean sendGiftBean = GsonUtils.fromJson(bean.getContent(), SendGiftBean.class);
                    // Own gifts are shown whatever isShowGift says, and the gift popup closes
                    // before the animation.
                    rewardLayout.put(sendGiftBean);
                    if (!TextUtils.isEmpty(sendGiftBean.getGiftName())) { //有动画的礼物，SVGA播放动画
                        try {
                            if (giftPopWindow != null && giftPopWindow.isShowing()) {
                                giftPopWindow.dismiss();
                            }
                            InputStream inputStream = new FileInputStream(resolveSvgaFile(sendGiftBean.getGiftName()));
                            parser.decodeFromInputStream(inputStream, getCacheDir().getPath(), parseCompletion, true, null, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Other tags, such as "inRoom" and "addFav", are only logged on success.
                showLog("消息发送成功 : " + v2TIMMessage.toString());
            }

            @Override
            public void onError(int i, String s) {
                showLog("消息发送失败 : " + i + s);
                // Error 10017 is reported to the user as the room forbidding chat.
                if (i == 10017) {
                    showToast("该直播间禁止聊天");
                }
            }
        });
    }

    private void onMessageRec() {
        // Paired with the remove in destroyRoom.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }

    //礼物动画文件需位于礼物包目录内
    private File resolveSvgaFile(String giftName) throws IOException {
        // Canonical paths resolve ".." and links, so a name like "rose" gives "<dir>/rose.svga"
        // while a name that climbs out of the directory fails the prefix test and throws.
        File baseDir = new File(svgaDirPath).getCanonicalFile();
        File svgaFile = new File(baseDir, giftName + ".svga").getCanonicalFile();
        // The separator in the prefix makes a sibling folder whose name merely starts with the
        // same text fail the test too.
        if (!svgaFile.getPath().startsWith(baseDir.getPath() + File.separator)) {
            throw new IOException("invalid gift name: " + giftName);
        }
        return svgaFile;
    }

    /**
     * 消息接收回调
     */
    private V2TIMAdvancedMsgListener advancedMsgListener = new V2TIMAdvancedMsgListener() {
        // Runs on the IM SDK's thread, so every view change below is posted with runOnUiThread.
        @Override
        public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
            String userId = "0", userName = "";
            Uri uri = Uri.parse("");
            // Defaults used when the message has no user info: guest id "0", empty name and level
            // "0".
            String fansLevel = "0";
            String groupId = v2TIMMessage.getGroupID();
            v2TIMMessage.getUserID();
            try {
                // Only text messages (element type 1) are handled; other types fall through
                // silently.
                if (v2TIMMessage.getElemType() == 1) { //文本消息
                    String text = v2TIMMessage.getTextElem().getText();
                    showLog("腾讯IM收到的消息:" + text);
                    // Messages after teardown, or for another group, are dropped.
                    if (roomInforBean == null) return;
                    if (!groupId.equals(roomInforBean.getRoomdata().getChatid())) return;
                    // Text with neither brace cannot be the JSON envelope and is ignored.
                    if (!text.contains("{") && !text.contains("}")) return;
                    Gson gson = new Gson();
                    TxMessageBean bean = gson.fromJson(text, TxMessageBean.class);
                    String extr = bean.getExtrs();
                    if (bean.getUserInfo() != null) {
                        userId = bean.getUserInfo().getUserId();
                        userName = bean.getUserInfo().getUserName();
                        uri = Uri.parse(bean.getUserInfo().getUserAvatar());
                        String extra = bean.getUserInfo().getExtra();
                        if (!TextUtils.isEmpty(extra)) {
                            // A tag such as "fs|12" yields level "12"; "fs|" alone is only three
                            // characters, so the level stays "0".
                            if (extra.length() > 3 && extra.contains("fs")) {
                                fansLevel = extra.substring(3, extra.length());
                            }
                        }

                    }
                    Log.e("onMessageRec", "extra:" + extr + " content:" + bean.getContent() + "粉丝牌 : " + fansLevel);
                    // Envelopes without a tag are ignored.
                    if (TextUtils.isEmpty(extr)) {
                        return;
                    }
                    // A room command counts by the IM sender, whatever userInfo the text claims.
                    if (isCommandFromAViewer(extr, v2TIMMessage.getSender(), roomInforBean.getRoomdata().getUserid())) {
                        return;
                    }
                    switch (extr) {
                        case "praiseCountByRoom":  //点赞数更新
                            runOnUiThread(() -> roomLikeNumTv.setText("点赞数" + bean.getContent()));
                            break;
                        case "inRoom": //加入直播间的提醒
                            LiveRollMessageBean message1 = new LiveRollMessageBean(1, userName);
                            runOnUiThread(() -> hornView.addQueue(message1));
                            break;
                        case "personCountByRoom":   //直播间人数更新
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvRoomNum.setText("" + bean.getContent());
                                }
                            });
                            addChatMessage(userName, userId, uri, "", extr, "", "0");
                            break;
                        case "roomFansTags": {
                            //更新用户的粉丝标签
                            AudienceBean.RankListBean audienceFansBean = TopFunctionUtils.INSTANCE.fromJson(bean.getContent(), AudienceBean.RankListBean.class);
                            // Updates the sender's fans tag through the model.
                            model.setFansTag(audienceFansBean);
                        }
                        break;
                        case "rollMessage": { //滚动消息
                            String message2 = bean.getContent();
                            LiveRollMessageBean messageBean = TopFunctionUtils.INSTANCE.fromJson(message2, LiveRollMessageBean.class);
                            runOnUiThread(() -> hornView.addQueue(messageBean));
                        }
                        break;
                        case "chatMessage":  //普通聊天消息
                            String msg = bean.getContent();
                            addChatMessage(userName, userId, uri, msg, extr, "", fansLevel);
                            break;
                        case "sendGift":  //赠送的礼物信息
                            // Other users' gifts are skipped while gift effects are hidden,
                            // including their combo row.
                            if (!isShowGift) break;
                            SendGiftBean sendGiftBean = GsonUtils.fromJson(bean.getContent(), SendGiftBean.class);
                            if (sendGiftBean != null) {
                                rewardLayout.put(sendGiftBean);
                                if (!TextUtils.isEmpty(sendGiftBean.getGiftName())) { //有动画的礼物，SVGA播放动画
                                    try {
                                        // The gift name picks the local SVGA file; a missing or
                                        // rejected file only prints the exception, and the combo
                                        // row still shows.
                                        InputStream inputStream = new FileInputStream(resolveSvgaFile(sendGiftBean.getGiftName()));
                                        parser.decodeFromInputStream(inputStream, getCacheDir().getPath(), parseCompletion, true, null, null);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        case "closeHost": //主播结束直播
                            // The anchor ended the stream, so the over screen replaces this room.
                            onLiveFinish();
                            break;
                        case "reConnect": //直播间重连时推送消息
                            // Disconnects the RongIM client on reconnect pushes.
                            RongIMClient.getInstance().disconnect();
                            addChatMessage(userName, userId, uri, "", extr, "", "0");
                            break;
                        case "ExplainProduct":  //讲解商品
                            // The explained-goods reply restarts the goods window with the new
                            // product.
                            model.getWindowGoods(roomId);
                            break;
                        case "userforbid":  //禁言
                            // Content is the target user id; only the matching viewer is muted
                            // locally, which blocks the chat entry.
                            if (TextUtils.equals(bean.getContent(), LiveRoomTxActivity.this.userId)) {
                                ToastUtils.show("您已被禁言");
                                roomCustomInfoBean.setIsForbid("1");
                            }
                            break;
                        case "userforbidRelieve":  //解除禁言
                            if (TextUtils.equals(bean.getContent(), LiveRoomTxActivity.this.userId)) {
                                ToastUtils.show("您已被解除禁言");
                                roomCustomInfoBean.setIsForbid("0");
                            }
                            break;
                        case "kickOut": //踢出房间
                            // Only the kicked viewer leaves the room.
                            if (TextUtils.equals(bean.getContent(), LiveRoomTxActivity.this.userId)) {//被踢的是当前用户
                                ToastUtils.show("您已被踢出房间");
                                finish();
                            }
                            break;
                        case "streamPause": //推流暂停
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The stub inflates on the first pause; after inflation it is
                                    // no longer in the view tree, so later lookups return null and
                                    // the existing vStop is shown again.
                                    vsStop = findViewById(R.id.vs_stop);
                                    if (vsStop != null) {
                                        vStop = vsStop.inflate();
                                    }
                                    vStop.setVisibility(View.VISIBLE);
                                }
                            });

                            break;
                        case "streamResume": //推流恢复
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (vStop != null)
                                        vStop.setVisibility(View.GONE);
                                }
                            });

                            break;
                        case "createMysteryBag":  //主播开启抽奖，显示倒计时
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String content = bean.getContent();
                                    // Content is "|"-separated and needs at least three parts, for
                                    // example "a|42|600" gives fortune id "42" and a 600 s
                                    // countdown.
                                    String[] details = content.split("\\|");
                                    if (details == null || details.length <= 2) return;
                                    cjRv.setVisibility(View.VISIBLE);
                                    countTimeTv.setVisibility(View.VISIBLE);
                                    fortuneId = details[1];
                                    int cjDuration = Integer.valueOf(details[2]);
                                    initTimer(cjDuration);
                                }
                            });
                            break;
                        case "openMysteryBag": //抽奖开奖
                            //展示中奖结果
                            model.getRewardUsers(bean.getContent());
                            break;
                        case "refreshCoinsRedPackets": //红包发送后同步房间刷新
                            // Another viewer sent a packet, so the list and countdown refresh.
                            model.getHbInfoList(roomId);
                            break;
                        case "coinsChange":   //鲸币数量更新
                            String msgJb = bean.getContent();
                            CoinsChangeBean coinsChangeBean = new Gson().fromJson(msgJb, CoinsChangeBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Balance updates for other users are ignored.
                                    if (("" + coinsChangeBean.getUserid()).equals(LiveRoomTxActivity.this.userId)) {
                                        jdCount = ("" + coinsChangeBean.getCoins());
                                        if (giftPopWindow != null) {
                                            giftPopWindow.setJbCount(jdCount);
                                        }
                                    }
                                }
                            });

                            break;
                        case "ActivityBidStart": //竞拍开始
                            ToastUtils.show("竞价开始");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Content is the auction id; the list dialog is always told,
                                    // and the detail dialog only when it shows that same id.
                                    if (auctionDialog != null && auctionDialog.isShowing()) {
                                        auctionDialog.onRecStartWorn(bean.getContent());
                                    }
                                    if (auctionUnStartDetailDialog != null && auctionUnStartDetailDialog.isShowing() && TextUtils.equals(auctionUnStartDetailDialog.returnactivityBidID(), bean.getContent())) {
                                        auctionUnStartDetailDialog.onRecStartWorn();
                                    }
                                }
                            });
                            break;
                        case "ActivityBidEnd": //竞拍结束
                            ToastUtils.show("竞价结束");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (auctionDialog != null && auctionDialog.isShowing()) {
                                        auctionDialog.onRecStopWorn(bean.getContent());
                                    }
                                    if (auctionUnStartDetailDialog != null && auctionUnStartDetailDialog.isShowing() && TextUtils.equals(auctionUnStartDetailDialog.returnactivityBidID(), bean.getContent())) {
                                        auctionUnStartDetailDialog.onRecStopWorn();
                                    }
                                }
                            });


                            break;
                        case "BidInfo": //竞拍出价
                        {
                            // Parsed on the IM thread; the new bid row is added on the UI thread
                            // only while the detail dialog is visible.
                            AuctionPriceUpBean auctionPriceUpBean = new Gson().fromJson(bean.getContent(), AuctionPriceUpBean.class);
                            if (auctionUnStartDetailDialog != null && auctionUnStartDetailDialog.isShowing()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        auctionUnStartDetailDialog.addOneRecycleViewData(auctionPriceUpBean);
                                    }
                                });
                            }
                        }
                        break;
                        case "windmill":
                            // The icon and jump target are re-fetched when the windmill changes.
                            model.getWindmillConfig(roomId);
                            break;
                        case "refreshRank":
                        case "refreshRankcontent":
                            AudienceBean bean1;
                            // Both rank tags carry a full audience list that replaces the
                            // top-three avatars.
                            bean1 = GsonUtils.fromJson(bean.getContent(), AudienceBean.class);
                            model.postAudienceList(bean1);
                            break;
                        case "assisterOrManagerAdd": {  //收到新增管理员或小助理
                            Log.e("直播间小助理", bean.getContent());
                            if (!TextUtils.isEmpty(bean.getContent())) {
                                LiveAssisterManageBean assisterManageBean = TopFunctionUtils.INSTANCE.fromJson(bean.getContent(), LiveAssisterManageBean.class);
                                // Role changes for other users return from the whole callback
                                // here.
                                if (assisterManageBean == null || !assisterManageBean.getUid().equals(LiveRoomTxActivity.this.userId))
                                    return;
                                //判断当前当前用户是否是接收到的对应内容
                                switch (assisterManageBean.getAssisterTypeid()) {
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
                        break;
                        case "assisterOrManagerDelete": {
                            Log.e("直播间小助理", bean.getContent());
                            if (!TextUtils.isEmpty(bean.getContent())) {
                                LiveAssisterManageBean assisterManageBean = TopFunctionUtils.INSTANCE.fromJson(bean.getContent(), LiveAssisterManageBean.class);
                                if (assisterManageBean == null || !assisterManageBean.getUid().equals(LiveRoomTxActivity.this.userId))
                                    return;
                                // Same type mapping as the add case, turning the role flag back to
                                // "0".
                                switch (assisterManageBean.getAssisterTypeid()) {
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
                        break;
                        default:
                            break;
                    }
                }
            } catch (IllegalStateException e) {
                showLog("崩溃日志:" + e.toString());
            } catch (Exception e) {
                showLog("崩溃日志:" + e.toString());
            }

        }

    };


    /**
     * 抽奖倒计时
     */
    private CountDownTimer timer;     //倒计时

    private NoLeakHandler handler = new NoLeakHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 only logs and counts reconnect attempts.
            if (msg.what == 1) {
                Log.e("直播拉流", "重新拉流执行" + " , 第" + cReconnectCount + "次");
                cReconnectCount++;
            }
        }
    };


    private void initTimer(int totalTime) {
        Log.e("aaaaa1", "initTimer: ");
        if (timer != null) {
            timer.cancel();
        }
        // totalTime is in seconds and each tick updates the room label plus the signup and joined
        // dialog labels when they exist.
        timer = new CountDownTimer(totalTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // StrUtils.timeParse formats the remaining milliseconds for display.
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
                // At the end only the room label hides; the lottery icon stays visible.
                countTimeTv.setVisibility(View.INVISIBLE);
                timer.cancel();
            }

        }.start();
    }


    //紫色弹窗抽奖结果
    private void showCjResultPop(RewardUserBean rewardUserBean) {
        // The result dialog offers "see all winners", which opens the winners list and closes this
        // dialog.
        CustomDialog.show(this, R.layout.dialog_cj_result, (dialog, v) -> {
            TextView resultTv = v.findViewById(R.id.resultTv);
            TextView text = v.findViewById(R.id.expTv);
            TextView showUserTv = v.findViewById(R.id.showUserTv);
            ImageView typeImage = v.findViewById(R.id.typeImage);
            showUserTv.setVisibility(View.VISIBLE);
            showUserTv.setOnClickListener(v1 -> {
                //点击查看所有中奖用户
                showRewardUsers(rewardUserBean.awards);
                dialog.doDismiss();
            });
            SuperTextView sureTv = v.findViewById(R.id.sureTv);
            sureTv.setOnClickListener(v1 -> {
                dialog.doDismiss();
            });
            // No prize shows a leaf image; a prize shows its name, with a remote image when typeId
            // is "1" and the coin image otherwise.
            if (!rewardUserBean.isAward) {
                text.setText("送您一个好运气~");
                resultTv.setText("没抽中福袋");
                typeImage.setImageResource(R.mipmap.cj_leaf);
            } else {
                if (rewardUserBean.meAwardInfo != null) {
                    text.setText("获得" + rewardUserBean.meAwardInfo.prizeName);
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

    //白色弹窗 进行展示中奖结果
    private void showRewardUsers(List<RewardUserBean.AwardsBean> awards) {
        CustomDialog.show(this, R.layout.dialog_cj_reward_users, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RecyclerView userRecycleView = v.findViewById(R.id.userRecycleView);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LiveRoomTxActivity.this);
                userRecycleView.setLayoutManager(linearLayoutManager);
                RewardUserAdapter rewardUserAdapter = new RewardUserAdapter(R.layout.item_dialog_hb_result_list, awards);
                userRecycleView.setAdapter(rewardUserAdapter);
                ImageView imageView = v.findViewById(R.id.closePop);
                imageView.setOnClickListener(v1 -> dialog.doDismiss());
                TextView countTv = v.findViewById(R.id.countTv);
                // The count is the awards size, or 0 when the list is null or empty.
                countTv.setText("共" + ((awards != null && awards.size() > 0) ? awards.size() : 0) + "人");

            }
        }).setCancelable(true);
    }

    //双十一活动
    private void showDoubleElevenPop(FortuneBean fortuneBean) {
        // These DialogSettings fields are static and apply to every dialog shown afterwards, so
        // each dialog method sets them first.
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.bottom_double_eleven_pop, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView questionImg = v.findViewById(R.id.questionImg);
                questionImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                        showCjExplainPop();
                    }
                });
                // Stored so the lottery countdown also updates this dialog's label.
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
                // The spending threshold comes from fortuneBean.limit, formatted as a price.
                conditionTv.setText("消费达标:累计消费金额达到" + StrUtils.formatPrice(fortuneBean.limit) + "元");
                TextView conditionStateTv = v.findViewById(R.id.conditionStateTv);
                SuperTextView joinIn = v.findViewById(R.id.joinIn);
                // Whether the condition is met picks the dark or light red button; joining only
                // works when met, and the reply shows "已报名".
                if (fortuneBean.isSatisfy) {
                    //已达成
                    conditionStateTv.setText("已达成");
                    joinIn.setSolid(getResources().getColor(R.color.cj_dark_red));
                } else {
                    conditionStateTv.setText("未达成");
                    joinIn.setSolid(getResources().getColor(R.color.cj_right_red));
                }
                joinIn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //满足条件时报名参加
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

    //抽奖说明
    private void showCjExplainPop() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.bottom_cj_explain, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView closeImg = v.findViewById(R.id.closeImg);
                closeImg.setOnClickListener(v1 -> dialog.doDismiss());
            }
        }).setAlign(BaseDialog.ALIGN.BOTTOM).setCancelable(true);
    }

    //抽奖的奖品弹窗
    private void showCjRewardPop(String prizeName, String prizeImg, String typeId) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.bottom_cj_reward, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView closeImg = v.findViewById(R.id.closeImg);
                ImageView rewardImg = v.findViewById(R.id.rewardImg);
                closeImg.setOnClickListener(v1 -> dialog.doDismiss());
                TextView cjTitle = v.findViewById(R.id.cjTitle);
                cjTitle.setText(prizeName);
                TextView rewardNameTv = v.findViewById(R.id.rewardNameTv);
                rewardNameTv.setText(prizeName);
                // typeId "1" loads the prize image with a fallback; any other type shows the coin
                // image.
                if (typeId.equals("1")) {
                    Glide.with(LiveRoomTxActivity.this).load(prizeImg).error(R.mipmap.cj_rerward).into(rewardImg);
                } else {
                    rewardImg.setImageResource(R.mipmap.live_hb_dialog_coin);
                }
            }
        }).setAlign(BaseDialog.ALIGN.BOTTOM).setCancelable(true);
    }

    //白色弹窗：已参加抽奖
    private CustomDialog customDialog;
    private TextView joinPopCountDownTv;

    private void showCjJoinedPop(FortuneBean fortuneBean) {
        // Built and then shown explicitly so the reference exists before the winners reply may
        // need it.
        customDialog = CustomDialog.build(this, R.layout.dialog_cj_joined, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView rewardTv = v.findViewById(R.id.rewardTv);
                rewardTv.setText(fortuneBean.prizeName);
                TextView explainTv = v.findViewById(R.id.explainTv);
                explainTv.setText(fortuneBean.jackpotCount + "个福袋");
                // The lottery countdown writes "倒计时： " plus the time into this label.
                joinPopCountDownTv = v.findViewById(R.id.countDownTv);
                ImageView imageView = v.findViewById(R.id.closePop);
                imageView.setOnClickListener(pop -> {
                    dialog.doDismiss();
                });
            }
        }).setCancelable(true);
        customDialog.show();
    }


    private void onLiveFinish() {
        // Tells the rest of the app this room closed, opens the over screen with the anchor's data
        // and finishes; called from the IM thread.
        EventBus.getDefault().post(new EventBusEvent("closeLive", roomInforBean.getRoomdata().getRoomid()));
        LiveRoomOverActivity.goAction(LiveRoomTxActivity.this, roomInforBean.getRoomdata().getRoomid(), roomInforBean.getRoomdata().getAnchorheadimg(), roomInforBean.getRoomdata().getAnchorname());
        finish();
    }


    private void addChatMessage(String userName, String userId, Uri uri, String errMsg, String extr, String fansBrand, String fansLevel) {
        // Empty content is dropped before any UI work.
        if (TextUtils.isEmpty(errMsg)) {
            return;
        }
        runOnUiThread(() -> {
            ChatMessageBean bean = new ChatMessageBean(userName, userId, errMsg, uri, extr, 1);
            bean.setFansBrand(fansBrand);
            bean.setFansBrandRank(model.getRank(userId));
            bean.setFansLevel(fansLevel);
            bean.setFansTeamName(fansTeamName);
            // A "小助理" brand routes the line to the assistant banner instead of the chat list.
            if(fansBrand.equals("小助理")){
                assistantTv.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(" ");
                ImageSpan span1 = new ImageSpan(this,BitmapFactory.decodeResource(getResources(), R.mipmap.icon_live_assistant));
                // The leading space is replaced by the assistant icon through an ImageSpan over
                // [0,1), then a space and the message follow.
                spannableStringBuilder.setSpan(span1,0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(" "+bean.getMessage());
                assistantTv.setText(spannableStringBuilder);
                // The banner hides after assistantTime seconds; a new assistant line restarts that
                // time.
                startAssistantCountDown(assistantTime);
            }else {
                chatBeans.add(bean);
                // The row is appended and the list scrolls to the last row.
                chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerview.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
            }


        });
    }


    /**
     * Shows the viewer's own chat line, labelled with their own role, and then clears the input.
     */
    private void addChatMessageWithClear(String userName, String userId, Uri uri, String errMsg, String extr, String fansLevel) {
        if (TextUtils.isEmpty(errMsg)) {
            return;
        }
        runOnUiThread(() -> {
            ChatMessageBean bean = new ChatMessageBean(userName, userId, errMsg, uri, extr, 1);
            // Own brand is "管理员" for admins, "小助理" for small assistants and empty otherwise;
            // roomCustomInfoBean must already be loaded.
            bean.setFansBrand(roomCustomInfoBean.getIsAssiser().equals("1") ? "管理员" : roomCustomInfoBean.getIsSmallAssistant().equals("1") ? "小助理" : "");
            bean.setFansBrandRank(model.getRank(userId));
            bean.setFansLevel(fansLevel);
            bean.setFansTeamName(fansTeamName);

            if(roomCustomInfoBean.getIsSmallAssistant().equals("1")){
                assistantTv.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(" ");
                ImageSpan span1 = new ImageSpan(this,BitmapFactory.decodeResource(getResources(), R.mipmap.icon_live_assistant));
                spannableStringBuilder.setSpan(span1,0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(" "+bean.getMessage());
                assistantTv.setText(spannableStringBuilder);
                startAssistantCountDown(assistantTime);
            }else {
                chatBeans.add(bean);
                chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerview.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
            }
            // Resetting selfMessage and the field runs on both paths, so the next message starts
            // empty.
            selfMessage = "";
            chatLayout.getMessageEt().setText("");
        });
    }

    /**
     * Seconds an assistant message stays in the banner.
     */
    private int assistantTime = 6;

    private void startAssistantCountDown(int time) {
        // A pending hide is cancelled so the banner stays for the full time after the newest
        // message.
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
     * Also cancelled in destroyRoom.
     */
    private CountDownTimer assistantCountTime;

    private void addSystemMessage(String userName, String msgContent) {

        runOnUiThread(() -> {
            // Type 0 marks a system row, which onItemClick ignores.
            ChatMessageBean bean = new ChatMessageBean(userName, msgContent, 0);
            chatBeans.add(bean);
            chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);

            LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerview.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);

        });
    }


    private void onGiftSendReceive() {
        // Connects gift data to rows in rewardLayout: new rows through onInit, combos through
        // onUpdate, identity through checkUnique.
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(final View view, final SendGiftBean data) {
                //初始化view，
                ImageView avatar = view.findViewById(R.id.avatar);
                TextView senderNameTv = view.findViewById(R.id.senderNameTv);
                TextView anchorTv = view.findViewById(R.id.anchorTv);
                ImageView giftImg = view.findViewById(R.id.giftImg);
                TextView countTv = view.findViewById(R.id.countTv);

                // Avatars use a px100 corner radius.
                RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners((int) getResources().getDimension(R.dimen.px100)));
                GlideUtils.getInstance().loadImageWithOptions(LiveRoomTxActivity.this, data.getUserAvatar(), avatar, mRequestOptions);
                senderNameTv.setText(data.getUserName());
                anchorTv.setText("送给 " + data.getAnchorName());
                Glide.with(LiveRoomTxActivity.this).load(data.getGiftImg()).into(giftImg);
                countTv.setText("x" + data.getTheSendGiftSize());
                // The row's running count starts at the amount sent.
                data.setTheGiftCount(data.getTheSendGiftSize());
                return view;
            }

            @Override
            public View onUpdate(View view, SendGiftBean carryData, SendGiftBean nowData) {
                //礼物叠加时
                ImageView giftImg = view.findViewById(R.id.giftImg);
                Glide.with(LiveRoomTxActivity.this).load(nowData.getGiftImg()).into(giftImg);
                TextView countTv = view.findViewById(R.id.countTv);
                // Combos add the new send to the carried count: carried 3 plus sent 2 shows "x5"
                // and stores 5 for the next combo.
                int countNum = carryData.getTheGiftCount() + nowData.getTheSendGiftSize();
                countTv.setText("x" + countNum);
                new NumAnim().start(countTv);
                carryData.setTheGiftCount(countNum);
                return view;
            }

            @Override
            public void addAnim(View showView) {
                //进场动画
                TextView countTv = showView.findViewById(R.id.countTv);
                ImageView giftImg = showView.findViewById(R.id.giftImg);
                Animation inAnimation = AnimUtils.getInAnimation(LiveRoomTxActivity.this);
                Animation anim2 = AnimUtils.getInAnimation(LiveRoomTxActivity.this);
                NumAnim comboAnim = new NumAnim();
                // The gift image animation gets a start time of 500; the count hides while it runs
                // and reappears with the number animation when it ends.
                anim2.setStartTime(500);
                anim2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        countTv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        countTv.setVisibility(View.VISIBLE);
                        comboAnim.start(countTv);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                showView.startAnimation(inAnimation);
                giftImg.startAnimation(anim2);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(LiveRoomTxActivity.this);
            }

            @Override
            public boolean checkUnique(SendGiftBean model1, SendGiftBean model2) {
                //判断礼物是否相同
                return model1.getTheGiftId() == model2.getTheGiftId() && model1.getTheUserId() == model2.getTheUserId();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean model) {
                SendGiftBean newModel = null;
                try {
                    // The layout gets a clone of the bean, so combo counts change the copy; a
                    // failed clone returns null.
                    newModel = (SendGiftBean) model.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return newModel;
            }

            @Override
            public void onComboEnd(SendGiftBean model) {

            }

            @Override
            public void onKickEnd(SendGiftBean model) {

            }
        });
    }


    /**
     * True between onPause and onResume; render callbacks use it to pause the player again if
     * frames arrive while hidden.
     */
    private boolean isHidden = false;

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("直播拉流", "onPause");
        isHidden = true;
        // When finishing, the room is torn down here, so the player is null and rewardLayout is
        // null and the blocks below are skipped.
        if (isFinishing()) {
            overridePendingTransition(0, 0);
            destroyRoom();
        }
        if (rewardLayout != null) {
            rewardLayout.onPause();
        }
        if (mLivePlayer != null) {
            // Audio and video pause while the activity is not visible.
            mLivePlayer.pauseAudio();
            mLivePlayer.pauseVideo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rewardLayout != null) {
            rewardLayout.onResume();
        }
        isHidden = false;
        if (mLivePlayer != null) {
            mLivePlayer.resumeAudio();
            mLivePlayer.resumeVideo();
        }
        // Custom info is requested again on every return, refreshing balance, follow, roles and
        // ban state.
        if (roomInforBean != null && roomInforBean.getRoomdata() != null)
            model.getRoomCustomInfo(roomId, roomInforBean.getRoomdata().getUserid() + "");
        // Any floating player window closes when the room is visible again.
        FloatWindowManage.INSTANCE.closeFloatingWindow();
    }

    /**
     * 播放器回调
     */
    private V2TXLivePlayerObserver v2TXLivePlayerObserver = new V2TXLivePlayerObserver() {
        @Override
        public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
            super.onError(player, code, msg, extraInfo);
            showLog("onError : Code = " + code + " msg = " + msg);
        }

        @Override
        public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
            super.onWarning(player, code, msg, extraInfo);
            showLog("onWarning : Code = " + code + " msg = " + msg);
        }

        @Override
        public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
            super.onVideoResolutionChanged(player, width, height);
        }

        @Override
        public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
            super.onConnected(player, extraInfo);
        }

        @Override
        public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
            super.onVideoPlaying(player, firstPlay, extraInfo);
            showLog("onVideoPlaying : firstPlay = " + firstPlay);
            // The first played frame hides the loading cover.
            prepareImg.setVisibility(View.GONE);
        }

        @Override
        public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
            super.onAudioPlaying(player, firstPlay, extraInfo);
        }

        @Override
        public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
            super.onVideoLoading(player, extraInfo);
        }

        @Override
        public void onAudioLoading(V2TXLivePlayer player, Bundle extraInfo) {
            super.onAudioLoading(player, extraInfo);
        }

        @Override
        public void onPlayoutVolumeUpdate(V2TXLivePlayer player, int volume) {
            super.onPlayoutVolumeUpdate(player, volume);
        }

        @Override
        public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
            super.onStatisticsUpdate(player, statistics);
        }

        @Override
        public void onSnapshotComplete(V2TXLivePlayer player, Bitmap image) {
            super.onSnapshotComplete(player, image);
        }

        @Override
        public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame frame) {
            super.onRenderVideoFrame(player, frame);
            showLog("onRenderVideoFrame");
            // Frames arriving while the activity is hidden pause the player again.
            if (isHidden) {
                mLivePlayer.pauseAudio();
                mLivePlayer.pauseVideo();
            }
        }

        @Override
        public void onReceiveSeiMessage(V2TXLivePlayer player, int payloadType, byte[] data) {
            super.onReceiveSeiMessage(player, payloadType, data);
            showLog("onReceiveSeiMessage");
        }

    };

    private int maxReconnectCount = 10;
    /**
     * Incremented by handler on message 1.
     */
    private int cReconnectCount = 0;
    private boolean isFirstPull = true;
    private boolean starting = false;


    public void showShareDialog(String url, String title, String content, Bitmap bitmap, int type) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        List<ShareDialog.Item> items = new ArrayList<>();
        items.add(new ShareDialog.Item(this, R.mipmap.img_wechat_material, getResources().getString(R.string.wechat)));
        ShareDialog.show(this, items, new ShareDialog.OnItemClickListener() {
            @Override
            public boolean onClick(ShareDialog dialog, int index, ShareDialog.Item item) {
                new ShareParams();
                return false;
            }
        }).setTitleTextInfo(new TextInfo().setFontColor(getResources().getColor(R.color.black)));
    }

    /**
     * 分享小程序
     * miniProgramType 正式版:0，测试版:1，体验版:2
     *
     * @param title
     * @param miniProgramType
     */
    private void showMiniProgramDialog(String title, int miniProgramType, Bitmap bitmap, String path) {
        // An empty title or path shows a retry toast and shares nothing.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(path)) {
            ToastUtils.show("请重试!");
            return;
        }
        ShareParams shareParams = new ShareParams();
        // Without a captured bitmap the default cover path is used.
        if (bitmap == null) {
            shareParams.setMiniProgramImagePath(AppConstant.defaultRoomShareCover);
        } else {
            shareParams.setMiniProgramImageData(bitmap);
        }
        shareParams.setShareType(10);
        shareParams.setTitle(title);
        shareParams.setText(roomInforBean.getRoomdata().getContent());
        shareParams.setUrl(ApiConstant.BASE_URL);
        shareParams.setMiniProgramWithShareTicket(false);
        shareParams.setMiniProgramType(miniProgramType);
        shareParams.setMiniProgramPath(path);
        shareParams.setMiniProgramUserName("YOUR_MINI_PROGRAM_USERNAME");
        // Shares to WeChat; the result arrives in onComplete, onError or onCancel on this
        // activity.
        JShareInterface.share(Wechat.Name, shareParams, this);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.show("分享成功");
        //分享结束后上报转发记录
        model.addShareRecord(roomInforBean.getRoomdata().getRoomid());
        //进行粉丝团分享完成任务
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


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMessageBean bean = (ChatMessageBean) adapter.getData().get(position);
        // Only type 1 rows, which are user chat lines, open a user card; system rows (0) and the
        // introduction (2) do nothing.
        if (bean.getType() == 1) {
            //查询用户信息
            model.getSimpleUserInfo(bean.getId(), roomId, "" + roomInforBean.getRoomdata().getUserid());
        }
    }

    private void initGoodsWindowTimer(String goodsmallImg, String sallprice, int goodid) {
        // The window hides first and re-anchors the chat list, so a running window is replaced
        // cleanly.
        goodsWindowRl.setVisibility(View.GONE);
        ConstraintSet set = new ConstraintSet();
        set.clone(goodsChatLayout);
        set.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
        set.applyTo(goodsChatLayout);
        if (goodsWindowTimer != null) {
            goodsWindowTimer.cancel();
            goodsWindowTimer = null;
        }
        // A 15-second countdown: the first ticks see 14 and 13 s, so the window appears at about
        // two seconds in and hides when the timer ends.
        goodsWindowTimer = new CountDownTimer(15 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                // Only the tick with 12 remaining seconds shows the window, fills image and price,
                // and sets windowGoodsId for bugNow.
                if (second == 12) {
                    goodsWindowRl.setVisibility(View.VISIBLE);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(goodsChatLayout);
                    // While shown, the chat list ends at the goods window instead of sp1.
                    set.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.goodsWindowRl, ConstraintSet.START);
                    set.applyTo(goodsChatLayout);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerview.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
                    goodsImg.setUrlImage(goodsmallImg);
                    goodsPrice.setText(sallprice);
                    windowGoodsId = goodid;
                }
            }

            @Override
            public void onFinish() {
                goodsWindowRl.setVisibility(View.GONE);
                ConstraintSet set = new ConstraintSet();
                set.clone(goodsChatLayout);
                set.connect(chatRecyclerview.getId(), ConstraintSet.END, R.id.sp1, ConstraintSet.START);
                set.applyTo(goodsChatLayout);
            }
        }.start();
    }

    private FansTeamMemberDialog fansTeamMemberDialog;
    private CustomDialog fansRulePop;
    /**
     * Numeric string taken from custom info, or "1" after joining; gift locks and "fs|" tags parse
     * it.
     */
    private String fanTeamLevel;
    private String fansTeamName;
    /**
     * Last sent gift id, used in the fans task report.
     */
    private int curGitId = 0;
    //弹窗加入粉丝团的粉丝信息
    private AnchorFansTeamDetailBean anchorFansTeamDetailBean;
    private FansDetailDialog fansDetailDialog;
    /**
     * Set at the end of destroyRoom so later calls return early.
     */
    private boolean isDestroyed = false;

    private void showJoinFansTeam() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.dialog_live_fans_team, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                //绑定view，添加数据信息
                ImageView anchorAvatar = v.findViewById(R.id.anchorAvatar);
                // Shows the anchor's avatar, team name and member count from the last fans-team
                // reply.
                GlideUtils.getInstance().loadImage(LiveRoomTxActivity.this, roomInforBean.getRoomdata().getAnchorheadimg(), anchorAvatar);
                ImageView joinFansTeam = v.findViewById(R.id.joinFansTeam);
                Glide.with(LiveRoomTxActivity.this).load(R.mipmap.add_fans_team).into(joinFansTeam);
                // Joining goes through a confirmation dialog before any payment.
                joinFansTeam.setOnClickListener(v1 -> {
                    //点击确认加入
                    dialog.doDismiss();
                    showJoinFanSurePop();
                });
                TextView fansTeamName = v.findViewById(R.id.fansTeamName);
                fansTeamName.setText(roomInforBean.getRoomdata().getAnchorname() + "的粉丝团");
                TextView desc = v.findViewById(R.id.fansTeamCount);
                desc.setText("团成员" + anchorFansTeamDetailBean.liveFansTeamPCount + " >");
                desc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The member dialog is built once with the team id from the first
                        // fans-team reply.
                        if (fansTeamMemberDialog == null) {
                            fansTeamMemberDialog = new FansTeamMemberDialog(LiveRoomTxActivity.this, model, anchorFansTeamDetailBean.liveFansTeamId, anchorId, true);
                        }
                        dialog.doDismiss();
                        fansTeamMemberDialog.show();
                        fansTeamMemberDialog.getDatas();
                    }
                });
            }
        }).setCancelable(true).setAlign(BaseDialog.ALIGN.BOTTOM);
    }


    //展示粉丝团说明
    private void initFansRulePop() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        // Built once; event 119 shows the same instance each time.
        fansRulePop = CustomDialog.build(this, R.layout.dialog_fans_rule, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView backImage = v.findViewById(R.id.backBtn);
                backImage.setOnClickListener(v1 -> {
                    dialog.doDismiss();
                });
            }
        }).setCancelable(true).setAlign(BaseDialog.ALIGN.BOTTOM);
    }

    //展示确认弹窗
    private void showJoinFanSurePop() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        // Confirming calls joinInFansTeam with the team-open flag, answered by the join reply that
        // updates local member state.
        MessageDialog.show(this, "", "本次消费需支付1鲸币，确认支付吗?", "确认", "取消").setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                baseDialog.doDismiss();
                return false;
            }
        }).setOnOkButtonClickListener((baseDialog, v) -> {
            //点击确定按钮，请求加入粉丝团
            baseDialog.doDismiss();
            model.joinInFansTeam(anchorId, roomCustomInfoBean.getIsOpenFanTeam(), roomId);
            return false;
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private AuctionUnStartDetailDialog auctionUnStartDetailDialog;
    private AuctionDialog auctionDialog;
    private AuctionRecordDialog auctionRecordDialog;
    private AuctionRuleDialog auctionRuleDialog;
    /**
     * When true, dismissing a lot's detail reopens the auction list; set by lots opened from the
     * list and cleared by those opened from records.
     */
    private boolean openDialog1=false;
    /**
     * When true, dismissing the record dialog reopens the auction list; a click inside records
     * clears it and closing the rules sets it again.
     */
    private boolean openListDialog=true;

    private void showAuctionRuleDialog() {
        if (auctionRuleDialog == null) {
            auctionRuleDialog = new AuctionRuleDialog(this);
        }
        // The listener is reset on each call and reopens an existing auction list when the rules
        // close.
        auctionRuleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (auctionDialog != null ) {
                    auctionDialog.show();
                    openListDialog=true;
                }
            }
        });
        auctionRuleDialog.show();
    }

    private void showAuctionRecord() {
        if (auctionRecordDialog == null) {
            auctionRecordDialog = new AuctionRecordDialog(this, model, roomId);
        }
        // The record dialog is built once; its click callback stops the list from reopening on
        // dismiss.
        auctionRecordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (auctionDialog != null && openListDialog ) {
                    auctionDialog.show();
                }
            }
        });
        auctionRecordDialog.setListener(new OnDialogClickListener() {
            @Override
            public void onClick(int type, Object obj) {
                openListDialog=false;
            }
        });
        auctionRecordDialog.show();
    }

    private void showAuctionDetailDialog(String activityBindID) {
        // A new detail dialog per lot; IM bid messages reach whichever one this field holds.
        auctionUnStartDetailDialog = new AuctionUnStartDetailDialog(this, model, activityBindID);
        auctionUnStartDetailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (auctionDialog != null && openDialog1 ) {
                    auctionDialog.show();
                }
            }
        });
        auctionUnStartDetailDialog.show();
    }
}
