/*
 * Shows a vertically paged feed of live rooms and plays the stream of the page in view through one
 * shared AliLivePlayer, whose SurfaceView is moved into whichever list cell is current. The view
 * model's room-list reply fills LittleLiveAdapter. PagerLayoutManager page callbacks then drive
 * startPlay and stopPlay, and mCurrentPosition and mLastStopPosition decide whether a page needs
 * restarting. The render callback hides the cell's thumbnail once the first frame arrives, and
 * lifecycle and hidden-state changes pause or resume that same player. An EventBus "closeLive"
 * event removes an ended room from the list, and tapping a cell opens the room screen.
 */
package com.telvitro.jingmai.ui.live.ui.channel.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.liveplayer.AliLivePlayer;
import com.aliyun.liveplayer.AliLivePlayerFactory;
import com.aliyun.liveplayer.AliLivePlayerObserver;
import com.aliyun.liveplayer.define.AliLivePlayerConfig;
import com.aliyun.liveplayer.define.ErrorInfo;
import com.aliyun.liveplayer.define.FrameInfo;
import com.aliyun.liveplayer.define.InfoBean;
import com.aliyun.liveplayer.define.MirrorMode;
import com.aliyun.liveplayer.define.ScaleMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmentLiveBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.channel.adapter.LittleLiveAdapter;
import com.telvitro.jingmai.ui.live.ui.channel.bean.LiveChannelBean;
import com.telvitro.jingmai.ui.live.ui.channel.utils.PagerLayoutManager;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomTxActivity;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.telvitro.jingmai.net.ApiConstant;

public class LiveAliFragment extends BaseBindingFragment<LiveChannelModel, FragmentLiveBinding> implements PagerLayoutManager.OnPageChangedListener, BaseQuickAdapter.OnItemClickListener {
    private LittleLiveAdapter mLittleVideoAdapter;
    private PagerLayoutManager mPagerLayoutManager;
    private ImageView mVideoThumb;
    /**
     * Adapter position of the page that owns the render view; it starts at 0 and is read again
     * when onRenderingStart hides the thumbnail.
     */
    private int mCurrentPosition;
    /**
     * Position last released by onPageRelease, or -1 after onPageInitComplete; onPageSelected uses
     * it to tell a stopped current page from one still playing.
     */
    private int mLastStopPosition;
    private static final int PAGESIZE = 20;
    private PLVideoTextureView plVideoTextureView;
    /**
     * Page number passed to getAllRooms; refresh sets it back to 1, and while it is 1 each reply
     * replaces the adapter data instead of being appended.
     */
    private int pageIndex = 1;
    private int type = 0;

    private boolean enableLog = true;
    /**
     * Created at construction with the application context, so it exists before initPlayer
     * attaches a render view; every later call reuses this one instance.
     */
    private AliLivePlayer aliLivePlayer = AliLivePlayerFactory.createAliLivePlayer(MyApplication.getMyApplication(), enableLog);

    /**
     * URL of the stream most recently started by startPlay.
     */
    private String pullStr = "";

