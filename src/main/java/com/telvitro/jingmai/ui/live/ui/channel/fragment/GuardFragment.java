/*
 * Shows a paged, vertically scrolling short-video feed and loads its pages through
 * LiveChannelModel. Every server reply comes back through one LiveData observer, which is keyed by
 * request URL. Taps on a row, through the adapter's child-click listener or the shared
 * GestureDetector, send praise, follow, collect or comment requests. They also store the row index
 * and view in fields, so the observer can update that row when the reply arrives. Loading starts
 * on the first onResume, and later resumes restart playback unless videoPause has set hide.
 * Sharing downloads the cover on a background thread and passes it to the Handler, while
 * downloading saves the video under the app's external downloads directory.
 */
package com.telvitro.jingmai.ui.live.ui.channel.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmentGuardBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelNewActivity;
import com.telvitro.jingmai.ui.live.ui.channel.adapter.LittleVideoAdapter;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.channel.mainfragment.VideoMainFragment;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.live.ui.live.view.ReportActivity;
import com.telvitro.jingmai.ui.shortVideo.view.CommentView;
import com.telvitro.jingmai.utils.FileUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.StrUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.disposables.Disposable;
import razerdp.basepopup.BasePopupWindow;

import rxhttp.wrapper.param.RxHttp;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 守护
 */
