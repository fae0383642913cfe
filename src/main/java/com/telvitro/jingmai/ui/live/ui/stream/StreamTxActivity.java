/*
 * Runs the anchor's side of a live broadcast. A preparation screen collects the title, cover, tag
 * and location. A live screen then pushes camera and microphone through V2TXLivePusher and chats
 * in a Tencent IM group. Every StreamModel response comes back through the single funcType switch
 * in initModelObserve, and each one drives the next step: the start-live result supplies the push
 * URL and chat group id, push starts, the IM signature is fetched, then login, joinRoom and the
 * message listener follow. Fields such as livePlayResultBean, liveId, targetId and roomConfigBean
 * are filled by those responses and read by later click handlers, so most live-screen actions
 * assume the start-live response has already arrived. Incoming and outgoing chat share one JSON
 * envelope whose extrs value selects the handler, and onDestroy tears down IM, the listeners and
 * the pusher.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.forward.androids.views.ScrollPickerView;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.aliyun.common.utils.StorageUtils;
import com.aliyun.svideo.snap.record.AliyunVideoRecorder;
import com.aliyun.svideosdk.common.struct.common.AliyunSnapVideoParam;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.AudienceBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.bean.FansTeamBean;
import com.telvitro.jingmai.bean.LiveRollMessageBean;
import com.telvitro.jingmai.bean.NoDataBean;
import com.telvitro.jingmai.bean.TxLiveUserInfoBean;
import com.telvitro.jingmai.bean.TxMessageBean;
import com.telvitro.jingmai.common.EasyPhotosGlideEngine;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.ActivityStreamTxBinding;
import com.telvitro.jingmai.jpush.Logger;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.ChooseGoodsActivity;
import com.telvitro.jingmai.ui.live.ui.live.AudienceListBottomSheet;
import com.telvitro.jingmai.ui.live.ui.live.adapter.ChatAdapter;
import com.telvitro.jingmai.ui.live.ui.live.bean.ChatMessageBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.FinishLiveBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.LivePlayResultBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomConfigBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.SendGiftBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.SimpleUserInfoBean;
import com.telvitro.jingmai.ui.live.ui.live.utils.AnimUtils;
import com.telvitro.jingmai.ui.live.ui.live.utils.NumAnim;
import com.telvitro.jingmai.ui.live.ui.stream.bean.AnchorProductBean;
import com.telvitro.jingmai.ui.live.ui.stream.bean.LiveTagBean;
import com.telvitro.jingmai.ui.live.view.ChatInputView;
import com.telvitro.jingmai.ui.live.view.FansTeamMemberDialog;
import com.telvitro.jingmai.ui.live.view.PutSaleGood;
import com.telvitro.jingmai.ui.shortVideo.ui.IssueAliActivity;
import com.telvitro.jingmai.utils.AppUtils;
import com.telvitro.jingmai.utils.DateUtils;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.KeyBoardUtils;
import com.telvitro.jingmai.utils.KlodUtils;
import com.telvitro.jingmai.utils.LocationUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.TopFunctionUtils;
import com.telvitro.jingmai.view.RoomBottomMenuView;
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
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 自己的推流
 */
public class StreamTxActivity extends BaseActivity implements PlatActionListener, BaseQuickAdapter.OnItemClickListener, CustomAdapt {

    /**
     * Log tag for the pusher observer and startPush; showLog writes under its own copy of the same
     * literal.
     */
    private String TAG = "腾讯直播";

    /**
     * Created in onCreate through an AndroidViewModelFactory; every server call goes through it,
     * and every answer returns through getBaseLiveData into the switch in initModelObserve.
     */
    StreamModel model;

    //sdk 申请的推流地址
    private String publishUrl;
    private boolean isReady = false;
    /**
     * Set once in onCreate from the H.265 hardware-decoder check and read only when building the
     * recorder parameters.
     */
    private boolean isSupportH265HD = false;

    private ActivityStreamTxBinding binding;
    private CustomDialog fansRulePop;
    /**
     * Backing list owned by chatAdapter; every append happens inside runOnUiThread, so the list
     * and the adapter only change on the main thread.
     */
    private List<ChatMessageBean> chatBeans = new ArrayList<>();
    private ChatAdapter chatAdapter;
    private Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
    private Uri userAvatar;
    private String userName;
    /**
     * Stays 1 in the code shown, so the startLive button always reaches getPushUrl.
     */
    private int flag = 1;
    /**
     * Bottom dialog that hosts chatLayout; it is built once in initChatLay and shown by the
     * toChatEt click.
     */
    private Dialog dialog;
    private ChatInputView chatLayout;
    /**
     * Trimmed text from the last send tap; send's success callback echoes this field locally, and
     * addChatMessageWithClear resets it to an empty string afterwards.
     */
    private String selfMessage;
    String userId;
    /**
     * Chat group id from the start-live result; the message listener drops any text message whose
     * group id differs from it.
     */
    private String targetId;
    /**
     * Stays null unless the location popup's show entry delivers an address; createLive receives
     * it either way.
     */
    private String cityName;
    private String rongyToken;
    private FansTeamMemberDialog fansTeamMemberDialog;
    /**
     * Pause overlay, inflated from its ViewStub the first time the menu's stop action runs and
     * reused on every later pause.
     */
    View vStreamStop;

    /**
     * Start-live result. Share, user cards, follow, forbid, joinRoom and send all dereference it,
     * so they need that response to have arrived.
     */
    LivePlayResultBean livePlayResultBean;

    PopStreamBeforeSetting popStreamBeforeSetting;

    PopLiveTag popLiveTag;

    PopStreamAfterSetting popStreamAfterSetting;

    /**
     * Last message whose fans brand was 小助理. assistantTv shows it, and tapping that bar opens this
     * sender's user card.
     */
    private ChatMessageBean assistantMessageBean;
    /**
     * URL returned by the cover upload; it stays null when no cover is picked and is passed to
     * createLive as is.
     */
    private String coverUrl;
    /**
     * IM signature from the signature response, used by initRongYListener for V2TIMManager login.
     */
    private String txImToken;

    private final int REQUEST_CODE = 100;
    private PutSaleGood putSaleGood;
    /**
     * The room's listed goods the badge shows: set by a listed-goods reply, moved by the goods
     * dialog's put-up and take-down.
     */
    private int listedGoods;

    /**
     * Room id taken from the start-live result; it feeds finishLive, the goods list, ShutUpPresent
     * and PutSaleGood.
     */
    private int liveId;
    /**
     * Null until the first audience-list response. That branch opens the audience bottom sheet
     * only when this field was already set, so the first response is just stored.
     */
    private AudienceBean audienceBean;
    private RoomConfigBean roomConfigBean;

    /**
     * Hides assistantTv when it finishes. Each assistant message cancels and replaces it, so the
     * bar stays up four seconds after the newest one.
     */
    private CountDownTimer assistantCountTime;
    /**
     * Set by the liveTag event, where 0 means no tag. A value above 0 copies the tag label onto
     * tvTag1 once live, and createLive receives it.
     */
    int tagId;

    /**
     * Created in initTxPush during onCreate, so it exists before onResume first runs; onDestroy
     * stops it and sets it back to null.
     */
    private V2TXLivePusher mLivePusher;
    private TXCloudVideoView mPusherView;
    private FansTeamBean fansTeamBean;

    /**
     * Network type seen last, seeded in initNetWork, so onConnected can tell a switch between
     * types from a repeat of the same type.
     */
    private NetworkUtils.NetworkType cNetworkType;

    /**
     * Set by the pusher observer on a Disconnected status and cleared by the next onConnected,
     * which restarts the push.
     */
    private boolean isDisconnected = false;

    /**
     * Cleared on every onConnected and set again only when the network switches to Wi‑Fi without a
     * prior push disconnect.
     */
    private boolean isRePush = false;

