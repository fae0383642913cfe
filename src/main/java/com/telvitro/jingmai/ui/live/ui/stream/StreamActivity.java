/*
 * Runs the anchor side of a live broadcast. A preparation screen collects a title, cover, tag and
 * location, then the activity pushes camera video with the Qiniu streaming SDK and runs a RongIM
 * chat room for the audience. Server calls go through StreamModel and come back on one LiveData
 * keyed by funcType, so control moves as a chain: the createLive result triggers startLive, the
 * LivePlay result supplies the push URL and chat room id and starts streaming, and the chat token
 * it leads to connects and joins the room. Chat, counts, gifts and rankings arrive as RongIM text
 * messages whose user-info extra names the message type, and send() stamps that same extra on
 * outgoing messages. Network callbacks and streaming-state changes share isDisconnected, isRePush
 * and isShutdown to restart the push after a drop or a network switch.
 */
package com.telvitro.jingmai.ui.live.ui.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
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
import com.donkingliang.imageselector.utils.ImageSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.AudienceBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.bean.FansTeamBean;
import com.telvitro.jingmai.bean.LiveRollMessageBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.ActivityStreamBinding;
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
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.ShareDialog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingPreviewCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.SurfaceTextureCallback;
import com.qiniu.pili.droid.streaming.av.common.PLFourCC;
import com.taobao.android.libqueen.QueenEngine;
import com.taobao.android.libqueen.Texture2D;
import com.zhangyf.gift.RewardLayout;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URISyntaxException;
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

