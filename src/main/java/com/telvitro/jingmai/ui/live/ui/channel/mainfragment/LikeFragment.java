/*
 * Shows a paged, vertically scrolling feed of short videos from followed users above a horizontal
 * strip of their live rooms, and lets the user praise, collect, follow, comment on, share, report
 * or download each video. Nothing loads until the first onResume, which builds the video adapter,
 * requests page 1 and the live rooms, and wires pull-to-refresh. Every server reply arrives
 * through one LiveData observer that switches on the reply's funcType. The observer applies each
 * reply to the row stored in praiseIndex, collectIndex or favIndex, so every tap must record its
 * row before the reply comes back. Playback follows the fragment lifecycle and the hide flag set
 * by videoPause and videoStart.
 */
package com.telvitro.jingmai.ui.live.ui.channel.mainfragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.LiveListAdapter;
import com.telvitro.jingmai.bean.FollowLiveListBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmentLikeBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelNewActivity;
import com.telvitro.jingmai.ui.live.ui.channel.adapter.LittleVideoAdapter;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomTxActivity;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.ui.live.ui.live.view.ReportActivity;
import com.telvitro.jingmai.ui.shortVideo.view.CommentView;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.rxjava3.disposables.Disposable;
import rxhttp.wrapper.param.RxHttp;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * Serves as the load-more listener of the video adapter and as the item click listener of the
 * live-room adapter, so onLoadMoreRequested and onItemClick are called by two different adapters.
 */
