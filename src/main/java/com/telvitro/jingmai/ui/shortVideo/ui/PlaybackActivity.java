/*
 * Shows a list of short videos full screen, starting at a chosen item, and lets the user praise,
 * comment on, follow, share, download, report or delete the video that is fully in view. The
 * launch intent carries the list, the start index and a works flag. The first onResume binds the
 * list to the adapter and wires the taps, while initView listens for server replies and updates
 * the praise counter or closes the screen after a delete. EventBus messages raise the visible
 * comment count or ask for the visible video to be deleted. Sharing first fetches the cover image
 * on a worker thread and hands it back through a handler.
 */
package com.telvitro.jingmai.ui.shortVideo.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.common.NoLeakHandler;
import com.telvitro.jingmai.databinding.ActivityPlaybackBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.channel.adapter.LittleVideoAdapter;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
import com.telvitro.jingmai.ui.live.ui.live.view.ReportActivity;
import com.telvitro.jingmai.ui.shortVideo.view.CommentView;
import com.telvitro.jingmai.ui.shortVideo.view.PopDeleteVideo;
import com.telvitro.jingmai.utils.FileUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.StrUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import rxhttp.wrapper.param.RxHttp;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 全屏展示短视频
 */
public class PlaybackActivity extends BaseBindingActivity<LiveChannelModel, ActivityPlaybackBinding> {


    /**
     * Created on the first onResume, not in initView, so onPause, onResume and onDestroy must
     * tolerate it being null before then (only onDestroy checks).
     */
    private LittleVideoAdapter mLittleVideoAdapter;

    /**
     * Index of the item whose praise request is in flight; the reply handler in initView uses it
     * to flip that item's isPraise flag.
     */
    private int praiseIndex = 0;
    private int collectIndex = 0;
    private int favIndex = 0;
    /**
     * Praise button of the item that sent the last praise request; the reply handler reads its
     * number and rewrites it, so it must be set before the reply arrives.
     */
    private SuperTextView praiseTv;
    private CommentView commentView;
    private SuperTextView favTv;
    private String uid;
    private String sign = "";
    /**
     * True only when the first item in the list belongs to the logged-in user and the screen was
     * opened with the works flag; it shows the delete button and hides report in the share popup.
     */
    private boolean isMe;           // 是否是自己的视频
    private boolean isRefresh = false;
    ArrayList<ShortVideoBean> shortVideoBeans;
    /**
     * Makes onResume build the list only once; later resumes just restart playback.
     */
    private boolean isFirstShow = true;
    private int mLastStopPosition;
    private PopDeleteVideo popDeleteVideo;
    private boolean hide = false;
    GestureDetector gestureDetector;
    private ImageView pauseImg, mCollectImg;
    /**
     * Written by the cover-download thread; mBitmap gets this value only after the handler message
     * fires, which makes it visible to the share action.
     */
    private Bitmap bitmap;
    private String downloadUrl = "";

    private final int REFRESH_COMPLETE = 10056;
    private Bitmap mBitmap;