public class StreamActivity extends BaseActivity implements StreamingStateChangedListener, StreamStatusCallback, AudioSourceCallback, StreamingSessionListener,
        PlatActionListener, BaseQuickAdapter.OnItemClickListener, CustomAdapt {
    /**
     * Holds 2001, the same request code the recorder is launched with; onActivityResult compares
     * against the literal 2001 rather than this constant.
     */
    private static final int REQUEST_RECORD = 2001;
    /**
     * Log tag used by the camera switch, the beauty engine callbacks and the preview-frame
     * logging.
     */
    private String TAG = "qiniuu";
    private ActivityStreamBinding binding;
    /**
     * Last network type seen; onConnected compares the new type against it to tell a switch
     * between networks from a plain reconnect, then stores the new type.
     */
    private NetworkUtils.NetworkType cNetworkType;
    private PutSaleGood putSaleGood;
    private FansTeamMemberDialog fansTeamMemberDialog;
    /**
     * Id of the chosen content tag, written by the "liveTag" event. Zero means no tag; the value
     * is sent with createLive, and when it is positive the live layout shows the tag label.
     */
    int tagId;
    PopLiveTag popLiveTag;
    /**
     * Built in initQNPush with a placeholder publish URL; the LivePlay result writes the room's
     * real URL into it and hands it back to the streaming manager before the push starts.
     */
    private StreamingProfile mProfile;
    private MediaStreamingManager mMediaStreamingManager;
    private RoomBottomMenuView roomBottomMenuView;
    StreamModel model;
    /**
     * Chat room id taken from the LivePlay result. Incoming messages for any other target are
     * dropped, and send() addresses every outgoing message here, so it is null until the room has
     * been created.
     */
    private String targetId;
    private String rongyToken;
    private ChatInputView chatLayout;
    /**
     * Text the anchor last sent from the input dialog; a successful send echoes it into the chat
     * list, and addChatMessageWithClear then resets it to an empty string.
     */
    private String selfMessage;
    /**
     * Room id from the LivePlay result; it keys the goods list request, finishLive and the
     * PutSaleGood dialog, so those only work once the room exists.
     */
    private int liveId;
    private Uri userAvatar;
    private RoomConfigBean roomConfigBean;
    private FansTeamBean fansTeamBean;
    private String userName;
    String userId;
    private String publishUrl;
    /**
     * One UserInfo shared by every outgoing message. send() overwrites its extra on each call, so
     * the extra of the last non-empty send stays on it.
     */
    private UserInfo userInfo;
    private String cityName;
    /**
     * Filter directory paths for the short-video recorder; null when the filter folder is missing
     * or empty.
     */
    private String[] effectDirs;
    /**
     * Request code for the cover image picker, checked in onActivityResult.
     */
    private final int REQUEST_CODE = 100;
    /**
     * Backing list of the chat adapter; the helpers below only append to it inside runOnUiThread
     * so the list and the RecyclerView stay in step.
     */
    private List<ChatMessageBean> chatBeans = new ArrayList<>();
    LivePlayResultBean livePlayResultBean;
    private Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;

    PopStreamBeforeSetting popStreamBeforeSetting;
    PopStreamAfterSetting popStreamAfterSetting;


    /**
     * The startLive button only reacts while this equals 1.
     */
    private int flag = 1;
    private boolean isReady = false;
    private boolean isSupportH265HD = false;
    /**
     * Set when the network drops, so the next onConnected knows to restart the push directly.
     */
    private boolean isDisconnected = false;
    /**
     * Set when the device moves to Wi-Fi while connected; the push is then restarted from the
     * SHUTDOWN state callback rather than straight away.
     */
    private boolean isRePush = false;
    /**
     * Restarts streaming after network changes. A reconnect after a full drop pushes at once; a
     * change to another non-Wi-Fi type pushes at once; a change to Wi-Fi defers the push to
     * onStateChanged. A reconnect to the same type does nothing.
     */
    private NetworkUtils.OnNetworkStatusChangedListener networkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            Log.e("直播流", "无网络");
            isDisconnected = true;
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            Log.e("直播流", "网络" + "from " + isDisconnected + String.valueOf(cNetworkType) + " to " + networkType);
            // Cleared on every connect so a deferred Wi-Fi restart from an earlier switch is not
            // replayed.
            isRePush = false;
            if (isDisconnected) {
                // Example: mobile data drops, onDisconnected sets the flag, and the next connect
                // on any type starts the push, once the live has begun, and clears the flag.
                if (livePlayResultBean != null) {
                    startPush();
                }
                isDisconnected = false;
            } else if (cNetworkType != null && cNetworkType != networkType) {
                // Switching to Wi-Fi restarts the push once the current session has shut down
                if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                    isRePush = true;
                } else {
                    // A switch between two non-Wi-Fi types restarts the push immediately.
                    if (livePlayResultBean != null) {
                        startPush();
                    }
                }
            }
            // Stored last, so the comparison above always sees the previous type.
            cNetworkType = networkType;
        }

    };
    private CustomDialog fansRulePop;
    private String coverUrl;
    /**
     * True once the streamer reported SHUTDOWN; the next READY uses it to restart the push and
     * then clears it.
     */
    private boolean isShutdown = false;
    /**
     * Retry budget for RongIM connect timeouts; reset to 5 after each successful connect.
     */
    private int tim = 5;
    /**
     * Index of the active camera, starting at 1; turnCamera cycles it and isFrontFacing compares
     * it with the front-camera enum ordinal.
     */
    private int mCurrentCamFacingIndex = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for the whole broadcast.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stream);
        binding.setClickManager(new ClickManager());
        ImmersionBar.with(this).init();
        // Registration is balanced by the unregister in onDestroy; both onMessageEvent overloads
        // receive on the main thread.
        EventBus.getDefault().register(this);
        // Gift animation files are looked up in this folder by gift name; resolveGiftFile depends
        // on it being set before any gift message arrives.
        svgaDirPath = getFilesDir() + "/svga/礼物包/";
        parser = SVGAParser.Companion.shareParser();
        initAssetPath();
        // The result only chooses the recorder's H.264 codec and the streaming codec type in
        // initQNPush.
        isSupportH265HD = KlodUtils.INSTANCE.isH265HWDecoderSupport();
        // The view model is scoped to this activity, so its LiveData outlives configuration
        // changes but not the activity.
        model = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(StreamModel.class);
        userId = PreferencesUtils.getInstance().getString("user_id");
        // Name, id and avatar come from stored preferences and form the identity attached to every
        // chat message sent from here.
        userAvatar = Uri.parse(PreferencesUtils.getInstance().getString("user_head"));
        userName = PreferencesUtils.getInstance().getString("user_nick_name_live");
        userInfo = new UserInfo(userId, userName, userAvatar);
        String[] data = {"快拍", "开直播"};
        // The wheel has two entries, and index 1 is preselected so the screen opens in live mode.
        binding.wheelView.setData(Arrays.asList(data));
        binding.wheelView.setSelectedPosition(1);
        // Selecting the short-video entry (index 0) opens the short-video recorder;
        // its result comes back through onActivityResult with code 2001.
        binding.wheelView.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView scrollPickerView, int i) {
                if (i != 0) {
                    return;
                }
                // Recording is limited to 5 to 30 seconds at 25 fps with a front camera and beauty
                // on; effectDirs supplies the filter list.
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
                        .setMaxDuration(30000)
                        .setMinDuration(5 * 1000)
                        .setVideoQuality(VideoQuality.HD)
                        .setGop(25)
                        .setVideoCodec(isSupportH265HD ? VideoCodecs.H264_HARDWARE : VideoCodecs.H264_SOFT_OPENH264)
                        .setFrameRate(25)
                        .setCropMode(VideoDisplayMode.FILL)
                        .setSortMode(0)
                        .build();
                AliyunVideoRecorder.startRecordForResult(StreamActivity.this, 2001, recordParam);
                // Passing 0 for both animations removes the activity transition when the recorder
                // opens.
                overridePendingTransition(0, 0);
            }
        });

        // Order matters: the gift adapter and chat adapter must exist before messages arrive,
        // initQNPush must create the streaming manager before onResume calls resume, and
        // initChatLay builds the dialog that the chat button shows.
        onGiftSendReceive();
        initAdapter();
        initQNPush();
        initModelObserve();
        initChatLay();
        initNetWork();
        // Room config and fans team name are fetched up front so the settings popup, the room
        // introduction and chat entries have data once the live starts.
        model.getRoomConfig();
        model.getFansTeamName(userId);
    }

    SVGAParser parser;
    private String svgaDirPath;

    /**
     * Maps a gift name from a chat message to a .svga file and returns null when the canonical
     * path does not stay inside the gift folder. Example: a name of "../x" resolves to the
     * folder's parent, fails the prefix test, and yields null, so no animation plays.
     */
    private File resolveGiftFile(String giftName) throws IOException {
        File baseDir = new File(svgaDirPath).getCanonicalFile();
        File giftFile = new File(baseDir, giftName + ".svga").getCanonicalFile();
        // The separator is appended so a sibling folder whose name merely starts with the same
        // text is not accepted.
        if (!giftFile.getPath().startsWith(baseDir.getPath() + File.separator)) {
            return null;
        }
        return giftFile;
    }

    private void initAssetPath() {
        // Filters are read from a folder under the app cache directory; nothing here creates it,
        // so a missing folder leaves effectDirs null.
        String destPath = StorageUtils.getCacheDirectory(this).getAbsolutePath() + File.separator + "AliyunDemo" + File.separator;
        File destFile = new File(destPath);
        File effectFile = new File(destFile, "filter");
        String[] list = effectFile.list();
        // Example: a filter folder holding "a" and "b" gives effectDirs of null, ".../filter/a",
        // ".../filter/b".
        if (list != null && list.length != 0) {
            // First entry stays null so the recorder offers "no filter"
            effectDirs = new String[list.length + 1];
            effectDirs[0] = null;
            for (int i = 0; i < list.length; i++) {
                StringBuilder path = new StringBuilder(effectFile.getPath());
                path.append("/").append(list[i]);
                effectDirs[i + 1] = path.toString();
            }
        }
    }

    private void initNetWork() {
        // The listener is registered before the current type is read, so cNetworkType starts from
        // the real network rather than null.
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener);
        cNetworkType = NetworkUtils.getNetworkType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the camera preview and encoder; the manager is created in initQNPush during
        // onCreate, which always runs first.
        mMediaStreamingManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing releases the camera while the activity is hidden; the stream pause button in the
        // menu uses the same call.
        mMediaStreamingManager.pause();
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    private void initAdapter() {
        // The adapter wraps chatBeans directly, so appending to that list and notifying is how new
        // lines appear.
        binding.chatRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatAdapter(R.layout.item_chat, chatBeans);
        chatAdapter.setOnItemClickListener(this);
        binding.chatRecyclerview.setAdapter(chatAdapter);
    }

    private void pickImage() {
        // Single image with camera and crop enabled; the paths come back in onActivityResult under
        // REQUEST_CODE.
        ImageSelector.builder()
                .useCamera(true)
                .setCrop(true)
                .setSingle(true)
                .canPreview(true)
                .start(this, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(getClass().getName(), "onActivityResult");
        // Picked cover: the first path is decoded, compressed and written to a file, then
        // uploaded; the UpImg result later sets coverUrl and shows the cover.
        if (requestCode == REQUEST_CODE && data != null) {
            List<String> mImageSelectList = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            File destFile = new File(mImageSelectList.get(0));
            Bitmap compressImage = FileUtils.compressImage(BitmapFactory.decodeFile(destFile.getPath()));
            File files = FileUtils.getFiles(compressImage);
            if (files == null) {
                ToastUtils.show("图片上传失败!");
            } else {
                showLoading();
                model.upLoadImg(files);
            }
        }
        // Recorder result: both result types hand the video path to IssueAliActivity with type 1
        // and close this screen, and cancelling also closes it, so leaving the recorder never
        // returns to the live preview.
        if (requestCode == 2001) {
            if (resultCode == RESULT_OK && data != null) {
                int resultType = data.getIntExtra("result_type",
                        0);
                // Result type 4001 carries a cropped clip under "crop_path".
                if (resultType == 4001) {
                    String path = data.getStringExtra(
                            "crop_path");
                    Log.e("阿里短视频RESULT_TYPE_CROP", getResources().getString(R.string.alivc_snap_record_file_path) + path + getResources().getString(R.string.alivc_snap_record_duration) + data.getLongExtra(
                            "duration", 0));
                    Intent intent = new Intent(StreamActivity.this, IssueAliActivity.class);
                    intent.putExtra("localPath", path);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    finish();
                } else if (resultType == 4002) {
                    Log.e("阿里短视频RESULT_TYPE_RECORD", getResources().getString(R.string.alivc_snap_record_file_path) + data.getStringExtra(
                            "output_path"));
                    Intent intent = new Intent(StreamActivity.this, IssueAliActivity.class);
                    intent.putExtra("localPath", data.getStringExtra(
                            "output_path"));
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

    private void initModelObserve() {
        // Any audience update from the model redraws the three top-ranked avatars from the model's
        // current list.
        model.audienceBean.observe(this, new Observer<AudienceBean>() {
            @Override
            public void onChanged(AudienceBean audienceBean) {
                updateAudienceList(model.getAudienceList());
            }
        });
        // Single dispatch point for server results; funcType names the request that finished and
        // decides how data is cast, so each case must match the type the model posts for that
        // request.
        model.getBaseLiveData().observe(this, data -> {
            switch (data.funcType) {
                case ApiConstant.URL_CREATE_LIVE:
                    // Creating the room is followed at once by starting the live; the LivePlay
                    // result then carries the push URL.
                    model.startLive();
                    break;
                case ApiConstant.URL_START_LIVE:
                    livePlayResultBean = (LivePlayResultBean) data.data;
                    if (livePlayResultBean != null) {
                        targetId = livePlayResultBean.getChatid();
                        // The room's publish URL replaces the placeholder from initQNPush and must
                        // be set on the manager before startPush, or the stream would go to the
                        // placeholder.
                        publishUrl = livePlayResultBean.getLivePushUrl();
                        liveId = livePlayResultBean.getRoomid();
                        // Loads the audience list without opening the list sheet; the sheet only
                        // opens from the room-user button.
                        model.getAudienceList(livePlayResultBean.getRoomid(),false);
                        try {
                            mProfile.setPublishUrl(publishUrl);
                            mMediaStreamingManager.setStreamingProfile(mProfile);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        startPush();
                        // Switches from the preparation screen to the live layout.
                        binding.prepareRl.setVisibility(View.GONE);
                        binding.normalLayout.setVisibility(View.VISIBLE);
                        binding.avatar.setUrlImage(livePlayResultBean.getAnchorheadimg());
                        binding.nickNameTv.setText(livePlayResultBean.getAnchorname());
                        // The tag label is copied from the preparation screen only when a real tag
                        // was chosen.
                        if (tagId > 0) {
                            binding.tvTag1.setVisibility(View.VISIBLE);
                            binding.tvTag1.setText(binding.tvTag.getText().toString());
                        }
                        // Starts the chat token request and the goods list, which continue the
                        // chain in the CreateUserChatToken and GetAnchorLibraries cases.
                        initRoomData();
                    }
                    break;
                case ApiConstant.URL_FINISH_LIVE:
                    try {
                        // Ending the live tells the chat room with "closeHost", posts closeLive
                        // with the room id, opens the summary screen and closes this one; any
                        // exception is only logged.
                        FinishLiveBean finishLiveBean = (FinishLiveBean) data.data;
                        send("closeHost", "closeHost");
                        EventBus.getDefault().post(new EventBusEvent("closeLive", finishLiveBean.getRoomId()));
                        StreamOverActivity.goAction(this, finishLiveBean);
                        finish();
                    } catch (Exception e) {
                        Log.e("直播结束", e.toString());
                    }
                    break;
                case ApiConstant.URL_GET_ANCHOR_GOODS:
                    List<AnchorProductBean> goodsList = (List<AnchorProductBean>) data.data;
                    // The goods count is shown first; only the first product is shown in the goods
                    // window, and only when its isExplain equals 1.
                    binding.goodsNum.setText(String.valueOf(goodsList == null ? 0 : goodsList.size()));
                    if (goodsList != null && goodsList.size() > 0) {
                        if (1 == goodsList.get(0).isExplain) {
                            setGoodsView(goodsList.get(0));
                        }
                    }
                    break;
                case ApiConstant.URL_CREATE_RONG_TOKEN:
                    BaseLiveDataBean ronyToken = (BaseLiveDataBean) data.data;
                    // The token arrives in the info field; connecting with it joins the chat room
                    // and starts listening.
                    rongyToken = (String) ronyToken.info;
                    initRongYListener();
                    break;
                case ApiConstant.URL_SIMPLE_USER_INFO:
                    // Shows a bottom popup for one viewer with follow, mute and assistant actions;
                    // each action calls the model with the current room id and dismisses the
                    // popup, and its outcome comes back as a toast in the cases below.
                    SimpleUserInfoBean userInfoBean = (SimpleUserInfoBean) data.data;
                    BasePopupWindow popupWindow = new BasePopupWindow(this) {
                        @Override
                        public View onCreateContentView() {
                            return createPopupById(R.layout.pop_message_user_info);
                        }

                        @Override
                        public void onViewCreated(View contentView) {
                            super.onViewCreated(contentView);
                            ImageView userHeadImg = findViewById(R.id.userHeadImg);
                            GlideUtils.getInstance().loadImage(getContext(), userInfoBean.getUserHeadimg(), userHeadImg);

                            TextView userNickName = findViewById(R.id.userNickName);
                            userNickName.setText(userInfoBean.getUserNickName());

                            TextView userIntro = findViewById(R.id.userIntro);
                            userIntro.setText(userInfoBean.getUserIntro());

                            TextView followNum = findViewById(R.id.followNum);
                            followNum.setText("关注" + userInfoBean.getUserFollowNumber() + "");

                            TextView fansNum = findViewById(R.id.fansNum);
                            fansNum.setText("粉丝" + userInfoBean.getUserFansNumber() + "");

                            TextView genjin = findViewById(R.id.genjin);

                            genjin.setOnClickListener(view -> {
                                // The follow button toggles: it unfollows when the viewer already
                                // follows the anchor and follows otherwise.
                                if(userInfoBean.isUserIsFollowAnchor()){
                                    model.cancelFav(userId, userInfoBean.getUserId());

                                }else {
                                    model.addFav(userId, userInfoBean.getUserId());
                                }
                                dismiss();
                            });

                            LinearLayout jinyan = findViewById(R.id.jinyan);
                            TextView jinyantv = findViewById(R.id.jinyantv);
                            jinyantv.setText(userInfoBean.isUserIsForbid()?"解除禁言":"禁言");
                            jinyan.setOnClickListener(view -> {
                                // The mute flag sent is the inverse of the viewer's current state,
                                // so one button both mutes and unmutes.
                                model.notChat("" + livePlayResultBean.getRoomid(), livePlayResultBean.getChatid(), "" + userInfoBean.getUserId(), userId, userInfoBean.isUserIsForbid()?false:true);
                                dismiss();
                            });
                            TextView guanliyuan = findViewById(R.id.guanliyuan);
                            guanliyuan.setOnClickListener(view -> {
                                model.addManager(userInfoBean.getUserId(), livePlayResultBean.getChatid());
                                dismiss();
                            });
                        }

                        @Override
                        protected Animation onCreateShowAnimation() {
                            return getDefaultSlideFromBottomAnimationSet();
                        }

                        @Override
                        protected Animation onCreateDismissAnimation() {
                            return getDefaultSlideFromBottomAnimationHide();
                        }
                    };
                    // Transparent background and bottom gravity make the popup a bottom sheet over
                    // the video.
                    popupWindow.setBackground(R.color.transparent);
                    popupWindow.setPopupGravity(Gravity.BOTTOM);
                    popupWindow.showPopupWindow();
                    break;
                case ApiConstant.URL_GET_FANS_TEAM_NAME:
                    // Kept for the fans team button, chat entries and the rename dialogs; a null
                    // or empty team name sends the anchor to the name editor.
                    fansTeamBean = (FansTeamBean) data.data;
                    break;
                case ApiConstant.URL_ROOM_CONFIG:
                    roomConfigBean = (RoomConfigBean) data.data;
                    // The original config is filled with the anchor's own avatar and live nickname
                    // before the introduction popup and settings use it.
                    roomConfigBean.setAnchorUserNickHeading(PreferencesUtils.getInstance().getString("user_head"));
                    roomConfigBean.setAnchorUserNickName(userName);
                    break;
                case ApiConstant.URL_LIVE_CONTENT_LABEL_LIST:
                    LiveTagBean liveTagBean = (LiveTagBean) data.data;
                    // The tag popup is created once from this result; later taps on the tag label
                    // reuse it.
                    popLiveTag = new PopLiveTag(this, liveTagBean);
                    popLiveTag.showPopupWindow();
                    break;
                case ApiConstant.URL_DELETE_FAV:
                    ToastUtils.show("取消关注");
                    break;
                case ApiConstant.URL_ADD_FAV:
                    ToastUtils.show("关注成功");
                    break;
                case ApiConstant.URL_CHAT_MANAGE:
                    ToastUtils.show("操作成功");
                    break;
                case ApiConstant.URL_EDIT_ROOM_CONFIG:
                    ToastUtils.show("设置成功");
                    break;
                case ApiConstant.URL_UPLOAD_IMAGE:
                    // The uploaded cover URL is kept for createLive and shown in the cover view.
                    coverUrl = (String) data.data;
                    GlideUtils.getInstance().loadImage(StreamActivity.this, coverUrl, binding.cover);
                    break;
                case ApiConstant.URL_ASSISTER_ADD:
                    ToastUtils.show("设置成功");
                    break;
                case ApiConstant.URL_ASSISTER_DELETE:
                    ToastUtils.show("取消成功");
                    break;
                case ApiConstant.URL_LIVE_ROOM_USER_LIST:
                    // The list sheet only opens once a first list has been loaded
                    if (audienceBean != null) {
                        audienceBean = (AudienceBean) data.data;
                        AudienceListBottomSheet audienceListBottomSheet = new AudienceListBottomSheet(this, audienceBean, new AudienceListBottomSheet.AudienceListListener() {
                            @Override
                            public void memberListener(AudienceBean.ForbidListBean forbidListBean) {
                                model.getSimpleUserInfo("" + forbidListBean.getUserId(), livePlayResultBean.getRoomid() + "", userId);
                            }

                            @Override
                            public void rankListener(AudienceBean.RankListBean rankListBean) {
                                model.getSimpleUserInfo("" + rankListBean.getUserId(), livePlayResultBean.getRoomid() + "", userId);
                            }
                        });
                        audienceListBottomSheet.showPopupWindow();
                        model.postAudienceList(audienceBean);
                    } else {
                        // The first response is only stored and passed to the model, which updates
                        // the avatars through the audienceBean observer.
                        audienceBean = (AudienceBean) data.data;
                        model.postAudienceList(audienceBean);
                    }
                    break;
                case ApiConstant.URL_MODIFY_FANS_TEAM:
                    ToastUtils.show("已提交待审核");
                    break;
                default:
                    break;
            }
        });
    }

    private AudienceBean audienceBean;

    /**
     * All three avatar slots are hidden first so a shorter ranking leaves no stale faces. Example:
     * two ranked viewers show slots 1 and 2 and leave slot 3 hidden.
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
     * Click handler bound through data binding; each case keys on the clicked view id, and several
     * depend on livePlayResultBean, so they are meant for the live layout after the room exists.
     */
    public class ClickManager {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.assistantTv:
                    // Opens the profile of whoever sent the last assistant message, which
                    // addChatMessage stores.
                    if (assistantMessageBean != null) {
                        model.getSimpleUserInfo(assistantMessageBean.getId(), livePlayResultBean.getRoomid() + "", userId);
                    }
                    break;
                case R.id.tv_setting:
                    if (roomConfigBean != null) {
                        // The settings popup is built once, so it keeps the RoomConfigBean it
                        // first received; its record switch goes straight to the model.
                        if (popStreamBeforeSetting == null) {
                            popStreamBeforeSetting = new PopStreamBeforeSetting(StreamActivity.this, roomConfigBean, new PopStreamBeforeSetting.SettingListener() {
                                @Override
                                public void recordListener(boolean enable) {
                                    model.editVideoEnable(enable);
                                }
                            });
                        }
                        popStreamBeforeSetting.showPopupWindow();
                    }
                    break;
                case R.id.v_room_user:
                    // Passing true here is what leads the getCurUserList case to open the audience
                    // sheet.
                    model.getAudienceList(livePlayResultBean.getRoomid(),true);

                    break;
                case R.id.tv_tag:
                    // With no tag popup yet, the tag list is requested and the GetRoomConfig case
                    // creates and shows it.
                    if (popLiveTag == null) {
                        model.getTagList();
                        break;
                    }
                    popLiveTag.showPopupWindow();
                    break;
                case R.id.closeStream:
                    finish();
                    break;
                case R.id.chooseGoods:
                    startActivity(new Intent(StreamActivity.this, ChooseGoodsActivity.class));
                    break;
                case R.id.closeImg:
                    binding.goodsWindowRl.setVisibility(View.GONE);
                    break;
                case R.id.stopPush:
                    // The dialog style is a global setting, so each dialog below sets its own
                    // style before showing.
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    DialogSettings.theme = DialogSettings.THEME.LIGHT;

                    MessageDialog.show(StreamActivity.this, "确定要关闭直播吗", "", "确定", "取消")
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                // Confirming ends the live on the server; the FinishLivePlay case
                                // then does the cleanup and leaves the screen.
                                model.finishLive(liveId);
                                return false;
                            })
                            .setCancelable(true);
                    break;
                case R.id.startLive:
                    if (1 == flag) {
                        // A title is required before the live is created; cover, city and tag may
                        // still be unset.
                        getPushUrl();
                    }
                    break;
                case R.id.cover:
                    pickImage();
                    break;
                case R.id.tv_open_address:
                    // Location popup: "show" asks LocationUtils for an address and "hide" only
                    // resets the label, so a city fetched earlier is still sent with createLive.
                    new BasePopupWindow(StreamActivity.this) {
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
                                    LocationUtils.getInstance(getContext()).setAddressCallback(new LocationUtils.AddressCallback() {
                                        @Override
                                        public void onGetAddress(Address address) {
                                            // The sub-locality becomes cityName, and the callback
                                            // is cleared after the first address so later fixes do
                                            // not rewrite the label.
                                            cityName = address.getSubLocality();
                                            binding.tvOpenAddress.setText(cityName);
                                            LocationUtils.getInstance(getContext()).cleareAddressCallback();
                                        }

                                        @Override
                                        public void onGetLocation(double v, double v1) {

                                        }
                                    });
                                    break;
                                case R.id.tv_hide:
                                    binding.tvOpenAddress.setText("开启位置");
                                    break;
                            }
                        }
                    }.showPopupWindow();
                    break;
                case R.id.shareRoom:
                    // The share link points at the room id, and the share text uses the anchor
                    // name and room content.
                    String shareUrl = ApiConstant.URL_SHARE_ROOM + livePlayResultBean.getRoomid();
                    // The image is loaded from livePlayResultBean.getImgurl() before the share
                    // sheet opens.
                    String title = livePlayResultBean.getAnchorname() + "正在直播";
                    String des = livePlayResultBean.getContent();
                    shareWithRemoteImage(title, des, shareUrl, livePlayResultBean.getImgurl());
                    break;
                case R.id.showMenu:
                    showMenu();
                    break;
                case R.id.toChatEt:
                    // The dialog window is widened to the full screen width before it is shown.
                    ViewGroup.LayoutParams attributes = dialog.getWindow().getAttributes();
                    attributes.width = AppUtils.getInstance(StreamActivity.this).getScreenWidth();
                    dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) attributes);
                    dialog.show();
                    chatLayout.setVisibility(View.VISIBLE);
                    chatLayout.getMessageView().setVisibility(View.VISIBLE);
                    // The keyboard is opened 300 ms later, once the dialog's edit field is on
                    // screen.
                    new Handler().postDelayed(() -> {
                        KeyBoardUtils.openKeyboard(chatLayout.getMessageEt());
                    }, 300);
                    // Each tap adds another watcher to the same field; every watcher swaps the
                    // send icon between its active and inactive images as text appears or empties.
                    chatLayout.getMessageEt().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (!TextUtils.isEmpty(editable) && editable.length() > 0) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.send_icon);
                                chatLayout.getSendTv().setImageDrawable(drawable);
                            } else {
                                Drawable drawable = getResources().getDrawable(R.mipmap.unsend_icon);
                                chatLayout.getSendTv().setImageDrawable(drawable);
                            }
                        }
                    });
                    break;
                case R.id.tv_turn_camera:
                    turnCamera();
                    break;
                case R.id.fansTeamImg:
                    // Without a team name the anchor is asked to name the team; otherwise the
                    // member dialog, built once, is shown and refreshed.
                    if (fansTeamBean == null || TextUtils.isEmpty(fansTeamBean.teamName)) {
                        showEditFansTeamName();
                    } else {
                        if (fansTeamMemberDialog == null) {
                            // The dialog is built with the anchor's user id parsed as an integer,
                            // so userId must be numeric.
                            fansTeamMemberDialog = new FansTeamMemberDialog(StreamActivity.this, model, fansTeamBean.fansTeamId, Integer.valueOf(userId), false);
                        }
                        fansTeamMemberDialog.show();
                        fansTeamMemberDialog.getDatas();
                    }
                    break;
                case R.id.redPkg:
                    // The sale dialog is built once with the room and chat ids known at that
                    // moment, and taps while it is showing are ignored.
                    if (putSaleGood == null) {
                        putSaleGood = new PutSaleGood(StreamActivity.this, model, liveId, targetId);
                    }
                    if (putSaleGood.isShowing()) {
                        return;
                    }
                    putSaleGood.show();
                    putSaleGood.getDates();
                    break;
            }
        }
    }

    /**
     * Shows the product being explained with its small image and price; the buy button is hidden
     * on the anchor's side.
     */
    private void setGoodsView(AnchorProductBean anchorProductBean) {
        binding.goodsWindowRl.setVisibility(View.VISIBLE);
        binding.goodsImg.setUrlImage(anchorProductBean.goodsmallImg);
        binding.goodsPrice.setText(anchorProductBean.sallprice);
        binding.bugNow.setVisibility(View.GONE);
    }


    /**
     * Called once the room exists: the chat token starts the chat chain and the goods list fills
     * the goods count and window.
     */
    private void initRoomData() {
        model.getRongImToken(userId);
        model.getAnchorGoodsList(1, liveId, 1);
    }

    private Dialog dialog;

    /**
     * Builds the chat input dialog once; the chat button only shows it, so the same ChatInputView
     * and dialog are reused for every message.
     */
    private void initChatLay() {
        chatLayout = new ChatInputView(this);
        dialog = new Dialog(this, R.style.transparencyDlg);
        dialog.setContentView(chatLayout, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        // Sending trims the text, sends it as a chat message and hides the input; the line only
        // reaches the list after RongIM confirms the send.
        chatLayout.getSendTv().setOnClickListener(view -> {
            selfMessage = chatLayout.getMessageEt().getText().toString().trim();
            send(selfMessage, "chatMessage");
            chatLayout.setVisibility(View.GONE);
            KeyBoardUtils.closeKeyboard(chatLayout.getMessageEt());
            dialog.dismiss();
        });
    }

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


    /**
     * Shows a one-item share sheet; index 0 shares the room to WeChat as a web page with title,
     * text, link and image, and the result returns to onComplete, onError or onCancel here.
     */
    public void showShareDialog(String title, String content, String link, Bitmap image_path) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        List<ShareDialog.Item> itemList = new ArrayList<>();
        ShareDialog.Item item = new ShareDialog.Item(this, R.mipmap.img_wechat_material, getResources().getString(R.string.wechat));
        itemList.add(item);
        ShareDialog shareDialog = ShareDialog.show(this, itemList, new ShareDialog.OnItemClickListener() {
            @Override
            public boolean onClick(ShareDialog dialog, int index, ShareDialog.Item item) {
                ShareParams shareParams = new ShareParams();
                switch (index) {
                    case 0:
                        shareParams.setTitle(title);
                        shareParams.setText(content);
                        shareParams.setUrl(link);
                        shareParams.setImageData(image_path);
                        shareParams.setShareType(Platform.SHARE_WEBPAGE);
                        JShareInterface.share(Wechat.Name, shareParams, StreamActivity.this);
                        break;
                }
                return false;
            }
        });
        shareDialog.setTitleTextInfo(new TextInfo().setFontColor(getResources().getColor(R.color.black)));
    }

    private void shareWithRemoteImage(String title, String des, String shareUrl, String imgUrl) {
        Glide.with(this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                showShareDialog(title, des, shareUrl, resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                showShareDialog(title, des, shareUrl, null);
            }
        });
    }

    private void showMenu() {
        // The bottom menu is built once with its listeners, and showing it again reuses the same
        // instance.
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
                    new PopLiveRoomPresent(StreamActivity.this, roomConfigBean).showPopupWindow();
                }

                @Override
                public void settingClick() {
                    if (popStreamAfterSetting == null) {
                        popStreamAfterSetting = new PopStreamAfterSetting(StreamActivity.this, new PopStreamAfterSetting.ClickListener() {
                            @Override
                            public void onGiftCheck(boolean check) {
                                if (check) {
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
                    // Pausing the stream stops camera and encoding and puts the stop overlay on
                    // top.
                    mMediaStreamingManager.pause();
                    // The stub is inflated only on the first pause; afterwards getViewStub returns
                    // null and the inflated vStreamStop is reused.
                    if (binding.vStreamStop.getViewStub() != null) {
                        vStreamStop = binding.vStreamStop.getViewStub().inflate();
                    }
                    vStreamStop.setVisibility(View.VISIBLE);
                    vStreamStop.findViewById(R.id.tv_start_stream).setOnClickListener(view -> {
                        mMediaStreamingManager.resume();
                        vStreamStop.setVisibility(View.GONE);
                        // Resuming restarts the camera, hides the overlay and tells the chat room
                        // with "streamResume".
                        send("streamResume", "streamResume");
                    });
                    // The pause is announced to the chat room so viewers can react to it.
                    send("streamPause", "streamPause");
                }

                @Override
                public void shareClick() {
                    String shareUrl = ApiConstant.URL_SHARE_ROOM + livePlayResultBean.getRoomid();
                    String title = livePlayResultBean.getAnchorname() + "正在直播";
                    String des = livePlayResultBean.getContent();
                    shareWithRemoteImage(title, des, shareUrl, livePlayResultBean.getImgurl());
                }
            });
        }
        // The check keeps a second tap from showing the menu twice.
        if (!roomBottomMenuView.isShowing()) {
            roomBottomMenuView.show();
        }
    }

    View vStreamStop;

    /**
     * Sets up the streamer once per activity. The placeholder URL is used only until the LivePlay
     * result supplies the real one, and the manager must exist before onResume.
     */
    private void initQNPush() {
        String url = TextUtils.isEmpty(publishUrl) ? ApiConstant.BASE_DEFAULT_PUSH_URL : publishUrl;
        try {
            mProfile = new StreamingProfile();
            // Audio at 44100 Hz and 64 * 1024 = 65536 bits per second.
            StreamingProfile.AudioProfile aProfile = new StreamingProfile.AudioProfile(44100, 64 * 1024);
            // Video at 20 fps with a maximum bitrate of 640 * 4096 = 2621440 bits per second on
            // the H.264 main profile.
            StreamingProfile.VideoProfile vProfile = new StreamingProfile.VideoProfile(20, 640 * 4096, 20, StreamingProfile.H264Profile.MAIN);
            StreamingProfile.AVProfile avProfile = new StreamingProfile.AVProfile(vProfile, aProfile);

            // Bitrate adapts automatically between 1342177 and the same 2621440 maximum, with
            // quality-first rate control and QUIC enabled.
            mProfile.setEncodingSizeLevel(3)
                    .setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto)
                    .setPublishUrl(url)
                    .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))
                    .setDnsManager(Util.getMyDnsManager(this))
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                    .setQuicEnable(true)
                    .setVideoAdaptiveBitrateRange(1342177, 640 * 4096)
                    .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000))
                    .setAVProfile(avProfile);

            CameraStreamingSetting setting = new CameraStreamingSetting();
            // The front camera is used with mirroring, continuous focus, a 16:9 medium preview and
            // the SDK's built-in beauty filter.
            setting.setCameraFacingId(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)
                    .setContinuousFocusModeEnabled(true)
                    .setRecordingHint(false)
                    .setFrontCameraMirror(true)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                    .setBuiltInFaceBeautyEnabled(true)
                    .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.7f, 0.6f, 0.6f))
                    .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);

            // Hardware decoder support decides between hardware video with hardware audio through
            // a surface, and software for both.
            AVCodecType codecType = isSupportH265HD ? AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC : AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC;
            mMediaStreamingManager = new MediaStreamingManager(this, binding.cameraPreviewSurfaceView, codecType);
            // prepare runs with the camera setting and profile before the listeners are attached;
            // all four callbacks go to this activity.
            mMediaStreamingManager.prepare(setting, mProfile);

            mMediaStreamingManager.setStreamingStateListener(this);
            mMediaStreamingManager.setStreamingSessionListener(this);
            mMediaStreamingManager.setStreamStatusCallback(this);
            mMediaStreamingManager.setAudioSourceCallback(this);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * startStreaming runs on a new thread so the UI thread never waits on the connection; every
     * restart path in this class goes through here.
     */
    private void startPush() {
        new Thread(() -> {
            Log.e("直播流", "startPush");
            mMediaStreamingManager.startStreaming();
        }).start();
    }

    /**
     * Gathers the nickname, push time, title, cover URL, city and tag for createLive; an empty
     * title stops here with a toast.
     */
    private void getPushUrl() {
        String username = PreferencesUtils.getInstance().getString("user_nick_name");
        String pushTime = DateUtils.getPushTime();
        String title = binding.titleTv.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(getResources().getString(R.string.input_title_please));
            return;
        }
        model.createLive(username, coverUrl, userId, pushTime, title, cityName, tagId, binding.tvTag.getText().toString());
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object extra) {
        switch (streamingState) {
            case READY:
                if (isShutdown) {
                    startPush();
                }
                isShutdown = false;
                break;
            case SHUTDOWN:
                isShutdown = true;
                if (isRePush) {
                    startPush();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {

    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer byteBuffer, int i, long l, boolean b) {

    }

    @Override
    public boolean onRestartStreamingHandled(int i) {
        return false;
    }

    @Override
    public boolean onRecordAudioFailedHandled(int i) {
        return false;
    }

    // The back key is swallowed; the stream is closed through the UI only
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and the up event of the back key are consumed, so onBackPressed never runs
        // here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Cycles to the next camera index and maps it to a facing id by comparing with the enum
     * ordinals, falling back to the third camera. Example: with two cameras the index goes 1, 0,
     * 1.
     */
    private void turnCamera() {
        int mNumberOfCameras = CameraStreamingSetting.getNumberOfCameras();
        mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % mNumberOfCameras;
        CameraStreamingSetting.CAMERA_FACING_ID facingId = null;
        if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        } else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        } else {
            facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        }
        Log.i(TAG, "switchCamera:" + facingId);
        mMediaStreamingManager.switchCamera(facingId);
    }

    private boolean mIsEncodingMirror = false;

    private void turnMirror() {
        if (mMediaStreamingManager == null) {
            return;
        }
        // One flag drives both the encoded and the preview mirror, so what viewers get and what
        // the anchor sees always flip together.
        mIsEncodingMirror = !mIsEncodingMirror;
        mMediaStreamingManager.setEncodingMirror(mIsEncodingMirror);
        mMediaStreamingManager.setPreviewMirror(mIsEncodingMirror);
    }

    /**
     * App-wide events: 107 sends "flushShowWindow" to the chat room, 119 shows the fans rule
     * dialog, built on first use, and 203 shows the fans team name dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean bean) {
        if (bean != null) {
            switch (bean.getType()) {
                case 107:
                    send("flushShowWindow", "flushShowWindow");
                    break;
                case 119:
                    if (fansRulePop == null) {
                        initFansRulePop();
                    }
                    fansRulePop.show();
                    break;
                case 203:
                    showFixFansTeamName();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Settings events carry a Map. The introduction and notice cases need both their text key and
     * their flag key, since the flag is unboxed straight to boolean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        if (null != event) {
            switch (event.msg) {
                case "roomIntroduceEnable":
                    Map map = (Map) event.data;
                    String introduce = (String) map.get("roomIntroduce");
                    boolean enable = (boolean) map.get("roomIntroduceEnable");
                    model.editRoomIntroduce(introduce, enable);
                    break;
                case "liveNoticeEnable":
                    Map<String, Object> maps = (Map<String, Object>) event.data;
                    String liveNotice = (String) maps.get("liveNotice");
                    boolean liveNoticeEnable = (boolean) maps.get("liveNoticeEnable");
                    model.editRoomPublish(liveNotice, liveNoticeEnable);
                    break;
                case "liveTag":
                    Map<String, Object> maps1 = (Map<String, Object>) event.data;
                    // The tag popup posts its id and name; id 0 resets the label, and tagId feeds
                    // createLive and the tag shown once live.
                    tagId = (int) maps1.get("id");
                    String tagName = (String) maps1.get("name");
                    if (tagId == 0) {
                        binding.tvTag.setText("选择直播内容");
                    } else {
                        binding.tvTag.setText(tagName);
                    }
                    break;
            }
        }
    }

    /**
     * Connects to RongIM with the fetched token; success joins the chat room and starts listening.
     * A bad token requests a new one, which comes back through the CreateUserChatToken case and
     * calls this method again.
     */
    private void initRongYListener() {
        RongIMClient.connect(rongyToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("rongy", "onSuccess");
                // Resetting the budget lets a later disconnect retry as many times as the first
                // one.
                tim = 5;
                joinRoom();
                onMessageRec();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Log.e("rongy", "onError" + errorCode.getValue());
                if (errorCode.getValue() == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT.getValue()) {
                    model.getRongImToken(userId);
                } else if (errorCode.getValue() == RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT.getValue()) {
                    // The check comes before the decrement, so a timeout retries while tim is 5
                    // through 0, six retries in all, and at -1 shows the failure toast.
                    if (tim >= 0) {
                        tim--;
                        initRongYListener();
                    } else {
                        ToastUtils.show("聊天服务器连接失败，请重新开播");
                    }
                } else if (errorCode.getValue() == 31011) {
                    ToastUtils.show("当前用户被封禁");
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                switch (connectionStatus) {
                    // Each connect posts two system lines to the chat and then the room
                    // introduction, if it is enabled.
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

    private ChatAdapter chatAdapter;

    /**
     * The introduction is added as a type 2 line under the anchor's name and avatar, and only when
     * the room config has it enabled.
     */
    private void showRoomIntroduce() {
        if (roomConfigBean != null && roomConfigBean.isRoomIntroduceEnable()) {
            ChatMessageBean chatMessageBean = new ChatMessageBean(livePlayResultBean.getAnchorname(), roomConfigBean.getRoomIntroduce(), 2);
            chatMessageBean.setAvatar(Uri.parse(livePlayResultBean.getAnchorheadimg()));
            chatBeans.add(chatMessageBean);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The list is then scrolled so the newest line sits at the bottom.
                    chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.chatRecyclerview.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
                }
            });
        }
    }

    /**
     * Joins the chat room from the LivePlay result with -1 as the history count; on success
     * "inRoom" is sent so viewers see the anchor arrive.
     */
    private void joinRoom() {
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

    /**
     * Handles every RongIM message for this room on the callback thread. It works out a type
     * string and a fans level, then dispatches on the type, with UI changes posted through
     * runOnUiThread.
     */
    private OnReceiveMessageWrapperListener rongImListener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(Message message, ReceivedProfile receivedProfile) {
            // Messages from other conversations are ignored, which also means nothing is handled
            // before targetId is set.
            if (!message.getTargetId().equals(targetId)) {
                return;
            }
            String type = "";
            String userID = "";

            String nickName = "";
            String extra = "";
            String levelId = "0";
            Uri avatar = Uri.parse("");
            // With no sender info the type comes from the message extra; otherwise it comes from
            // the sender info's extra, as stamped by send().
            if (message.getContent().getUserInfo() == null) {
                type = message.getExtra();
            } else {
                userID = message.getContent().getUserInfo().getUserId();
                nickName = message.getContent().getUserInfo().getName();
                String userInfo = message.getContent().getUserInfo().getAlias();
                avatar = message.getContent().getUserInfo().getPortraitUri();
                type = message.getContent().getUserInfo().getExtra();
            }
            // The cast to TextMessage assumes only text messages arrive in this room.
            if (TextUtils.isEmpty(type)) {
                type = ((TextMessage) message.getContent()).getExtra();
            }
            // The fans level follows a three-character prefix in the content extra
            extra = message.getContent().getExtra();
            // Example: an extra of "abc7" gives level "7"; an extra of three characters or fewer
            // keeps level "0".
            if (!TextUtils.isEmpty(extra) && extra.length() > 3) {
                levelId = extra.substring(3, extra.length());
            }
            Log.e("cccc", "extra:" + type + " content:" + ((TextMessage) message.getContent()).getContent() + " ME: ");
            // Messages without any type are dropped after logging.
            if (TextUtils.isEmpty(type)) {
                return;
            }
            switch (type) {
                // Arrivals are shown as roll banners with the arriving user's nickname.
                case "inRoom":
                    LiveRollMessageBean leaveMessageBean = new LiveRollMessageBean(1, nickName);
                    runOnUiThread(() -> {
                        binding.hornView.addQueue(leaveMessageBean);
                    });

                    break;
                case "addFav":
                    break;
                // Like and viewer counts arrive as ready-made text in the message content.
                case "praiseCountByRoom":
                    runOnUiThread(() -> {
                        binding.roomLikeNum.setText("点赞数: " + ((TextMessage) message.getContent()).getContent());
                    });

                    break;
                case "personCountByRoom":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String content = ((TextMessage) message.getContent()).getContent();
                            binding.viewerNum.setText(content);
                        }
                    });
                    break;
                // Chat lines go through addChatMessage with an empty brand and the parsed fans
                // level.
                case "chatMessage":
                    String content = ((TextMessage) message.getContent()).getContent();
                    addChatMessage(nickName, userID, avatar, content, type, "", levelId);
                    break;
                case "rollMessage":
                    String content4 = ((TextMessage) message.getContent()).getContent();
                    // Roll messages carry a JSON LiveRollMessageBean in the content, which is
                    // queued in the roll banner.
                    LiveRollMessageBean bean = TopFunctionUtils.INSTANCE.fromJson(content4, LiveRollMessageBean.class);
                    runOnUiThread(() -> {
                        binding.hornView.addQueue(bean);
                    });
                    break;
                // A closeHost message shows a fixed end-of-live line with level "0".
                case "closeHost":
                    String content3 = "主播已结束直播";
                    addChatMessage(nickName, userID, avatar, content3, type, "", "0");
                    break;
                case "reConnect": {
                    break;
                }
                // A gift is first queued in the reward layout, then its .svga file is decoded and
                // played; parse or file errors are only logged, so a missing file still shows the
                // banner.
                case "sendGift": {
                    SendGiftBean sendGiftBean = GsonUtils.fromJson(((TextMessage) message.getContent()).getContent(), SendGiftBean.class);
                    if (sendGiftBean != null) {
                        binding.llgiftcontent.put(sendGiftBean);
                        if (!TextUtils.isEmpty(sendGiftBean.getGiftName())) {
                            try {
                                File giftFile = resolveGiftFile(sendGiftBean.getGiftName());
                                if (giftFile != null) {
                                    // The stream is decoded into the app cache directory, and
                                    // parseCompletion plays the result.
                                    parser.decodeFromInputStream(new FileInputStream(giftFile), getCacheDir().getPath(), parseCompletion, true, null, null);
                                }
                            } catch (Exception e) {
                                Log.e("礼物特效错误", e.toString());
                            }
                        }
                    }

                    break;
                }
                // Both ranking types carry an AudienceBean as JSON; posting it to the model
                // refreshes the avatars through the audience observer.
                case "refreshRankcontent":
                case "refreshRank": {
                    AudienceBean bean1 = GsonUtils.fromJson(((TextMessage) message.getContent()).getContent(), AudienceBean.class);
                    model.postAudienceList(bean1);
                    break;
                }
            }

        }
    };

    /**
     * Plays each decoded gift animation once in the svga view, replacing any drawable already
     * there.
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
     * The listener object is a field so onDestroy can remove the same instance.
     */
    private void onMessageRec() {
        RongIMClient.addOnReceiveMessageListener(rongImListener);
    }

    /**
     * Adds a user chat line as type 1 with fans brand, rank and level; empty text is dropped
     * before any UI work, and the rank is read from the model by sender id.
     */
    private void addChatMessage(String sendName, String sendId, Uri head, String message, String extra, String brand, String levelId) {
        if(TextUtils.isEmpty(message)){
            return;
        }
        runOnUiThread(() -> {
            ChatMessageBean chatMessageBean = new ChatMessageBean(sendName, sendId, message, head, extra, 1);
            chatMessageBean.setFansBrand(brand);
            // The team name comes from fansTeamBean, so that result must have arrived before the
            // first chat line.
            chatMessageBean.setFansBrandRank(model.getRank(sendId));
            chatMessageBean.setFansLevel(levelId);
            chatMessageBean.setFansTeamName(fansTeamBean == null ? null : fansTeamBean.teamName);
            // Assistant messages are pinned in a banner instead of the chat list
            if (brand.equals("小助理")) {
                binding.assistantTv.setVisibility(View.VISIBLE);
                assistantMessageBean = chatMessageBean;
                SpannableStringBuilder sp = new SpannableStringBuilder();
                sp.append(" ");
                Bitmap assistantBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_live_assistant);
                sp.setSpan(new ImageSpan(this, assistantBmp), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" " + chatMessageBean.getMessage());
                binding.assistantTv.setText(sp);
                // The banner shows the assistant icon followed by the text and hides after four
                // seconds unless another assistant line restarts the timer.
                startAssistantCountDown(4);
            } else {
                // notifyItemInserted is given the new last position after appending, and the list
                // then scrolls so the last line is in view.
                chatBeans.add(chatMessageBean);
                chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.chatRecyclerview.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
            }
        });
    }

    /**
     * Echoes the anchor's own sent line into the list and clears the input; empty text, as after
     * control messages, returns at once.
     */
    private void addChatMessageWithClear(String sendName, String sendId, Uri head, String message, String extra) {
        if(TextUtils.isEmpty(message)){
            return;
        }
        runOnUiThread(() -> {
            ChatMessageBean chatMessageBean = new ChatMessageBean(sendName, sendId, message, head, extra, 1);
            chatBeans.add(chatMessageBean);
            chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.chatRecyclerview.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
            selfMessage = "";
            chatLayout.getMessageEt().setText(selfMessage);
        });
    }

    private void addSystemMessage(String name, String message) {
        runOnUiThread(() -> {
            // System lines are type 0, so onItemClick never opens a profile for them.
            ChatMessageBean chatMessageBean = new ChatMessageBean(name, message, 0);
            chatBeans.add(chatMessageBean);
            chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.chatRecyclerview.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, -1000);
        });
    }

    /**
     * Sends text to the chat room. Empty text sends nothing; the extra names the message type
     * receivers dispatch on, and an empty extra leaves the previous one on the shared userInfo.
     */
    private void send(String message, String extra) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        TextMessage textMessage = TextMessage.obtain(message);
        if (!TextUtils.isEmpty(extra)) {
            userInfo.setExtra(extra);
        }
        textMessage.setUserInfo(userInfo);
        // The message goes to targetId as a chat room conversation.
        Message mMessage = Message.obtain(targetId, conversationType, textMessage);
        RongIMClient.getInstance().sendMessage(mMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                Log.e("rongy", "消息发送成功" + message);
                // Success always echoes selfMessage rather than the sent text, so control messages
                // add nothing while selfMessage is empty.
                addChatMessageWithClear(userName, userId, userAvatar, selfMessage, "chatMessage");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.e("rongy", "消息发送失败" + errorCode + "message :" + message);
            }
        });
    }


    /**
     * Adapter for the gift banner layout: a gift with a new sender and gift pair inflates a
     * banner, and a repeat of the same pair updates that banner's count as a combo.
     */
    private void onGiftSendReceive() {
        binding.llgiftcontent.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View animationLayout, SendGiftBean item) {

                ImageView sendUserView = (ImageView) animationLayout.findViewById(R.id.avatar);
                TextView sendUserNameView = (TextView) animationLayout.findViewById(R.id.senderNameTv);
                TextView giftReceiveTv = animationLayout.findViewById(R.id.anchorTv);
                ImageView giftImageView = (ImageView) animationLayout.findViewById(R.id.giftImg);
                TextView giftCountView = (TextView) animationLayout.findViewById(R.id.countTv);
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) getResources().getDimension(R.dimen.px100)));
                GlideUtils.getInstance().loadImageWithOptions(StreamActivity.this, item.getUserAvatar(), sendUserView, options);
                sendUserNameView.setText(item.getUserName());
                giftReceiveTv.setText("送给 " + item.getAnchorName());
                Glide.with(StreamActivity.this).load(item.getGiftImg()).into(giftImageView);
                giftCountView.setText("x" + item.getTheSendGiftSize());
                // The banner's running count starts at the size of this send.
                item.setTheGiftCount(item.getTheSendGiftSize());
                return animationLayout;
            }

            @Override
            public View onUpdate(View animationLayout, SendGiftBean oldItem, SendGiftBean newItem) {
                ImageView giftImageView = (ImageView) animationLayout.findViewById(R.id.giftImg);
                Glide.with(StreamActivity.this).load(newItem.getGiftImg()).into(giftImageView);
                TextView giftCountView = (TextView) animationLayout.findViewById(R.id.countTv);
                // Example: a running count of 3 and a new send size of 2 show "x5" and store 5
                // back on the old item.
                int count = oldItem.getTheGiftCount() + newItem.getTheSendGiftSize();
                giftCountView.setText("x" + count);
                NumAnim numAnim = new NumAnim();
                numAnim.start(giftCountView);
                oldItem.setTheGiftCount(count);
                return animationLayout;
            }

            @Override
            public void addAnim(View animationLayout) {
                TextView giftCountView = (TextView) animationLayout.findViewById(R.id.countTv);
                ImageView giftImageView = (ImageView) animationLayout.findViewById(R.id.giftImg);
                Animation inAnim = AnimUtils.getInAnimation(StreamActivity.this);
                Animation inAnim1 = AnimUtils.getInAnimation(StreamActivity.this);
                NumAnim numAnim = new NumAnim();
                // The gift image uses a second copy of the in animation; the count stays hidden
                // during it and is shown and bumped when it ends.
                inAnim1.setStartTime(500);
                inAnim1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        giftCountView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        giftCountView.setVisibility(View.VISIBLE);
                        numAnim.start(giftCountView);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // The whole banner and the gift image start their in animations together.
                animationLayout.startAnimation(inAnim);
                giftImageView.startAnimation(inAnim1);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(StreamActivity.this);
            }

            @Override
            public void onKickEnd(SendGiftBean sendGiftBean) {

            }

            @Override
            public boolean checkUnique(SendGiftBean oldItem, SendGiftBean newItem) {
                return oldItem.getTheGiftId() == newItem.getTheGiftId() && oldItem.getTheUserId() == newItem.getTheUserId();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean newItem) {
                try {
                    return (SendGiftBean) newItem.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onComboEnd(SendGiftBean sendGiftBean) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMessageBean chatMessageBean = (ChatMessageBean) adapter.getData().get(position);
        // Only user chat lines (type 1) open the sender's profile; system and introduction lines
        // do nothing.
        if (chatMessageBean.getType() == 1) {
            model.getSimpleUserInfo(chatMessageBean.getId(), livePlayResultBean.getRoomid() + "", userId);
        }
    }

    /**
     * Tears down in order: leave and disconnect chat, stop events, remove the message listener,
     * release the gift layout, then pause, stop and destroy the streamer before the base class.
     */
    @Override
    protected void onDestroy() {
        if (livePlayResultBean != null && !TextUtils.isEmpty(livePlayResultBean.getChatid())) {
            // The room is left only when the room was created and has a chat id.
            RongIMClient.getInstance().quitChatRoom(livePlayResultBean.getChatid(), null);
        }
        RongIMClient.getInstance().disconnect();
        EventBus.getDefault().unregister(this);
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener);
        RongIMClient.removeOnReceiveMessageListener(rongImListener);
        binding.llgiftcontent.onDestroy();
        // The streamer is checked for null because initQNPush can leave it unset when the profile
        // throws.
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.pause();
            mMediaStreamingManager.stopStreaming();
            mMediaStreamingManager.destroy();
        }
        super.onDestroy();
    }

    /**
     * Beauty engine and camera geometry used by the texture callback; the engine exists only
     * between surface creation and destruction.
     */
    private QueenEngine engine;
    /**
     * Rotation and flip values computed by setCameraAngles for the current camera.
     */
    public int inputAngle, outAngle, flipAxis;
    private Camera.CameraInfo mInfo;
    private int mFrameHeight = 100;
    private int mFrameWidth = 100;

    /**
     * Turns on beauty types and sets their parameters, one makeup image with its alpha, and one
     * sticker material; it runs on every drawn frame, so a changed value applies from the next
     * frame.
     */
    private void writeBeautyParams() {
        engine.enableFacePointDebug(true);
        engine.enableBeautyType(4, true);
        engine.setBeautyParam(3, 0.3f);
        engine.enableBeautyType(0, true);
        engine.setBeautyParam(1, 0.6f);
        engine.setBeautyParam(2, 0.3f);
        engine.enableBeautyType(1, true);
        engine.setBeautyParam(5, 1f);
        engine.setBeautyParam(4, 1f);
        engine.setBeautyParam(7, 1f);
        engine.setBeautyParam(8, 1f);
        engine.setBeautyParam(9, 0.6f);
        engine.setBeautyParam(10, -0.125f);
        engine.setBeautyParam(11, 0.25f);
        engine.setBeautyParam(12, 0.4f);
        engine.enableBeautyType(2, true, false);
        String[] mAllImages;
        mAllImages = new String[]{"makeup/蜜桃妆.png"};
        engine.setMakeupImage(0, mAllImages, 0, 15);
        float alpha = 0.6f;
        float mOpacityStrength = 0.3f;
        engine.setMakeupAlpha(0, alpha, mOpacityStrength);
        engine.addMaterial("sticker/5");
    }

    private Texture2D mOutTexture;

    /**
     * Routes each preview texture through the beauty engine. A new surface gets a fresh engine and
     * camera angles, a destroyed surface releases both, and frames pass through untouched while no
     * engine exists.
     */
    private SurfaceTextureCallback mSurfaceTextureCallback = new SurfaceTextureCallback() {
        @Override
        public void onSurfaceCreated() {
            Log.i(TAG, "onSurfaceCreated");
            // Any engine and texture left from an earlier surface are freed before the new engine
            // is created.
            releaseQueenEngine();
            try {
                engine = new QueenEngine(StreamActivity.this, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setCameraAngles();
        }

        @Override
        public void onSurfaceChanged(int width, int height) {
            Log.i(TAG, "onSurfaceChanged width:" + width + ",height:" + height);

        }

        @Override
        public void onSurfaceDestroyed() {
            Log.i(TAG, "onSurfaceDestroyed");
            releaseQueenEngine();
        }

        @Override
        public int onDrawFrame(int i, int width, int height, float[] floats) {
            if (engine == null) {
                return i;
            }
            engine.setInputTexture(i, height, width, true);
            // The output texture is generated on the first frame and reused until
            // releaseQueenEngine clears it.
            if (mOutTexture == null) {
                mOutTexture = engine.autoGenOutTexture();
            }
            engine.updateOutTexture(mOutTexture.getTextureId(), height, width);
            writeBeautyParams();
            engine.renderTexture(floats);
            return 0;
        }
    };

    /**
     * Reads the active camera's info, with id 1 for front and 0 for back, and derives input angle,
     * output angle and flip axis from it.
     */
    private void setCameraAngles() {
        if (mInfo == null) {
            mInfo = new Camera.CameraInfo();
        }
        Camera.getCameraInfo(isFrontFacing() ? 1 : 0, mInfo);
        inputAngle = getInputAngle(mInfo);
        outAngle = getOutputAngle(mInfo);
        setFlipAxis(mInfo);
    }

    /**
     * The back camera gets flip axis 0 and any other facing gets 2.
     */
    private void setFlipAxis(Camera.CameraInfo mCameraInfo) {
        if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            flipAxis = 0;
        } else {
            flipAxis = 2;
        }
    }

    /**
     * Front cameras mirror the device orientation before the display orientation is taken off.
     * Example: front camera, device 90, display 0 gives (270 - 0 + 360) % 360 = 270.
     */
    private int getOutputAngle(Camera.CameraInfo mCameraInfo) {
        boolean isCameraMirrored = (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
        int displayOrientation = isCameraMirrored ? (360 - mDeviceOrientation) : mDeviceOrientation;
        return (displayOrientation % 360 - mDisplayOrientation + 360) % 360;
    }

    /**
     * The sensor orientation is offset by the device orientation, subtracted for front cameras and
     * added for back ones. Example: back sensor 90 with device 90 gives 180; front sensor 270 with
     * device 0 gives 270.
     */
    private int getInputAngle(Camera.CameraInfo mCameraInfo) {
        if (mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (mCameraInfo.orientation + 360 - mDeviceOrientation) % 360;
        } else {
            return (mCameraInfo.orientation + mDeviceOrientation) % 360;
        }
    }

    private int mDeviceOrientation = 0;
    private int mDisplayOrientation = 0;

    /**
     * Records the upright frame size, swapping width and height for 90 and 270 degrees of
     * rotation. Example: 1280x720 at 90 gives mFrameWidth 720 and mFrameHeight 1280.
     */
    private StreamingPreviewCallback mStreamingPreviewCallback = new StreamingPreviewCallback() {
        @Override
        public boolean onPreviewFrame(byte[] data, int width, int height, int rotatedDegrees, int fmt, long tsInNanoTime) {
            Log.i(TAG, "onPreviewFrame " + width + "x" + height + ",fmt:" + ((fmt == PLFourCC.FOURCC_I420) ? "I420" : "NV21") + ",ts:" + tsInNanoTime + ",rotation:" + rotatedDegrees);
            if (rotatedDegrees == 90 || rotatedDegrees == 270) {
                mFrameWidth = height;
                mFrameHeight = width;
            } else {
                mFrameWidth = width;
                mFrameHeight = height;
            }
            return true;
        }
    };

    private void releaseQueenEngine() {
        Log.i(TAG, "AVStreamingActivity#releaseQueenEngine");
        // The texture is released before the engine, and both are nulled so the next frame passes
        // through and the next engine generates a new texture.
        if (mOutTexture != null) {
            mOutTexture.release();
            mOutTexture = null;
        }
        if (engine != null) {
            Log.i(TAG, "AVStreamingActivity#releaseQueenEngine ...");
            engine.release();
            engine = null;
        }
    }


    /**
     * True only when the camera index equals the front camera's enum ordinal.
     */
    private boolean isFrontFacing() {
        boolean isFrontFacing = mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal();
        return isFrontFacing;
    }

    private void initAliBeauty() {
    }

    /**
     * Shows the current team name with the anchor avatar; tapping either the name or the confirm
     * button opens the name editor. It needs both the LivePlay result and the fans team result.
     */
    private void showFixFansTeamName() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(StreamActivity.this, R.layout.dialog_fix_fans_team_name, new CustomDialog.BindView() {
            @Override
            public void bindView(CustomDialog dialog, View v) {
                View view1 = v.findViewById(R.id.sureTv);
                view1.setOnClickListener(view -> {
                    dialog.doDismiss();
                    showEditFansTeamName();
                });
                View view11 = v.findViewById(R.id.nameTv);
                view11.setOnClickListener(view -> {
                    dialog.doDismiss();
                    showEditFansTeamName();
                });
                ImageView avatarImg = v.findViewById(R.id.avatarImg);
                GlideUtils.getInstance().loadImage(StreamActivity.this, livePlayResultBean.getAnchorheadimg(), avatarImg);
                TextView nameTv = (TextView) v.findViewById(R.id.nameTv);
                nameTv.setText(fansTeamBean.teamName);
            }
        }).setCancelable(true)
                .setAlign(BaseDialog.ALIGN.BOTTOM);
    }

    /**
     * Builds the rules dialog without showing it; event 119 shows it, and the back button only
     * dismisses it.
     */
    private void initFansRulePop() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        fansRulePop = CustomDialog.build(StreamActivity.this, R.layout.dialog_fans_rule, new CustomDialog.BindView() {
            @Override
            public void bindView(CustomDialog dialog, View v) {
                ImageView imageView = v.findViewById(R.id.backBtn);
                imageView.setOnClickListener(view -> {
                    dialog.doDismiss();
                });
            }
        }).setCancelable(true)
                .setAlign(BaseDialog.ALIGN.BOTTOM);
    }

    /**
     * Name editor: the confirm colour only reflects whether text is present, and confirming sends
     * the trimmed name with the team id and the anchor's user id. The review toast comes back
     * through the ModifyLiveFansTeamName case.
     */
    private void showEditFansTeamName() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        CustomDialog.show(StreamActivity.this, R.layout.dialog_edit_fans_team_name, new CustomDialog.BindView() {
            @Override
            public void bindView(CustomDialog dialog, View v) {
                View close = v.findViewById(R.id.closePopImg);
                close.setOnClickListener(view -> {
                    dialog.doDismiss();
                });
                EditText teamNameEt = (EditText) v.findViewById(R.id.fansNameEt);
                SuperTextView confirmSuperTv = (SuperTextView) v.findViewById(R.id.sureTv);
                teamNameEt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!TextUtils.isEmpty(editable) && editable.length() > 0) {
                            confirmSuperTv.setSolid(getResources().getColor(R.color.colorPrimary));
                        } else {
                            confirmSuperTv.setSolid(getResources().getColor(R.color.color_ccc));
                        }
                    }
                });
                confirmSuperTv.setOnClickListener(v1 -> {
                    // The editor also opens while the team lookup has not come back; the anchor id
                    // is the user's own, known before the live starts.
                    if (fansTeamBean == null) {
                        model.getFansTeamName(userId);
                        ToastUtils.show("请稍后重试");
                        return;
                    }
                    model.modifyFansTeam(teamNameEt.getText().toString().trim(), fansTeamBean.fansTeamId, Integer.valueOf(userId));
                    dialog.doDismiss();
                });

            }

        }).setAlign(BaseDialog.ALIGN.BOTTOM)
                .setCancelable(true);
    }

    /**
     * Timer that hides the assistant banner; only one runs at a time.
     */
    private CountDownTimer assistantCountTime;
    /**
     * Last assistant message shown in the banner; the banner tap opens its sender's profile.
     */
    private ChatMessageBean assistantMessageBean;

    /**
     * Cancels any running timer first so each new assistant line gets its full time. Example: 4
     * gives 4000 ms in 1000 ms ticks, and the banner hides in onFinish.
     */
    private void startAssistantCountDown(int totalTime) {
        if (assistantCountTime != null) {
            assistantCountTime.cancel();
        }
        assistantCountTime = new CountDownTimer(1000 * totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                binding.assistantTv.setVisibility(View.GONE);
            }
        }.start();
    }
}