public class GuardFragment extends BaseBindingFragment<LiveChannelModel, FragmentGuardBinding>
        implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Created in initData1 on the first onResume and null before that, which is why videoPause,
     * videoStart and onDestroy check it.
     */
    private LittleVideoAdapter mLittleVideoAdapter;
    /**
     * Adapter positions of the rows whose praise, collect or follow request is still open; each
     * reply handler reads its matching index, so a second tap before the reply comes in replaces
     * it.
     */
    private int praiseIndex = 0, collectIndex = 0, favIndex = 0;
    private String uid;
    /**
     * Page number starting at 1: page 1 replaces the list and stops the refresh spinner, higher
     * pages are appended to it.
     */
    private int pageIndex = 1;
    /**
     * Token taken from the msg of each list reply and sent back on load-more; a refresh sends ""
     * instead.
     */
    private String sign = "";
    private ImageView pauseImg;
    /**
     * Set by pull-to-refresh or refresh(); onVideoListUpdate reads it once, restarts playback when
     * the new first page is shown, then clears it.
     */
    private boolean isRefresh = false;
    /**
     * True until the first onResume has built the adapter and listeners, so that setup runs only
     * once.
     */
    private boolean isFirstShow = true;
    /**
     * True between videoPause and videoStart; while set, onResume doesn't restart playback.
     */
    private boolean hide = false;
    private ImageView mCollectImg;
    private SuperTextView favTv, praiseTv;

    /*分享*/
    private final int REFRESH_COMPLETE = 10056;
    /**
     * Written by the download thread in returnBitMap; only the main-thread Handler copies it into
     * mBitmap, and sharing reads mBitmap.
     */
    private Bitmap bitmap;
    private Bitmap mBitmap;
    /**
     * Receives the delayed message from returnBitMap: closes the progress dialog and makes the
     * newly decoded cover available for sharing.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    dismissProgressDialog();
                    mBitmap = bitmap;
                    break;
            }
        }
    };


    /**
     * Passed to the adapter in initData1 so that touches on a row reach it: a double tap praises
     * the fully visible video, a single tap toggles playback.
     */
    GestureDetector gestureDetector = new GestureDetector(getActivity(),
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getRecyclerView().getLayoutManager();
                    int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    praiseIndex = position;
                    // A request goes out only if the video is not already praised, so a double tap
                    // never removes a praise; the row's counter view is stored for the reply
                    // handler.
                    if (mLittleVideoAdapter.getData().get(position).getIsPraise() != 1) {
                        viewModel.addFav(mLittleVideoAdapter.getData().get(position).getTrendsid());
                        praiseTv = linearLayoutManager.findViewByPosition(position).findViewById(R.id.favTv);
                    }
                    return super.onDoubleTap(e);
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    //播放器的暂停播放
                    int playState = mLittleVideoAdapter.getPlayer().getCurrentState();
                    // Player state 2 pauses and state 5 starts; any other state is left alone.
                    switch (playState) {
                        case 2:
                            mLittleVideoAdapter.pause();
                            break;
                        case 5:
                            mLittleVideoAdapter.start();
                            break;
                    }
                    return super.onSingleTapConfirmed(e);
                }
            }
    );

    /**
     * Plain factory with no arguments; all state is set up later in onResume.
     */
    public static GuardFragment getInstance() {
        GuardFragment GuardFragment = new GuardFragment();
        return GuardFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_guard;
    }

    @Override
    public void onViewClick(View v) {
    }

    @Override
    public void initView(FragmentGuardBinding binding) {
        // Paired with unregister in onDestroy; onMessageEvent receives events only while
        // registered.
        EventBus.getDefault().register(this);
        // One observer handles every request this fragment makes; funcType tells which endpoint
        // replied, and the fragment's view is the lifecycle owner.
        viewModel.getBaseLiveData().observe(getViewLifecycleOwner(), loadingData -> {
            if (loadingData.data instanceof String) {
                String responseStr = (String) loadingData.data;
                // A "fail" string marks a failed request; only the list request reports this, by
                // ending the refresh on page 1 or as a load-more failure, and other failures are
                // dropped without feedback.
                if (TextUtils.equals(responseStr, "fail")) {
                    if (loadingData.funcType == ApiConstant.URL_GET_SHORT_VIDEO_LIST) {
                        if (pageIndex == 1) {
                            binding.refreshLayout.finishRefresh();
                            hideLoading();
                        } else {
                            pageIndex -= 1;
                            mLittleVideoAdapter.loadMoreFail();
                        }
                    }
                    return;
                }
            }
            switch (loadingData.funcType) {
                case ApiConstant.URL_GET_SHORT_VIDEO_LIST:
                    List<ShortVideoBean> mLittleVideoList = (List<ShortVideoBean>) loadingData.data;
                    sign = loadingData.msg;
                    // Page 1 comes from the first load or a refresh, so the refresh spinner stops;
                    // later pages end the load-more state instead.
                    if (pageIndex == 1) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        mLittleVideoAdapter.loadMoreComplete();
                        if (mLittleVideoList.size() < 1) {  //数据刚好一页时预加载可能是空数据
                            mLittleVideoAdapter.loadMoreEnd(true);
                        }
                    }
                    onVideoListUpdate(mLittleVideoList);
                    break;
                case ApiConstant.URL_ADD_TRENDS_PRAISE:
                    BaseLiveDataBean baseLiveDataBean = (BaseLiveDataBean) loadingData.data;
                    String info2 = (String) baseLiveDataBean.info;
                    // The praise counter is read back from the row's text; reply "2" means praised
                    // and adds one, "1" means unpraised and subtracts one (for example "12"
                    // becomes 13 or 11), and any other reply changes nothing.
                    String searchNum = praiseTv.getText().toString().trim();
                    int num = Integer.valueOf(searchNum);
                    if (TextUtils.equals("2", info2)) {
                        mLittleVideoAdapter.getData().get(praiseIndex).setIsPraise(1);
                        praiseTv.setDrawable(R.mipmap.red_hearts);
                        praiseTv.setText(String.valueOf(num + 1));
                    } else if (TextUtils.equals("1", info2)) {
                        mLittleVideoAdapter.getData().get(praiseIndex).setIsPraise(0);
                        praiseTv.setDrawable(R.mipmap.heart_empty);
                        praiseTv.setText(String.valueOf(num - 1));
                    }
                    break;
                case ApiConstant.URL_ADD_FAV:
                    BaseLiveDataBean addUserFollow = (BaseLiveDataBean) loadingData.data;
                    // The reply info must be Boolean true; the bean is then marked followed, the
                    // adapter is told the user id, and the follow button is updated.
                    if (addUserFollow != null && (Boolean) addUserFollow.info) {
                        ToastUtils.show("已关注");
                        mLittleVideoAdapter.getData().get(favIndex).setIsFollow(1);
                        mLittleVideoAdapter.addFollow(mLittleVideoAdapter.getData().get(favIndex).getUserid());

                        if (favTv != null) {
                            // isFollow was just set to 1, so this branch always hides the button.
                            favTv.setVisibility(1 == mLittleVideoAdapter.getData().get(favIndex).getIsFollow() ? View.GONE : View.VISIBLE);
                        }
                    }
                    break;

                case ApiConstant.URL_ADD_TRENDS_COLLECT:
                    BaseLiveDataBean baseLiveDatas = (BaseLiveDataBean) loadingData.data;
                    String info = (String) baseLiveDatas.info;
                    // Same encoding as praise: "2" means now collected, "1" means collection
                    // removed.
                    if (TextUtils.equals("2", info)) {
                        ToastUtils.show("收藏成功");
                        mLittleVideoAdapter.getData().get(collectIndex).setIsLike(1);
                    } else if (TextUtils.equals("1", info)) {
                        ToastUtils.show("取消收藏");
                        mLittleVideoAdapter.getData().get(collectIndex).setIsLike(0);
                    }
                    if (mCollectImg != null) {
                        // The icon is refreshed only when a collect image view has been stored;
                        // otherwise only the bean changes.
                        mCollectImg.setImageResource(1 == mLittleVideoAdapter.getData().get(collectIndex).getIsLike() ? R.mipmap.video_collect : R.mipmap.video_uncollect);
                    }
                    break;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean events) {
        if (events != null) {
            switch (events.getType()) {
                case 109:     //短视频评论
                    // Reacts only when ShortVideoActivity is on top: adds one to the comment
                    // counter of the fully visible row and writes the new count into that bean's
                    // sharenum, which is the count the comment dialog is later opened with.
                    if (ActivityUtils.getTopActivity() instanceof ShortVideoActivity) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getRecyclerView().getLayoutManager();
                        int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        View view = linearLayoutManager.findViewByPosition(position);
                        TextView chatTv = view.findViewById(R.id.chatTv);
                        String s = chatTv.getText().toString();
                        Integer n = Integer.valueOf(s);
                        int i = n + 1;
                        chatTv.setText("" + i + "");

                        mLittleVideoAdapter.getData().get(position).setSharenum(i);
                    }
                    break;
            }
        }
    }

    /**
     * Pull-to-refresh goes back to page 1 and sends an empty sign, so the list starts over.
     */
    private void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageIndex = 1;
                viewModel.getShortVideoList(pageIndex, "", VideoMainFragment.trendsids);
            }
        });
    }

    private void initData1() {
        // Read once on first show; sent as the follower id in follow requests.
        uid = PreferencesUtils.getInstance().getString("user_id");
        mLittleVideoAdapter = new LittleVideoAdapter(getContext(), false, gestureDetector);
        binding.recyclerView.setAdapter(mLittleVideoAdapter);
        mLittleVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.addFavAnchor:   //关注
                        // Stores the position and button view so the follow reply can update this
                        // row.
                        favIndex = position;
                        favTv = (SuperTextView) view;
                        viewModel.addFav(uid, mLittleVideoAdapter.getData().get(position).getUserid());
                        break;
                    case R.id.avatarImg: //主播头像
                    case R.id.avatarNicknameTv:
                        // User ids are compared as strings. For the user's own avatar, the
                        // fragments of the parent's manager are searched for
                        // LiveChannelNewActivity and showMine is called; for another user, the
                        // host pager moves to index 1 and a pauseVideo event is posted.
                        if (TextUtils.equals(""+mLittleVideoAdapter.getData().get(position).getUserid(), PreferencesUtils.getInstance().getString("user_id"))) {
                            List<Fragment> fragments= getParentFragment().getParentFragmentManager().getFragments();
                            for (Fragment f:fragments){
                                if (f instanceof LiveChannelNewActivity){
                                    ((LiveChannelNewActivity)f).showMine();
                                }
                            }
                        } else {
                            ((ShortVideoActivity) getActivity()).setViewPagerIndex(1);
                            EventBus.getDefault().post(new EventBusEvent("pauseVideo", "1"));
                        }
                        break;

                    case R.id.chatTv:
                        // One CommentView is built on first use and reused for every row; each
                        // open reloads the comment list for the chosen video.
                        if (commentView == null) {
                            commentView = new CommentView(getActivity(), viewModel);
                        }
                        commentView.getComList(mLittleVideoAdapter.getData().get(position).getTrendsid(), mLittleVideoAdapter.getData().get(position).getSharenum());
                        commentView
                                .show();
                        break;
                    case R.id.favTv:
                        praiseIndex = position;
                        viewModel.addFav(mLittleVideoAdapter.getData().get(position).getTrendsid());
                        praiseTv = (SuperTextView) view;
                        break;
                    case R.id.shareTv:
                        // Starts the cover download and opens the popup at once. mBitmap holds the
                        // new cover only after the Handler message about a second later, so
                        // sharing earlier finds null, which leads to the retry toast.
                        returnBitMap(mLittleVideoAdapter.getData().get(position).getCover());//加载封面图片
                        showSharePop(mLittleVideoAdapter.getData().get(position));
                        break;
                    case R.id.ivPause:
                        mLittleVideoAdapter.start();
                        break;
                }
            }
        });
        // First request uses page 1 and the initial empty sign.
        showLoading();
        viewModel.getShortVideoList(pageIndex, "", VideoMainFragment.trendsids);
        // The load-more listener is added after the first request, so paging can only follow a
        // first page.
        mLittleVideoAdapter.setOnLoadMoreListener(this);
    }


    /**
     * Decodes the image on a new thread; the result reaches mBitmap through the Handler. The
     * return value is read right after the thread starts, and callers here ignore it.
     */
    public Bitmap returnBitMap(final String url) {
        showProgressDialog("正在加载分享资源");
        mHandler.removeMessages(REFRESH_COMPLETE);
        mBitmap = null;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    dismissProgressDialog();
                    e.printStackTrace();
                    return;
                }
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    // The cover is published one second after decoding through the Handler, which
                    // runs on the main thread.
                    mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 1000);
                    is.close();
                } catch (IOException e) {
                    // On failure the dialog closes at once and mBitmap stays null.
                    dismissProgressDialog();
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };

        new Thread(runnable).start();
        return bitmap;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume builds the adapter, loads page 1 and adds pull-to-refresh; later
        // resumes restart playback unless hide is set.
        if (isFirstShow) {
            initData1();
            initListener();
            isFirstShow = false;
        } else {
            if (!hide) {
                Log.e("查看短视频声音", "GuardOnResume" + hide);
                mLittleVideoAdapter.reStart();
            }
        }
    }

    /**
     * Sets hide before pausing, so a later onResume doesn't resume playback.
     */
    public void videoPause() {
        hide = true;
        Log.e("查看短视频声音", "videoPause" + hide);
        if (mLittleVideoAdapter != null) {
            mLittleVideoAdapter.pause();
        }
    }

    /**
     * Clears hide so later resumes restart playback again.
     */
    public void videoStart() {
        hide = false;
        if (mLittleVideoAdapter != null) {
            mLittleVideoAdapter.start();
        }
    }

    /**
     * Pauses on every pause whatever hide says; the adapter must already exist, which the first
     * onResume ensures.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e("查看短视频声音", "onPause" + hide);
        mLittleVideoAdapter.pause();
    }

    /**
     * Page 1 replaces the adapter data and restarts playback once if a refresh asked for it; any
     * other page is appended.
     */
    public void onVideoListUpdate(List<ShortVideoBean> videoList) {
        if (1 == pageIndex) {
            if (null != mLittleVideoAdapter) {
                mLittleVideoAdapter.setNewData(videoList);
                if (isRefresh) {
                    mLittleVideoAdapter.reStart();
                    isRefresh = false;
                }
            }
        } else {
            mLittleVideoAdapter.addData(videoList);
        }
    }

    /**
     * Bottom popup offering share, download, report and close, each bound to the chosen video.
     */
    private void showSharePop(ShortVideoBean shortVideoBean) {
        new BasePopupWindow(getActivity()) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.pop_share_download);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                contentView.findViewById(R.id.shareLl).setOnClickListener(v -> shareToWeChat(shortVideoBean));
                contentView.findViewById(R.id.downLoadVideo).setOnClickListener(v -> downLoad(shortVideoBean));
                // Opens the report screen with type code 30 and the video's trendsid.
                contentView.findViewById(R.id.v_report).setOnClickListener(v -> ReportActivity.goAction(getActivity(), 30, shortVideoBean.getTrendsid()));
                contentView.findViewById(R.id.closePop).setOnClickListener(v -> {
                    dismiss();
                });
            }
        }.setPopupGravity(Gravity.BOTTOM).setBackground(R.color.transparent).showPopupWindow();
    }

    /**
     * @param stringTitle 分享的标题
     * @param typeChoice  小程序类型
     * @param shareBitmap 分享的图片
     * @param stringWebUrl 小程序页面路径
     */
    private void showMiniProgramDialog(String stringTitle, int typeChoice, Bitmap shareBitmap, String stringWebUrl) {
        // Title, page path and image must all be present; a missing cover bitmap is the usual
        // cause of the retry toast.
        if (!TextUtils.isEmpty(stringTitle) && !TextUtils.isEmpty(stringWebUrl) && null != shareBitmap) {
            ShareParams shareParams = new ShareParams();
            // 分享类型：小程序
            shareParams.setShareType(10);
            shareParams.setTitle(stringTitle);
            shareParams.setText("直播购好物");
            shareParams.setUrl(ApiConstant.BASE_URL);
            shareParams.setMiniProgramWithShareTicket(false);
            shareParams.setMiniProgramType(typeChoice);
            shareParams.setMiniProgramImageData(shareBitmap);
            shareParams.setMiniProgramPath(stringWebUrl);
            shareParams.setMiniProgramUserName("YOUR_MINI_PROGRAM_USER_NAME");
            // Only success gives feedback; errors and cancels are ignored.
            JShareInterface.share(Wechat.Name, shareParams, new PlatActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                    ToastUtils.show("分享成功");
                }

                @Override
                public void onError(Platform platform, int i, int i1, Throwable throwable) {

                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
        } else {
            ToastUtils.show("请重试!");
        }
    }


    private void shareToWeChat(ShortVideoBean bean) {
        // The share record is sent before the share is tried, so it is counted even when the share
        // stops at the bitmap check.
        viewModel.addShareRecord(bean.getTrendsid());
        String shareTitle = "直播购好物";
        //点击分享是传的小程序pages路径
        String shareUrl = "living/pages/videoRoom/videoRoom?" + "trendsId=" + bean.getTrendsid() + "&userCode=" + PreferencesUtils.getInstance().getString("recommend_code");
        // For example, trendsid 42 and recommend code "ab" give the path
        // living/pages/videoRoom/videoRoom?trendsId=42&userCode=ab, shared with mini-program type
        // 0 and the cover in mBitmap.
        showMiniProgramDialog(shareTitle, 0, mBitmap, shareUrl);
    }

    private String downloadUrl = "";
    /**
     * The video download under way; disposed with the view, so its callbacks never run once the
     * fragment has left its activity.
     */
    private Disposable downloadDisposable;

    private void downLoad(ShortVideoBean bean) {
        // Stored in a field as well as used here; it is overwritten by every download.
        downloadUrl = bean.getUrls();
        //非直播视频格式截取获取下载类型
        String str = StrUtils.getFileForm(downloadUrl);
        //获取下载路径
        String savePath = getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath()
                + String.format("/%s." + str, StrUtils.createFileName());
        // The file is saved under the app's external Downloads directory, named by createFileName
        // with the extension from getFileForm. On success it goes to saveVideo and a toast runs on
        // the UI thread; both success and failure hide the loading view.
        downloadDisposable = RxHttp.get(downloadUrl)
                .asDownload(savePath)
                .subscribe(s -> {
                    Log.e("httpDownLoad", "str=" + s);
                    FileUtils.saveVideo(getActivity(), new File(savePath));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("保存成功");
                        }
                    });
                    hideLoading();
                }, throwable -> {
                    Log.e("httpDownLoad", "throwable=" + throwable.getMessage());
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("保存失败");
                        }
                    });
                    hideLoading();
                });
        // Loading is shown after subscribing and hidden by either callback.
        showLoading();
    }


    /**
     * Built on the first comment tap and kept for the fragment's lifetime.
     */
    private CommentView commentView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's player if it was ever built and ends EventBus delivery.
        super.onDestroy();
        if (mLittleVideoAdapter != null) {
            mLittleVideoAdapter.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page and sends the sign from the last reply, so the server can
        // continue from there.
        pageIndex += 1;
        viewModel.getShortVideoList(pageIndex, sign, VideoMainFragment.trendsids);
    }

    /**
     * Same reset as pull-to-refresh, but shows the loading view because no spinner is pulled.
     */
    public void refresh() {
        isRefresh = true;
        pageIndex = 1;
        showLoading();
        viewModel.getShortVideoList(pageIndex, "", VideoMainFragment.trendsids);
    }
}