    /**
     * Runs on the main thread one second after a cover download succeeds: closes the loading
     * dialog and publishes the image as mBitmap for the mini-program share.
     */
    private NoLeakHandler mHandler = new NoLeakHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_COMPLETE) {
                dismissProgressDialog();
                mBitmap = bitmap;
            }
        }
    };

    /**
     * The list is put in the intent as a Serializable ArrayList and read back in initData1 with
     * the same keys; index selects the item to scroll to.
     */
    public static void goAction(Activity context, ArrayList<ShortVideoBean> v, int index, boolean isWorks) {
        Intent intent = new Intent(context, PlaybackActivity.class);
        intent.putExtra("list", v);
        intent.putExtra("index", index);
        intent.putExtra("isWorks", isWorks);
        context.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_playback;
    }

    @Override
    public void initView(ActivityPlaybackBinding mbind) {
        ImmersionBar.with(this).init();
        EventBus.getDefault().register(this);
        // Server replies arrive here tagged by endpoint; a "fail" string marks an error, and only
        // the list endpoint reacts by marking load-more as failed.
        viewModel.getBaseLiveData().observe(this, leBaseLiveData -> {
            if (leBaseLiveData.data instanceof String && TextUtils.equals((String) leBaseLiveData.data, "fail")) {
                if (leBaseLiveData.funcType == ApiConstant.URL_GET_SHORT_VIDEO_LIST) {
                    mLittleVideoAdapter.loadMoreFail();
                }
            } else {
                switch (leBaseLiveData.funcType) {
                    case ApiConstant.URL_ADD_TRENDS_PRAISE:
                        // The reply's info field gives the state before the toggle: "2" means the
                        // item is now praised, so the count goes up by one; "1" means the praise
                        // was removed, so it goes down. For example, a button showing 12 becomes
                        // 13 on "2". The displayed text must be a plain integer or the parse
                        // throws.
                        String isPraise1 = (String) ((BaseLiveDataBean) leBaseLiveData.data).info;
                        int praisenum = Integer.valueOf(praiseTv.getText().toString().trim());
                        if (TextUtils.equals("2", isPraise1)) {
                            mLittleVideoAdapter.getData().get(praiseIndex).setIsPraise(1);
                            praiseTv.setDrawable(R.mipmap.red_hearts);
                            praiseTv.setText(String.valueOf(praisenum + 1));
                        } else if (TextUtils.equals("1", isPraise1)) {
                            mLittleVideoAdapter.getData().get(praiseIndex).setIsPraise(0);
                            praiseTv.setDrawable(R.mipmap.heart_empty);
                            praiseTv.setText(String.valueOf(praisenum - 1));
                        }
                        break;
                    case ApiConstant.URL_ADD_TRENDS_COLLECT:
                        // "2" means the item is now collected and "1" that it no longer is; the
                        // icon is redrawn from the item's flag.
                        String isLike = (String) ((BaseLiveDataBean) leBaseLiveData.data).info;
                        if (TextUtils.equals("2", isLike)) {
                            ToastUtils.show("收藏成功");
                            mLittleVideoAdapter.getData().get(collectIndex).setIsLike(1);
                        } else if (TextUtils.equals("1", isLike)) {
                            ToastUtils.show("取消收藏");
                            mLittleVideoAdapter.getData().get(collectIndex).setIsLike(0);
                        }
                        mCollectImg.setImageResource(1 == mLittleVideoAdapter.getData().get(collectIndex).getIsLike() ? R.mipmap.video_collect : R.mipmap.video_uncollect);
                        break;
                    case ApiConstant.URL_DELETE_VIDEO:
                        // Only an info of "1" counts as a successful delete; any other value
                        // leaves the screen open without a message.
                        BaseLiveDataBean mRe = ((BaseLiveDataBean) leBaseLiveData.data);
                        String data = (String) mRe.info;
                        if (TextUtils.equals("1", data)) {
                            ToastUtils.show("删除成功");
                            finish();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Delivered on the main thread; both cases act on the item that is fully visible, found
     * through the layout manager, so nothing happens correctly while no item fills the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEvent) {
        if (messageEvent != null) {
            switch (messageEvent.getType()) {
                // Type 109 adds one to the visible item's comment counter, only when this screen
                // is on top, and stores the new count in the item's sharenum, which is what the
                // comment panel is later given.
                case 109:
                    if (ActivityUtils.getTopActivity() instanceof PlaybackActivity) {
                        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) binding.recyclerView.getRecyclerView().getLayoutManager();
                        int firstVisibleItem = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        TextView commentView = ((TextView) mLinearLayoutManager.findViewByPosition(firstVisibleItem).findViewById(R.id.chatTv));
                        int com = Integer.valueOf(commentView.getText().toString()).intValue();
                        commentView.setText((com + 1) + "");
                        mLittleVideoAdapter.getData().get(firstVisibleItem).setSharenum(com + 1);
                    }
                    break;
                // Type 110 sends a delete request for the visible item's trend id; the reply is
                // handled in initView, which closes the screen.
                case 110:
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getRecyclerView().getLayoutManager();
                    int currentPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    viewModel.deleteMessage(mLittleVideoAdapter.getData().get(currentPosition).getTrendsid());
                    break;
            }
        }
    }


    private void initData1() {
        // The gesture detector has to exist before the adapter is built, because the adapter takes
        // it in its constructor.
        initGes();
        shortVideoBeans = (ArrayList<ShortVideoBean>) getIntent().getSerializableExtra("list");
        boolean isWorks = getIntent().getBooleanExtra("isWorks", true);
        // Ownership is judged by the first item only, so a mixed list is treated as all the user's
        // or all someone else's; an empty list would throw here.
        if (TextUtils.equals(PreferencesUtils.getInstance().getString("user_id"), shortVideoBeans.get(0).getUserid() + "") && isWorks) { // 如果是自己的视频
            isMe = true;
            binding.deleteVideo.setVisibility(View.VISIBLE);
            binding.deleteVideo.setOnClickListener(this::onViewClick);
        } else {
            isMe = false;
            binding.deleteVideo.setVisibility(View.GONE);
        }
        int index = getIntent().getIntExtra("index", 0);
        uid = PreferencesUtils.getInstance().getString("user_id");
        mLittleVideoAdapter = new LittleVideoAdapter(this, true, gestureDetector);
        binding.recyclerView.setAdapter(mLittleVideoAdapter);
        mLittleVideoAdapter.setNewData(shortVideoBeans);
        // Jumps to the tapped item without animation; playback of that item is left to the
        // adapter.
        binding.recyclerView.scrollToPosition(index);
        mLittleVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.shareTv: // 分享
                        // Starts the cover download on a worker thread and opens the popup at
                        // once, so a share tapped within about a second, or after a failed
                        // download, finds no image and shows the retry message.
                        mHandler.removeMessages(REFRESH_COMPLETE);
                        bitmap = null;
                        mBitmap = null;
                        returnBitMap(mLittleVideoAdapter.getData().get(position).getCover());
                        showSharePop(mLittleVideoAdapter.getData().get(position)); // 分享
                        break;
                    case R.id.addFavAnchor: // 关注
                        // Follow request for the video's author; the clicked view and index are
                        // kept, but no reply case for it is handled in initView.
                        favIndex = position;
                        favTv = (SuperTextView) view;
                        viewModel.addFav(uid, mLittleVideoAdapter.getData().get(position).getUserid());
                        break;
                    case R.id.favTv: // 点赞
                        praiseIndex = position;
                        // Praise toggle request; the position and button are stored for the reply
                        // handler, which does the count update.
                        viewModel.addFav(mLittleVideoAdapter.getData().get(position).getTrendsid());
                        praiseTv = (SuperTextView) view;
                        break;
                    case R.id.collectImg: // 收藏
                        collectIndex = position;
                        mCollectImg = (ImageView) view;
                        viewModel.addCollect(mLittleVideoAdapter.getData().get(position).getTrendsid());
                        break;
                    case R.id.chatTv: // 评论
                        // The comment panel is built once and reused; each open reloads the list
                        // for the tapped item with its stored count.
                        if (commentView == null) {
                            commentView = new CommentView(PlaybackActivity.this, viewModel);
                        }
                        commentView.getComList(mLittleVideoAdapter.getData().get(position).getTrendsid(), mLittleVideoAdapter.getData().get(position).getSharenum());
                        commentView.show();
                        break;
                    case R.id.ivPause:
                        mLittleVideoAdapter.start();
                        break;
                }
            }
        });
    }

    // 处理双击和单击手势逻辑
    private void initGes() {
        // Double tap praises the fully visible video, but only if it is not already praised, so it
        // never removes a praise; single tap toggles pause and play.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            // 双击回调：用户没点过赞时调用点赞接口，并记录当前的点赞控件
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) binding.recyclerView.getRecyclerView().getLayoutManager();
                int firstVisibleItem = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
                praiseIndex = firstVisibleItem;
                if (mLittleVideoAdapter.getData().get(firstVisibleItem).getIsPraise() != 1) {  //没点过赞的情况
                    viewModel.addFav(mLittleVideoAdapter.getData().get(firstVisibleItem).getTrendsid());
                    // Keeps the visible item's praise button so the reply handler can update its
                    // counter the same way as a direct tap.
                    SuperTextView mPraiseTv = (SuperTextView) mLinearLayoutManager.findViewByPosition(firstVisibleItem).findViewById(R.id.favTv);
                    praiseTv = mPraiseTv;
                }
                return super.onDoubleTap(e);
            }

            // 单击回调：切换视频的暂停和播放
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mLittleVideoAdapter.getPlayer().isInPlayingState()) {
                    mLittleVideoAdapter.pause();
                } else {
                    mLittleVideoAdapter.start();
                }
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    //删除短视频弹窗
    private void showDeleteSureDialog() {
        // The delete popup is created once and reused.
        if (popDeleteVideo == null) {
            popDeleteVideo = new PopDeleteVideo(this);
        }
        popDeleteVideo.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume runs initData1; every later resume restarts the player paused in
        // onPause.
        if (isFirstShow) {
            initData1();
            isFirstShow = false;
        } else {
            mLittleVideoAdapter.reStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mLittleVideoAdapter.pause();
    }


    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.backImg:
                finish();
                break;
            case R.id.deleteVideo:
                showDeleteSureDialog();
                break;
        }
    }


    /**
     * Bottom sheet for the given video with share, download, report and close actions; a new popup
     * is built on each call.
     */
    private void showSharePop(ShortVideoBean o) {
        BasePopupWindow basePopupWindow = new BasePopupWindow(this) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.pop_share_download);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);

                View shareLl = contentView.findViewById(R.id.shareLl); // 分享
                View downLoadVideo = contentView.findViewById(R.id.downLoadVideo); // 下载视频
                View viewReport = contentView.findViewById(R.id.v_report); // 举报
                View closePop = contentView.findViewById(R.id.closePop); // 关闭
                shareLl.setOnClickListener(view -> {
                    // Uses mBitmap, this video's cover once it has finished downloading, and a mini-program
                    // path that carries the trend id and the user's recommend code.
                    showMiniProgramDialog("直播购好物", 0, mBitmap, "living/pages/videoRoom/videoRoom?trendsId=" + o.getTrendsid() + "&userCode=" + PreferencesUtils.getInstance().getString("recommend_code"));
                });

                downLoadVideo.setOnClickListener(view -> {
                    downLoad(o);
                });

                // Report is hidden without giving up its space for the user's own videos.
                if (isMe) {
                    viewReport.setVisibility(View.INVISIBLE);
                } else {
                    viewReport.setVisibility(View.VISIBLE);
                }

                viewReport.setOnClickListener(view -> {
                    ReportActivity.goAction(PlaybackActivity.this, 30, o.getTrendsid());
                });

                closePop.setOnClickListener(view -> dismiss());
            }
        };
        basePopupWindow.setPopupGravity(Gravity.BOTTOM);
        basePopupWindow.setBackground(R.color.transparent);
        basePopupWindow.showPopupWindow();
    }


    //分享到小程序
    private void showMiniProgramDialog(String title, int type, Bitmap bitmap, String url) {
        // Sharing is refused with a retry message while the cover image is not yet available.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url) || bitmap == null) {
            ToastUtils.show("请重试!");
            return;
        }
        ShareParams sp = new ShareParams();
        // Share type 10 together with the mini-program fields sends a WeChat mini-program card;
        // only success is reported to the user, errors and cancels are silent.
        sp.setShareType(10);
        sp.setTitle(title);
        sp.setText("直播购好物");
        sp.setUrl(ApiConstant.BASE_URL);
        sp.setMiniProgramWithShareTicket(false);
        sp.setMiniProgramType(type);//0-正式；1-测试；2-预发版本
        sp.setMiniProgramImageData(bitmap);
        sp.setMiniProgramPath(url);
        sp.setMiniProgramUserName("YOUR_MINI_PROGRAM_USERNAME");
        JShareInterface.share(Wechat.Name, sp, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });

    }

    /**
     * Shares a web page link built from the video URL, with the cover decoded from a local file
     * path as the thumbnail.
     */
    private void shareToWeChat(ShortVideoBean d) {
        Bitmap bitmap = BitmapFactory.decodeFile(d.getCover());

        ShareParams sp = new ShareParams();
        sp.setTitle(d.getNickname());
        sp.setText(d.getTrendscon());
        sp.setUrl(ApiConstant.URL_SHARE_VLOG + d.getUrls());
        sp.setImageData(bitmap);
        sp.setShareType(3);

        //开始分享
        JShareInterface.share(Wechat.Name, sp, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
    }


    /**
     * Downloads the video into the app's external downloads folder under a generated name that
     * keeps the URL's extension, then hands the file to FileUtils.saveVideo. For example, with
     * extension mp4 the target is the downloads folder plus "/" plus the generated name plus
     * ".mp4".
     */
    private void downLoad(ShortVideoBean shortVideoBean) {
        downloadUrl = shortVideoBean.getUrls();
        String fileForm = StrUtils.getFileForm(downloadUrl);
        String string = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        String s = String.format("/%s." + fileForm, StrUtils.createFileName());
        String s1 = string + s;
        // The request starts on subscribe, and showLoading runs right after; both callbacks post
        // the toast to the UI thread and hide the loading view.
        RxHttp.get(downloadUrl).asDownload(s1)
                .subscribe(s2 -> {
                    Log.e("httpDownLoad", "str=" + s2);
                    FileUtils.saveVideo(this, new File(s1));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("保存成功");
                        }
                    });
                    hideLoading();
                }, throwable -> {
                    Log.e("httpDownLoad", "throwable=" + throwable.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("保存失败");
                        }
                    });
                    hideLoading();
                });
        showLoading();
    }


    @Override
    public void onDestroy() {
        // Releases the player and unregisters from EventBus so no events reach a destroyed screen.
        super.onDestroy();
        if (mLittleVideoAdapter != null) {
            mLittleVideoAdapter.release();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Fetches the image at url over HTTP on a new thread and stores it in bitmap. The returned
     * value is whatever the field held when the thread started, so callers get the fresh image
     * through mBitmap after the handler fires, not from the return.
     */
    public Bitmap returnBitMap(final String url) {
        showProgressDialog("正在加载分享资源");
        new Thread(new Runnable() {

            @Override

            public void run() {

                URL myFileUrl = null;

                try {

                    myFileUrl = new URL(url);

                } catch (MalformedURLException e) {

                    e.printStackTrace();

                }

                // A malformed URL ends the download and closes the loading dialog without setting
                // the bitmap.
                if (myFileUrl == null) {
                    dismissProgressDialog();
                    return;
                }

                try {

                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();

                    conn.setDoInput(true);

                    conn.connect();

                    InputStream is = conn.getInputStream();

                    bitmap = BitmapFactory.decodeStream(is);

                    // The handler publishes the image one second later on the main thread; an IO
                    // error instead just closes the dialog and leaves no image to share.
                    mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 1000);
                    is.close();

                } catch (IOException e) {
                    dismissProgressDialog();

                    e.printStackTrace();

                }

            }

        }).start();
        return bitmap;

    }
}
