/*
 * Shows a paged, vertically scrolling list of short videos for the user's area, with praise,
 * collect, follow, comment, share, download and report actions on each item. The first onResume
 * builds the adapter and its listeners and starts a one-shot location lookup; the area code it
 * returns drives the first page request and is reused by pull-to-refresh, load-more and
 * refresh(int). Every server reply comes back through the single LiveData observer set up in
 * initView, which routes on the bean's funcType and applies the result to the list position saved
 * when the request was sent. pageIndex, sign and isRefresh are shared between the request side and
 * that observer so a first page can be told apart from an appended one.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmentGuardBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelNewActivity;
import com.telvitro.jingmai.ui.live.ui.channel.adapter.LittleVideoAdapter;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.BaseLiveDataBean;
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
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.rxjava3.disposables.Disposable;
import rxhttp.wrapper.param.RxHttp;
import com.telvitro.jingmai.net.ApiConstant;

public class NearFragment extends BaseBindingFragment<LiveChannelModel, FragmentGuardBinding> implements BaseQuickAdapter.RequestLoadMoreListener, PlatActionListener {

    /**
     * These indices record which list position a pending praise, collect or follow request belongs
     * to; the observer reads them only when the reply arrives, so a second tap before the reply
     * moves the update to the newer position.
     */
    private int praiseIndex = 0, collectIndex = 0;
    private int favIndex = 0;
    /**
     * The follow button that was tapped, kept so the observer can hide it once the follow
     * succeeds.
     */
    private SuperTextView favTv;

    private LittleVideoAdapter mLittleVideoAdapter;
    private ImageView pauseImg;
    private CommentView commentView;
    /**
     * The praise counter view of the targeted item; the observer parses its text as an integer, so
     * it must hold a plain whole number.
     */
    private SuperTextView praiseTv;
    private ImageView mCollectImg;
    private ImageView mVideoThumb;
    private int mLastStopPosition;

    /**
     * A value of 1 means the first page: the observer then finishes the pull-to-refresh instead of
     * doing load-more bookkeeping, and onVideoListUpdate replaces the list instead of appending.
     */
    private int pageIndex = 1;
    /**
     * Paging token copied from the msg of each list reply and sent with the next load-more; the
     * first page and every refresh send an empty string instead.
     */
    private String sign = "";
    private String uid;
    private boolean isRefresh = false;
    /**
     * Setup is deferred to the first onResume rather than done in initView; this flag keeps it
     * from running twice.
     */
    private boolean isFirstShow = true;

    public static NearFragment getInstance() {
        NearFragment fragment = new NearFragment();
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guard;
    }

    @Override
    public void initView(FragmentGuardBinding binding) {
        // The observer uses the fragment's view as lifecycle owner, so replies are delivered only
        // while this view exists.
        viewModel.getBaseLiveData().observe(getViewLifecycleOwner(), baseLiveDataBean -> {

            // A reply whose data is the string "fail" counts as a failure; only the video list
            // request reports it, by ending the refresh on page 1 or as a load-more failure that a
            // retry requests again, and every other failure is dropped.
            if (TextUtils.equals(baseLiveDataBean.data instanceof String ? (String) baseLiveDataBean.data : "", "fail")) {
                if (TextUtils.equals(baseLiveDataBean.funcType, ApiConstant.URL_GETUSERAREATRENDS)) {
                    if (pageIndex == 1) {
                        binding.refreshLayout.finishRefresh();
                        hideLoading();
                    } else {
                        pageIndex -= 1;
                        mLittleVideoAdapter.loadMoreFail();
                    }
                }
            } else {
                switch (baseLiveDataBean.funcType) {
                    case ApiConstant.URL_GETUSERAREATRENDS:
                        List<ShortVideoBean> list = (List<ShortVideoBean>) baseLiveDataBean.data;
                        sign = baseLiveDataBean.msg;
                        // Page 1 stops the refresh spinner; later pages complete the load-more,
                        // and an empty page also calls loadMoreEnd(true). For example, page 3
                        // arriving with 0 items ends paging, so onLoadMoreRequested is not called
                        // again.
                        if (1 == pageIndex) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            mLittleVideoAdapter.loadMoreComplete();
                            if (list.size() < 1) {
                                mLittleVideoAdapter.loadMoreEnd(true);
                            }
                        }
                        onVideoListUpdate(list);
                        break;
                    case ApiConstant.URL_ADD_TRENDS_PRAISE:

                        // The info value "2" means the item is now praised and "1" means the
                        // praise was removed. The counter moves one step from its displayed value,
                        // so "15" becomes "16" or "14"; any other value leaves both item and
                        // counter as they were.
                        BaseLiveDataBean dataBean = (BaseLiveDataBean) baseLiveDataBean.data;
                        String s = (String) dataBean.info;
                        int integer = Integer.valueOf(praiseTv.getText().toString().trim());
                        if (TextUtils.equals("2", s)) {
                            mLittleVideoAdapter.getData().get(praiseIndex).setIsPraise(1);
                            praiseTv.setDrawable(R.mipmap.red_hearts);
                            praiseTv.setText(String.valueOf(integer + 1));
                        } else if (TextUtils.equals("1", s)) {
                            mLittleVideoAdapter.getData().get(praiseIndex).setIsPraise(0);
                            praiseTv.setDrawable(R.mipmap.heart_empty);
                            praiseTv.setText(String.valueOf(integer - 1));
                        }

                        break;
                    case ApiConstant.URL_ADD_TRENDS_COLLECT:

                        // Collect replies use the same convention: "2" means collected and "1"
                        // means removed.
                        BaseLiveDataBean bastbean = (BaseLiveDataBean) baseLiveDataBean.data;
                        String info = (String) bastbean.info;
                        if (TextUtils.equals("2", info)) {
                            ToastUtils.show("收藏成功");
                            mLittleVideoAdapter.getData().get(collectIndex).setIsLike(1);

                        } else if (TextUtils.equals("1", info)) {
                            ToastUtils.show("取消收藏");
                            mLittleVideoAdapter.getData().get(collectIndex).setIsLike(0);

                        }

                        // The icon is redrawn from the item's stored flag rather than from info,
                        // so an unrecognised reply simply shows the existing state again.
                        if (mCollectImg != null)
                            mCollectImg.setImageResource(1 == mLittleVideoAdapter.getData().get(collectIndex).getIsLike() ? R.mipmap.video_collect : R.mipmap.video_uncollect);
                        break;
                    case ApiConstant.URL_ADD_FAV:
                        BaseLiveDataBean dataBean1 = (BaseLiveDataBean) baseLiveDataBean.data;
                        if (dataBean1 != null) {
                            // The follow result is a Boolean; only true marks the item followed,
                            // passes the user id to the adapter's addFollow and hides the tapped
                            // button, while false or a null bean changes nothing.
                            Boolean followResult = (Boolean) dataBean1.info;
                            if (followResult) {
                                ToastUtils.show("已关注");

                                mLittleVideoAdapter.getData().get(favIndex).setIsFollow(1);
                                mLittleVideoAdapter.addFollow(mLittleVideoAdapter.getData().get(favIndex).getUserid());

                                if (favTv != null)
                                    favTv.setVisibility((1 == mLittleVideoAdapter.getData().get(favIndex).getIsFollow() ? View.GONE : View.VISIBLE));
                            }
                        }
                        break;
                }
            }

        });
    }

    /**
     * Stays 0 until a location fix or a positive argument to refresh(int) supplies an area code.
     */
    int areaId = 0;

    private void initListener() {


        // The client uses the application context. Its listener requests the first page and then
        // stops the client, so the lookup runs once per fragment and no list is loaded until a fix
        // arrives.
        LocationClient mLocationClient = new LocationClient(MyApplication.getMyApplication());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                // A missing adcode falls back to area 0; otherwise the adcode string is parsed as
                // an integer.
                areaId = location.getAdCode() == null ? 0 : Integer.parseInt(location.getAdCode());
                viewModel.getNearVideoList(pageIndex, "", VideoMainFragment.trendsids, areaId);
                mLocationClient.stop();
            }
        });
        //设置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setIsNeedAddress(true);
        locationOption.setNeedNewVersionRgc(true);
        mLocationClient.setLocOption(locationOption);
        //启动定位
        mLocationClient.start();

        // Pull-to-refresh goes back to page 1 with an empty sign and the last known areaId;
        // isRefresh makes onVideoListUpdate restart playback when the new list arrives.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageIndex = 1;
                viewModel.getNearVideoList(pageIndex, "", VideoMainFragment.trendsids, areaId);

            }
        });
    }

    /**
     * The adapter is given gestureDetector, so taps on the playing video reach its single-tap and
     * double-tap handlers. uid is read once here and later sent with follow requests.
     */
    private void initData1() {
        uid = PreferencesUtils.getInstance()
                .getString("user_id");

        mLittleVideoAdapter = new LittleVideoAdapter(getContext(), false, gestureDetector);
        binding.recyclerView.setAdapter(mLittleVideoAdapter);

        mLittleVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.favTv:
                        // The position and the counter view are stored so the observer can update
                        // this item when the praise reply arrives.
                        praiseIndex = position;
                        viewModel.addFav(mLittleVideoAdapter.getData().get(position).getTrendsid());
                        praiseTv = (SuperTextView) view;
                        break;
                    case R.id.collectImg:
                        // The position and the icon are stored so the observer can redraw this
                        // item's icon when the collect reply arrives.
                        collectIndex = position;
                        mCollectImg = (ImageView) view;
                        viewModel.addCollect(mLittleVideoAdapter.getData().get(position).getTrendsid());
                        break;
                    case R.id.chatTv:
                        // The comment panel is created on first use and reused for later items,
                        // with the item's trendsid passed in each time.
                        if (commentView == null) {
                            commentView = new CommentView(getActivity(), viewModel);
                        }
                        commentView.getComList(mLittleVideoAdapter.getData().get(position).getTrendsid(), mLittleVideoAdapter.getData().get(position).getSharenum());
                        commentView.show();
                        break;
                    case R.id.shareTv:
                        // The cover is fetched on a worker thread and reaches mBitmap through
                        // mHandler about a second after the download. A share tapped before that
                        // finds none and shows the retry toast.
                        returnBitMap(mLittleVideoAdapter.getData().get(position).getCover());
                        showSharePop(mLittleVideoAdapter.getData().get(position));
                        break;
                    case R.id.ivPause:
                        mLittleVideoAdapter.start();
                        view.setVisibility(View.GONE);
                        break;
                    case R.id.addFavAnchor:
                        favIndex = position;
                        favTv = (SuperTextView) view;
                        viewModel.addFav(uid, mLittleVideoAdapter.getData().get(position).getUserid());
                        break;
                    case R.id.avatarNicknameTv:
                    case R.id.avatarImg:
                        // The item's user id is turned into a string and compared with the stored
                        // user_id. For the user's own video, showMine is called on any
                        // LiveChannelNewActivity among the parent's fragments; for anyone else,
                        // the host activity's pager moves to index 1 and a pauseVideo event is
                        // posted.
                        if (TextUtils.equals(mLittleVideoAdapter.getData().get(position).getUserid() + "", PreferencesUtils.getInstance().getString("user_id"))) {
                            List<Fragment> fragmentList = getParentFragment().getParentFragmentManager().getFragments();
                            for (Fragment fragment : fragmentList) {
                                if (fragment instanceof LiveChannelNewActivity) {
                                    ((LiveChannelNewActivity) fragment).showMine();
                                }
                            }
                        } else {
                            ((ShortVideoActivity) getActivity()).setViewPagerIndex(1);

                            EventBus.getDefault().post(new EventBusEvent("pauseVideo", "1"));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        showLoading();
        mLittleVideoAdapter.setOnLoadMoreListener(this);
    }

    private Bitmap bitmap;

    /**
     * The worker thread runs concurrently, so the value returned is whatever the bitmap field held
     * at call time. The caller here ignores it; the new image is published through mHandler
     * instead.
     */
    public Bitmap returnBitMap(String url) {
        mHandler.removeMessages(REFRESH_COMPLETE);
        mBitmap = null;
        showProgressDialog("正在加载分享资源");
        new Thread(new java.lang.Runnable() {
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
                    // The delayed message dismisses the progress dialog and copies bitmap into
                    // mBitmap one second later. Both failure paths dismiss the dialog directly and
                    // leave mBitmap null.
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


    @Override
    public void onResume() {
        super.onResume();

        // The first resume performs all setup. Later resumes restart playback unless videoPause
        // has set hide.
        if (isFirstShow) {
            initData1();
            initListener();
            isFirstShow = false;
        } else {
            if (!hide) {
                mLittleVideoAdapter.reStart();
            }
        }
    }

    /**
     * Set from outside through videoPause and videoStart; while true, onResume does not restart a
     * page the parent has paused.
     */
    private boolean hide = false;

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
        mLittleVideoAdapter.pause();
    }

    /**
     * Page 1 replaces the adapter data and, after a refresh, restarts the player; any later page
     * is appended.
     */
    public void onVideoListUpdate(List<ShortVideoBean> videoList) {

        if (1 == pageIndex) {
            if (mLittleVideoAdapter != null) {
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
     * Created at field initialisation and handed to the adapter in initData1. A single tap toggles
     * between the two player states named below, and any other state is ignored.
     */
    GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            int currentState = mLittleVideoAdapter.getPlayer().getCurrentState();
            // 2: playing, 5: paused
            if (currentState == 2) {
                mLittleVideoAdapter.pause();
            } else if (currentState == 5) {
                mLittleVideoAdapter.start();
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap targets the first completely visible item and only sends a praise when
            // that item is not already praised. It can therefore add a praise but never remove
            // one; the "2" reply then raises the counter.
            LinearLayoutManager linearManager = (LinearLayoutManager) binding.recyclerView.getRecyclerView().getLayoutManager();
            int firstCompletelyVisibleItemPosition = linearManager.findFirstCompletelyVisibleItemPosition();
            if (firstCompletelyVisibleItemPosition < 0) {
                return super.onDoubleTap(e);
            }
            praiseIndex = firstCompletelyVisibleItemPosition;
            if (mLittleVideoAdapter.getData().get(firstCompletelyVisibleItemPosition).getIsPraise() != 1) {
                viewModel.addFav(mLittleVideoAdapter.getData().get(firstCompletelyVisibleItemPosition).getTrendsid());
                View itemView = linearManager.findViewByPosition(firstCompletelyVisibleItemPosition);
                praiseTv = itemView.findViewById(R.id.favTv);
            }

            return super.onDoubleTap(e);
        }
    });

    private Bitmap mBitmap;


    private void showSharePop(ShortVideoBean shortVideoBean) {
        // The popup's buttons all act on the bean captured here, which is the item whose share
        // button was tapped.
        BasePopupWindow basePopupWindow = new BasePopupWindow(getActivity()) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.pop_share_download);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                contentView.findViewById(R.id.shareLl).setOnClickListener(v -> {
                    shareToWeChat(shortVideoBean);
                });

                contentView.findViewById(R.id.downLoadVideo).setOnClickListener(v -> {
                    downLoad(shortVideoBean);
                });

                contentView.findViewById(R.id.v_report).setOnClickListener(v -> {
                    ReportActivity.goAction(getActivity(), 30, shortVideoBean.getTrendsid());
                });
                contentView.findViewById(R.id.closePop).setOnClickListener(v -> {
                    dismiss();
                });
            }
        };
        // The popup is shown at the bottom of the screen over a transparent background.
        basePopupWindow.setPopupGravity(Gravity.BOTTOM);
        basePopupWindow.setBackground(R.color.transparent);
        basePopupWindow.showPopupWindow();
    }


    //分享 -----------------------------------------------------------------------------------------------------------------------------------
    private void shareToWeChat(@NonNull ShortVideoBean shortVideoBean) {
        // The share is recorded on the server before the share is attempted, even if
        // showMiniProgramDialog then refuses for a missing image.
        viewModel.addShareRecord(shortVideoBean.getTrendsid());
        showMiniProgramDialog(shortVideoBean.getTrendscon(),
                0,
                mBitmap,
                "living/pages/videoRoom/videoRoom?trendsId=" + shortVideoBean.getTrendsid() + "&userCode=" + PreferencesUtils.getInstance().getString("recommend_code"));
    }

    /**
     * 推广
     *
     * @param text 标题
     */
    private void showMiniProgramDialog(String text, int miniProgramType, Bitmap paramString2, String url) {
        // The share proceeds only when title, path and image are all present; otherwise a retry
        // toast is shown. The outcome is reported to this fragment's listener methods.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(url) && paramString2 != null) {
            ShareParams shareParams = new ShareParams();
            // mini program share type
            shareParams.setShareType(10);
            shareParams.setTitle(text);
            shareParams.setText("直播购好物");
            shareParams.setUrl(ApiConstant.BASE_URL);
            shareParams.setMiniProgramWithShareTicket(false);
            //设置分享小程序必要的参数
            shareParams.setMiniProgramType(miniProgramType);
            shareParams.setMiniProgramImageData(paramString2);
            // The mini-program path carries the video's trendsId and the current user's
            // recommend_code.
            shareParams.setMiniProgramPath(url);
            shareParams.setMiniProgramUserName("YOUR_MINI_PROGRAM_USERNAME");
            JShareInterface.share(Wechat.Name, shareParams, this);
        } else {
            ToastUtils.show("请重试!");
        }
    }


    private String downloadUrl = "";
    /**
     * The video download under way; disposed with the view, so its callbacks never run once the
     * fragment has left its activity.
     */
    private Disposable downloadDisposable;

    /**
     * The video is saved to the public Downloads directory under a generated name, with the
     * extension taken from the URL. On success a media-scan broadcast is sent. Both outcomes show
     * a toast on the UI thread and hide the loading indicator.
     */
    private void downLoad(@NonNull ShortVideoBean shortVideoBean) {
        downloadUrl = shortVideoBean.getUrls();
        String fileForm = StrUtils.getFileForm(downloadUrl);
        downloadDisposable = RxHttp
                .get(downloadUrl)
                .asDownload(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + String.format("/%s." + fileForm, StrUtils.createFileName()))
                .subscribe(s -> {
                    Log.e("httpDownLoad", "str=" + s);
                    getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(s))));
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
        // The loading indicator is shown after subscribing; both download callbacks hide it.
        showLoading();
    }

    @Override
    public void onViewClick(View v) {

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
        super.onDestroy();
        // The adapter's player is released only if setup has run, because the adapter is created
        // on the first onResume.
        if (mLittleVideoAdapter != null)
            mLittleVideoAdapter.release();
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page sends the sign token from the previous reply along with the current
        // areaId.
        pageIndex++;
        viewModel.getNearVideoList(pageIndex, sign, VideoMainFragment.trendsids, areaId);
    }

    public void refresh(int areaId) {
        // A positive argument replaces the stored area, and zero or less keeps it. For example,
        // refresh(0) reloads the current area, while refresh(3301) switches to area 3301 and
        // reloads page 1.
        if (areaId > 0) this.areaId = areaId;
        isRefresh = true;
        pageIndex = 1;
        showLoading();
        viewModel.getNearVideoList(pageIndex, "", VideoMainFragment.trendsids, this.areaId);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Only success gives feedback; onError and onCancel are silent.
        ToastUtils.show("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, int i1, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    /**
     * The message code shared by the delayed send in returnBitMap and the handler case below.
     */
    private final int REFRESH_COMPLETE = 10056;

    // applies the downloaded share image once loading has finished
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    dismissProgressDialog();
                    // Publishes the downloaded image to mBitmap, the field shareToWeChat reads.
                    mBitmap = bitmap;
                    break;
            }
        }
    };
}
