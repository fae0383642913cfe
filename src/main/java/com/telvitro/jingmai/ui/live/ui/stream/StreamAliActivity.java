/*
 * Runs the anchor side of a live broadcast. It starts with a setup screen (cover, title, tag,
 * location and settings) that can also switch to short-video recording, and turns into the live
 * screen once the server returns a push address. Server calls go through StreamModel, and their
 * results come back as BaseBindingLiveData keyed by endpoint, dispatched in initModelObserve.
 * Starting a live runs createLive, then room creation, startLive, the push start and the
 * chat-token fetch, in that order. Video goes out through AlivcLivePusher, whose listeners
 * reconnect on failure and swap in a refreshed push address. Chat, counters, gifts and control
 * signals travel over a RongIMClient chat room, routed by each message's extra tag.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.location.Address;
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
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import com.alivc.component.custom.AlivcLivePushCustomDetect;
import com.alivc.component.custom.AlivcLivePushCustomFilter;
import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcVideoEncodeGopEnum;
import com.alivc.live.pusher.SurfaceStatus;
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
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.AudienceBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.bean.FansTeamBean;
import com.telvitro.jingmai.bean.LiveRollMessageBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.common.NoLeakHandler;
import com.telvitro.jingmai.databinding.ActivityStreamAliBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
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
import com.telvitro.jingmai.ui.live.ui.live.view.ReportActivity;
import com.telvitro.jingmai.ui.live.ui.stream.alibeauty.BeautyFactory;
import com.telvitro.jingmai.ui.live.ui.stream.alibeauty.BeautyInterface;
import com.telvitro.jingmai.ui.live.ui.stream.alibeauty.BeautySDKType;
import com.telvitro.jingmai.ui.live.ui.stream.bean.AnchorProductBean;
import com.telvitro.jingmai.ui.live.ui.stream.bean.LiveTagBean;
import com.telvitro.jingmai.ui.live.utils.Util;
import com.telvitro.jingmai.ui.live.view.ChatInputView;
import com.telvitro.jingmai.ui.live.view.FansTeamMemberDialog;
import com.telvitro.jingmai.ui.live.view.PutSaleGood;
import com.telvitro.jingmai.ui.shortVideo.ui.IssueAliActivity;
import com.telvitro.jingmai.utils.AppUtils;
import com.telvitro.jingmai.utils.DateUtils;
import com.telvitro.jingmai.utils.FileUtils;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.KeyBoardUtils;
import com.telvitro.jingmai.utils.KlodUtils;
import com.telvitro.jingmai.utils.LocationUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.TopFunctionUtils;
import com.telvitro.jingmai.view.RoomBottomMenuView;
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
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.zhangyf.gift.RewardLayout;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.ByteBuffer;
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

public class StreamAliActivity extends BaseActivity implements StreamingStateChangedListener, StreamStatusCallback, AudioSourceCallback, StreamingSessionListener, PlatActionListener, BaseQuickAdapter.OnItemClickListener, CustomAdapt {
    /**
     * Set by the RefreshPushUrl response and read by onPushURLAuthenticationOverdue. While true,
     * the next overdue callback returns the freshly fetched publishUrl instead of asking for
     * another one, and then clears the flag.
     */
    private boolean isRefreshPushUrl = false;
    private String TAG = "阿里推流";
    private ActivityStreamAliBinding binding;
    private PutSaleGood putSaleGood;
    private String publishUrl;
    /**
     * This is the same list instance handed to ChatAdapter in initAdapter. Appending to it and
     * then notifying the adapter is how every chat, system and introduction row reaches the
     * screen.
     */
    private List<ChatMessageBean> chatBeans = new ArrayList<>();
    private String userName;
    String userId;
    /**
     * Chat room id taken from the LivePlay response. It is the target of every outgoing message in
     * send, and incoming messages whose target differs are dropped by rongImListener.
     */
    private String targetId;
    private Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
    private MediaStreamingManager mMediaStreamingManager;
    StreamModel model;
    /**
     * Built once in onCreate from the stored id, nickname and avatar, then attached to every
     * outgoing message. send overwrites its extra before each message, so the extra always
     * reflects the most recent non-empty tag.
     */
    private UserInfo userInfo;
    private int flag = 1;
    LivePlayResultBean livePlayResultBean;
    private Uri userAvatar;
    /**
     * Holds the trimmed text of the chat being sent. It is echoed into the list only when a send
     * succeeds, and is reset to empty by addChatMessageWithClear. Because of that reset, later
     * control messages such as inRoom or closeHost add no chat row.
     */
    private String selfMessage;
    SVGAParser parser;
    /**
     * Null until the first getCurUserList response arrives. The handler uses that null state to
     * tell the first, silent fetch apart from later fetches, which open the audience sheet.
     */
    private AudienceBean audienceBean;
    private Dialog dialog;
    private ChatInputView chatLayout;
    private String rongyToken;
    PopLiveTag popLiveTag;
    private StreamingProfile mProfile;
    private String cityName;
    int tagId;
    private CustomDialog fansRulePop;
    View vStreamStop;
    private FansTeamMemberDialog fansTeamMemberDialog;
    private RoomBottomMenuView roomBottomMenuView;
    PopStreamAfterSetting popStreamAfterSetting;
    private String svgaDirPath;
    private ChatMessageBean assistantMessageBean;
    private boolean isReady = false;
    /**
     * Filled in onCreate. It picks H264 hardware encoding for both the short-video recorder and
     * AlivcLivePushConfig; otherwise software encoding is used.
     */
    private boolean isSupportH265HD = false; //是否支持H265硬解码
    private int liveId;
    PopStreamBeforeSetting popStreamBeforeSetting;
    private RoomConfigBean roomConfigBean;
    private FansTeamBean fansTeamBean;
    /**
     * Written by the download thread in returnBitMap, then copied into mBitmap by imgHandler one
     * second after the decode.
     */
    private Bitmap shareBitmap;

    /**
     * Starts at 1 and is toggled by turnCamera between the pusher's front and back camera ids. The
     * current value is forwarded to the beauty manager so its processing matches the active
     * camera.
     */
    private int mCameraId = 1;
    /**
     * Keeps onPause and onResume from pausing or resuming the pusher twice. Only a pause done in
     * onPause sets it, so only that pause is undone in onResume.
     */
    private boolean isPause = false;
    /**
     * Set when the network drops. The next onConnected uses it to restart the push, then clears
     * it.
     */
    private boolean isDisconnected = false;

    private String coverUrl;
    private CountDownTimer assistantCountTime;
    private AlivcLivePusher mAlivcLivePusher;
    private AlivcLivePushConfig mAlivcLivePushConfig;
    private boolean isRePush = false;
    /**
     * Decides whether to restart the push after a connectivity change. It compares the new network
     * type with cNetworkType, the last one seen.
     */
    private NetworkUtils.OnNetworkStatusChangedListener networkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {

        @Override
        public void onDisconnected() {
            Log.e("直播流", "无网络");
            //记录断网，恢复后重新推流
            isDisconnected = true;
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            Log.e("直播流", "网络from " + isDisconnected + cNetworkType + " to " + networkType);
            isRePush = false;
            // Worked cases: after a drop, any reconnection restarts the push. Going from mobile to
            // wifi only sets isRePush; going from wifi to mobile restarts at once. A push is
            // restarted only once the live has started. If cNetworkType is null or the type is
            // unchanged, nothing happens. The new type is then stored as the baseline for the
            // next change.
            if (isDisconnected) {
                //恢复网络，重新开始推流
                if (livePlayResultBean != null) {
                    startAliPush();
                }
                isDisconnected = false;
            } else if (cNetworkType != null && cNetworkType != networkType) {
                //网络从有切换到其他网络
                if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                    isRePush = true;
                } else if (livePlayResultBean != null) {
                    startAliPush();
                }
            }
            cNetworkType = networkType;

        }
    };

    /**
     * The last known network type, compared in onConnected to detect a switch between network
     * kinds.
     */
    private NetworkUtils.NetworkType cNetworkType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole session, so the preview and the push are not
        // interrupted by screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stream_ali);
        // Layout click bindings call ClickManager.onClick, which routes each view by its id.
        binding.setClickManager(new ClickManager());
        ImmersionBar.with(this).init();
        EventBus.getDefault().register(this);
        // Gift animations are looked up in this folder by gift name plus the .svga suffix when a
        // sendGift message arrives.
        svgaDirPath = getFilesDir() + "/svga/礼物包/";
        parser = SVGAParser.Companion.shareParser();
        // Uses the AndroidViewModelFactory so StreamModel gets the Application. All server
        // requests and their LiveData results go through this one instance.
        model = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(StreamModel.class);
        userId = PreferencesUtils.getInstance().getString("user_id");
        // The avatar is stored as a string and turned into a Uri here, because both UserInfo and
        // the echoed chat rows need it in that form.
        userAvatar = Uri.parse(PreferencesUtils.getInstance().getString("user_head"));
        userName = PreferencesUtils.getInstance().getString("user_nick_name_live");
        userInfo = new UserInfo(userId, userName, userAvatar);
        String[] modeTitles = new String[]{"快拍", "开直播"};
        isSupportH265HD = KlodUtils.INSTANCE.isH265HWDecoderSupport();
        // Must run before the wheel listener can fire, because the recorder parameters read
        // effectDirs.
        initAssetPath();
        binding.wheelView.setData(Arrays.asList(modeTitles));
        // Position 1 is the live mode, so the screen opens ready to go live; only choosing
        // position 0 leaves it.
        binding.wheelView.setSelectedPosition(1);
        binding.wheelView.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int position) {
                // Choosing the first entry hands control to the short-video recorder; any other
                // position keeps the live setup.
                if (position == 0) {
                    // Records 5 to 30 seconds at 25 fps with a keyframe every 25 frames, so
                    // roughly one per second. The filter list is effectDirs, which may still be
                    // null if no filter assets were found.
                    AliyunSnapVideoParam recordParam = new AliyunSnapVideoParam.Builder()
                            .setResolutionMode(3)//分辨率
                            .setRatioMode(3)// 输出比例
                            .setRecordMode(2)//视频录制模式
                            .setFilterList(effectDirs)// 滤镜地址
                            .setBeautyLevel(80)//美颜级别
                            .setBeautyStatus(true)//美颜开关
                            .setCameraType(CameraType.FRONT)//摄像头：前置
                            .setFlashType(FlashType.ON)//闪光灯
                            .setNeedClip(true)// 支持视频片段的导入和剪辑
                            .setMaxDuration(30 * 1000)//设置拍摄的最大时长
                            .setMinDuration(5 * 1000)//视频最短录制时间
                            .setVideoQuality(VideoQuality.HD)//视频质量
                            .setGop(25)//设置gop，关键帧间隔
                            .setVideoCodec(isSupportH265HD ? VideoCodecs.H264_HARDWARE : VideoCodecs.H264_SOFT_OPENH264)//支持H265硬解时用H264硬编码，否则用H264软编码
                            .setFrameRate(25)//帧率
                            .setCropMode(VideoDisplayMode.FILL)//设置输出视频的裁剪模式
                            .setSortMode(0)// 排序模式
                            .build();
                    // 打开拍摄页面，结果在 onActivityResult 中处理
                    AliyunVideoRecorder.startRecordForResult(StreamAliActivity.this, REQUEST_RECORD, recordParam);
                    // Passing 0 for both animations makes the switch to the recorder happen with
                    // no transition.
                    overridePendingTransition(0, 0);


                }
            }
        });
        // The gift adapter, chat list and pusher must exist before initModelObserve, because
        // observed results write into them. For example, LivePlay calls startAliPush, which needs
        // mAlivcLivePusher.
        onGiftSendReceive();
        initAdapter();
        initAliPush();
        initNetWork();
        initModelObserve();
        initChatLay();
        // These two requests fill roomConfigBean and fansTeamBean through the observer. The
        // setting popup and the fans-team button depend on them being loaded.
        model.getRoomConfig();
        model.getFansTeamName(userId);
    }

    /**
     * Builds the filter list for the recorder from the cache folder. Index 0 is left null as the
     * no-filter slot. If the folder is missing or empty, effectDirs stays null.
     */
    private void initAssetPath() {
        File path = StorageUtils.getCacheDirectory(this);
        String[] filterPaths = new String[]{"filter"};
        String assetPath = path.getAbsolutePath() + File.separator + "AliyunDemo" + File.separator;

        for (String filterPath : filterPaths) {
            File file = new File(new File(assetPath), filterPath);
            String[] list = file.list();

            if (list == null || list.length == 0) {
                continue;
            }
            // Example: a folder with 3 filter entries gives an array of length 4, with null at 0
            // and the three full paths at 1 to 3.
            effectDirs = new String[list.length + 1];
            effectDirs[0] = null;
            for (int i = 0; i < list.length; i++) {
                effectDirs[i + 1] = file.getPath() + "/" + list[i];
            }
        }
    }

    /**
     * Registers the connectivity listener and records the current type as the baseline that
     * onConnected compares against.
     */
    private void initNetWork() {
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener);
        cNetworkType = NetworkUtils.getNetworkType();
    }

    private static final int REQUEST_RECORD = 2001;

    /**
     * Resumes the pusher and its background music only if onPause had paused them. State errors
     * thrown by the pusher are logged instead of crashing the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAlivcLivePusher != null) {
            try {
                if (isPause) {
                    mAlivcLivePusher.resumeAsync();
                    isPause = false;
                    mAlivcLivePusher.resumeBGM();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pauses video and background music when the activity leaves the foreground. isPause is set so
     * onResume knows to resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e("阿里推流", "isPause = " + isPause);
        if (mAlivcLivePusher != null) {
            try {
                // The repeated null check is already covered by the outer one. The isPause test
                // keeps a second onPause from calling pause again.
                if (!isPause && mAlivcLivePusher != null) {
                    mAlivcLivePusher.pause();
                    isPause = true;
                    mAlivcLivePusher.pauseBGM();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private ChatAdapter chatAdapter;

    /**
     * The adapter shares chatBeans directly, and its row clicks go to this activity's onItemClick.
     */
    private void initAdapter() {
        binding.chatRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatAdapter(R.layout.item_chat, chatBeans);
        chatAdapter.setOnItemClickListener(this);
        binding.chatRecyclerview.setAdapter(chatAdapter);
    }

    /**
     * Opens a single-pick, croppable image picker with camera support. The result returns in
     * onActivityResult under REQUEST_CODE.
     */
    private void pickImage() {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setCrop(true)  // 设置是否使用图片剪切功能。
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(StreamAliActivity.this, REQUEST_CODE); // 打开相册
    }

    private final int REQUEST_CODE = 100;

    /**
     * Handles two results: a picked cover image, and the short-video recorder's output.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(getClass().getName(), "onActivityResult");
        // Only the first selected path is used. The image is decoded, compressed into a file and
        // uploaded, and the uploaded address later arrives in the UpImg case, which sets coverUrl.
        if (requestCode == REQUEST_CODE && data != null) {
            List<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            Bitmap bitmap = BitmapFactory.decodeFile(new File(images.get(0)).getPath());
            File btj = FileUtils.getFiles(FileUtils.compressImage(bitmap));
            //上传图片
            if (btj == null) {
                ToastUtils.show("图片上传失败!");
            } else {
                showLoading();
                // The loading indicator started here stays up until the model reports back.
                model.upLoadImg(btj);
            }
        }
        // Recorder results: both result types open the publish screen with the video path and type
        // 1, then close this activity. A cancelled recording also closes it, so the anchor leaves
        // the live setup either way.
        if (requestCode == REQUEST_RECORD) {
            /*
             * 拍摄返回的数据
             */
            if (resultCode == RESULT_OK && data != null) {
                // The result type defaults to 0 when absent, which matches neither branch, so
                // nothing happens in that case.
                int resultType = data.getIntExtra("result_type", 0);
                /**
                 * 4001为裁剪结果，crop_path 为裁剪完成视频的存放路径
                 */
                if (resultType == 4001) {
                    // The crop result carries its path under crop_path and its duration under
                    // duration; the duration is only logged.
                    String outputPath_ = data.getStringExtra("crop_path");
                    long duration_ = data.getLongExtra("duration", 0);
                    Log.e("阿里短视频RESULT_TYPE_CROP", getResources().getString(R.string.alivc_snap_record_file_path) + outputPath_ + getResources().getString(R.string.alivc_snap_record_duration) + duration_);
                    Intent intent1 = new Intent(this, IssueAliActivity.class);
                    intent1.putExtra("localPath", outputPath_);
                    intent1.putExtra("type", 1);
                    startActivity(intent1);
                    // Finishing here means the live setup is not returned to after publishing.
                    finish();
                } else if (resultType == 4002) {
                    /**
                     * 4002为录制结果，output_path 为视频的存放路径
                     */
                    Log.e("阿里短视频RESULT_TYPE_RECORD", getResources().getString(R.string.alivc_snap_record_file_path) + data.getStringExtra("output_path"));
                    Intent intent1 = new Intent(this, IssueAliActivity.class);
                    intent1.putExtra("localPath", data.getStringExtra("output_path"));
                    intent1.putExtra("type", 1);
                    startActivity(intent1);
                    finish();
                }
            } else if (resultCode == RESULT_CANCELED) {
                // 取消拍摄
                Log.e("阿里短视频RESULT_CANCELED", "取消拍摄");
                // Cancelling the recorder closes the whole live screen as well, not just the
                // recorder.
                finish();
            }
        }
    }

    /**
     * Central dispatcher for model results. Each BaseBindingLiveData carries the endpoint it came
     * from in funcType, and data must be cast to the type that endpoint returns.
     */
    private void initModelObserve() {
        // Any change to the model's audience data refreshes the three top-viewer avatars from
        // model.getAudienceList().
        model.audienceBean.observe(this, (AudienceBean bean) -> {
            updateAudienceList(model.getAudienceList());
        });

        // The endpoint string picks the branch. Endpoints with no case fall into the empty default
        // and are ignored.
        model.getBaseLiveData().observe(this, (BaseBindingLiveData bean) -> {
            switch (bean.funcType) {
                // End of live: tells viewers through the chat room, broadcasts closeLive with the
                // room id on EventBus, opens the summary screen, then finishes. A failing cast or
                // missing data is only logged.
                case ApiConstant.URL_FINISH_LIVE:
                    try {
                        FinishLiveBean finishLiveBean = (FinishLiveBean) bean.data;
                        // closeHost is sent as both content and tag. Viewers receive it under the
                        // closeHost case of their own listener.
                        send("closeHost", "closeHost");
                        EventBus.getDefault().post(new EventBusEvent("closeLive", finishLiveBean.getRoomId()));
                        StreamOverActivity.goAction(this, finishLiveBean);
                        finish();

                    } catch (Exception e) {
                        Log.e("直播结束", e.toString());
                    }

                    break;
                // Second step of the start chain: once the room exists, ask the model to start the
                // live, which answers with LivePlay.
                case ApiConstant.URL_CREATE_LIVE:
                    model.startLive();
                    break;
                // Third step: the response supplies the chat id, push address and room id. The
                // push starts, the setup layout is swapped for the live layout, and initRoomData
                // continues the chain.
                case ApiConstant.URL_START_LIVE:
                    livePlayResultBean = (LivePlayResultBean) bean.data;
                    // The chat id is read only after the null test below.
                    if (livePlayResultBean != null) {
                        targetId = livePlayResultBean.getChatid();
                        publishUrl = livePlayResultBean.getLivePushUrl();
                        liveId = livePlayResultBean.getRoomid();
                        model.getAudienceList(livePlayResultBean.getRoomid(), false);
                        // Starts pushing to publishUrl. The preview is already running from
                        // surfaceCreated, so only the upload begins here.
                        startAliPush();
                        binding.prepareRl.setVisibility(View.GONE);
                        binding.normalLayout.setVisibility(View.VISIBLE);
                        binding.avatar.setUrlImage(livePlayResultBean.getAnchorheadimg());
                        binding.nickNameTv.setText(livePlayResultBean.getAnchorname());
                        // A tag chosen before going live (tagId above 0) is copied into the live
                        // layout's tag label. The default tagId of 0 leaves that label hidden.
                        if (tagId > 0) {
                            binding.tvTag1.setVisibility(View.VISIBLE);
                            binding.tvTag1.setText(binding.tvTag.getText().toString());
                        }
                        // Continues with the chat-token request, the goods list and the
                        // share-image download.
                        initRoomData();

                    }

                    break;

                // The uploaded cover address becomes coverUrl, which getPushUrl sends with
                // createLive, and the cover view is reloaded from it.
                case ApiConstant.URL_UPLOAD_IMAGE:
                    coverUrl = (String) bean.data;
                    GlideUtils.getInstance().loadImage(this, coverUrl, binding.cover);
                    break;
                // Shows how many goods the anchor has. If the first item has isExplain equal to 1,
                // it is shown in the goods window.
                case ApiConstant.URL_GET_ANCHOR_GOODS:
                    List<AnchorProductBean> list = (List<AnchorProductBean>) bean.data;
                    binding.goodsNum.setText(String.valueOf(list == null ? 0 : list.size()));
                    if (list != null && list.size() > 0 && 1 == list.get(0).isExplain) {
                        setGoodsView(list.get(0));
                    }
                    break;
                // The chat token arrives wrapped in BaseLiveDataBean.info. Connecting with it
                // starts room joining and message listening.
                case ApiConstant.URL_CREATE_RONG_TOKEN:
                    BaseLiveDataBean stringBaseLiveDataBean = (BaseLiveDataBean) bean.data;
                    rongyToken = (String) stringBaseLiveDataBean.info;
                    initRongYListener();
                    break;
                // Builds a fresh bottom popup for each user-info response. The handlers below use
                // this snapshot, so a follow or assistant action uses the state as it was when
                // fetched.
                case ApiConstant.URL_SIMPLE_USER_INFO:
                    SimpleUserInfoBean simpleUserInfoBean = (SimpleUserInfoBean) bean.data;
                    BasePopupWindow basePopupWindow = new BasePopupWindow(this) {
                        @Override
                        public View onCreateContentView() {
                            return createPopupById(R.layout.pop_user_info);
                        }

                        @Override
                        public void onViewCreated(View contentView) {
                            super.onViewCreated(contentView);
                            ImageView circleImageView = findViewById(R.id.cIv);
                            TextView name = findViewById(R.id.name);
                            TextView money = findViewById(R.id.money);
                            TextView report = findViewById(R.id.report);
                            TextView banSay = findViewById(R.id.banSay);
                            TextView addFollow = findViewById(R.id.addFollow);
                            TextView titleView = findViewById(R.id.title);
                            TextView tvAuditeTeams = findViewById(R.id.tv_audite_teams);
                            TextView priceView = findViewById(R.id.priceTv);
                            ImageView setAssistant = findViewById(R.id.setAssistantTv);
                            GlideUtils.getInstance().loadImage(StreamAliActivity.this, simpleUserInfoBean.getHeadImg(), circleImageView);
                            name.setText(simpleUserInfoBean.getNickname());
                            // isFollow equal to 1 shows the unfollow label; any other value shows
                            // follow.
                            if (simpleUserInfoBean.getIsFollow() == 1) {
                                addFollow.setText("取消关注");
                            } else {
                                addFollow.setText("关注");
                            }


                            // When isOpenPerson is true the assistant toggle is shown. Otherwise
                            // it is hidden, and the assistant badge follows isAssistant.
                            if (simpleUserInfoBean.isOpenPerson()) {
                                setAssistant.setVisibility(View.VISIBLE);

                            } else {
                                setAssistant.setVisibility(View.GONE);
                                if (simpleUserInfoBean.isAssistant()) {
                                    tvAuditeTeams.setVisibility(View.VISIBLE);
                                } else {
                                    tvAuditeTeams.setVisibility(View.GONE);
                                }
                            }

                            // The icon and title offer the opposite of the current assistant
                            // state, matching what the setAssistant click does.
                            if (simpleUserInfoBean.isAssistant()) {
                                setAssistant.setImageDrawable(getResources().getDrawable(R.mipmap.cancle_assistant));
                                titleView.setText("取消主播助理");
                            } else {
                                setAssistant.setImageDrawable(getResources().getDrawable(R.mipmap.set_assistant_icon));
                                titleView.setText("设为主播助理");
                            }
                            // The fans badge text is shown only when getWearFandsTeam is
                            // non-empty.
                            if (null != simpleUserInfoBean.getWearFandsTeam()
                                    && !StringUtils.isEmpty(simpleUserInfoBean.getWearFandsTeam())
                            ) {
                                priceView.setVisibility(View.VISIBLE);
                                priceView.setText(simpleUserInfoBean.getWearFandsTeam());
                            } else {
                                priceView.setVisibility(View.GONE);

                            }
                            report.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reports the user as a room user (type 40); mute and kick
                                    // below go through notChat and roomOut.
                                    ReportActivity.goAction(StreamAliActivity.this, 40, simpleUserInfoBean.getUserId());
                                }
                            });
                            // Muting asks for confirmation first. The global dialog style is set
                            // just before each show, because DialogSettings is shared static
                            // state.
                            banSay.setOnClickListener(view -> {
                                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                                DialogSettings.theme = DialogSettings.THEME.LIGHT;
                                MessageDialog.show(StreamAliActivity.this, "确定要禁言用户" + simpleUserInfoBean.getNickname() + "么 ?", "", "确定", "取消")
                                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                            @Override
                                            public boolean onClick(BaseDialog baseDialog, View v) {
                                                model.notChat("" + livePlayResultBean.getRoomid(), livePlayResultBean.getChatid(), "" + simpleUserInfoBean.getUserId(), userId, true);
                                                return false;
                                            }
                                        }).setCancelable(true);

                            });


                            // Chooses from the snapshot's isFollow: 0 sends addFollow, any other
                            // value removes the follow. The popup label is not updated afterwards.
                            addFollow.setOnClickListener(view -> {
                                if (simpleUserInfoBean.getIsFollow() == 0) {
                                    model.addFav(userId, simpleUserInfoBean.getUserId());
                                } else {
                                    model.cancelFav(userId, simpleUserInfoBean.getUserId());
                                }
                            });

                            // Kicking out also needs confirmation, then sends action 2. Returning
                            // false from the OK handler lets the dialog close.
                            findViewById(R.id.kickRoom).setOnClickListener(view -> {
                                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                                DialogSettings.theme = DialogSettings.THEME.LIGHT;
                                MessageDialog.show(StreamAliActivity.this, "确定要踢出用户" + simpleUserInfoBean.getNickname() + "么 ?", "", "确定", "取消")
                                        .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                            @Override
                                            public boolean onClick(BaseDialog baseDialog, View v) {
                                                model.roomOut("" + livePlayResultBean.getRoomid(), livePlayResultBean.getChatid(), "" + simpleUserInfoBean.getUserId(), userId, true);
                                                return false;
                                            }
                                        }).setCancelable(true);


                            });
                            // Toggles the user's small-assistant role in the room's chat.
                            findViewById(R.id.setAssistant).setOnClickListener(view -> {
                                if (simpleUserInfoBean.isAssistant()) {
                                    model.deleteHelp(simpleUserInfoBean.getUserId(), livePlayResultBean.getChatid());
                                } else {
                                    model.addHelp(simpleUserInfoBean.getUserId(), livePlayResultBean.getChatid());

                                }
                            });

                            findViewById(R.id.anchorMicRl).setOnClickListener(view -> {
                                if (TextUtils.isEmpty(simpleUserInfoBean.getWearFandsTeam())) {
                                    ToastUtils.show("戴上粉丝团徽章才可以上麦哦");
                                }
                            });
                        }
                    };
                    basePopupWindow.setBackground(R.color.transparent);
                    basePopupWindow.setPopupGravity(Gravity.BOTTOM);
                    basePopupWindow.showPopupWindow();
                    break;
                case ApiConstant.URL_ADD_FAV:
                    ToastUtils.show("关注成功");
                    break;
                case ApiConstant.URL_DELETE_FAV:
                    ToastUtils.show("取消关注");
                    break;
                case ApiConstant.URL_CHAT_MANAGE:
                    ToastUtils.show("操作成功");
                    break;
                case ApiConstant.URL_ASSISTER_ADD:
                    ToastUtils.show("设置成功");
                    break;
                case ApiConstant.URL_ASSISTER_DELETE:
                    ToastUtils.show("取消成功");
                    break;
                // The first response (audienceBean still null) only stores and posts the list;
                // this is the silent fetch LivePlay makes. Every later response, such as one from
                // the viewer-avatar click, also opens the audience sheet, whose item clicks fetch
                // that user's info.
                case ApiConstant.URL_LIVE_ROOM_USER_LIST:
                    if (audienceBean != null) {
                        audienceBean = (AudienceBean) bean.data;
                        AudienceListBottomSheet audienceListBottomSheet = new AudienceListBottomSheet(this, audienceBean, new AudienceListBottomSheet.ItemClickListener() {
                            @Override
                            public void onItemClick(int id) {
                                model.getSimpleUserInfo("" + id, livePlayResultBean.getRoomid() + "", userId);
                            }

                            @Override
                            public void onClick() {
                            }
                        });
                        audienceListBottomSheet.showPopupWindow();
                        model.postAudienceList(audienceBean);
                    } else {
                        audienceBean = (AudienceBean) bean.data;
                        model.postAudienceList(audienceBean);
                    }

                    break;
                // Stores the room configuration, overriding the anchor avatar and nickname with
                // the locally stored values. It feeds the settings popup, the room-introduction
                // popup and showRoomIntroduce.
                case ApiConstant.URL_ROOM_CONFIG:
                    roomConfigBean = (RoomConfigBean) bean.data;
                    roomConfigBean.setAnchorUserNickHeading(PreferencesUtils.getInstance().getString("user_head"));
                    roomConfigBean.setAnchorUserNickName(userName);

                    break;
                case ApiConstant.URL_EDIT_ROOM_CONFIG:
                    ToastUtils.show("设置成功");
                    break;

                // Creates and shows the tag picker. The tv_tag click reuses this popup afterwards
                // instead of asking again.
                case ApiConstant.URL_LIVE_CONTENT_LABEL_LIST:
                    LiveTagBean liveTagBean = (LiveTagBean) bean.data;
                    popLiveTag = new PopLiveTag(this, liveTagBean);
                    popLiveTag.showPopupWindow();
                    break;
                // Replaces publishUrl with the refreshed address. It is picked up by the next
                // authentication-overdue callback and by any later reconnect.
                case ApiConstant.URL_REFRESH_PUSH_URL:
                    String s = bean.data.toString();
                    Log.e("阿里推流", "新地址 " + s);
                    publishUrl = s;

                    isRefreshPushUrl = true;
                    break;
                // Stores the fans team, used to label chat rows and to choose between the
                // team-name editor and the member list.
                case ApiConstant.URL_GET_FANS_TEAM_NAME:
                    fansTeamBean = (FansTeamBean) bean.data;
                    break;
                case ApiConstant.URL_MODIFY_FANS_TEAM:
                    ToastUtils.show("已提交待审核");
                    break;
                default:

            }

        });
    }


    /**
     * Hides all three avatar slots, then reveals one per ranked viewer. Example: a rank list of 2
     * shows slots 1 and 2 and leaves slot 3 hidden.
     */
    private void updateAudienceList(AudienceBean audienceBean) {
        binding.ivRoomUser1.setVisibility(View.GONE);
        binding.ivRoomUser2.setVisibility(View.GONE);
        binding.ivRoomUser3.setVisibility(View.GONE);
        if (audienceBean.getRankList().size() > 0) {
            binding.ivRoomUser1.setVisibility(View.VISIBLE);
            Glide.with(this).load(audienceBean.getRankList().get(0).getUserHeadimg()).into(binding.ivRoomUser1);
            if (audienceBean.getRankList().size() > 1) {
                binding.ivRoomUser2.setVisibility(View.VISIBLE);
                Glide.with(this).load(audienceBean.getRankList().get(1).getUserHeadimg()).into(binding.ivRoomUser2);
                if (audienceBean.getRankList().size() > 2) {
                    binding.ivRoomUser3.setVisibility(View.VISIBLE);
                    Glide.with(this).load(audienceBean.getRankList().get(2).getUserHeadimg()).into(binding.ivRoomUser3);
                }
            }
        }
    }


    /**
     * Shows the goods window with the item's image and price. The buy button is hidden because the
     * anchor does not buy.
     */
    private void setGoodsView(AnchorProductBean bean) {
        binding.goodsWindowRl.setVisibility(View.VISIBLE);
        binding.goodsImg.setUrlImage(bean.goodsmallImg);
        binding.goodsPrice.setText(bean.sallprice);
        binding.bugNow.setVisibility(View.GONE);
    }

    /**
     * The chat token is fetched first, and its response connects the chat. The goods list is
     * fetched with liveId, and the share bitmap is downloaded in the background.
     */
    private void initRoomData() {
        // 融云身份验证
        model.getRongImToken(userId);
        model.getAnchorGoodsList(1, liveId, 1);
        returnBitMap(livePlayResultBean.getImgurl());
    }


    /**
     * The chat input lives in a bottom dialog that fills the width and wraps its height (-1 and
     * -2). It is built once here and reopened by the toChatEt click.
     */
    private void initChatLay() {
        //聊天界面
        chatLayout = new ChatInputView(this);
        dialog = new Dialog(this, R.style.transparencyDlg);
        dialog.setContentView(chatLayout, new ViewGroup.LayoutParams(-1, -2));
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        // 设置底部显示
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        // An empty trimmed message is dropped inside send. The input is hidden and the keyboard
        // closed whatever the text was.
        chatLayout.getSendTv().setOnClickListener(view -> {
            selfMessage = chatLayout.getMessageEt().getText().toString().trim();
            send(selfMessage, "chatMessage");
            chatLayout.setVisibility(View.GONE);
            KeyBoardUtils.closeKeyboard(chatLayout.getMessageEt());
            dialog.dismiss();
        });
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        ToastUtils.show("分享成功");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMessageBean bean = (ChatMessageBean) adapter.getData().get(position);
        if (bean.getType() == 1) {
            model.getSimpleUserInfo(bean.getId(), livePlayResultBean.getRoomid() + "", userId);
        }
    }

    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {

    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer byteBuffer, int size, long timestamp, boolean eof) {

    }

    private boolean isShutdown = false;

    @Override
    public void onStateChanged(StreamingState state, Object o) {
        switch (state) {

            case READY:
                isShutdown = false;
                break;
            case SHUTDOWN:
                isShutdown = true;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onRecordAudioFailedHandled(int i) {
        return false;
    }

    @Override
    public boolean onRestartStreamingHandled(int i) {
        return false;
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }


    public void showShareDialog(String title, String content, String url, Bitmap image_path) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;

        List<ShareDialog.Item> items = new ArrayList<>();
        items.add(new ShareDialog.Item(this, R.mipmap.img_wechat_material, getResources().getString(R.string.wechat)));
        ShareDialog.show(this, items, new ShareDialog.OnItemClickListener() {
            @Override
            public boolean onClick(ShareDialog dialog, int index, ShareDialog.Item item) {
                ShareParams params = new ShareParams();
                if (index == 0) {
                    params.setTitle(title);
                    params.setText(content);
                    params.setUrl(url);
                    params.setImageData(image_path);
                    params.setShareType(3);

                    JShareInterface.share(Wechat.Name, params, StreamAliActivity.this);
                }
                return false;
            }
        }).setTitleTextInfo(new TextInfo().setFontColor(getResources().getColor(R.color.black)));
    }

    /**
     * The menu dialog and its listener are built once, on first open, and reused. The listener's
     * closures read fields such as livePlayResultBean and mBitmap when clicked, not when built.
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
                    new PopLiveRoomPresent(StreamAliActivity.this, roomConfigBean).showPopupWindow();
                }

                @Override
                public void settingClick() {
                    if (popStreamAfterSetting == null) {
                        popStreamAfterSetting = new PopStreamAfterSetting(StreamAliActivity.this, new PopStreamAfterSetting.ClickListener() {
                            @Override
                            public void onGiftCheck(boolean isGift) {
                                if (isGift) {
                                    binding.llgiftcontent.setVisibility(View.VISIBLE);
                                    binding.svga.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llgiftcontent.setVisibility(View.INVISIBLE);
                                    binding.svga.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                    }
                    popStreamAfterSetting.showPopupWindow();
                }

                @Override
                public void stopStreamClick() {
                    // Pauses the pusher without touching isPause, so this pause is separate from
                    // the lifecycle pause and resume.
                    mAlivcLivePusher.pause();
                    // After the first inflate the stub's getViewStub returns null, so later calls
                    // reuse the already inflated vStreamStop.
                    if (binding.vStreamStop.getViewStub() != null) {
                        vStreamStop = binding.vStreamStop.getViewStub().inflate();

                    }
                    vStreamStop.setVisibility(View.VISIBLE);
                    // Resuming hides the overlay and tells viewers with streamResume; streamPause
                    // is sent right after the overlay is shown.
                    vStreamStop.findViewById(R.id.tv_start_stream).setOnClickListener((view) -> {
                        mAlivcLivePusher.resumeAsync();
                        vStreamStop.setVisibility(View.GONE);
                        send("streamResume", "streamResume");
                    });
                    send("streamPause", "streamPause");

                }

                @Override
                public void shareClick() {
                    // The mini-program path carries the room id, chat id, anchor id and the stored
                    // recommend code. mBitmap must already be downloaded, or showMiniProgramDialog
                    // refuses.
                    showMiniProgramDialog(livePlayResultBean.getAnchorname() + "正在直播", 0, mBitmap, "living/pages/liveRoom/liveRoom?roomid=" + livePlayResultBean.getRoomid() + "&chatid=" + livePlayResultBean.getChatid() + "&anchorid=" + livePlayResultBean.getUserid()+"&userCode="+PreferencesUtils.getInstance().getString("recommend_code"));
                }

            });


        }
        // Keeps the same dialog from being shown twice when the menu button is tapped again.
        if (!roomBottomMenuView.isShowing()) {
            roomBottomMenuView.show();
        }



    }
    /**
     * Shares a mini-program card to the Wechat platform. The bitmap becomes the card image and the
     * path is the page opened inside the mini program.
     */
    private void showMiniProgramDialog(String title,int type,Bitmap bitmap,String path) {
        // Fails early with a retry toast, for example when sharing within the first second or so,
        // before returnBitMap's download has been handed to mBitmap.
        if(TextUtils.isEmpty(title)||TextUtils.isEmpty(path)||bitmap==null){
            ToastUtils.show("请重试!");
            return;
        }
        Log.e("cccccc",path);
        ShareParams sp = new ShareParams();

        sp.setShareType(10);
        sp.setTitle(title);
        sp.setText(livePlayResultBean.getContent());
        sp.setUrl(ApiConstant.BASE_URL);
        sp.setMiniProgramWithShareTicket(false);
        sp.setMiniProgramType(type);
        sp.setMiniProgramImageData(bitmap);//小程序分享图片以Bitmap传入
        //需要打开的小程序页面路径
        sp.setMiniProgramPath(path);
        //被分享的微信小程序originID
        sp.setMiniProgramUserName("YOUR_MINI_PROGRAM_ID");
        JShareInterface.share(Wechat.Name, sp, this);
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {

    }

    @Override
    public void onCancel(Platform platform, int action) {

    }

    /**
     * Runs on the thread that created it, which is the main thread since it is a field
     * initializer. It moves the downloaded bitmap into mBitmap.
     */
    private NoLeakHandler imgHandler = new NoLeakHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_COMPLETE) {
                mBitmap = shareBitmap;

            }
        }
    };
    private final int REFRESH_COMPLETE = 10056;

    protected Bitmap mBitmap;

    //根据图片url得到bitmap对象的方法
    public Bitmap returnBitMap(final String url) {
        // Downloads the image on a new thread. The value returned is whatever shareBitmap held at
        // call time, not the image this call fetches; that arrives later through imgHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileURL;
                try {
                    myFileURL = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    myFileURL = null;
                }
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) myFileURL.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    shareBitmap = BitmapFactory.decodeStream(is);
                    // The copy into mBitmap is posted with a 1000 ms delay after decoding, so the
                    // share bitmap appears about a second after the download ends.
                    imgHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 1000);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
        return shareBitmap;
    }

    /**
     * Sets up the pusher: 540p, 20 fps, portrait, AAC-LC audio, GOP one, with bitrate control and
     * auto resolution. The surface callback is added first so preview can start once the surface
     * exists.
     */
    private void initAliPush() {
        binding.cameraPreviewSurfaceView.getHolder().addCallback(mCallback);
        mAlivcLivePushConfig = new AlivcLivePushConfig();
        // 设置分辨率
        mAlivcLivePushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_540P);
        // 设置帧率
        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_20);
        // 设置是否打开码流控制
        mAlivcLivePushConfig.setEnableBitrateControl(true);
        // 设置预览方向
        mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        // 设置音频编码格式
        mAlivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);
        // 设置视频 GOP 大小
        mAlivcLivePushConfig.setVideoEncodeGop(AlivcVideoEncodeGopEnum.GOP_ONE);
        // Audio is always software-encoded. Video is hardware-encoded only when the H265 hardware
        // decoder check passed in onCreate.
        if (isSupportH265HD) {
            mAlivcLivePushConfig.setAudioEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);
            mAlivcLivePushConfig.setVideoEncodeMode(AlivcEncodeModeEnum.Encode_MODE_HARD);
        } else {
            mAlivcLivePushConfig.setAudioEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);
            mAlivcLivePushConfig.setVideoEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);
        }
        // QM_CUSTOM makes the pusher use the explicit bitrates below: it starts at 1536, may fall
        // to 1024 and aims for 2048.
        mAlivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_CUSTOM);
        mAlivcLivePushConfig.setTargetVideoBitrate(2048);
        mAlivcLivePushConfig.setMinVideoBitrate(1024);
        mAlivcLivePushConfig.setInitialVideoBitrate(1536);
        mAlivcLivePushConfig.setEnableAutoResolution(true);
        mAlivcLivePushConfig.setEnableAutoResolution(true);
        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL);
        // The error, info and network listeners are attached right after init, before any preview
        // or push starts.
        mAlivcLivePusher = new AlivcLivePusher();
        mAlivcLivePusher.init(this, mAlivcLivePushConfig);
        mAlivcLivePusher.setLivePushErrorListener(alivcLivePushErrorListener);
        mAlivcLivePusher.setLivePushInfoListener(alivcLivePushInfoListener);
        mAlivcLivePusher.setLivePushNetworkListener(alivcLivePushNetworkListener);
        mAlivcLivePusher.setCustomFilter(alivcLivePushCustomFilter);
        mAlivcLivePusher.setCustomDetect(alivcLivePushCustomDetect);
    }

    /**
     * Tracks the surface lifecycle so that the preview is started only the first time the surface
     * is created.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;
    SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            // First creation (UNINITED) starts the preview on this surface view. A later creation
            // after DESTROYED only records RECREATED.
            if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                mSurfaceStatus = SurfaceStatus.CREATED;
                if (mAlivcLivePusher != null) {
                    try {
                        mAlivcLivePusher.startPreviewAysnc(binding.cameraPreviewSurfaceView);
                    } catch (IllegalArgumentException e) {
                        e.toString();
                    } catch (IllegalStateException e) {
                        e.toString();
                    }
                }
            } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                // A surface recreated after destruction is only marked here; the preview is not
                // restarted.
                mSurfaceStatus = SurfaceStatus.RECREATED;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            // Any size or format change marks CHANGED, so a later destroy and create passes
            // through DESTROYED to RECREATED.
            mSurfaceStatus = SurfaceStatus.CHANGED;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            mSurfaceStatus = SurfaceStatus.DESTROYED;


        }
    };

    /**
     * System and SDK errors are both logged and toasted with the pusher's code and message;
     * neither stops or restarts the push.
     */
    private AlivcLivePushErrorListener alivcLivePushErrorListener = new AlivcLivePushErrorListener() {
        @Override
        public void onSystemError(AlivcLivePusher alivcLivePusher, AlivcLivePushError alivcLivePushError) {
            if (alivcLivePushError != null) {
                Log.e("阿里推流", "onSystemError code = " + alivcLivePushError.getCode() + " message = " + alivcLivePushError.getMsg());
                showToast("onSystemError code = " + alivcLivePushError.getCode() + " message = " + alivcLivePushError.getMsg());
            }
        }

        @Override
        public void onSDKError(AlivcLivePusher alivcLivePusher, AlivcLivePushError alivcLivePushError) {
            if (alivcLivePushError != null) {
                Log.e("阿里推流", "onSDKError code = " + alivcLivePushError.getCode() + " message = " + alivcLivePushError.getMsg());
                showToast("onSDKError code = " + alivcLivePushError.getCode() + " message = " + alivcLivePushError.getMsg());
            }
        }
    };

    /**
     * Push lifecycle events are only logged; frame, bitrate, fps and statistics callbacks do
     * nothing.
     */
    private AlivcLivePushInfoListener alivcLivePushInfoListener = new AlivcLivePushInfoListener() {
        @Override
        public void onPreviewStarted(AlivcLivePusher alivcLivePusher) {
            Log.e("阿里推流", "预览开始");
        }

        @Override
        public void onPreviewStoped(AlivcLivePusher alivcLivePusher) {
            Log.e("阿里推流", "预览结束");
        }

        @Override
        public void onPushStarted(AlivcLivePusher alivcLivePusher) {
            Log.e("阿里推流", "开始推流");
        }

        @Override
        public void onPushPauesed(AlivcLivePusher alivcLivePusher) {
            Log.e("阿里推流", "暂停推流");
        }

        @Override
        public void onPushResumed(AlivcLivePusher alivcLivePusher) {
            Log.e("阿里推流", "恢复推流");
        }

        @Override
        public void onPushStoped(AlivcLivePusher alivcLivePusher) {
            Log.e("阿里推流", "停止推流");
        }

        @Override
        public void onPushRestarted(AlivcLivePusher alivcLivePusher) {
            Log.e("阿里推流", "重新推流");
        }

        @Override
        public void onFirstFramePreviewed(AlivcLivePusher alivcLivePusher) {

        }

        @Override
        public void onDropFrame(AlivcLivePusher alivcLivePusher, int i, int i1) {
        }

        @Override
        public void onAdjustBitRate(AlivcLivePusher alivcLivePusher, int i, int i1) {
        }

        @Override
        public void onAdjustFps(AlivcLivePusher alivcLivePusher, int i, int i1) {
        }

        @Override
        public void onPushStatistics(AlivcLivePusher alivcLivePusher, AlivcLivePushStatsInfo alivcLivePushStatsInfo) {
        }

        @Override
        public void onFirstAVFramePushed(AlivcLivePusher alivcLivePusher) {
        }
    };

    /**
     * Connection failures, send timeouts and failed reconnects all call reconnectPushAsync with
     * the current publishUrl, so a refreshed address is used from then on.
     */
    private AlivcLivePushNetworkListener alivcLivePushNetworkListener = new AlivcLivePushNetworkListener() {
        @Override
        public void onNetworkPoor(AlivcLivePusher alivcLivePusher) {
            showToast("当前网络环境差");
            Log.e("阿里推流", "当前网络环境差");
        }

        @Override
        public void onNetworkRecovery(AlivcLivePusher alivcLivePusher) {
        }

        @Override
        public void onReconnectStart(AlivcLivePusher alivcLivePusher) {
            showToast("正在尝试重连");
            Log.e("阿里推流", "正在尝试重连");

        }

        @Override
        public void onReconnectFail(AlivcLivePusher alivcLivePusher) {
            //重连失败后再次发起重连
            showToast("重连失败");
            Log.e("阿里推流", "重连失败");
            // Each failed reconnect starts another one, so retries go on until one succeeds.
            mAlivcLivePusher.reconnectPushAsync(publishUrl);
        }

        @Override
        public void onReconnectSucceed(AlivcLivePusher alivcLivePusher) {
            showToast("重连成功");
            Log.e("阿里推流", "重连成功");
        }

        @Override
        public void onSendDataTimeout(AlivcLivePusher alivcLivePusher) {
            //发送数据超时，重新连接
            mAlivcLivePusher.reconnectPushAsync(publishUrl);
        }

        @Override
        public void onConnectFail(AlivcLivePusher alivcLivePusher) {
            //连接失败，重新连接
            Log.e("阿里推流", "连接失败通知");
            mAlivcLivePusher.reconnectPushAsync(publishUrl);
        }

        @Override
        public void onConnectionLost(AlivcLivePusher alivcLivePusher) {
            Log.e("阿里推流", "连接丢失");
        }

        @Override
        public void onSendMessage(AlivcLivePusher alivcLivePusher) {
        }

        @Override
        public void onPacketsLost(AlivcLivePusher alivcLivePusher) {
        }

        // Two-step address refresh. The first overdue call asks the model for a new address and
        // returns the old one. The RefreshPushUrl response then sets publishUrl and
        // isRefreshPushUrl. The next overdue call returns that new address and clears the flag.
        @Override
        public String onPushURLAuthenticationOverdue(AlivcLivePusher alivcLivePusher) {
            //推流鉴权过期，需要重新返回新的推流地址
            Log.e("阿里推流", "授权过期,重新返回新推流地址");
            // Example: call one with the flag false requests a refresh and returns the old
            // address. Once the refresh arrives the flag is true, so call two returns the new
            // address and resets the flag.
            if (!isRefreshPushUrl) {
                model.refreshPushUrl(publishUrl);
                Log.e("阿里推流", "正在获取新地址");
                return publishUrl;
            } else {
                Log.e("阿里推流", "返回新地址" + publishUrl);
                isRefreshPushUrl = false;
                return publishUrl;
            }
        }
    };

    private void initQNPush() {

        String publishAddress = ApiConstant.BASE_DEFAULT_PUSH_URL;
        try {
            publishAddress = TextUtils.isEmpty(publishUrl) ? publishAddress : publishUrl;

            mProfile = new StreamingProfile();
            StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(44100, 64 * 1024);
            StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(25, 3 * 1024 * 1024, 2 * 10, StreamingProfile.H264Profile.MAIN);
            StreamingProfile.AVProfile avProfile = new StreamingProfile.AVProfile(vProfile, aProfile);

            /// 配置推流地址
            mProfile.setEncodingSizeLevel(3)// 分辨率
                    .setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto)// 自适应码率调整
                    .setPublishUrl(publishAddress) // 推流地址
                    .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3)) // 设置网络状态频率

                    .setDnsManager(Util.getMyDnsManager(this))
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)//编码的码率控制模式：质量优先
                    .setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto)
                    .setVideoQuality(22)
                    .setAudioQuality(20)
                    .setVideoAdaptiveBitrateRange(1342177, 1024 * 128 * 24)// 码率上下限, 单位: bps
                    .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000))
                    .setAVProfile(avProfile);


            CameraStreamingSetting setting = new CameraStreamingSetting();
            setting.setCameraFacingId(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)//前置还是后置
                    .setContinuousFocusModeEnabled(true)//连续聚焦
                    .setFrontCameraMirror(true)//是否镜像
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }

    private void startPush() {
        new Thread(() -> {
            mMediaStreamingManager.startStreaming();
        }).start();
    }

    /**
     * Any exception from starting the push is swallowed, so a failed start leaves no visible error
     * here.
     */
    private void startAliPush() {
        try {
            mAlivcLivePusher.startPushAysnc(publishUrl);
        } catch (Exception e) {

        }

    }

    /**
     * First step of going live: a non-empty title is required. The stored nickname, cover, city,
     * tag id and label are sent with a time string from DateUtils.getPushTime.
     */
    private void getPushUrl() {
        String nickName = PreferencesUtils.getInstance().getString("user_nick_name");
        String liveTitle = DateUtils.getPushTime();
        String title = binding.titleTv.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(getResources().getString(R.string.input_title_please));
            return;
        }
        // cityName is null and tagId is 0 unless the anchor picked a location or a tag first.
        model.createLive(nickName, coverUrl, userId, liveTitle, title, cityName, tagId, binding.tvTag.getText().toString());
    }

    /**
     * Leaves the chat room if one was joined, then disconnects chat, unregisters from EventBus,
     * removes the message listener, stops the gift layout and destroys the pusher. All of this
     * runs before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (livePlayResultBean != null && !TextUtils.isEmpty(livePlayResultBean.getChatid())) {
            RongIMClient.getInstance().quitChatRoom(livePlayResultBean.getChatid(), null);
        }
        RongIMClient.getInstance().disconnect();
        EventBus.getDefault().unregister(this);
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener);
        RongIMClient.removeOnReceiveMessageListener(rongImListener);
        binding.llgiftcontent.onDestroy();
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.pause();
            mMediaStreamingManager.stopStreaming();
            mMediaStreamingManager.destroy();

        }
        // Destroying the pusher ends both preview and push.
        if (mAlivcLivePusher != null) {
            mAlivcLivePusher.destroy();
        }
        super.onDestroy();
    }

    //返回键处理：屏蔽返回键
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Swallows the back key on both down and up events, so the screen is left only through its
        // close buttons, ending the live, or a recorder result.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 切换摄像头
     */
    private void turnCamera() {
        // Flips mCameraId between the pusher's front and back ids, switches the pusher camera,
        // then tells the beauty manager. Any exception is swallowed.
        try {
            if (mCameraId == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId()) {
                mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId();
            } else {
                mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
            }

            mAlivcLivePusher.switchCamera();
            mBeautyManager.switchCameraId(mCameraId);
        } catch (Exception e) {

        }
    }

    private int mCurrentCamFacingIndex = 1;
    private boolean mIsEncodingMirror = false;

    /**
     * Flips one flag and applies it to both preview and push, so viewers always see the same
     * mirroring as the anchor.
     */
    private void turnMirror() {
        mIsEncodingMirror = !mIsEncodingMirror;
        mAlivcLivePusher.setPreviewMirror(mIsEncodingMirror);
        mAlivcLivePusher.setPushMirror(mIsEncodingMirror);
    }

    /**
     * Screen adaptation scales by width against a 375 dp design width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }


    /**
     * A MessageEventBean of type 107 makes viewers refresh their goods window, by sending
     * flushShowWindow over chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//配置订阅者的线程模式:例如MAIN
    public void onMessageEvent(MessageEventBean event) {
        if (event != null) {
            if (event.getType() == 107) {
                send("flushShowWindow", "flushShowWindow");
            }
        }
    }

    /**
     * Setting popups report through EventBus with a map payload. The keys must be present with the
     * right types, or the casts and boolean unboxing throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//配置订阅者的线程模式:例如MAIN
    public void onMessageEvent(EventBusEvent event) {
        if (event != null) {
            switch (event.msg) {
                case "roomIntroduceEnable":
                    Map<String, Object> map = (Map<String, Object>) event.data;
                    String roomIntroduce = (String) map.get("roomIntroduce");
                    boolean flag = (boolean) map.get("roomIntroduceEnable");
                    model.editRoomIntroduce(roomIntroduce, flag);
                    break;
                case "liveNoticeEnable":
                    Map<String, Object> map1 = (Map<String, Object>) event.data;
                    String liveNotice = (String) map1.get("liveNotice");
                    boolean enable = (boolean) map1.get("liveNoticeEnable");
                    model.editRoomPublish(liveNotice, enable);
                    break;
                case "liveTag":
                    Map<String, Object> map2 = (Map<String, Object>) event.data;
                    // An id of 0 means no tag and resets the label. getPushUrl reads both tagId
                    // and this label.
                    tagId = (int) map2.get("id");
                    String name = (String) map2.get("name");
                    if (tagId == 0) {
                        binding.tvTag.setText("选择直播内容");
                    } else {
                        binding.tvTag.setText(name);
                    }
                    break;
            }
        }
    }

    /**
     * Remaining retries for chat connection timeouts. It is reset to 5 on every successful
     * connect.
     */
    private int tim = 5;

    //融云监听注册
    private void initRongYListener() {
        // A successful connect joins the chat room, then starts listening for messages.
        RongIMClient.connect(rongyToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("rongy", "onSuccess");
                tim = 5;
                joinRoom();
                onMessageRec();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                Log.e("rongy", "onError" + connectionErrorCode.getValue());
                // A rejected token triggers a new token request, whose response calls
                // initRongYListener again with the fresh token.
                if (connectionErrorCode.getValue() == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT.getValue()) {
                    model.getRongImToken(userId);
                } else if (connectionErrorCode.getValue() == RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT.getValue()) {
                    //连接超时，在次数用完前重试
                    if (tim >= 0) {
                        // Retries while tim is 0 or more. Starting from 5 that gives six retries
                        // (5,4,3,2,1,0) before the failure toast.
                        tim--;
                        initRongYListener();
                    } else {
                        ToastUtils.show("聊天服务器连接失败，请重新开播");
                    }

                } else if (connectionErrorCode.getValue() == 31011) {
                    ToastUtils.show("当前用户被封禁");
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });

        //监听链接状态
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            // Every change to CONNECTED, reconnections included, appends the two system lines and
            // the room introduction again.
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                switch (connectionStatus) {
                    case CONNECTED:
                        Log.e("rongy", "connected");
                        addSystemMessage("系统提示", getResources().getString(R.string.chat_system1));
                        addSystemMessage("", getResources().getString(R.string.chat_system2));
                        showRoomIntroduce();
                        break;
                    case NETWORK_UNAVAILABLE:
                        Log.e("rongy", " NETWORK_UNAVAILABLE");
                        break;
                    case CONN_USER_BLOCKED:
                        Log.e("rongy", " CONN_USER_BLOCKED");
                        break;
                }
            }
        });
    }

    /**
     * Adds the room introduction as a type 2 row, only when the room config has loaded and the
     * introduction is enabled. livePlayResultBean supplies the anchor name and avatar.
     */
    private void showRoomIntroduce() {
        if (roomConfigBean != null && roomConfigBean.isRoomIntroduceEnable()) {
            ChatMessageBean chatMessageBean = new ChatMessageBean(livePlayResultBean.getAnchorname(), roomConfigBean.getRoomIntroduce(), 2);
            chatMessageBean.setAvatar(Uri.parse(livePlayResultBean.getAnchorheadimg()));
            chatBeans.add(chatMessageBean);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The list is scrolled so the last row's top sits 1000 px above the view's
                    // top, which brings the bottom of tall rows into view.
                    chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                    ((LinearLayoutManager) binding.chatRecyclerview.getLayoutManager()).scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);

                }
            });
        }

    }

    //加入房间
    private void joinRoom() {
        // The -1 is the count of earlier messages to fetch on join. On success, viewers are told
        // of the entry with inRoom.
        RongIMClient.getInstance().joinChatRoom(livePlayResultBean.getChatid(), -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Log.e(" ", "加入房间成功");
                send("inRoom", "inRoom");

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("rongy", "加入房间失败");
            }
        });
    }

    //消息监听
    private void onMessageRec() {
        // Pairs with removeOnReceiveMessageListener in onDestroy, which uses the same listener
        // instance.
        RongIMClient.addOnReceiveMessageListener(rongImListener);
    }

    /**
     * Routes every incoming chat message by its extra tag. Messages for other chat rooms are
     * dropped first. UI changes are posted to the main thread, since the callback is not assumed
     * to run there.
     */
    private OnReceiveMessageWrapperListener rongImListener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(io.rong.imlib.model.Message message, ReceivedProfile receivedProfile) {
            // targetId is set in the LivePlay case, so this filter needs the live to have started.
            if (!message.getTargetId().equals(targetId)) {
                return;
            }

            TextMessage textMessage = (TextMessage) message.getContent();
            String name = "";
            String id = "";
            Uri headImg = Uri.parse("");
            String extra1 = "";
            // Without sender info, name, id and avatar stay empty and the tag comes from the
            // message's own extra.
            if (message.getContent().getUserInfo() == null) {
                id = "";
                name = "";
                headImg = Uri.parse("");
                extra1 = message.getExtra();
            } else {
                id = message.getContent().getUserInfo().getUserId();
                name = message.getContent().getUserInfo().getName();
                headImg = message.getContent().getUserInfo().getPortraitUri();
                extra1 = message.getContent().getUserInfo().getExtra();
            }
            String extra;
            // The sender's extra wins. If it is empty, the TextMessage's extra is used as the tag.
            if (TextUtils.isEmpty(extra1)) {
                extra = ((TextMessage) message.getContent()).getExtra();
            } else {
                extra = extra1;
            }


            // The content extra, minus its first three characters, becomes the sender's fans
            // level. Example: "abc12" gives "12". Three characters or fewer, or an empty extra,
            // give "0".
            String extraContent = message.getContent().getExtra();
            String newExtra;
            if (!TextUtils.isEmpty(extraContent)) {
                if (extraContent.length() > 3) {
                    newExtra = extraContent.substring(3, extraContent.length());
                } else {
                    newExtra = "0";
                }

            } else {
                newExtra = "0";
            }


            Log.e("cccc", "extra:" + extra + " content:" + textMessage.getContent() + " ME: ");

            // Messages with no tag at all are ignored.
            if (TextUtils.isEmpty(extra)) {
                return;
            }
            switch (extra) {
                // Entry notices go to the scrolling banner with type 1 and the sender's name.
                case "inRoom":
                    //房间成员进入消息
                    LiveRollMessageBean bean = new LiveRollMessageBean(1, name);
                    StreamAliActivity.this.runOnUiThread(() -> binding.hornView.addQueue(bean));
                    break;
                // Chat rows keep the sender's id, so a later row click can fetch that user's info.
                case "chatMessage":
                    String chatContent = textMessage.getContent();
                    addChatMessage(name, id, headImg, chatContent, extra, "", newExtra);
                    break;
                // Like and viewer counts arrive as plain text content and are shown unchanged.
                case "praiseCountByRoom":
                    StreamAliActivity.this.runOnUiThread(() -> binding.roomLikeNum.setText("点赞数: " + textMessage.getContent()));
                    break;
                case "personCountByRoom":
                    StreamAliActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String num = textMessage.getContent();
                            binding.viewerNum.setText((num));
                        }
                    });
                    break;
                // Roll messages carry a JSON LiveRollMessageBean in the content, queued into the
                // same banner as entry notices.
                case "rollMessage":
                    String rollMessage = textMessage.getContent();
                    LiveRollMessageBean rollMessageBean = TopFunctionUtils.INSTANCE.fromJson(rollMessage, LiveRollMessageBean.class);
                    runOnUiThread(() -> binding.hornView.addQueue(rollMessageBean));
                    break;
                // A gift goes to the combo layout first. If it names a gift, the matching local
                // SVGA file is decoded and played through parseCompletion.
                case "sendGift":
                    SendGiftBean sendGiftBean = GsonUtils.fromJson(textMessage.getContent(), SendGiftBean.class);
                    if (sendGiftBean != null) {
                        binding.llgiftcontent.put(sendGiftBean);
                        if (!TextUtils.isEmpty(sendGiftBean.getGiftName())) {
                            try {
                                // A missing file throws from FileInputStream and is only logged,
                                // so the gift still shows in the combo layout without the effect.
                                parser.decodeFromInputStream(new FileInputStream(svgaDirPath + sendGiftBean.getGiftName() + ".svga"), getCacheDir().getPath(), parseCompletion, true, null, null);
                            } catch (Exception e) {
                                Log.e("礼物特效错误", e.toString());
                            }
                        }

                    }


                    break;
                case "reConnect":
                    break;
                // A closeHost arriving from the room becomes a chat row with a fixed text and fans
                // level "0".
                case "closeHost":
                    String closeMessage = "主播已结束直播";
                    addChatMessage(name, id, headImg, closeMessage, extra, "", "0");
                    break;
                case "addFav":
                    break;
                // Both rank tags carry an AudienceBean as JSON. Posting it to the model sets off
                // the audience observer that redraws the top avatars.
                case "refreshRankcontent":
                case "refreshRank":

                    String audience = textMessage.getContent();
                    AudienceBean audienceBean = GsonUtils.fromJson(audience, AudienceBean.class);
                    model.postAudienceList(audienceBean);
                    break;
                default:

            }


        }
    };


    /**
     * Skips empty content. Otherwise it builds the row on the main thread with the fans rank from
     * the model and the team name, if loaded. grade comes from the content-extra prefix strip.
     */
    private void addChatMessage(final String userName, final String userId, final Uri avater, final String content,
                                final String extra, String customAvatar, String grade) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        runOnUiThread(() -> {
            ChatMessageBean bean = new ChatMessageBean(userName, userId, content, avater, extra, 1);
            bean.setFansBrand(customAvatar);
            bean.setFansBrandRank(model.getRank(userId));
            bean.setFansLevel(grade);
            bean.setFansTeamName(fansTeamBean != null ? fansTeamBean.teamName : null);
            // A customAvatar of "小助理" shows the message in the assistant banner instead of the
            // list. The receive listener passes an empty string, so its messages take the list
            // branch.
            if (customAvatar.equals("小助理")) {
                binding.assistantTv.setVisibility(View.VISIBLE);
                assistantMessageBean = bean;
                SpannableStringBuilder ss = new SpannableStringBuilder();
                ss.append(" ");
                ImageSpan imageSpan = new ImageSpan(this, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_live_assistant));
                ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.append(" " + bean.getMessage());
                binding.assistantTv.setText(ss);
                // Each assistant message restarts the 4 second timer that hides the banner.
                startAssistantCountDown(4);

            } else {
                // The row is added to the shared list and the list scrolls to the newest entry.
                chatBeans.add(bean);
                chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);


                ((LinearLayoutManager) binding.chatRecyclerview.getLayoutManager()).scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);

            }


        });
    }

    /**
     * Echoes the anchor's own chat after a successful send, then clears selfMessage and the input.
     * send passes empty content for control sends, so they add no row.
     */
    private void addChatMessageWithClear(final String userName, final String userId, final Uri avater, final String content, final String extra) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        runOnUiThread(() -> {
            ChatMessageBean bean = new ChatMessageBean(userName, userId, content, avater, extra, 1);
            chatBeans.add(bean);
            chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
            ((LinearLayoutManager) binding.chatRecyclerview.getLayoutManager()).scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
            selfMessage = "";
            chatLayout.getMessageEt().setText("");
        });
    }

    //系统消息
    private void addSystemMessage(String title, final String content) {
        // System rows are type 0 with a title and content; the row click handler ignores them.
        runOnUiThread(() -> {
            ChatMessageBean bean = new ChatMessageBean(title, content, 0);
            chatBeans.add(bean);
            chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
            ((LinearLayoutManager) binding.chatRecyclerview.getLayoutManager()).scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
        });
    }

    //发送消息
    private void send(String content, String extra) {
        // Empty content sends nothing. The chat send button depends on this to drop blank
        // messages.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        TextMessage textMessage = TextMessage.obtain(content);

        // An empty extra leaves the previous tag on the shared userInfo; it is not cleared.
        if (!TextUtils.isEmpty(extra)) {
            userInfo.setExtra(extra);
        }

        textMessage.setUserInfo(userInfo);
        // Addressed to the chat room from targetId as a CHATROOM conversation. Sending before
        // LivePlay has set targetId gives a message with no target.
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(targetId, conversationType, textMessage);
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                Log.e("rongy", "消息发送成功" + message);
                // Every successful send calls the echo, but only a chat message send adds a
                // row.
                addChatMessageWithClear(userName, userId, userAvatar, "chatMessage".equals(extra) ? content : "", "chatMessage");
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                Log.e("rongy", "消息发送失败" + errorCode + "message :" + message);
            }
        });
    }

    /**
     * Adapter for the combo gift layout. Gifts for which checkUnique returns true stack into one
     * row, whose counter grows in onUpdate.
     */
    private void onGiftSendReceive() {
        //礼物展示适配器
        binding.llgiftcontent.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View view, SendGiftBean bean) {
                ImageView head = (ImageView) view.findViewById(R.id.avatar);
                TextView sender = (TextView) view.findViewById(R.id.senderNameTv);
                TextView anchor = (TextView) view.findViewById(R.id.anchorTv);
                ImageView giftImg = (ImageView) view.findViewById(R.id.giftImg);

                TextView countTv = (TextView) view.findViewById(R.id.countTv);
                // Avatar corners are rounded with the px100 dimension.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners((int) getResources().getDimension(R.dimen.px100)));
                GlideUtils.getInstance().loadImageWithOptions(StreamAliActivity.this, bean.getUserAvatar(), head, requestOptions);
                sender.setText(bean.getUserName());
                anchor.setText("送给 " + bean.getAnchorName());
                Glide.with(StreamAliActivity.this).load(bean.getGiftImg()).into(giftImg);
                countTv.setText("x" + bean.getTheSendGiftSize());
                // The first display sets the running total to this send's size, the base that
                // onUpdate adds to.
                bean.setTheGiftCount(bean.getTheSendGiftSize());
                return view;
            }

            // Called when a gift matches a row already on screen: it swaps the image and adds to
            // the stored total.
            @Override
            public View onUpdate(View view, SendGiftBean previousBean, SendGiftBean newBean) {
                ImageView giftImg = (ImageView) view.findViewById(R.id.giftImg);
                Glide.with(StreamAliActivity.this).load(newBean.getGiftImg()).into(giftImg);//覆盖加载

                TextView countTv = (TextView) view.findViewById(R.id.countTv);
                // Example: a total of 3 plus a new send size of 2 shows x5 and stores 5 for the
                // next merge.
                int count = previousBean.getTheGiftCount() + newBean.getTheSendGiftSize();
                countTv.setText("x" + count);
                NumAnim anim = new NumAnim();
                anim.start(countTv);

                previousBean.setTheGiftCount(count);
                return view;
            }

            // The row slides in at once. The gift image follows 500 ms later with the counter
            // hidden, and the counter reappears with its pop animation when the image's animation
            // ends.
            @Override
            public void addAnim(View view) {
                //当动画展开之后，则实现数字的动画效果（放大后缩小）
                final TextView countTv = (TextView) view.findViewById(R.id.countTv);
                ImageView giftImg = (ImageView) view.findViewById(R.id.giftImg);

                Animation in1 = AnimUtils.getInAnimation(StreamAliActivity.this);
                Animation in2 = AnimUtils.getInAnimation(StreamAliActivity.this);
                final NumAnim anim = new NumAnim();
                in2.setStartTime(500);
                in2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        countTv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        countTv.setVisibility(View.VISIBLE);
                        //启动
                        anim.start(countTv);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                view.startAnimation(in1);
                giftImg.startAnimation(in2);
            }

            @Override
            public AnimationSet outAnim() {
                //退出屏幕的动画
                return AnimUtils.getOutAnimation(StreamAliActivity.this);
            }

            // Two gifts merge into one combo only when both the gift id and the sender id match.
            @Override
            public boolean checkUnique(SendGiftBean currentBean, SendGiftBean newBean) {

                boolean check_1 = (currentBean.getTheGiftId() == newBean.getTheGiftId());
                boolean check_2 = currentBean.getTheUserId() == newBean.getTheUserId();
                return check_1 && check_2;
            }

            // Gives the layout its own copy of the bean. Returns null if cloning is not supported.
            @Override
            public SendGiftBean generateBean(SendGiftBean oldBean) {
                SendGiftBean newBean = null;
                try {
                    newBean = (SendGiftBean) oldBean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return newBean;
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
     * Plays a decoded gift effect exactly once on the svga view.
     */
    SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
            binding.svga.setImageDrawable(drawable);
            binding.svga.setLoops(1);
            binding.svga.startAnimation();
        }

        @Override
        public void onError() {

        }
    };

    /**
     * Cancels any running timer so the newest assistant message gets the full time. Example: time
     * 4 gives 4000 ms with 1000 ms ticks, then hides the banner.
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
                binding.assistantTv.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Bottom dialog for choosing the fans team name. The confirm button's colour follows whether
     * the field has text.
     */
    private void showEditFansTeamName() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.dialog_edit_fans_team_name, (CustomDialog dialogT, View v) -> {
            v.findViewById(R.id.closePopImg).setOnClickListener(view -> dialogT.doDismiss());
            EditText fansNameEt = v.findViewById(R.id.fansNameEt);
            SuperTextView sureTv = v.findViewById(R.id.sureTv);
            fansNameEt.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the colour changes: the confirm button still accepts a click when the
                    // field is empty.
                    if (s.length() > 0) {
                        sureTv.setSolid(getResources().getColor(R.color.colorPrimaryDark));
                    } else {
                        sureTv.setSolid(getResources().getColor(R.color.auxiliary_color));
                    }

                }
            });
            sureTv.setOnClickListener(v1 -> {
                // Sends the trimmed name with the team id from fansTeamBean and the anchor id from
                // livePlayResultBean. The result toast arrives in the
                // ModifyLiveFansTeamNameByFansTeamId case.
                if (fansTeamBean != null) {
                    model.modifyFansTeam(fansNameEt.getText().toString().trim(), fansTeamBean.fansTeamId, livePlayResultBean.getUserid());
                }
                dialogT.doDismiss();
            });
        }).setAlign(BaseDialog.ALIGN.BOTTOM).setCancelable(true);
    }

    private void showFixFansTeamName() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(this, R.layout.dialog_fix_fans_team_name, (CustomDialog dialogT, View v) -> {
            v.findViewById(R.id.sureTv).setOnClickListener(view -> {
                dialogT.doDismiss();
                showEditFansTeamName();
            });
            v.findViewById(R.id.nameTv).setOnClickListener(view -> {
                dialogT.doDismiss();
                showEditFansTeamName();
            });
            ImageView avatarImg = v.findViewById(R.id.avatarImg);
            GlideUtils.getInstance().loadImage(this, livePlayResultBean.getAnchorheadimg(), avatarImg);
            TextView nameTv = v.findViewById(R.id.nameTv);
            nameTv.setText(fansTeamBean.teamName);

        }).setCancelable(true).setAlign(BaseDialog.ALIGN.BOTTOM);
    }

    private void initFansRulePop() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        fansRulePop = CustomDialog.build(this, R.layout.dialog_fans_rule, (dialogT, v) -> {
            ImageView backBtn = v.findViewById(R.id.backBtn);
            backBtn.setOnClickListener(view -> dialogT.doDismiss());
        }).setCancelable(true).setAlign(BaseDialog.ALIGN.BOTTOM);
    }

    /**
     * Created on demand by initBeautyManager and released by destroyBeautyManager, so it may be
     * null at any time. Readers check for that or are inside try blocks.
     */
    private BeautyInterface mBeautyManager;
    private String[] effectDirs;
    private boolean isBeautyEnable = true;

    /**
     * Creates the beauty processor only once, turns it on according to isBeautyEnable and syncs
     * the current camera id.
     */
    private void initBeautyManager() {
        if (mBeautyManager == null) {
            Log.e(TAG, "initBeautyManager start");
            mBeautyManager = BeautyFactory.createBeauty(BeautySDKType.QUEEN,this);
            mBeautyManager.init();
            mBeautyManager.setBeautyEnable(isBeautyEnable);
            mBeautyManager.switchCameraId(mCameraId);
            Log.e(TAG, "initBeautyManager end");
        }


    }

    /**
     * Releases and nulls the processor, so a later create callback can build a new one.
     */
    private void destroyBeautyManager() {
        if (mBeautyManager != null) {
            mBeautyManager.release();
            mBeautyManager = null;
        }


    }

    private AlivcLivePushCustomDetect alivcLivePushCustomDetect = new AlivcLivePushCustomDetect() {
        @Override
        public void customDetectCreate() {
            initBeautyManager();
        }

        @Override
        public long customDetectProcess(long textureId, int width, int height, int format, int rotation, long extra) {
            if (mBeautyManager != null) {
                mBeautyManager.onDrawFrame(textureId, 1, width, height, 0, mCameraId);
                Log.e(TAG, "cameraId: "+mCameraId );
            }
            Log.e(TAG, "customDetectProcess end");
            return 0;
        }

        @Override
        public void customDetectDestroy() {
            destroyBeautyManager();
        }
    };
    /**
     * Passes each texture through the beauty manager when one exists. Otherwise the input texture
     * is returned unchanged, so frames go on without effects.
     */
    private AlivcLivePushCustomFilter alivcLivePushCustomFilter = new AlivcLivePushCustomFilter() {
        @Override
        public void customFilterCreate() {
            initBeautyManager();
        }

        @Override
        public int customFilterProcess(int inputTexture, int textureWidth, int textureHeight, long extra) {
            return mBeautyManager != null ? mBeautyManager.onTextureInput(inputTexture, textureWidth, textureHeight) : inputTexture;
        }


        @Override
        public void customFilterDestroy() {
            destroyBeautyManager();
        }
    };


    /**
     * Single click target wired through data binding, chosen by view id.
     */
    public class ClickManager {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.closeStream:
                    finish();
                    break;
                case R.id.startLive:
                    // flag starts at 1 and this class never reassigns it, so every startLive tap
                    // begins the creation chain.
                    if (flag == 1) {
                        getPushUrl();
                    }
                    break;
                case R.id.cover:
                    pickImage();
                    break;

                // The location popup offers show, hide or cancel, and dismisses itself before
                // acting on any choice.
                case R.id.tv_open_address:
                    new BasePopupWindow(StreamAliActivity.this) {
                        @Override
                        public View onCreateContentView() {
                            return createPopupById(R.layout.pop_live_open_address);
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

                        void onClick(View view) {
                            dismiss();
                            switch (view.getId()) {
                                case R.id.tv_show:
                                    // Registers a one-shot address callback: the first address
                                    // fills cityName and the label, then the callback is cleared.
                                    LocationUtils.getInstance(getContext()).setAddressCallback(new LocationUtils.AddressCallback() {
                                        @Override
                                        public void onGetLocation(double latitude, double longitude) {

                                        }

                                        @Override
                                        public void onGetAddress(Address address) {
                                            cityName = address.getSubLocality();
                                            binding.tvOpenAddress.setText(cityName);
                                            LocationUtils.getInstance(getContext()).cleareAddressCallback();
                                        }
                                    });


                                    break;
                                case R.id.tv_hide:
                                    // Hiding resets the label text and clears the city.
                                    binding.tvOpenAddress.setText("开启位置");
                                    cityName = null;
                                    break;
                                case R.id.tv_cancel:

                                    break;
                            }
                        }
                    }.showPopupWindow();
                    break;

                case R.id.showMenu:
                    showMenu();
                    break;
                case R.id.tv_turn_camera:
                    turnCamera();
                    break;
                case R.id.tv_setting:

                    // Waits for the room config. The popup is built once, with the config loaded
                    // at that time, and reused afterwards.
                    if (roomConfigBean != null) {
                        if (popStreamBeforeSetting == null) {
                            popStreamBeforeSetting = new PopStreamBeforeSetting(StreamAliActivity.this, roomConfigBean, new PopStreamBeforeSetting.SettingListener() {
                                @Override
                                public void recordListener(boolean enable) {
                                    model.editVideoEnable(enable);
                                }
                            });
                        }
                        popStreamBeforeSetting.showPopupWindow();
                    }

                    break;

                // Ending the live needs confirmation. The actual shutdown happens in the
                // FinishLivePlay case once the server confirms.
                case R.id.stopPush:
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    DialogSettings.theme = DialogSettings.THEME.LIGHT;

                    MessageDialog.show(StreamAliActivity.this, "确定要关闭直播吗", "", "确定", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    model.finishLive(liveId);
                                    return false;
                                }
                            }).setCancelable(true);
                    break;
                // The first tap requests the tag list, which opens the picker from the observer;
                // later taps reuse the popup.
                case R.id.tv_tag:
                    if (popLiveTag == null) {
                        model.getTagList();
                    } else {
                        popLiveTag.showPopupWindow();
                    }

                    break;
                // With no team name the name editor opens. Otherwise a member dialog, built once
                // with the numeric user id, is shown and reloaded.
                case R.id.fansTeamImg:
                    if (fansTeamBean == null || TextUtils.isEmpty(fansTeamBean.teamName)) {
                        showEditFansTeamName();
                    } else {
                        if (fansTeamMemberDialog == null) {
                            fansTeamMemberDialog = new FansTeamMemberDialog(StreamAliActivity.this, model, fansTeamBean.fansTeamId, Integer.valueOf(userId), false);
                        }
                        fansTeamMemberDialog.show();
                        fansTeamMemberDialog.getDatas();
                    }
                    break;
                // Passes true so the response opens the audience sheet. livePlayResultBean must be
                // set, so this only works once live.
                case R.id.v_room_user:
                    model.getAudienceList(livePlayResultBean.getRoomid(), true);
                    break;
                // The goods dialog is built once with the room and chat ids. A tap while it is
                // showing does nothing, so the data is not loaded twice.
                case R.id.redPkg:
                    if (putSaleGood == null) {
                        putSaleGood = new PutSaleGood(StreamAliActivity.this, model, liveId, targetId);
                    }
                    if (putSaleGood.isShowing()) {
                        break;
                    }
                    putSaleGood.show();
                    putSaleGood.getDates();
                    break;
                // Same mini-program share as the menu's share entry, and it also needs the
                // downloaded mBitmap.
                case R.id.shareRoom:
                    showMiniProgramDialog(livePlayResultBean.getAnchorname() + "正在直播", 0, mBitmap, "living/pages/liveRoom/liveRoom?roomid=" + livePlayResultBean.getRoomid() + "&chatid=" + livePlayResultBean.getChatid() + "&anchorid=" + livePlayResultBean.getUserid()+"&userCode="+PreferencesUtils.getInstance().getString("recommend_code"));
                    break;
                // Tapping the assistant banner opens the profile of the last assistant message's
                // sender.
                case R.id.assistantTv:
                    if (assistantMessageBean != null) {
                        model.getSimpleUserInfo(assistantMessageBean.getId(), livePlayResultBean.getRoomid() + "", userId);
                    }
                    break;
                case R.id.chooseGoods:
                    startActivity(new Intent(StreamAliActivity.this, ChooseGoodsActivity.class));
                    break;
                case R.id.closeImg:
                    binding.goodsWindowRl.setVisibility(View.GONE);
                    break;
                // Widens the chat dialog to the full screen width before showing it, because the
                // layout params set in initChatLay are replaced here.
                case R.id.toChatEt:
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    layoutParams.width = AppUtils.getInstance(StreamAliActivity.this).getScreenWidth();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.show();
                    chatLayout.setVisibility(View.VISIBLE);
                    chatLayout.getMessageView().setVisibility(View.VISIBLE);
                    // The keyboard opens 300 ms later so the dialog window can take focus first.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        KeyBoardUtils.openKeyboard(chatLayout.getMessageEt());
                    }, 300);
                    // Switches the send icon between active and inactive as text appears or is
                    // cleared. A new watcher is added on every tap.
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
                    break;
            }
        }
    }

}