    /**
     * Decides whether a reconnection restarts the push. After a push disconnect it always
     * restarts. Otherwise only a change of type counts: mobile to Wi‑Fi just sets isRePush, while
     * Wi‑Fi to mobile calls startPush at once.
     */
    private NetworkUtils.OnNetworkStatusChangedListener networkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            Log.e("直播流", "无网络");
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            Log.e("直播流", "网络from " + isDisconnected + cNetworkType + " to " + networkType);
            // Reset before the checks so only the current event can leave it true.
            isRePush = false;
            // A disconnect reported by the pusher wins over the type comparison; the push restarts
            // whatever the new type is.
            if (isDisconnected) {
                startPush();
                isDisconnected = false;
            } else {
                // A null cNetworkType means there is no earlier type to compare, and an unchanged
                // type leaves the push alone.
                if (cNetworkType != null && cNetworkType != networkType) {
                    if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                        isRePush = true;
                    } else if (livePlayResultBean != null) {
                        // Restarts the push only once the live has started.
                        startPush();
                    }
                }
            }
            // Stored on every branch so the next event compares against this one.
            cNetworkType = networkType;
        }
    };

    /**
     * Receives SDK callbacks for push errors, warnings and status; only the error, warning and
     * status callbacks act, and the rest just call through to super.
     */
    private V2TXLivePusherObserver v2TXLivePusherObserver = new V2TXLivePusherObserver() {
        @Override
        public void onError(int i, String s, Bundle bundle) {
            super.onError(i, s, bundle);
            Logger.e(TAG, "onError :  code = " + i + " msg = " + s + " extraInfo = " + bundle);
            // Only this error code produces a toast; every other error is only logged.
            if (i == -6) {
                showToast("请求服务器超时");
            }
        }

        @Override
        public void onWarning(int i, String s, Bundle bundle) {
            super.onWarning(i, s, bundle);
            Logger.e(TAG, "onWarning :  code = " + i + " msg = " + s + " extraInfo = " + bundle);
            // 推流 SDK 的警告码
            switch (i) {
                // Each warning code shows its own toast, and unlisted codes are only logged.
                case -1316:
                    showToast("摄像头正在被占用中，可尝试打开其他摄像头");
                    break;
                case -1301:
                    showToast("摄像头打开失败");
                    // Retries with isBeforeCamera, so it reopens the camera currently chosen,
                    // even after turnCamera has switched to the other one.
                    mLivePusher.startCamera(isBeforeCamera);
                    break;
                case -1314:
                    showToast("摄像头设备未授权,请手动打开摄像头权限");
                    break;
                case 1101:
                    showToast("当前网络状况不佳");
                    break;
            }
        }

        @Override
        public void onCaptureFirstAudioFrame() {
            super.onCaptureFirstAudioFrame();
            Logger.e(TAG, "onCaptureFirstAudioFrame");
        }

        @Override
        public void onCaptureFirstVideoFrame() {
            super.onCaptureFirstVideoFrame();
            Logger.e(TAG, "onCaptureFirstVideoFrame");
        }

        @Override
        public void onMicrophoneVolumeUpdate(int volume) {
            super.onMicrophoneVolumeUpdate(volume);
        }

        @Override
        public void onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus status, String msg, Bundle extraInfo) {
            super.onPushStatusUpdate(status, msg, extraInfo);
            Logger.e(TAG, "onPushStatusUpdate :  status = " + status + " msg = " + msg + " extraInfo = " + extraInfo);
            // Each status shows a toast, and only Disconnected changes state, through the
            // isDisconnected flag that the network listener reads.
            switch (status) {
                case V2TXLivePushStatusConnecting:
                    showToast("正在连接服务器");
                    break;
                case V2TXLivePushStatusDisconnected:
                    showToast("推流断开连接,请等待网络恢复通畅");
                    isDisconnected = true;
                    break;
                case V2TXLivePushStatusConnectSuccess:
                    showToast("连接成功");
                    break;
                case V2TXLivePushStatusReconnecting:
                    showToast("正在尝试重连");
                    break;
            }
        }

        @Override
        public void onStatisticsUpdate(V2TXLiveDef.V2TXLivePusherStatistics statistics) {
            super.onStatisticsUpdate(statistics);
        }

        @Override
        public void onSnapshotComplete(Bitmap bitmap) {
            super.onSnapshotComplete(bitmap);
        }

        @Override
        public void onGLContextCreated() {
            super.onGLContextCreated();
        }

        @Override
        public int onProcessVideoFrame(V2TXLiveDef.V2TXLiveVideoFrame srcFrame, V2TXLiveDef.V2TXLiveVideoFrame dstFrame) {
            return super.onProcessVideoFrame(srcFrame, dstFrame);
        }

        @Override
        public void onGLContextDestroyed() {
            super.onGLContextDestroyed();
        }

        @Override
        public void onSetMixTranscodingConfig(int i, String s) {
            super.onSetMixTranscodingConfig(i, s);
        }
    };

    /**
     * Camera choice passed to startCamera and switchCamera; turnCamera flips it, and startPush
     * reopens whichever camera it currently names.
     */
    private boolean isBeforeCamera = true;
    /**
     * Value for the next setEncoderMirror call: the first turnMirror passes true, then each call
     * passes the opposite of the previous one.
     */
    private boolean mMirror = true;
    private int tim = 5;
    /**
     * Sender identity built once in onCreate from stored preferences and attached by send to every
     * outgoing message.
     */
    private TxLiveUserInfoBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole broadcast, including the preparation screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The binding must exist before anything below touches views; ClickManager receives every
        // click declared in the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stream_tx);
        binding.setClickManager(new ClickManager());
        ImmersionBar.with(this).init();
        // Registered here and unregistered in onDestroy; both onMessageEvent overloads run on the
        // main thread.
        EventBus.getDefault().register(this);

        // Folder that resolveGiftFile confines gift animation lookups to.
        svgaDirPath = getFilesDir() + "/svga/礼物包/";

        parser = SVGAParser.Companion.shareParser();

        // Must run before any wheel selection, because the recorder parameters read effectDirs.
        initAssetPath();

        isSupportH265HD = KlodUtils.INSTANCE.isH265HWDecoderSupport();

        Logger.e("直播编码是否支持硬编", isSupportH265HD + "");

        // The factory builds StreamModel with the Application, and the ViewModelProvider keeps the
        // same instance for this activity.
        model = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(StreamModel.class);
        userId = PreferencesUtils.getInstance().getString("user_id");
        String user_head = PreferencesUtils.getInstance().getString("user_head");
        userAvatar = Uri.parse(user_head);
        userName = PreferencesUtils.getInstance().getString("user_nick_name");
        // The name the logins store, the same one getPushUrl sends to createLive.
        userInfo = new TxLiveUserInfoBean(userId, userName, user_head);

        String[] models = new String[]{"快拍", "开直播"};
        binding.wheelView.setData(Arrays.asList(models));
        // Position 1 is preselected, so the screen opens in live mode; the listener below runs
        // only when the selection changes.
        binding.wheelView.setSelectedPosition(1);
        // Only selecting position 0 launches the Aliyun recorder, whose result returns through
        // onActivityResult under REQUEST_RECORD.
        binding.wheelView.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                if (position != 0) return;
                // Records 5 to 30 seconds at 25 fps with GOP 25. effectDirs stays null when no
                // filter folders exist.
                AliyunSnapVideoParam recordParam = new AliyunSnapVideoParam.Builder()
                        .setResolutionMode(3)
                        .setRatioMode(3)
                        .setRecordMode(2)
                        .setFilterList(effectDirs)
                        .setBeautyLevel(80)
                        .setBeautyStatus(true)
                        .setCameraType(CameraType.FRONT)
                        .setFlashType(FlashType.ON)
                        .setNeedClip(true)
                        .setMaxDuration(30 * 1000) // 设置拍摄的最大时长
                        .setMinDuration(5 * 1000) // 设置拍摄的最小时长
                        .setVideoQuality(VideoQuality.HD)
                        .setGop(25)
                        .setVideoCodec(isSupportH265HD ? VideoCodecs.H264_HARDWARE : VideoCodecs.H264_SOFT_OPENH264)
                        .setFrameRate(25)
                        .setCropMode(VideoDisplayMode.FILL)
                        .setSortMode(0)
                        .build();

                AliyunVideoRecorder.startRecordForResult(StreamTxActivity.this, REQUEST_RECORD, recordParam);

                // Passing 0 for both animations suppresses the transition into the recorder.
                overridePendingTransition(0, 0);
            }
        });


        // The gift adapter must be installed before any gift message can reach llgiftcontent.put.
        onGiftSendReceive();

        initAdapter();

        // Creates the pusher and starts the camera preview before any push URL exists; startPush
        // later reuses this pusher.
        initTxPush();

        // Observers are registered before the two requests below so their responses reach the
        // switch.
        initModelObserve();

        initChatLay();

        initNetWork();

        // Requests the room config; the tv_setting button does nothing until roomConfigBean is
        // filled.
        model.getRoomConfig();
        model.getFansTeamName(userId);

    }

    /**
     * Builds effectDirs from the filter folder under the cache directory. For example, a folder
     * with three entries gives an array of length 4: slot 0 null, then three full paths.
     */
    private void initAssetPath() {
        String sdDir = StorageUtils.getCacheDirectory(this).getAbsolutePath() + File.separator + "AliyunDemo" + File.separator;
        File effectPath = new File(new File(sdDir), "filter");
        String[] effects = effectPath.list();
        // A missing or empty folder leaves effectDirs null, and the recorder is built with that
        // null.
        if (null != effects && effects.length != 0) {
            this.effectDirs = new String[effects.length + 1];
            // Slot 0 is left null ahead of the real filter paths.
            this.effectDirs[0] = null;
            for (int i = 0; i < effects.length; ++i) {
                this.effectDirs[i + 1] = effectPath.getPath() + "/" + effects[i];
            }
        }
    }


    private String[] effectDirs;

    private void initNetWork() {
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener);
        // Seeds the last-known type so that the first onConnected can detect a change of type.
        cNetworkType = NetworkUtils.getNetworkType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes what onPause paused, so audio and video stop while the activity is in the
        // background and come back on return, unless the anchor's pause overlay is showing.
        if (vStreamStop == null || vStreamStop.getVisibility() != View.VISIBLE) {
            mLivePusher.resumeAudio();
            mLivePusher.resumeVideo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLivePusher.pauseAudio();
        mLivePusher.pauseVideo();
    }

    private void initAdapter() {
        binding.chatRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatAdapter(R.layout.item_chat, chatBeans);
        // Chat row taps go to onItemClick, which opens user cards only for chat messages.
        chatAdapter.setOnItemClickListener(this);
        binding.chatRecyclerview.setAdapter(chatAdapter);
    }

    /**
     * Lets the anchor pick one photo as the cover; the upload response sets coverUrl and loads it
     * into binding.cover.
     */
    private void pickImage() {
        EasyPhotos.createAlbum(this, true, false, EasyPhotosGlideEngine.getInstance())
                .setFileProviderAuthority("com.telvitro.jingmai.fileprovider")
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean b) {
                        // Only the first selected photo is uploaded, and an empty result does
                        // nothing.
                        if (!photos.isEmpty()) {
                            Log.e("查看土坯n", "路径  : " + photos.get(0).path);
                            File file = new File(photos.get(0).path);
                            showLoading();
                            model.upLoadImg(file);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private static final int REQUEST_RECORD = 2001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(this.getClass().getName(), "onActivityResult");
        // Only the recorder result is handled. Both success types open IssueAliActivity with the
        // resulting file and type 1, then finish this screen.
        if (requestCode == REQUEST_RECORD) {
            if (resultCode == RESULT_OK && data != null) {
                int resultType = data.getIntExtra("result_type", 0);
                // Result type 4001 reads the file path from crop_path.
                if (resultType == 4001) { // 裁剪
                    String path = data.getStringExtra("crop_path");
                    Log.e("阿里短视频RESULT_TYPE_CROP", getResources().getString(R.string.alivc_snap_record_file_path) + path + getResources().getString(R.string.alivc_snap_record_duration) + data.getLongExtra("duration", 0));
                    Intent intent = new Intent(this, IssueAliActivity.class);
                    intent.putExtra("localPath", path);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    finish();
                } else if (resultType == 4002) { // 录制
                    Log.e("阿里短视频RESULT_TYPE_RECORD", getResources().getString(R.string.alivc_snap_record_file_path) + data.getStringExtra("output_path"));
                    Intent intent = new Intent(this, IssueAliActivity.class);
                    intent.putExtra("localPath", data.getStringExtra("output_path"));
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    finish();
                }
            } else if (resultCode == RESULT_CANCELED) {
                Log.e("阿里短视频RESULT_CANCELED", "取消拍摄");
                finish();
            }
        }
    }

    /**
     * Each model response carries a funcType naming its endpoint; the switch below chooses the UI
     * reaction and often issues the next request.
     */
    private void initModelObserve() {
        // The emitted value is ignored, and the avatar strip is redrawn from
        // model.getAudienceList().
        model.audienceBean.observe(this, audienceBean1 -> updateAudienceList(model.getAudienceList()));
        model.getBaseLiveData().observe(this, baseLiveData -> {
            switch (baseLiveData.funcType) {
                // After the room is created it reloads the room config and asks to start the live,
                // whose answer arrives in the start-live branch below.
                case ApiConstant.URL_CREATE_LIVE: {
                    model.getRoomConfig();
                    model.startLive();
                }
                break;
                case ApiConstant.URL_UPLOAD_IMAGE: {
                    // The upload answer's data is the image URL; it becomes coverUrl, which the
                    // next createLive sends.
                    coverUrl = (String) baseLiveData.data;
                    GlideUtils.getInstance().loadImage(this, coverUrl, binding.cover);
                }
                break;
                case ApiConstant.URL_START_LIVE: {
                    // Start-live branch: the push URL and room id are stored before startPush so
                    // that the push thread reads them. The preparation layout is then swapped for
                    // the live layout, and initRoomData starts the IM login chain.
                    livePlayResultBean = (LivePlayResultBean) baseLiveData.data;
                    if (livePlayResultBean != null) {
                        targetId = livePlayResultBean.getChatid();
                        publishUrl = livePlayResultBean.getLivePushUrl();
                        liveId = livePlayResultBean.getRoomid();
                        model.getAudienceList(livePlayResultBean.getRoomid(), false);
                        loadShareImage(livePlayResultBean.getImgurl());
                        startPush();
                        // From here the live layout is visible and the preparation controls are
                        // hidden.
                        binding.prepareRl.setVisibility(View.GONE);
                        binding.normalLayout.setVisibility(View.VISIBLE);


                        binding.avatar.setUrlImage(livePlayResultBean.getAnchorheadimg());
                        binding.nickNameTv.setText(livePlayResultBean.getAnchorname());

                        // A tag chosen before going live is copied from the preparation label onto
                        // the live label.
                        if (tagId > 0) {
                            binding.tvTag1.setVisibility(View.VISIBLE);
                            binding.tvTag1.setText(binding.tvTag.getText().toString());
                        }

                        initRoomData();
                    }

                }
                break;
                // Stops pushing, posts closeLive with the room id, opens StreamOverActivity with
                // the summary and finishes. Any exception is only logged, leaving the screen open.
                case ApiConstant.URL_FINISH_LIVE: {
                    try {
                        mLivePusher.stopPush();
                        FinishLiveBean finishLiveBean = (FinishLiveBean) baseLiveData.data;
                        EventBus.getDefault().post(new EventBusEvent("closeLive", Integer.valueOf(finishLiveBean.getRoomId())));
                        StreamOverActivity.goAction(this, finishLiveBean);
                        finish();
                    } catch (Exception e) {
                        Log.e("直播结束", e.toString());
                    }
                }
                break;
                // Data is re-parsed from its string form into NoDataBean. Code 0 stores the
                // signature and logs in to IM, other codes toast the server message, and parse
                // failures are logged and toasted.
                case ApiConstant.URL_CREATE_TX_TOKEN: {
                    try {
                        NoDataBean noDataBean = new Gson().fromJson(baseLiveData.data.toString(), NoDataBean.class);
                        if (noDataBean.getCode() == 0) {
                            txImToken = noDataBean.getData();

                            initRongYListener();
                        } else {
                            showToast(noDataBean.getMsg());
                        }
                    } catch (Exception e) {
                        Log.e("聊天", e.toString());
                        showToast("聊天室连接失败");
                    }
                }
                break;
                // Shows the count of listed products, and the first product's card only when its
                // isExplain is 1. The goods dialog's unlisted tab is answered here too: its goods
                // (statustype 0) are not counted, nor an empty reply while that tab shows.
                case ApiConstant.URL_GET_ANCHOR_GOODS: {
                    List<AnchorProductBean> anchorProductBeans = (List<AnchorProductBean>) baseLiveData.data;
                    if (anchorProductBeans.isEmpty() ? putSaleGood != null && !putSaleGood.showsListed() : anchorProductBeans.get(0).statustype != 1) break;
                    listedGoods = anchorProductBeans.size();
                    binding.goodsNum.setText(String.valueOf(listedGoods));

                    if (anchorProductBeans != null && anchorProductBeans.size() > 0) {
                        boolean isShowing = anchorProductBeans.get(0).isExplain == 1;
                        if (isShowing) {
                            setGoodsView(anchorProductBeans.get(0));
                        }
                    }
                }
                break;
                // The goods dialog's put-up and take-down change the listed goods by as many as
                // they sent; no list reply follows them.
                case ApiConstant.URL_ANCHOR_ADD_LIB:
                    listedGoods += putSaleGood.sentCount();
                    binding.goodsNum.setText(String.valueOf(listedGoods));
                    break;
                case ApiConstant.URL_ANCHOR_DEL_LIB:
                    listedGoods -= putSaleGood.sentCount();
                    binding.goodsNum.setText(String.valueOf(listedGoods));
                    break;
                // Builds a new bottom popup for each user-info answer, filled from
                // SimpleUserInfoBean.
                case ApiConstant.URL_SIMPLE_USER_INFO: {
                    SimpleUserInfoBean simpleUserInfoBean = (SimpleUserInfoBean) baseLiveData.data;
                    BasePopupWindow userInfoPop = new BasePopupWindow(StreamTxActivity.this) {
                        @Override
                        public View onCreateContentView() {
                            return createPopupById(R.layout.pop_live_user_information);
                        }

                        @Override
                        public void onViewCreated(View view) {
                            super.onViewCreated(view);
                            TextView tv_userName = (TextView) view.findViewById(R.id.tv_userName);
                            TextView tvDateTime = (TextView) view.findViewById(R.id.tv_dateTime);
                            TextView tv_lv_fans_brand = (TextView) view.findViewById(R.id.tv_lv_fans_brand);
                            TextView tvFollow = (TextView) view.findViewById(R.id.tv_follow);
                            SuperTextView stv_identify = view.findViewById(R.id.stv_identify);

                            TextView tv_fansTeamName = view.findViewById(R.id.tv_fansTeamName);

                            TextView tvForbidChat = view.findViewById(R.id.tv_forbid_chat);
                            TextView tvReleaseForbidden = view.findViewById(R.id.tv_release_forbidden);

                            ImageView avatarView = view.findViewById(R.id.avatar);
                            ImageView levelImageView = view.findViewById(R.id.iv_level);

                            ImageView openShutUpImg = view.findViewById(R.id.openShutUpImg);


                            GlideUtils.getInstance().loadImage(StreamTxActivity.this, simpleUserInfoBean.getHeadimg(), avatarView);

                            // The shut-up button is hidden on the anchor's own card and for users
                            // whose level section is 3 or lower.
                            if (String.valueOf(simpleUserInfoBean.getUserId()).equals(userId)) {
                                openShutUpImg.setVisibility(View.GONE);
                            } else if (simpleUserInfoBean.getUserLevelSection() <= 3) {
                                openShutUpImg.setVisibility(View.GONE);
                            }


                            findViewById(R.id.openShutUpImg).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new ShutUpPresent(StreamTxActivity.this, simpleUserInfoBean.getUserId(), liveId).showPopupWindow();
                                }
                            });


                            // guardid 4, 3 and 2 each show a role badge. Any other value hides the
                            // badge and shows fansTeamName when it is present.
                            if (4 == simpleUserInfoBean.guardid) {
                                stv_identify.setVisibility(View.VISIBLE);
                                stv_identify.setText("超管");
                            } else if (3 == simpleUserInfoBean.guardid) {
                                stv_identify.setVisibility(View.VISIBLE);
                                stv_identify.setText("主播");
                            } else if (2 == simpleUserInfoBean.guardid) {
                                stv_identify.setVisibility(View.VISIBLE);
                                stv_identify.setText("房管");
                            } else {
                                stv_identify.setVisibility(View.GONE);

                                if (simpleUserInfoBean.fansTeamName != null) {
                                    tv_fansTeamName.setVisibility(View.VISIBLE);
                                    tv_fansTeamName.setText(simpleUserInfoBean.fansTeamName);
                                }

                            }

                            tv_userName.setText(simpleUserInfoBean.getUsername());
                            tvDateTime.setText("入住时间 " + DateUtils.getDataTimeTows(simpleUserInfoBean.getIntime()));


                            // For example, level section 5 with title X reads "Lv5 X".
                            tv_lv_fans_brand.setText("Lv" + simpleUserInfoBean.getUserLevelSection() + " " + simpleUserInfoBean.levelSectionTitle);

                            // isShowLv 0 hides the level icon; any other value loads
                            // levelSymbolImg into it.
                            if (simpleUserInfoBean.isShowLv == 0) {
                                levelImageView.setVisibility(View.GONE);
                            } else {
                                Glide.with(StreamTxActivity.this).load(simpleUserInfoBean.levelSymbolImg).into(levelImageView);
                                Logger.e("等级", simpleUserInfoBean.levelSymbolImg);
                            }

                            if (simpleUserInfoBean.isFollow == 0) { //未关注
                                tvFollow.setText("关注");
                                tvFollow.setTextColor(getResources().getColor(R.color.colorGrayText));
                            } else {
                                tvFollow.setText("已关注");
                                tvFollow.setTextColor(getResources().getColor(R.color.colorMain));
                            }

                            // Follow, more and forbid controls are wired only for other users; on
                            // the anchor's own card they are hidden.
                            if (!String.valueOf(simpleUserInfoBean.getUserId()).equals(userId)) {
                                findViewById(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new BanRoomPresent(StreamTxActivity.this, simpleUserInfoBean).showPopupWindow();
                                    }
                                });

                                tvFollow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // isFollow flips locally right after the request is sent,
                                        // so a second tap sends the opposite request without
                                        // waiting for the server.
                                        if (simpleUserInfoBean.isFollow == 0) {
                                            model.addFav(userId, simpleUserInfoBean.getUserId());
                                            simpleUserInfoBean.isFollow = 1;
                                        } else {
                                            model.cancelFav(userId, simpleUserInfoBean.getUserId());
                                            simpleUserInfoBean.isFollow = 0;
                                        }
                                    }
                                });
                            } else {
                                tvFollow.setVisibility(View.GONE);
                                findViewById(R.id.iv_more).setVisibility(View.GONE);
                                tvForbidChat.setVisibility(View.GONE);
                            }

                            // The forbid and release buttons swap visibility locally as soon as
                            // the request is sent.
                            tvForbidChat.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    model.notChat("" + liveId, livePlayResultBean.getChatid(), "" + simpleUserInfoBean.getUserId(), userId, true);
                                    tvForbidChat.setVisibility(View.GONE);
                                    tvReleaseForbidden.setVisibility(View.VISIBLE);
                                }
                            });

                            tvReleaseForbidden.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    model.notChat("" + liveId, livePlayResultBean.getChatid(), "" + simpleUserInfoBean.getUserId(), userId, false);
                                    tvReleaseForbidden.setVisibility(View.GONE);
                                    tvForbidChat.setVisibility(View.VISIBLE);
                                }
                            });

                            // These management entries end up hidden on every card, tv_forbid_chat
                            // included, whatever the branches above did.
                            findViewById(R.id.tv_assistant).setVisibility(View.GONE);
                            findViewById(R.id.tv_finance).setVisibility(View.GONE);
                            findViewById(R.id.tv_manager).setVisibility(View.GONE);
                            findViewById(R.id.tv_forbid_chat).setVisibility(View.GONE);
                            findViewById(R.id.tv_ban).setVisibility(View.GONE);
                            findViewById(R.id.tv_at).setVisibility(View.GONE);


                        }
                    };
                    userInfoPop.setBackground(R.color.transparent);
                    userInfoPop.setPopupGravity(Gravity.BOTTOM);
                    userInfoPop.showPopupWindow();
                }
                break;
                // Follow, forbid and assistant endpoints only confirm with a toast.
                case ApiConstant.URL_ADD_FAV:
                    ToastUtils.show("关注成功");
                    break;
                case ApiConstant.URL_DELETE_FAV:
                    ToastUtils.show("取消关注");
                    break;
                case ApiConstant.URL_CHAT_MANAGE:
                    ToastUtils.show("操作成功");
                    break;
                case ApiConstant.URL_ASSISTER_ADD: {
                    ToastUtils.show("设置成功");
                }
                break;
                case ApiConstant.URL_ASSISTER_DELETE: {
                    ToastUtils.show("取消成功");
                }
                break;
                // The first answer is stored and posted to the model silently. Later answers,
                // which follow a v_room_user tap, also open the audience bottom sheet; a row tap
                // opens that viewer's card, as a chat row does.
                case ApiConstant.URL_LIVE_ROOM_USER_LIST: {
                    if (audienceBean != null) {
                        audienceBean = (AudienceBean) baseLiveData.data;
                        AudienceListBottomSheet bottomSheet = new AudienceListBottomSheet(this, audienceBean, new AudienceListBottomSheet.OpenMicListener() {
                            @Override
                            public void openMicClick(AudienceBean.RankListBean rankListBean, int position) {
                                model.getSimpleUserInfo(rankListBean.getUserId() + "", livePlayResultBean.getRoomid() + "", userId);
                            }
                        });
                        bottomSheet.showPopupWindow();

                        model.postAudienceList(audienceBean);
                    } else {
                        audienceBean = (AudienceBean) baseLiveData.data;
                        model.postAudienceList(audienceBean);
                    }
                }
                break;
                case ApiConstant.URL_ROOM_CONFIG: {
                    // The anchor avatar and name in the config are replaced with the locally
                    // stored values before any popup reads them.
                    roomConfigBean = (RoomConfigBean) baseLiveData.data;

                    roomConfigBean.setAnchorUserNickHeading(PreferencesUtils.getInstance().getString("user_head"));
                    roomConfigBean.setAnchorUserNickName(userName);
                }
                break;
                case ApiConstant.URL_EDIT_ROOM_CONFIG: {
                    ToastUtils.show("设置成功");
                    // Reloads the room config, so the intro popup opens with what was saved.
                    model.getRoomConfig();
                }
                break;
                case ApiConstant.URL_LIVE_CONTENT_LABEL_LIST: {
                    // Each answer builds a new PopLiveTag and keeps it, so tv_tag reuses it
                    // instead of fetching again.
                    LiveTagBean liveTagBean = (LiveTagBean) baseLiveData.data;
                    popLiveTag = new PopLiveTag(StreamTxActivity.this, liveTagBean);
                    popLiveTag.showPopupWindow();
                }
                break;
                case ApiConstant.URL_GET_FANS_TEAM_NAME: {
                    // Kept for the fans team button, the edit and fix dialogs, and the
                    // fansTeamName set on every chat message.
                    fansTeamBean = (FansTeamBean) baseLiveData.data;
                }
                break;
                case ApiConstant.URL_MODIFY_FANS_TEAM: {
                    ToastUtils.show("已提交待审核");
                }
                break;
            }
        });
    }


    /**
     * Hides all three avatar slots, then fills them in rank order. For example, a list of two
     * entries shows slots 1 and 2 and leaves slot 3 hidden.
     */
    private void updateAudienceList(AudienceBean audienceBean) {
        binding.ivRoomUser1.setVisibility(View.GONE);
        binding.ivRoomUser2.setVisibility(View.GONE);
        binding.ivRoomUser3.setVisibility(View.GONE);

        List<AudienceBean.RankListBean> rankListBeans = audienceBean.getRankList();
        if (rankListBeans.size() > 0) {
            binding.ivRoomUser1.setVisibility(View.VISIBLE);
            Glide.with(StreamTxActivity.this).load(audienceBean.getRankList().get(0).getUserHeadimg()).into(binding.ivRoomUser1);

            if (audienceBean.getRankList().size() > 1) {
                binding.ivRoomUser2.setVisibility(View.VISIBLE);
                Glide.with(StreamTxActivity.this).load(audienceBean.getRankList().get(1).getUserHeadimg()).into(binding.ivRoomUser2);

                if (audienceBean.getRankList().size() > 2) {
                    binding.ivRoomUser3.setVisibility(View.VISIBLE);
                    Glide.with(StreamTxActivity.this).load(audienceBean.getRankList().get(2).getUserHeadimg()).into(binding.ivRoomUser3);
                }
            }
        }
    }

    /**
     * Shows the product that is being explained; the buy button is hidden because this is the
     * anchor's own view.
     */
    private void setGoodsView(AnchorProductBean anchorProductBean) {
        binding.goodsWindowRl.setVisibility(View.VISIBLE);
        binding.goodsImg.setUrlImage(anchorProductBean.goodsmallImg);
        binding.goodsPrice.setText(anchorProductBean.sallprice);
        binding.bugNow.setVisibility(View.GONE);
    }


    /**
     * Starts the IM chain (signature, then login, then join) and loads the anchor's products for
     * liveId.
     */
    private void initRoomData() {
        model.getTxImToken();
        model.getAnchorGoodsList(1, liveId, 1);
    }

    /**
     * Builds the chat input dialog once: full width at the bottom, and cancelled by a touch
     * outside.
     */
    private void initChatLay() {
        chatLayout = new ChatInputView(StreamTxActivity.this);
        dialog = new Dialog(StreamTxActivity.this, R.style.transparencyDlg);
        dialog.setContentView(chatLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });

        chatLayout.getSendTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty trimmed message makes send return without sending, but the keyboard and
                // dialog still close.
                selfMessage = chatLayout.getMessageEt().getText().toString().trim();

                send(selfMessage, "chatMessage");
                chatLayout.setVisibility(View.GONE);
                KeyBoardUtils.closeKeyboard(chatLayout.getMessageEt());
                dialog.dismiss();
            }
        });
    }

    /**
     * Share result callbacks: only success gives feedback, and errors and cancels are ignored.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.show("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, int i1, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only rows built with type 1, which addChatMessage and addChatMessageWithClear create,
        // open a user card; system and intro rows do nothing.
        ChatMessageBean chatMessageBean = (ChatMessageBean) adapter.getData().get(position);
        if (chatMessageBean.getType() == 1) {
            model.getSimpleUserInfo(chatMessageBean.getId(), livePlayResultBean.getRoomid() + "", userId);
        }
    }

    /**
     * Shows a share sheet with one WeChat item; index 0 shares a web page with the given title,
     * text, URL and image. DialogSettings style and theme are global and stay set for later
     * dialogs.
     */
    public void showShareDialog(String title, String content, String url, Bitmap image_path) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        List<ShareDialog.Item> itemList = new ArrayList<>();
        itemList.add(new ShareDialog.Item(StreamTxActivity.this, R.mipmap.img_wechat_material, getResources().getString(R.string.wechat)));

        ShareDialog.show(StreamTxActivity.this, itemList, new ShareDialog.OnItemClickListener() {
            @Override
            public boolean onClick(ShareDialog dialog, int index, ShareDialog.Item item) {
                ShareParams shareParams = new ShareParams();
                switch (index) {
                    case 0:
                        shareParams.setTitle(title);
                        shareParams.setText(content);
                        shareParams.setUrl(url);
                        shareParams.setImageData(image_path);
                        shareParams.setShareType(Platform.SHARE_WEBPAGE);
                        JShareInterface.share(Wechat.Name, shareParams, StreamTxActivity.this);
                        break;
                }
                // Returning false leaves the sheet open after the tap.
                return false;
            }
        }).setTitleTextInfo(new TextInfo().setFontColor(getResources().getColor(R.color.black)));
    }

    /**
     * The room image for shares, downloaded from the remote imgurl once the live has started.
     */
    private Bitmap shareBitmap;

    private void loadShareImage(String imgUrl) {
        Glide.with(this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                shareBitmap = resource;
            }
        });
    }

    private RoomBottomMenuView roomBottomMenuView;

    /**
     * The bottom menu is built once on first use and then reused; the isShowing check prevents a
     * second show.
     */
    private void showMenu() {
        if (roomBottomMenuView == null) {
            roomBottomMenuView = new RoomBottomMenuView(this, R.style.transparencyDlg);
            roomBottomMenuView.setOnClickListener(new RoomBottomMenuView.OnClickListener() {
                @Override
                public void changeCamera() {
                    turnCamera();
                    roomBottomMenuView.dismiss();
                }

                @Override
                public void changeMirror() {
                    turnMirror();
                    roomBottomMenuView.dismiss();
                }

                @Override
                public void callBeauty() {
                    roomBottomMenuView.dismiss();
                }

                @Override
                public void roomIntroduce() {
                    new PopLiveRoomPresent(StreamTxActivity.this, roomConfigBean).showPopupWindow();
                }

                @Override
                public void settingClick() {
                    // The after-start settings popup is built once; its gift switch shows or hides
                    // both the combo list and the SVGA view.
                    if (popStreamAfterSetting == null) {
                        popStreamAfterSetting = new PopStreamAfterSetting(StreamTxActivity.this, new PopStreamAfterSetting.ClickListener() {
                            @Override
                            public void onGiftCheck(boolean isCheck) {
                                if (isCheck) {
                                    //tx:显示礼物墙
                                    binding.llgiftcontent.setVisibility(View.VISIBLE);
                                    binding.svga.setVisibility(View.VISIBLE);
                                } else {
                                    //tx:隐藏礼物墙
                                    binding.llgiftcontent.setVisibility(View.INVISIBLE);
                                    binding.svga.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                    }
                    popStreamAfterSetting.showPopupWindow();
                }

                // Pauses video and audio, shows the pause overlay and broadcasts streamPause. The
                // overlay's start button resumes both and broadcasts streamResume.
                @Override
                public void stopStreamClick() {
                    mLivePusher.pauseVideo();
                    mLivePusher.pauseAudio();
                    // The ViewStub is non-null only until its first inflation, so vStreamStop is
                    // inflated once and reused.
                    if (binding.vStreamStop.getViewStub() != null) {
                        vStreamStop = binding.vStreamStop.getViewStub().inflate();
                    }

                    vStreamStop.setVisibility(View.VISIBLE);
                    vStreamStop.findViewById(R.id.tv_start_stream).setOnClickListener(view -> {
                        mLivePusher.resumeVideo();
                        mLivePusher.resumeAudio();
                        vStreamStop.setVisibility(View.GONE);
                        send("streamResume", "streamResume");
                    });

                    send("streamPause", "streamPause");
                }

                @Override
                public void shareClick() {
                    String share_url = ApiConstant.URL_SHARE_ROOM + livePlayResultBean.getRoomid();
                    // The image is the room image loaded from imgurl when the live started; it is
                    // null until that load has finished.
                    showShareDialog(livePlayResultBean.getAnchorname() + "正在直播", livePlayResultBean.getContent(), share_url, shareBitmap);
                }
            });
        }
        if (!roomBottomMenuView.isShowing()) {
            roomBottomMenuView.show();
        }
    }

    /**
     * Logs in to Tencent IM with userId and txImToken, then joins the room's group on success.
     */
    private void initRongYListener() {

        V2TIMManager.getInstance().login(userId, txImToken, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                showLog("登录成功");
                joinRoom();
            }

            @Override
            public void onError(int code, String desc) {
                showLog("聊天 failure, code:" + code + ", desc:" + desc);
                // For these two codes it fetches a new signature; the signature branch of
                // initModelObserve then calls this method again, repeating the login.
                if (code == 6206 || code == 70001) {
                    // 票据过期，需要重新登录
                    showLog("聊天 failure, 登录票据过期");
                    model.getTxImToken();
                }
            }
        });

    }

    /**
     * Adds the room introduction as a type 2 chat row when roomConfigBean exists and the
     * introduction is enabled.
     */
    private void showRoomIntroduce() {

        if (roomConfigBean == null) {
            return;
        }

        if (roomConfigBean.isRoomIntroduceEnable()) {
            ChatMessageBean chatMessageBean = new ChatMessageBean(livePlayResultBean.getAnchorname(), roomConfigBean.getRoomIntroduce(), 2);
            chatMessageBean.setAvatar(Uri.parse(livePlayResultBean.getAnchorheadimg()));
            chatBeans.add(chatMessageBean);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                    //将RecyclerView定位到最后一行
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.chatRecyclerview.getLayoutManager();
                    // Scrolls so that the newest row is at the end of the visible list.
                    linearLayoutManager.scrollToPositionWithOffset((chatAdapter.getItemCount() - 1), -1000);
                }
            });
        }


    }


    /**
     * Joins the chat group. On success it adds two system rows and the introduction, attaches the
     * message listener, then broadcasts inRoom, so the listener is in place before that first
     * broadcast.
     */
    private void joinRoom() {


        V2TIMManager.getInstance().joinGroup(livePlayResultBean.getChatid(), "it's me!", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                showLog("加入房间成功");
                Log.e("rongy", "connected");
                addSystemMessage("系统提示", getResources().getString(R.string.chat_system1));
                addSystemMessage("", getResources().getString(R.string.chat_system2));

                showRoomIntroduce();

                onMessageRec();

                send("inRoom", "inRoom");
            }

            @Override
            public void onError(int code, String desc) {
                showLog("加入房间失败 : " + desc);
            }
        });
    }

    /**
     * Handles every incoming IM message. Only text messages from targetId that contain a brace are
     * parsed as TxMessageBean, and the extrs value selects the reaction. Handlers that touch views
     * hop to the UI thread.
     */
    private V2TIMAdvancedMsgListener advancedMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage message) {
            String groupID = message.getGroupID();
            message.getUserID();
            try {
                if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    String content = message.getTextElem().getText();
                    showLog("text:" + content);

                    // A message without a group id makes equals throw, and the catch below only
                    // logs it.
                    if (!groupID.equals(targetId)) return;

                    // Returns only when the text contains neither brace; anything else goes to
                    // Gson, and malformed JSON lands in the catch.
                    if (!content.contains("{") && !content.contains("}")) return;

                    TxMessageBean messageContent = new Gson().fromJson(content, TxMessageBean.class);

                    String extra = messageContent.getExtrs();

                    String contentText = messageContent.getContent();
                    String intro;
                    Uri avatar;
                    String userName = "";
                    String userId = "";
                    String me = "";
                    // A missing userInfo leaves the name and id empty and parses an empty avatar
                    // Uri; a missing extra leaves me empty.
                    if (messageContent.getUserInfo() != null) {
                        userId = messageContent.getUserInfo().getUserId();
                        userName = messageContent.getUserInfo().getUserName();
                        avatar = Uri.parse(messageContent.getUserInfo().getUserAvatar());
                        intro = messageContent.getUserInfo().getExtra();
                        me = intro == null ? "" : intro;
                    } else {
                        avatar = Uri.parse("");
                        intro = "";
                    }
                    String fansLv = "0";
                    // Characters after the third become the fans level, e.g. an extra of "abc12"
                    // gives "12"; anything of three characters or fewer keeps "0".
                    if (!TextUtils.isEmpty(intro) && intro.length() > 3) {
                        fansLv = intro.substring(3, intro.length());
                    }
                    Log.e("cccc", "extra:" + extra + " content:" + contentText + " ME: " + me);
                    // Messages without extrs are ignored entirely.
                    if (!TextUtils.isEmpty(extra)) {

                        int type;

                        // Maps the extrs string to an internal type; unknown strings become -1 and
                        // fall through to the default, which does nothing.
                        switch (extra) {
                            case "inRoom":
                                type = 0;
                                break;
                            case "personCountByRoom":
                                type = 2;
                                break;
                            case "chatMessage":
                                type = 5;
                                break;
                            case "rollMessage":
                                type = 4;
                                break;
                            case "sendGift":
                                type = 8;
                                break;
                            case "praiseCountByRoom":
                                type = 1;
                                break;
                            case "closeHost":
                                type = 6;
                                break;
                            case "addFav":
                                type = 3;
                                break;
                            case "reConnect":
                                type = 7;
                                break;
                            case "refreshRank":
                                type = 9;
                                break;
                            case "refreshRankcontent":
                                type = 10;
                                break;
                            default:
                                type = -1;
                                break;
                        }

                        switch (type) {
                            case 0:
                                // A join adds a rolling notice with code 1 and the sender name.
                                LiveRollMessageBean liveRollMessageBean = new LiveRollMessageBean(1, userName);
                                runOnUiThread(() -> binding.hornView.addQueue(liveRollMessageBean));
                                break;
                            case 2:
                                StreamTxActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The viewer count is shown exactly as the content text
                                        // arrived.
                                        String viewNumber = contentText;
                                        binding.viewerNum.setText(viewNumber);
                                    }
                                });
                                break;
                            case 5:
                                addChatMessage(userName, userId, avatar, contentText, extra, me, fansLv);
                                break;
                            case 4: {
                                String content1 = messageContent.getContent();
                                LiveRollMessageBean liveRollMessageBean1 = TopFunctionUtils.INSTANCE.fromJson(content1, LiveRollMessageBean.class);
                                runOnUiThread(() -> binding.hornView.addQueue(liveRollMessageBean1));
                            }
                            break;
                            case 1:
                                runOnUiThread(() -> binding.roomLikeNum.setText("点赞数: " + contentText));
                                break;
                            case 6:
                                // closeHost appears as a chat row with fixed text and fans level
                                // "0".
                                addChatMessage(userName, userId, avatar, "主播已结束直播", extra, me, "0");
                                break;
                            // addFav and reConnect are recognised but cause no action.
                            case 3:
                                break;
                            case 7:
                                break;
                            case 8:
                                // A gift is added to the combo list. When it names a gift, the
                                // matching SVGA file is decoded and played; a missing or rejected
                                // file is only logged.
                                SendGiftBean sengiftBean = GsonUtils.fromJson(messageContent.getContent(), SendGiftBean.class);

                                if (sengiftBean != null) {
                                    binding.llgiftcontent.put(sengiftBean);
                                    if (!TextUtils.isEmpty(sengiftBean.getGiftName())) {
                                        try {
                                            parser.decodeFromInputStream(new FileInputStream(resolveGiftFile(sengiftBean.getGiftName())), getCacheDir().getPath(), parseCompletion, true, null, null);
                                        } catch (Exception e) {
                                            Log.e("礼物特效错误", e.toString());
                                        }
                                    }
                                }
                                break;
                            case 9:
                            // Both rank refreshes carry an AudienceBean that is posted to the
                            // model, whose observer redraws the avatar strip.
                            case 10: {
                                String content1 = messageContent.getContent();
                                AudienceBean audienceBean = GsonUtils.fromJson(content1, AudienceBean.class);
                                model.postAudienceList(audienceBean);
                            }
                            break;
                            default:
                                break;
                        }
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
     * Called after each successful join; onDestroy removes the same listener instance.
     */
    private void onMessageRec() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }

    /**
     * Empty content is dropped. Assistant messages replace the banner instead of joining the list,
     * and all others are appended and scrolled to.
     */
    private void addChatMessage(String userName, String userId, Uri avatar, String contentText, String type, String me, String fansLv) {
        if (TextUtils.isEmpty(contentText)) return;

        runOnUiThread(() -> {
            ChatMessageBean chatMessageBean = new ChatMessageBean(userName, userId, contentText, avatar, type, 1);
            chatMessageBean.setFansBrand(me);
            chatMessageBean.setFansBrandRank(model.getRank(userId));
            chatMessageBean.setFansLevel(fansLv);
            chatMessageBean.setFansTeamName(fansTeamBean == null ? null : fansTeamBean.teamName);

            if (me.equals("小助理")) {
                binding.assistantTv.setVisibility(View.VISIBLE);
                assistantMessageBean = chatMessageBean;
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append(" ");
                // The icon replaces the leading space, covering index 0 to 1, and the message
                // follows after a second space.
                spannableString.setSpan(new ImageSpan(this, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_live_assistant)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.append(" " + chatMessageBean.getMessage());
                binding.assistantTv.setText(spannableString);
                // Restarts the four-second timer that hides the banner.
                startAssistantCountDown(4);
            } else {
                chatBeans.add(chatMessageBean);

                chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                //将RecyclerView定位到最后一行
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.chatRecyclerview.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset((chatAdapter.getItemCount() - 1), -1000);
            }
        });
    }

    /**
     * Appends the anchor's own sent message, then clears selfMessage and the input box; empty
     * content makes it a no-op.
     */
    private void addChatMessageWithClear(String userName, String userId, Uri avatar, String contentText, String type) {
        if (TextUtils.isEmpty(contentText)) return;

        runOnUiThread(() -> {
            ChatMessageBean chatMessageBean = new ChatMessageBean(userName, userId, contentText, avatar, type, 1);
            chatMessageBean.setFansBrand("");
            chatBeans.add(chatMessageBean);

            chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
            //将RecyclerView定位到最后一行
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.chatRecyclerview.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset((chatAdapter.getItemCount() - 1), -1000);
            selfMessage = "";
            chatLayout.getMessageEt().setText("");
        });
    }

    /**
     * System rows use type 0, so tapping them never opens a user card.
     */
    private void addSystemMessage(String title, String contentText) {
        runOnUiThread(() -> {
            ChatMessageBean chatMessageBean = new ChatMessageBean(title, contentText, 0);
            chatBeans.add(chatMessageBean);

            chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
            //将RecyclerView定位到最后一行
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.chatRecyclerview.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset((chatAdapter.getItemCount() - 1), -1000);
        });
    }

    /**
     * Wraps contents, the optional extrs type and userInfo into a JSON text message for the live
     * chat group. Empty contents send nothing, and a message without extrs is ignored by receivers
     * using the listener above.
     */
    private void send(String contents, String type) {
        if (TextUtils.isEmpty(contents)) {
            return;
        }

        TxMessageBean messageContent = new TxMessageBean();
        if (!TextUtils.isEmpty(type)) {
            messageContent.setExtrs(type);
        }
        messageContent.setUserInfo(userInfo);
        messageContent.setContent(contents);
        String json = TopFunctionUtils.INSTANCE.toJson(messageContent);

        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(json);

        // Targets livePlayResultBean's chat id, so this must run after the start-live response.
        V2TIMManager.getMessageManager().sendMessage(message, null, livePlayResultBean.getChatid(),
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int i) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        showLog("消息发送成功 : " + v2TIMMessage.toString());
                        // The local echo is built from selfMessage rather than contents. For
                        // control messages it is usually empty after the previous clear, so
                        // addChatMessageWithClear skips it.
                        addChatMessageWithClear(userName, userId, userAvatar, selfMessage, "chatMessage");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showLog("消息发送失败 : " + desc);
                    }
                });
    }

    private void onGiftSendReceive() {


        // Adapter for the gift combo list: builds and updates rows, merges repeats and animates
        // entries.
        binding.llgiftcontent.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View view, SendGiftBean sendGiftBean) {
                ImageView giftCoverImg = (ImageView) view.findViewById(R.id.avatar);
                TextView giftNameTv = (TextView) view.findViewById(R.id.senderNameTv);
                TextView giftCountTv = (TextView) view.findViewById(R.id.anchorTv);
                ImageView giftImg = (ImageView) view.findViewById(R.id.giftImg);
                TextView giftCount = (TextView) view.findViewById(R.id.countTv);
                //加载图片
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) getResources().getDimension(R.dimen.px100)));

                GlideUtils.getInstance().loadImageWithOptions(StreamTxActivity.this, sendGiftBean.getUserAvatar(), giftCoverImg, options);
                giftNameTv.setText(sendGiftBean.getUserName());
                giftCountTv.setText("\u9001\u7ed9 " + sendGiftBean.getAnchorName());
                Glide.with(StreamTxActivity.this).load(sendGiftBean.getGiftImg()).into(giftImg);
                giftCount.setText("x" + sendGiftBean.getTheSendGiftSize());
                // The displayed count starts at this gift's send size and is kept as the base for
                // later combos.
                sendGiftBean.setTheGiftCount(sendGiftBean.getTheSendGiftSize());

                return view;
            }


            @Override
            public View onUpdate(View view, SendGiftBean sendGiftBean, SendGiftBean giftPresent1) {
                ImageView iv_gift = (ImageView) view.findViewById(R.id.giftImg);
                Glide.with(StreamTxActivity.this).load(giftPresent1.getGiftImg()).into(iv_gift);
                TextView tvCount = (TextView) view.findViewById(R.id.countTv);
                int _theGiftCount = sendGiftBean.getTheGiftCount();
                // Adds the new send count to the running total, e.g. a total of 3 plus a send of 2
                // shows x5 and stores 5.
                int giftCou = _theGiftCount + giftPresent1.getTheSendGiftSize();
                tvCount.setText("x" + giftCou);
                new NumAnim().start(tvCount);
                sendGiftBean.setTheGiftCount(giftCou);

                return view;
            }


            @Override
            public void addAnim(View view) {
                final TextView tvCount = (TextView) view.findViewById(R.id.countTv);
                final ImageView ivGift = (ImageView) view.findViewById(R.id.giftImg);
                Animation a1 = AnimUtils.getInAnimation(StreamTxActivity.this);
                final Animation a2 = AnimUtils.getInAnimation(StreamTxActivity.this);
                final NumAnim anim = new NumAnim();
                // The gift icon animation starts 500 ms after the row; the count stays hidden
                // until it ends and then pulses.
                a2.setStartTime(500);
                a2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvCount.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tvCount.setVisibility(View.VISIBLE);
                        anim.start(tvCount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(a1);
                ivGift.startAnimation(a2);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(StreamTxActivity.this);
            }

            @Override
            public boolean checkUnique(SendGiftBean sendGiftBean, SendGiftBean giftPresent1) {
                // Two gifts merge into one combo row only when both the gift id and the sender id
                // match.
                return sendGiftBean.getTheGiftId() == giftPresent1.getTheGiftId() && sendGiftBean.getTheUserId() == giftPresent1.getTheUserId();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean giftPresent) {
                try {
                    // The list stores a clone, so later changes to the incoming bean don't alter
                    // the displayed row; a failed clone returns null.
                    return (SendGiftBean) giftPresent.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onComboEnd(SendGiftBean giftPresent) {
            }

            @Override
            public void onKickEnd(SendGiftBean giftPresent) {
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Leaves the chat group only when one was joined, then removes the listener and logs out
        // of IM.
        if (livePlayResultBean != null && !TextUtils.isEmpty(livePlayResultBean.getChatid()))
            V2TIMManager.getInstance().quitGroup(livePlayResultBean.getChatid(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    showLog("退出群组成功");
                }

                @Override
                public void onError(int code, String desc) {
                    showLog("退出群组失败" + desc);
                }
            });

        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);

        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                showLog("退出登录成功");
            }

            @Override
            public void onError(int code, String desc) {
                showLog("退出登录失败" + desc);
            }
        });

        // The RongIM connection is dropped as well.
        RongIMClient.getInstance().disconnect();

        EventBus.getDefault().unregister(this);
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener);
        // The gift list must be released before the views go away.
        binding.llgiftcontent.onDestroy();
        if (mLivePusher != null) {
            mLivePusher.stopCamera();
            // stopPush is called only while the pusher reports 1 from isPushing; the camera is
            // stopped in either case.
            if (mLivePusher.isPushing() == 1) {
                mLivePusher.stopPush();
            }
            mLivePusher = null;
        }
        super.onDestroy();
    }


    private void startAssistantCountDown(int i) {
        if (assistantCountTime != null)
            assistantCountTime.cancel();

        // Fires once after i seconds; a tick interval of one second is used, and the ticks do
        // nothing.
        assistantCountTime = new CountDownTimer(i * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                binding.assistantTv.setVisibility(View.GONE);
            }
        };

        assistantCountTime.start();
    }

    @Override
    public boolean isBaseOnWidth() {
        // AutoSize scales this screen by width against a 375 dp design width.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    /**
     * Receives every click declared in the layout through the data binding and dispatches on the
     * view id.
     */
    public class ClickManager {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.assistantTv:
                    // Opens the card of the last assistant message's sender; it does nothing
                    // before any assistant message.
                    if (assistantMessageBean != null)
                        model.getSimpleUserInfo(assistantMessageBean.getId(), livePlayResultBean.getRoomid() + "", userId);
                    break;
                case R.id.chooseGoods: {
                    startActivity(new Intent(StreamTxActivity.this, ChooseGoodsActivity.class));
                }
                break;
                case R.id.closeImg: {
                    binding.goodsWindowRl.setVisibility(View.GONE);
                }
                break;
                case R.id.closeStream:
                    finish();
                    break;
                case R.id.cover:
                    pickImage();
                    break;
                case R.id.fansTeamImg:
                    // Without a fans team name it offers the edit dialog. Otherwise one member
                    // dialog is built on first use and reloaded on every tap.
                    if (fansTeamBean == null || TextUtils.isEmpty(fansTeamBean.teamName)) {
                        showEditFansTeamName();
                    } else {
                        if (fansTeamMemberDialog == null) {
                            fansTeamMemberDialog = new FansTeamMemberDialog(StreamTxActivity.this, model, fansTeamBean.fansTeamId, Integer.valueOf(userId), false);
                        }

                        fansTeamMemberDialog.show();
                        fansTeamMemberDialog.getDatas();
                    }
                    break;
                case R.id.redPkg:
                    // Built once with the liveId and targetId current at the first tap; a second
                    // tap while it is open is ignored.
                    if (putSaleGood == null) {
                        putSaleGood = new PutSaleGood(StreamTxActivity.this, model, liveId, targetId);
                    }
                    if (putSaleGood.isShowing())
                        return;

                    putSaleGood.show();
                    putSaleGood.getDates();
                    break;

                case R.id.shareRoom:
                    String share_url = ApiConstant.URL_SHARE_ROOM + livePlayResultBean.getRoomid();
                    showShareDialog(livePlayResultBean.getAnchorname() + "正在直播", livePlayResultBean.getContent(), share_url, shareBitmap);
                    break;
                case R.id.showMenu:
                    showMenu();
                    break;
                case R.id.startLive:
                    // Only the value 1 lets the tap start room creation.
                    if (1 == flag) {
                        getPushUrl();
                    }
                    break;
                case R.id.stopPush:
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    DialogSettings.theme = DialogSettings.THEME.LIGHT;
                    // On confirm it broadcasts closeHost and asks the server to finish the live.
                    // The finish branch then stops the push and leaves the screen.
                    MessageDialog.show(StreamTxActivity.this, "确定要关闭直播吗", "", "确定", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
                        send("closeHost", "closeHost");
                        model.finishLive(liveId);
                        return false;
                    }).setCancelable(true);
                    break;
                case R.id.toChatEt: {
                    // Sizes the chat dialog to the full screen width before showing it. The
                    // keyboard opens after 300 ms so that the dialog is attached first.
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    int width = AppUtils.getInstance(StreamTxActivity.this).getScreenWidth();
                    params.width = width;
                    dialog.getWindow().setAttributes(params);
                    dialog.show();

                    chatLayout.setVisibility(View.VISIBLE);
                    chatLayout.getMessageView().setVisibility(View.VISIBLE);

                    Handler handler = new Handler();
                    handler.postDelayed(() -> KeyBoardUtils.openKeyboard(chatLayout.getMessageEt()), 300);

                    chatLayout.getMessageEt().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The send icon switches to the active image whenever the input has
                            // any text.
                            if (!TextUtils.isEmpty(s) && s.length() > 0) {
                                chatLayout.getSendTv().setImageDrawable(getResources().getDrawable(R.mipmap.send_icon));
                            } else {
                                chatLayout.getSendTv().setImageDrawable(getResources().getDrawable(R.mipmap.unsend_icon));
                            }
                        }
                    });
                    break;
                }
                case R.id.tv_open_address:
                    new BasePopupWindow(StreamTxActivity.this) {
                        @Override
                        public View onCreateContentView() {
                            return createPopupById(R.layout.pop_live_open_address);
                        }

                        // Every entry dismisses the popup first; hide only resets the label, and
                        // cancel does nothing more.
                        void onClick(View view) {
                            dismiss();
                            switch (view.getId()) {
                                case R.id.tv_hide:
                                    binding.tvOpenAddress.setText("开启位置");
                                    break;
                                case R.id.tv_show:
                                    // Waits for one address, shows its sub-locality as cityName,
                                    // then unregisters the callback so that later fixes don't
                                    // overwrite it.
                                    LocationUtils.getInstance(getContext()).setAddressCallback(new LocationUtils.AddressCallback() {
                                        @Override
                                        public void onGetLocation(double latitude, double lontitude) {
                                        }

                                        @Override
                                        public void onGetAddress(Address address) {
                                            cityName = address.getSubLocality();
                                            binding.tvOpenAddress.setText(cityName);
                                            LocationUtils.getInstance(getContext()).cleareAddressCallback();
                                        }
                                    });
                                    break;
                            }
                        }

                        @Override
                        public void onViewCreated(View contentView) {
                            super.onViewCreated(contentView);
                            findViewById(R.id.tv_show).setOnClickListener(this::onClick);
                            findViewById(R.id.tv_hide).setOnClickListener(this::onClick);
                            findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
                            setPopupGravity(Gravity.BOTTOM);
                            setBackground(R.color.transparent);
                        }
                    }.showPopupWindow();
                    break;
                case R.id.tv_setting:
                    // Needs roomConfigBean. The before-start settings popup is built once, and its
                    // record switch calls editVideoEnable.
                    if (roomConfigBean != null) {
                        if (popStreamBeforeSetting == null)
                            popStreamBeforeSetting = new PopStreamBeforeSetting(StreamTxActivity.this, roomConfigBean, new PopStreamBeforeSetting.SettingListener() {
                                @Override
                                public void recordListener(boolean isvideoEnable) {
                                    model.editVideoEnable(isvideoEnable);
                                }
                            });
                        popStreamBeforeSetting.showPopupWindow();
                    }
                    break;
                case R.id.tv_tag:
                    // The first tap fetches the tag list, and the answer creates and shows the
                    // popup; later taps reuse it.
                    if (popLiveTag == null)
                        model.getTagList();
                    else popLiveTag.showPopupWindow();
                    break;
                case R.id.tv_turn_camera: {
                    turnCamera();
                    break;
                }
                case R.id.v_room_user:
                    // Passing true marks this as a user request, and that answer opens the
                    // audience sheet.
                    model.getAudienceList(livePlayResultBean.getRoomid(), true);
                    break;
            }
        }
    }


    /*******************************tx 开始推流***********************************/

    private void initTxPush() {

        // RTMP pusher with 960x540 portrait video at 20 fps, bitrate from 1200 to 2000, fixed
        // beauty levels, and this activity's observer.
        mLivePusher = new V2TXLivePusherImpl(this, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP);

        V2TXLiveDef.V2TXLiveVideoEncoderParam videoEncoderParam =
                new V2TXLiveDef.V2TXLiveVideoEncoderParam(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540);
        videoEncoderParam.videoResolutionMode = V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
        videoEncoderParam.videoFps = 20;
        videoEncoderParam.minVideoBitrate = 1200;
        videoEncoderParam.videoBitrate = 2000;
        mLivePusher.setVideoQuality(videoEncoderParam);

        //开启自动对焦
        mLivePusher.getDeviceManager().enableCameraAutoFocus(true);
        mLivePusher.getBeautyManager().setBeautyStyle(2);
        mLivePusher.getBeautyManager().setBeautyLevel(7);
        mLivePusher.getBeautyManager().setWhitenessLevel(6);
        mLivePusher.getBeautyManager().setRuddyLevel(6);
        mLivePusher.setObserver(v2TXLivePusherObserver);

        mPusherView = (TXCloudVideoView) findViewById(R.id.cameraPreview_surfaceView);
        // Preview rendering goes into the layout's cameraPreview_surfaceView, then the camera and
        // microphone start before any push begins.
        mLivePusher.setRenderView(mPusherView);

        mLivePusher.startCamera(isBeforeCamera);
        mLivePusher.startMicrophone();

    }

    /**
     * Runs on a new thread on every call, so reconnections and the start-live branch can each
     * start it. It reopens the current camera and pushes to publishUrl; result -5 is logged as a
     * license check failure.
     */
    private void startPush() {
        new Thread(() -> {
            if (mLivePusher != null) {
                mLivePusher.startCamera(isBeforeCamera);
                int err = mLivePusher.startPush(publishUrl);
                Log.e(TAG, "结果码  = " + err);
                if (err == -5) {
                    Log.e(TAG, "startRTMPPush: license 校验失败");
                }
            }
        }).start();
    }


    /**
     * Title is required; an empty title toasts and stops. Otherwise the room is created with the
     * stored nickname, current cover, city and tag, and the answer continues in initModelObserve.
     */
    private void getPushUrl() {
        String userName = PreferencesUtils.getInstance().getString("user_nick_name");
        String time = DateUtils.getPushTime();
        String title = binding.titleTv.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(getResources().getString(R.string.input_title_please));
            return;
        }

        model.createLive(userName, coverUrl, userId, time, title, cityName, tagId, binding.tvTag.getText().toString());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Every back key event is consumed, so only the closeStream and stopPush buttons leave the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    private void turnCamera() {
        // Flips the stored choice first so that startPush later reopens the same camera.
        isBeforeCamera = !isBeforeCamera;
        mLivePusher.getDeviceManager().switchCamera(isBeforeCamera);
    }

    private void turnMirror() {
        // Render mirroring is always automatic; only the encoder mirror alternates, starting with
        // true.
        mLivePusher.setEncoderMirror(mMirror);
        mLivePusher.setRenderMirror(V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeAuto);
        mMirror = !mMirror;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEvent) {

        if (messageEvent != null) {
            // Type 107 broadcasts flushShowWindow, 119 shows the fans rule dialog built on first
            // use, and 203 opens the team name dialog.
            switch (messageEvent.getType()) {
                case 107:
                    send("flushShowWindow", "flushShowWindow");
                    break;

                case 119:
                    if (fansRulePop == null) {
                        initFansRulePop();
                    }
                    fansRulePop.show();

                    break;

                case 203: {
                    showFixFansTeamName();

                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent messageEvent) {
        if (messageEvent != null) {
            switch (messageEvent.msg) {
                case "liveNoticeEnable":
                    // The data is a Map from the notice setting, forwarded to editRoomPublish.
                    Map dataMap1 = (Map) messageEvent.data;
                    String liveNotice = (String) dataMap1.get("liveNotice");
                    boolean liveNoticeEnable = (boolean) dataMap1.get("liveNoticeEnable");
                    model.editRoomPublish(liveNotice, liveNoticeEnable);
                    break;

                case "roomIntroduceEnable":
                    Map dataMap = (Map) messageEvent.data;
                    String roomIntroduce = (String) dataMap.get("roomIntroduce");
                    boolean roomIntroduceEnable = (boolean) dataMap.get("roomIntroduceEnable");
                    model.editRoomIntroduce(roomIntroduce, roomIntroduceEnable);
                    break;


                case "liveTag":
                    Map dataMap2 = (Map) messageEvent.data;
                    // Id 0 restores the placeholder label; any other id shows the chosen tag name.
                    tagId = (int) dataMap2.get("id");
                    String tagName = (String) dataMap2.get("name");
                    if (tagId == 0) {
                        binding.tvTag.setText("选择直播内容");
                    } else
                        binding.tvTag.setText(tagName);
                    break;
            }

        }
    }

    SVGAParser parser;
    private String svgaDirPath;

    /**
     * Resolves giftName plus .svga inside svgaDirPath using canonical paths, so a name such as
     * ../x resolves outside the folder and throws IOException instead of opening that file.
     */
    private File resolveGiftFile(String giftName) throws IOException {
        File baseDir = new File(svgaDirPath).getCanonicalFile();
        File giftFile = new File(baseDir, giftName + ".svga").getCanonicalFile();
        if (!giftFile.getPath().startsWith(baseDir.getPath() + File.separator)) {
            throw new IOException("礼物文件路径无效: " + giftName);
        }
        return giftFile;
    }

    /**
     * Plays each decoded gift animation once on binding.svga; a decode error leaves the view
     * unchanged.
     */
    SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
            SVGADrawable sVGADrawable = new SVGADrawable(svgaVideoEntity);
            binding.svga.setImageDrawable(sVGADrawable);
            binding.svga.setLoops(1);
            binding.svga.startAnimation();
        }

        @Override
        public void onError() {

        }
    };


    /**
     * The confirm button is enabled only while the name field has text. Confirming submits the
     * trimmed name with fansTeamBean's id and the anchor's user id once fansTeamBean has loaded,
     * and the answer toasts that it awaits review.
     */
    private void showEditFansTeamName() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;

        CustomDialog.show(this, R.layout.dialog_edit_fans_team_name, (CustomDialog.OnBindView) (dialog, v) -> {
            v.findViewById(R.id.closePopImg).setOnClickListener(v1 -> dialog.doDismiss());

            EditText nameEt = v.findViewById(R.id.fansNameEt);
            SuperTextView sureTv = v.findViewById(R.id.sureTv);

            nameEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    sureTv.setEnabled(!TextUtils.isEmpty(editable));
                }
            });

            sureTv.setOnClickListener(v12 -> {
                if (fansTeamBean == null) {
                    model.getFansTeamName(userId);
                    ToastUtils.show("请稍后重试");
                    return;
                }
                model.modifyFansTeam(nameEt.getText().toString().trim(), fansTeamBean.fansTeamId, livePlayResultBean.getUserid());

                dialog.doDismiss();
            });

        }).setAlign(BaseDialog.ALIGN.BOTTOM).setCancelable(true);
    }

    /**
     * Shows the current team name; tapping it or the confirm button closes this dialog and opens
     * the edit dialog.
     */
    private void showFixFansTeamName() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;

        CustomDialog.show(this, R.layout.dialog_fix_fans_team_name, (CustomDialog.OnBindView) (dialog, v) -> {
            v.findViewById(R.id.sureTv).setOnClickListener(v1 -> {
                dialog.doDismiss();
                showEditFansTeamName();
            });

            v.findViewById(R.id.nameTv).setOnClickListener(v1 -> {
                dialog.doDismiss();
                showEditFansTeamName();
            });

            ImageView headImg = v.findViewById(R.id.avatarImg);
            GlideUtils.getInstance().loadImage(this, livePlayResultBean.getAnchorheadimg(), headImg);

            TextView nameTv = v.findViewById(R.id.nameTv);
            nameTv.setText(fansTeamBean.teamName);

        }).setCancelable(true).setAlign(BaseDialog.ALIGN.BOTTOM);
    }

    /**
     * Only builds the rule dialog; the 119 event shows it, and the back button dismisses it.
     */
    private void initFansRulePop() {

        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;

        fansRulePop = CustomDialog.build(this, R.layout.dialog_fans_rule, (CustomDialog.OnBindView) (dialog, v) -> {
            ImageView imageView = (ImageView) v.findViewById(R.id.backBtn);
            imageView.setOnClickListener(view -> dialog.doDismiss());


        }).setCancelable(true).setAlign(BaseDialog.ALIGN.BOTTOM);
    }

    /**
     * Logs under the same tag as TAG through the app Logger.
     */
    protected void showLog(String msg) {
        Logger.e("腾讯直播", msg);
    }

}