public class LikeFragment extends BaseBindingFragment<LiveChannelModel, FragmentLikeBinding> implements
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    /**
     * Takes no arguments, because all state is built later, in initView and on the first onResume.
     */
    public static LikeFragment getInstance() {
        LikeFragment likeFragment = new LikeFragment();
        return likeFragment;
    }


    private LittleVideoAdapter mLittleVideoAdapter;
    private String uid;
    private int praiseIndex = 0; //点赞的item index
    private int collectIndex = 0;//收藏的item index
    /**
     * Pages are numbered from 1. Page 1 replaces the list and any higher page appends to it.
     * onLoadMoreRequested increments it, and both refresh paths reset it to 1.
     */
    private int pageIndex = 1;
    /**
     * Set by pull-to-refresh and by refresh(), then used once in onVideoListUpdate to restart
     * playback after page 1 replaces the list.
     */
    private boolean isRefresh = false;
    /**
     * Point at views of the row tapped most recently, so a reply always updates whichever view was
     * stored last. They stay null until the matching tap or double tap stores them.
     */
    private SuperTextView praiseTv, favTv;
    private ImageView mCollectImg;
    private ImageView pauseImg;
    /**
     * Makes onResume run initData1 and initListener exactly once.
     */
    private boolean isFirstShow = true;
    private CommentView commentView;
    private int favIndex = 0;
    /**
     * True between videoPause and videoStart, and while it is true onResume leaves playback
     * stopped.
     */
    private boolean hide = false;
    LiveListAdapter liveListAdapter;
    /**
     * The live-room adapter holds this same list object, so it is cleared and refilled in place
     * rather than replaced. onItemClick reads it by position.
     */
    List<FollowLiveListBean> followLiveListBeans = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return R.layout.fragment_like;
    }

    @Override
    public void initView(FragmentLikeBinding dataBinding) {
        RecyclerView mRecyclerViewLive = dataBinding.getRoot().findViewById(R.id.recyclerView_live);
        liveListAdapter = new LiveListAdapter(R.layout.item_pop_live, followLiveListBeans);
        liveListAdapter.setOnItemClickListener(this);
        mRecyclerViewLive.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mRecyclerViewLive.setAdapter(liveListAdapter);
        // The observer is tied to the fragment view's lifecycle and handles the replies of every
        // request this fragment sends through viewModel.
        viewModel.getBaseLiveData().observe(getViewLifecycleOwner(),
                baseLiveData -> {
                    // A reply whose data is the string "fail" marks a failed request. Only the
                    // video list request reports it, by ending the refresh on page 1 or as a
                    // load-more failure that a retry requests again; every other failed reply is
                    // dropped.
                    if (baseLiveData.data instanceof String && TextUtils.equals((String) baseLiveData.data, "fail")) {//接口数据请求失败
                        if (baseLiveData.funcType == ApiConstant.URL_GETUSERFOLLOWTRENDS) {
                            if (pageIndex == 1) {
                                dataBinding.refreshLayout.finishRefresh();
                                hideLoading();
                            } else {
                                pageIndex -= 1;
                                mLittleVideoAdapter.loadMoreFail();
                            }
                        }
                        return;
                    }
                    switch (baseLiveData.funcType) {
                        case ApiConstant.URL_GET_FOLLOW_PLAY_ROOMS:

                            List<FollowLiveListBean> liveList = (List<FollowLiveListBean>) baseLiveData.data;
                            // An empty room list hides the whole live strip. Otherwise the list
                            // replaces the strip's contents and the label counts the rooms, e.g. 3
                            // rooms shows "3个直播".
                            if (liveList.size() > 0) {
                                dataBinding.vLiveList.setVisibility(View.VISIBLE);
                                followLiveListBeans.clear();
                                followLiveListBeans.addAll(liveList);
                                liveListAdapter.notifyDataSetChanged();
                                ((TextView) dataBinding.getRoot().findViewById(R.id.tv_count)).setText(liveList.size() + "个直播");
                            } else {
                                dataBinding.vLiveList.setVisibility(View.GONE);
                            }
                            break;
                        case ApiConstant.URL_GETUSERFOLLOWTRENDS:
                            List<ShortVideoBean> videoBeanList = (List<ShortVideoBean>) baseLiveData.data;
                            // Page 1 only closes the pull-to-refresh header. Later pages close the
                            // load-more footer, and an empty page (e.g. 0 items on page 3) marks
                            // the end, so the adapter stops asking for more.
                            if (pageIndex == 1) {
                                dataBinding.refreshLayout.finishRefresh();
                            } else {
                                mLittleVideoAdapter.loadMoreComplete();

                                if (videoBeanList.size() < 1) {
                                    mLittleVideoAdapter.loadMoreEnd(true);
                                }
                            }
                            onVideoListUpdate(videoBeanList);
                            break;
                        case ApiConstant.URL_ADD_TRENDS_PRAISE:
                            // The reply info is "2" when the video is now praised and "1" when the
                            // praise was removed. The count is parsed from praiseTv's text, so
                            // that label must hold a plain integer; e.g. "12" with reply "2"
                            // becomes "13" with a red heart.
                            BaseLiveDataBean praiseInfo = (BaseLiveDataBean) baseLiveData.data;
                            String praiseData = (String) praiseInfo.info;
                            String collectionText = praiseTv.getText().toString().trim();
                            int praiseCount = Integer.valueOf(collectionText);
                            if (TextUtils.equals("2", praiseData)) {
                                mLittleVideoAdapter.getData().get(praiseIndex).setIsPraise(1);
                                praiseTv.setDrawable(R.mipmap.red_hearts);
                                praiseTv.setText(String.valueOf(praiseCount + 1));
                            } else if (TextUtils.equals("1", praiseData)) {
                                mLittleVideoAdapter.getData().get(praiseIndex).setIsPraise(0);
                                praiseTv.setDrawable(R.mipmap.heart_empty);
                                praiseTv.setText(String.valueOf(praiseCount - 1));
                            }
                            break;
                        case ApiConstant.URL_ADD_TRENDS_COLLECT:
                            // The reply info is "2" for collected and "1" for uncollected. The
                            // icon is redrawn from the stored flag, so any other value leaves the
                            // flag unchanged and redraws the current state.
                            BaseLiveDataBean collectInfo = (BaseLiveDataBean) baseLiveData.data;
                            String collectData = (String) collectInfo.info;
                            if (TextUtils.equals("2", collectData)) {
                                ToastUtils.show("收藏成功");
                                mLittleVideoAdapter.getData().get(collectIndex).setIsLike(1);
                            } else if (TextUtils.equals("1", collectData)) {
                                ToastUtils.show("取消收藏");
                                mLittleVideoAdapter.getData().get(collectIndex).setIsLike(0);
                            }
                            if (null != mCollectImg)
                                mCollectImg.setImageResource(1 == mLittleVideoAdapter.getData().get(collectIndex).getIsLike() ? R.mipmap.video_collect : R.mipmap.video_uncollect);
                            break;
                        case ApiConstant.URL_ADD_FAV:
                            BaseLiveDataBean followInfo = (BaseLiveDataBean) baseLiveData.data;
                            // The reply info is a Boolean. On true the row at favIndex is marked
                            // followed, the adapter records the user id through addFollow, and the
                            // follow button is hidden.
                            if (followInfo != null && (boolean) followInfo.info) {
                                ToastUtils.show("已关注");
                                mLittleVideoAdapter.getData().get(favIndex).setIsFollow(1);
                                mLittleVideoAdapter.addFollow(mLittleVideoAdapter.getData().get(favIndex).getUserid());
                                if (favTv != null)
                                    favTv.setVisibility(1 == mLittleVideoAdapter.getData().get(favIndex).getIsFollow() ? View.GONE : View.VISIBLE);
                            }
                            break;
                    }
                }

        );
    }

    /**
     * Pull-to-refresh reloads page 1 of videos and the live rooms, and tapping the live strip
     * container hides the strip. Runs once, from the first onResume, after the binding exists.
     */
    private void initListener() {
        ((FragmentLikeBinding) this.binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageIndex = 1;
                viewModel.getFollowVideoList(pageIndex);
                viewModel.getFollowPlayRooms();
            }
        });
        ((FragmentLikeBinding) this.binding).vLiveList.setOnClickListener(this::onViewClick);
    }

    private void initData1() {

        // Read once here, and every later follow request sends this value as the follower.
        uid = PreferencesUtils.getInstance().getString("user_id");

        // The adapter receives gestureDetector, so touches on a playing video reach onDoubleTap
        // and onSingleTapConfirmed below.
        mLittleVideoAdapter = new LittleVideoAdapter(getContext(), false, gestureDetector);
        mLittleVideoAdapter.setIsLike(true);//收藏
        ((FragmentLikeBinding) binding).recyclerView.setAdapter(mLittleVideoAdapter);

        // Every branch that sends a request first stores the position and the tapped view, so the
        // observer can find the row when the reply arrives.
        mLittleVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.addFavAnchor: {
                        favIndex = position;
                        favTv = (SuperTextView) view;
                        viewModel.addFav(uid, mLittleVideoAdapter.getData().get(position).getUserid());
                        break;
                    }
                    case R.id.favTv: {
                        praiseIndex = position;
                        viewModel.addFav(mLittleVideoAdapter.getData().get(position).getTrendsid());
                        praiseTv = (SuperTextView) view;
                        break;
                    }
                    case R.id.collectImg: {
                        collectIndex = position;
                        mCollectImg = (ImageView) view;
                        viewModel.addCollect(mLittleVideoAdapter.getData().get(position).getTrendsid());
                        break;
                    }
                    case R.id.chatTv: {
                        if (commentView == null) {
                            commentView = new CommentView(getActivity(), viewModel);
                        }
                        commentView.getComList(mLittleVideoAdapter.getData().get(position).getTrendsid(),
                                mLittleVideoAdapter.getData().get(position).getSharenum());
                        commentView.show();
                        break;
                    }
                    case R.id.avatarImg:
                    case R.id.avatarNicknameTv: {
                        // Compares the row's userid, as a string, with the stored user_id. For
                        // one's own video it calls showMine on the LiveChannelNewActivity fragment
                        // found in the parent fragment's manager. For anyone else's it switches
                        // the host ShortVideoActivity's pager to index 1 and posts a pauseVideo
                        // event, which requires the host to be that activity.
                        if (TextUtils.equals("" + mLittleVideoAdapter.getData().get(position).getUserid(),
                                PreferencesUtils.getInstance().getString("user_id"))
                        ) {
                            List<Fragment> fs = getParentFragment().getParentFragmentManager().getFragments();
                            for (Fragment f : fs) {
                                if (f instanceof LiveChannelNewActivity) {
                                    ((LiveChannelNewActivity) f).showMine();
                                }
                            }
                        } else {
                            ((ShortVideoActivity) getActivity()).setViewPagerIndex(1);
                            EventBus.getDefault().post(new EventBusEvent("pauseVideo", "1"));
                        }
                        break;
                    }
                    // Starts fetching the cover in the background and opens the sheet at once.
                    // Sharing reads mBitmap, which is updated only when the handler message
                    // arrives about a second after decoding, so an early share gets the retry
                    // toast.
                    case R.id.shareTv: {
                        returnBitMap(mLittleVideoAdapter.getData().get(position).getCover());
                        showSharePop(mLittleVideoAdapter.getData().get(position));
                        break;
                    }
                    // Tapping the pause overlay resumes playback and removes the overlay.
                    case R.id.ivPause: {
                        mLittleVideoAdapter.start();
                        view.setVisibility(View.GONE);
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        // The load-more listener is registered after the first page request is sent.
        showLoading();
        viewModel.getFollowVideoList(pageIndex);
        viewModel.getFollowPlayRooms();
        mLittleVideoAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume builds everything. Later resumes restart playback unless the parent has
        // hidden this page through videoPause.
        if (isFirstShow) {
            initData1();
            initListener();
            isFirstShow = false;
        } else {
            if (!hide)
                mLittleVideoAdapter.reStart();
        }
    }

    /**
     * Meant for the parent to call when this page goes off screen. Each method null-checks the
     * adapter because it may run before the first onResume creates it.
     */
    public void videoPause() {
        hide = true;
        if (mLittleVideoAdapter != null) {
            mLittleVideoAdapter.pause();
        }
    }

    public void videoStart() {
        hide = false;
        if (mLittleVideoAdapter != null) {
            mLittleVideoAdapter.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // No null check is needed here, because onResume always runs before onPause and the first
        // onResume creates the adapter.
        mLittleVideoAdapter.pause();
    }


    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.v_live_list:
                ((FragmentLikeBinding) this.binding).vLiveList.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Decides by pageIndex rather than list size: page 1 replaces the data and restarts playback
     * only after a refresh, while e.g. page 2 with 10 items appends them after the rows already
     * shown.
     */
    public void onVideoListUpdate(List<ShortVideoBean> shortVideoList) {
        if (1 == pageIndex) {
            if (mLittleVideoAdapter != null) {
                mLittleVideoAdapter.setNewData(shortVideoList);
                if (isRefresh) {
                    mLittleVideoAdapter.reStart();
                    isRefresh = false;
                }
            }
        } else {
            mLittleVideoAdapter.addData(shortVideoList);
        }
    }

    private Bitmap bitmap;
    private Bitmap mBitmap;
    /**
     * The download thread posts this message, and the handler runs it on the looper of the thread
     * that created the fragment.
     */
    private final int REFRESH_COMPLETE = 10056;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {//handler接收到消息后调用方法
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    dismissProgressDialog();
                    // Publishes the decoded cover into mBitmap, the field the share action reads,
                    // and closes the progress dialog opened by returnBitMap.
                    mBitmap = bitmap;
                    break;
            }
        }

    };

    /***图片预加载 */
    public Bitmap returnBitMap(final String url) {
        mHandler.removeMessages(REFRESH_COMPLETE);
        mBitmap = null;
        showProgressDialog("正在加载分享资源");
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    return;
                }
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    // The handoff is delayed 1000 ms and sent before the stream is closed. A null
                    // bitmap from a failed decode is still published.
                    mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 1000);
                    is.close();
                } catch (IOException e) {
                    dismissProgressDialog();
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
        return bitmap;
    }

    /**
     * Shows a sheet pinned to the bottom with a transparent background. It offers share, download,
     * report (type 30 with the trend id) and close, and every action captures the same bean.
     */
    private void showSharePop(ShortVideoBean bean) {
        BasePopupWindow basePopupWindow = new BasePopupWindow(getActivity()) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.pop_share_download);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                contentView.findViewById(R.id.shareLl).setOnClickListener(view -> shareToWeChat(bean));
                contentView.findViewById(R.id.downLoadVideo).setOnClickListener(view -> downLoad(bean));
                contentView.findViewById(R.id.v_report).setOnClickListener(view ->
                        ReportActivity.goAction(getActivity(), 30, bean.getTrendsid()));
                contentView.findViewById(R.id.closePop).setOnClickListener(view -> dismiss());
            }
        };
        basePopupWindow.setPopupGravity(Gravity.BOTTOM);
        basePopupWindow.setBackground(R.color.transparent);
        basePopupWindow.showPopupWindow();
    }

    private void showMiniProgramDialog(String title, /**Type: 0代表正式版，1代表测试版，2代表体验版*/int miniProgramType,
                                       Bitmap bitmap, String path) {
        // Shows the retry toast and sends nothing when the title or path is empty or no cover
        // bitmap has been loaded yet.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(path) || bitmap == null) {
            ToastUtils.show("请重试!");
            return;
        }
        final ShareParams sp = new ShareParams();
        // Sent to WeChat as a mini-program card. Only success gives feedback; the error and cancel
        // callbacks stay silent.
        sp.setShareType(10);//小程序
        sp.setTitle(title);
        sp.setText("直播购好物");
        sp.setUrl(ApiConstant.BASE_URL);
        sp.setMiniProgramWithShareTicket(false);
        sp.setMiniProgramType(miniProgramType);
        sp.setMiniProgramImageData(bitmap);
        sp.setMiniProgramPath(path);
        sp.setMiniProgramUserName("YOUR_MINI_PROGRAM_ID");//原始ID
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

    private void shareToWeChat(ShortVideoBean bean) {
        // The share record is sent before the card is built, so it is recorded even when the share
        // is refused or cancelled. The path carries the trend id and the stored recommend_code,
        // e.g. trend 42 gives "…?trendsId=42&userCode=" followed by that code.
        viewModel.addShareRecord(bean.getTrendsid());
        showMiniProgramDialog(bean.getTrendscon(), 0, mBitmap, "living/pages/videoRoom/videoRoom?trendsId=" + bean.getTrendsid() + "&userCode=" + PreferencesUtils.getInstance().getString("recommend_code"));
    }

    private String downloadUrl = "";
    /**
     * The video download under way; disposed with the view, so its callbacks never run once the
     * fragment has left its activity.
     */
    private Disposable downloadDisposable;
    private long mTaskId = -1;

    private void downLoad(ShortVideoBean bean) {
        // Saves the video into the public Downloads folder under a generated name that keeps the
        // extension from getFileForm. On success it asks the media scanner to index the file and
        // shows a toast.
        downloadUrl = bean.getUrls();
        String fileform = StrUtils.getFileForm(downloadUrl);
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() +
                String.format("/%s." + fileform, StrUtils.createFileName());
        downloadDisposable = RxHttp.get(downloadUrl)
                .asDownload(filePath
                ).subscribe(s -> {
                    Log.e("httpDownLoad", "str=" + s);
                    getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("保存成功");
                        }
                    });
                    // Both outcomes hide the loading indicator, which is shown only after the
                    // subscription starts.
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
        showLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's player, which exists only if the fragment reached onResume.
        super.onDestroy();
        if (mLittleVideoAdapter != null) {
            mLittleVideoAdapter.release();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request, so its reply sees pageIndex above 1 and
        // appends instead of replacing.
        pageIndex++;
        viewModel.getFollowVideoList(pageIndex);
    }

    /**
     * Works like pull-to-refresh but shows the loading indicator and reloads only the videos, not
     * the live rooms.
     */
    public void refresh() {
        isRefresh = true;
        pageIndex = 1;
        showLoading();
        viewModel.getFollowVideoList(pageIndex);
    }

    /**
     * A double tap acts on the first fully visible row and only praises: if the row is already
     * praised it does nothing, so it never removes a praise. It stores the row index and that
     * row's favTv for the observer.
     */
    GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((FragmentLikeBinding) binding).recyclerView.getRecyclerView().getLayoutManager();
            int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                return super.onDoubleTap(e);
            }
            praiseIndex = firstVisibleItemPosition;
            if (mLittleVideoAdapter.getData().get(firstVisibleItemPosition).getIsPraise() != 1) {
                viewModel.addFav(mLittleVideoAdapter.getData().get(firstVisibleItemPosition).getTrendsid());
                View view = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                praiseTv = view.findViewById(R.id.favTv);
            }
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {

            // A single tap toggles playback by player state; any state other than these two, such
            // as preparing, is ignored.
            switch (mLittleVideoAdapter.getPlayer().getCurrentState()) {
                case 2: // 播放中
                    mLittleVideoAdapter.pause();
                    break;
                case 5: // 暂停
                    mLittleVideoAdapter.start();
                    break;
                default:
                    break;
            }
            return super.onSingleTapConfirmed(e);
        }
    });

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the tapped live room, passing its roomid as a string and its image URL.
        LiveRoomTxActivity.goAction(getActivity(), followLiveListBeans.get(position).getRoomid() + "", followLiveListBeans.get(position).getImgurl());
    }
}