    /**
     * True while the fragment is paused or hidden; onRenderingStart reads it so that a stream
     * whose first frame arrives after the user left is paused at once.
     */
    private boolean isHidden = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live;
    }

    @Override
    public void initView(FragmentLiveBinding binding) {
        // Registration here pairs with the unregister in onDestroy; onMessageEvent receives events
        // only between the two.
        EventBus.getDefault().register(this);
        // The observer is bound to the fragment view's lifecycle, so replies arrive only while
        // this view exists.
        viewModel.getBaseLiveData().observe(getViewLifecycleOwner(), baseLiveData -> {
            switch (baseLiveData.funcType) {
                case ApiConstant.URL_GET_LIVE_PLAY_ROOMS:
                    List<LiveChannelBean> list = (List) baseLiveData.data;
                    // Only a first-page reply ends the pull-to-refresh animation and toggles the
                    // empty view, which shows when 0 rooms come back.
                    if (pageIndex == 1) {
                        binding.refreshLayout.finishRefresh();
                        if (list.size() == 0) {
                            binding.vEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.vEmpty.setVisibility(View.GONE);
                        }
                    }
                    onVideoListUpdate(list);
                    break;

            }
        });

        // Order matters: initPlayer must create aliVideoView before initData1 installs the pager,
        // because page callbacks call startPlay, which reparents that view.
        initPlayer();
        initData1();
        initListener();
    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to the first page so that the reply replaces the list instead of appending
                // to it.
                pageIndex = 1;
                viewModel.getAllRooms(pageIndex, type);
            }
        });
    }

    private void initData1() {
        mPagerLayoutManager = new PagerLayoutManager(getActivity());
        mPagerLayoutManager.setOnPageChangedListener(this);
        binding.recyclerView.setLayoutManager(mPagerLayoutManager);
        mLittleVideoAdapter = new LittleLiveAdapter();
        mLittleVideoAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(mLittleVideoAdapter);
        // The first request goes out only after the adapter is attached, so the observer always
        // has an adapter to fill.
        viewModel.getAllRooms(pageIndex, type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before resuming, but isHidden() is the Fragment's own state, so a
        // fragment resumed while hidden keeps the player paused.
        isHidden = false;
        if (aliLivePlayer != null) {
            if (!isHidden()) {
                aliLivePlayer.resume();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("直播列表声音", "onHiddenChanged" + hidden);
        isHidden = hidden;
        // Hiding shows the current cell's thumbnail over the video and pauses; showing hides it
        // again and resumes the same stream. mVideoThumb is set only after a first frame, so
        // before that the thumbnail is left as it is.
        if (hidden) {
            if (mVideoThumb != null) {
                mVideoThumb.setVisibility(View.VISIBLE);
            }
            if (aliLivePlayer != null) {
                aliLivePlayer.pause();
            }
        } else {
            if (mVideoThumb != null) {
                mVideoThumb.setVisibility(View.GONE);
            }
            if (aliLivePlayer != null) {
                aliLivePlayer.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marked hidden so that a first frame arriving while paused leads to an immediate pause in
        // onRenderingStart.
        isHidden = true;
        if (aliLivePlayer != null) {
            aliLivePlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (aliLivePlayer != null) {
            aliLivePlayer.stop();
            aliLivePlayer.destroy();
        }
    }

    public void onVideoListUpdate(List<LiveChannelBean> datas) {
        // When pageIndex is 1 the adapter's data is replaced; otherwise the new rooms are appended
        // after the current ones.
        if (1 == pageIndex) {
            if (mLittleVideoAdapter != null)
                mLittleVideoAdapter.setNewData(datas);
        } else {
            mLittleVideoAdapter.addData(datas);
        }
    }

    @Override
    public void onPageInitComplete() {
        // If no item is visible yet (-1), the stored mCurrentPosition is kept, which is 0 on the
        // first call.
        int first = mPagerLayoutManager.findFirstVisibleItemPosition();
        if (first != -1) {
            mCurrentPosition = first;
        }
        startPlay(mCurrentPosition);
        // -1 matches no position, so a following onPageSelected for the same page returns early
        // instead of restarting the stream just started.
        mLastStopPosition = -1;
    }

    @Override
    public void onPageRelease(int position, boolean isNext) {
        // Only the page that is playing is stopped; releasing any other page leaves the player
        // alone. Its thumbnail is shown again so the cell does not look blank once the video view
        // is removed.
        if (mCurrentPosition == position) {
            // Recorded so that if the user swipes back to this same page, onPageSelected restarts
            // it.
            mLastStopPosition = position;
            stopPlay();
            BaseViewHolder holder = (BaseViewHolder) binding.recyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
            if (holder != null) {
                ImageView thumb = holder.getView(R.id.iv_thumb_item);
                if (thumb != null) {
                    thumb.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Same page still playing: nothing to do
        if (mCurrentPosition == position) {
            // Example: page 3 plays, onPageRelease(3) sets mLastStopPosition to 3, and a later
            // onPageSelected(3) falls through to startPlay because both positions are 3.
            if (mLastStopPosition != mCurrentPosition) {
                return;
            }
        }
        startPlay(position);
        mCurrentPosition = position;
    }

    private void startPlay(int position) {
        // Out-of-range positions, including any position on an empty list, do nothing and leave
        // the current stream running.
        if (position < 0 || position >= mLittleVideoAdapter.getData().size()) {
            return;
        }
        BaseViewHolder holder = (BaseViewHolder) binding.recyclerView.findViewHolderForLayoutPosition(position);
        // The single render view can have only one parent, so it is detached from the previous
        // cell before it is added to the new one.
        ViewParent viewParent = aliVideoView.getParent();
        if (viewParent instanceof FrameLayout) {
            ((ViewGroup) viewParent).removeView(aliVideoView);
        }
        // If the cell is not laid out yet, the view stays detached and nothing starts until a
        // later page callback calls startPlay again.
        if (holder != null) {
            FrameLayout fl_content_item = (FrameLayout) holder.getView(R.id.fl_content_item);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            // Index 0 places the video beneath the cell's other children, so the thumbnail draws
            // on top until it is hidden.
            fl_content_item.addView(aliVideoView, 0, layoutParams);
            String videoUrl = mLittleVideoAdapter.getData().get(position).livePlayUrl;
            // The previous stream is stopped before the new URL starts, so only one room plays at
            // a time.
            aliLivePlayer.stop();
            pullStr = videoUrl;
            aliLivePlayer.start(videoUrl);
        }
    }


    public void stopPlay() {
        if (aliLivePlayer != null) {
            aliLivePlayer.pause();
            // The player is paused rather than stopped, and the render view is detached from its
            // cell; startPlay later reattaches it and starts the next URL.
            ViewParent viewParent = aliVideoView.getParent();
            if (viewParent instanceof FrameLayout) {
                ((FrameLayout) viewParent).removeView(aliVideoView);
            }
        }
    }

    private SurfaceView aliVideoView;

    private void initPlayer() {
        // One SurfaceView serves the whole fragment; startPlay and stopPlay move it between cells
        // instead of creating one per cell.
        aliVideoView = new SurfaceView(getActivity());
        aliLivePlayer.setRenderView(aliVideoView);
        AliLivePlayerConfig config = new AliLivePlayerConfig();
        config.enableFrameInfo = true;
        config.enableSEI = false;
        aliLivePlayer.setConfig(config);
        //设置显示比例
        aliLivePlayer.setScaleMode(ScaleMode.SCALE_TO_FILL);
        //设置镜像模式
        aliLivePlayer.setMirrorMode(MirrorMode.MIRROR_MODE_NONE);
        //设置播放消息监听
        aliLivePlayer.setObserver(aliLivePlayerObserver);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveChannelBean videoDetailBean = (LiveChannelBean) adapter.getData().get(position);
        // The tapped room's id is passed as text, together with its cover image URL.
        LiveRoomTxActivity.goAction(getActivity(), String.valueOf(videoDetailBean.roomid), videoDetailBean.imgurl);
    }

    /**
     * Field initializers run at construction, so this observer is already non-null when initPlayer
     * registers it.
     */
    private AliLivePlayerObserver aliLivePlayerObserver = new AliLivePlayerObserver() {
        /**
         * 播放错误回调。
         * @param aliLivePlayer 回调相关的播放器对象。
         * @param errorInfo 错误信息，{@link ErrorInfo}
         */
        @Override
        public void onError(AliLivePlayer aliLivePlayer, ErrorInfo errorInfo) {
            Log.e("阿里拉流", "LivePlayer onError:" + "0x" + Integer.toHexString(errorInfo.getCode()) + " " + errorInfo.getExtra() + " " + errorInfo.getMsg());
        }

        /**
         * 首帧显示回调。
         * @param aliLivePlayer 回调相关的播放器对象。
         */
        @Override
        public void onRenderingStart(AliLivePlayer aliLivePlayer) {
            Log.e("阿里拉流", "LivePlayer onRenderingStart...");
            // The thumbnail is hidden 100 ms after the first frame, looked up by mCurrentPosition
            // at that moment; the view found is kept in mVideoThumb for onHiddenChanged.
            new Handler().postDelayed(() -> {
                BaseViewHolder holder2 = (BaseViewHolder) binding.recyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
                if (holder2 != null) {
                    mVideoThumb = holder2.getView(R.id.iv_thumb_item);
                    if (mVideoThumb != null) {
                        mVideoThumb.setVisibility(View.GONE);
                    }
                }
            }, 100);

            // The parameter shadows the field, hence the qualified name; if the fragment was
            // paused or hidden when the first frame arrived, the stream is paused straight away.
            if (isHidden) {
                LiveAliFragment.this.aliLivePlayer.pause();
            }
        }

        /**
         * 视频分辨率变化的回调。
         * @param aliLivePlayer 回调相关的播放器对象。
         * @param i 视频宽度。
         * @param i1 视频高度。
         */
        @Override
        public void onVideoSizeChanged(AliLivePlayer aliLivePlayer, int i, int i1) {
            Log.e("阿里拉流", "LivePlayer onVideoSizeChanged:" + i + " " + i1);

        }

        /**
         * 播放器事件回调。
         * @param aliLivePlayer 回调相关的播放器对象。
         * @param infoBean 事件。
         */
        @Override
        public void onInfo(AliLivePlayer aliLivePlayer, InfoBean infoBean) {
        }

        /**
         * 截图回调。
         * @param aliLivePlayer 回调相关的播放器对象。
         * @param bitmap 截图内容。
         * @param i 宽度。
         * @param i1 高度。
         */
        @Override
        public void onSnapShot(AliLivePlayer aliLivePlayer, Bitmap bitmap, int i, int i1) {
            super.onSnapShot(aliLivePlayer, bitmap, i, i1);
        }

        /**
         * SEI Data 回调。
         * @param aliLivePlayer 回调相关的播放器对象。
         * @param i SEI type.
         * @param bytes SEI data.
         */
        @Override
        public void onSeiData(AliLivePlayer aliLivePlayer, int i, byte[] bytes) {
        }

        /**
         * 视频渲染回调。
         * @param aliLivePlayer 回调相关的播放器对象。
         * @param frameInfo 视频帧信息。{@link com.aliyun.liveplayer.define.FrameInfo}
         */
        @Override
        public boolean onRenderFrame(AliLivePlayer aliLivePlayer, FrameInfo frameInfo) {
            return false;
        }

    };

    private void removeCloseLive(int roomId) {
        if (mLittleVideoAdapter != null) {
            // Only the first room with a matching roomid is removed, and the adapter is told about
            // that single position so other cells keep their state.
            for (int i = 0; i < mLittleVideoAdapter.getData().size(); i++) {
                if (roomId == mLittleVideoAdapter.getData().get(i).roomid) {
                    if (i == mCurrentPosition) {
                        mLastStopPosition = i;
                        stopPlay();
                    } else if (i < mCurrentPosition) {
                        if (mLastStopPosition > i) {
                            mLastStopPosition--;
                        }
                        mCurrentPosition--;
                    }
                    mLittleVideoAdapter.getData().remove(i);
                    mLittleVideoAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        if (TextUtils.equals(event.msg, "closeLive")) {
            try {
                // If data is not an Integer, the cast throws and the event is ignored.
                int roomId = (int) event.data;
                removeCloseLive(roomId);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onViewClick(View v) {

    }
}
