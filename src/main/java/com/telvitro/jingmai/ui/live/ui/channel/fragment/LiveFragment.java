/*
 * Shows a vertically paged feed of live rooms and plays the page in view through one shared
 * PLVideoTextureView, which is moved into whichever list cell is current. The view model's room
 * list fills LittleLiveAdapter, PagerLayoutManager page callbacks call startPlay and stopPlay, and
 * mCurrentPosition with mLastStopPosition decide when a page must restart. An info listener set
 * for each stream hides the cell's thumbnail after the first frame. Lifecycle and hidden-state
 * changes pause the view or restart it from the last URL. A "closeLive" EventBus event removes an
 * ended room, and a tap opens the room screen.
 */
package com.telvitro.jingmai.ui.live.ui.channel.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmentLiveBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.channel.adapter.LittleLiveAdapter;
import com.telvitro.jingmai.ui.live.ui.channel.bean.LiveChannelBean;
import com.telvitro.jingmai.ui.live.ui.channel.utils.PagerLayoutManager;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomTxActivity;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.telvitro.jingmai.net.ApiConstant;

public class LiveFragment extends BaseBindingFragment<LiveChannelModel, FragmentLiveBinding> implements PagerLayoutManager.OnPageChangedListener, BaseQuickAdapter.OnItemClickListener {
    private LittleLiveAdapter mLittleVideoAdapter;
    private PagerLayoutManager mPagerLayoutManager;
    private ImageView mVideoThumb;
    /**
     * Adapter position that owns the video view; the first-frame listener reads it when it fires,
     * not when it was set.
     */
    private int mCurrentPosition;
    /**
     * Position last released, or -1 after page init; lets onPageSelected restart a page the user
     * returns to.
     */
    private int mLastStopPosition;
    private static final int PAGESIZE = 20;
    private PLVideoTextureView plVideoTextureView;
    private int pageIndex = 1;
    private int type = 0;

    /**
     * Last URL handed to the view; onResume and onHiddenChanged replay this path rather than
     * calling a resume.
     */
    private String pullStr = "";

    /**
     * True while paused or hidden, so the first-frame listener can pause a stream that starts
     * after the user left.
     */
    private boolean isHidden = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live;
    }

    @Override
    public void initView(FragmentLiveBinding binding) {
        EventBus.getDefault().register(this);
        viewModel.getBaseLiveData().observe(getViewLifecycleOwner(), baseLiveData -> {
            switch (baseLiveData.funcType) {
                case ApiConstant.URL_GET_LIVE_PLAY_ROOMS:
                    List<LiveChannelBean> list = (List) baseLiveData.data;
                    // Only first-page replies end the refresh animation and toggle the empty view,
                    // which shows when 0 rooms come back.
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

        // initPlayer must run first, because the pager installed by initData1 triggers startPlay,
        // which reparents plVideoTextureView.
        initPlayer();
        initData1();
        initListener();
    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so that the reply replaces the list.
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
        viewModel.getAllRooms(pageIndex, type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared, but the stream restarts only when the Fragment itself is not
        // hidden.
        isHidden = false;
        if (plVideoTextureView != null) {
            if (!isHidden()) {
                // The path is set again before start, so playback begins anew from pullStr instead
                // of continuing the paused state.
                plVideoTextureView.setVideoPath(pullStr);
                plVideoTextureView.start();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("直播列表声音", "onHiddenChanged" + hidden);
        isHidden = hidden;
        // Hiding shows the saved thumbnail and pauses; showing hides it and restarts from pullStr.
        // mVideoThumb stays null until a first frame has been shown.
        if (hidden) {
            if (mVideoThumb != null) {
                mVideoThumb.setVisibility(View.VISIBLE);
            }
            if (plVideoTextureView != null) {
                plVideoTextureView.pause();
            }
        } else {
            if (mVideoThumb != null) {
                mVideoThumb.setVisibility(View.GONE);
            }
            if (plVideoTextureView != null) {
                plVideoTextureView.setVideoPath(pullStr);
                plVideoTextureView.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marked hidden so that a first frame arriving while paused leads to an immediate pause in
        // the info listener.
        isHidden = true;
        if (plVideoTextureView != null) {
            Log.e("直播列表声音", "1暂停2");
            plVideoTextureView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (plVideoTextureView != null) {
            plVideoTextureView.stopPlayback();
        }
    }

    public void onVideoListUpdate(List<LiveChannelBean> datas) {
        // When pageIndex is 1 the adapter data is replaced; otherwise the rooms are appended.
        if (1 == pageIndex) {
            if (mLittleVideoAdapter != null)
                mLittleVideoAdapter.setNewData(datas);
        } else {
            mLittleVideoAdapter.addData(datas);
        }
    }

    @Override
    public void onPageInitComplete() {
        int first = mPagerLayoutManager.findFirstVisibleItemPosition();
        // When nothing is visible yet (-1), the stored position is kept, which is 0 on the first
        // call.
        if (first != -1) {
            mCurrentPosition = first;
        }
        startPlay(mCurrentPosition);
        // -1 matches no page, so a following onPageSelected for the same page returns early
        // instead of restarting.
        mLastStopPosition = -1;
    }

    @Override
    public void onPageRelease(int position, boolean isNext) {
        // Only the playing page is stopped, and its thumbnail is shown again so the cell is not
        // blank once the view is removed.
        if (mCurrentPosition == position) {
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
            // Example: page 3 plays, onPageRelease(3) sets mLastStopPosition to 3, and
            // onPageSelected(3) then restarts it because both are 3.
            if (mLastStopPosition != mCurrentPosition) {
                return;
            }
        }
        startPlay(position);
        mCurrentPosition = position;
    }

    private void startPlay(int position) {
        // Out-of-range positions, including any position on an empty list, do nothing and keep the
        // current stream.
        if (position < 0 || position >= mLittleVideoAdapter.getData().size()) {
            return;
        }
        BaseViewHolder holder = (BaseViewHolder) binding.recyclerView.findViewHolderForLayoutPosition(position);
        // The one video view can have only one parent, so it leaves the previous cell first.
        ViewParent viewParent = plVideoTextureView.getParent();
        if (viewParent instanceof FrameLayout) {
            ((ViewGroup) viewParent).removeView(plVideoTextureView);
        }
        // If the cell is not laid out, the view stays detached and nothing plays until startPlay
        // runs again.
        if (holder != null) {
            FrameLayout fl_content_item = (FrameLayout) holder.getView(R.id.fl_content_item);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            // Index 0 keeps the video beneath the thumbnail and other children of the cell.
            fl_content_item.addView(plVideoTextureView, 0, layoutParams);
            String videoUrl = mLittleVideoAdapter.getData().get(position).livePlayUrl;
            // The old stream stops before the new listener and path are set, so one room plays at
            // a time.
            plVideoTextureView.stopPlayback();
            //设置播放状态监听回调
            plVideoTextureView.setOnInfoListener(new PLOnInfoListener() {
                @Override
                public void onInfo(int what, int extra, Object data) {
                    // 3: first video frame rendered
                    if (what == 3) {
                        // 100 ms after the first frame, the thumbnail of the cell at
                        // mCurrentPosition is hidden and kept in mVideoThumb for onHiddenChanged.
                        new Handler().postDelayed(() -> {
                            BaseViewHolder holder2 = (BaseViewHolder) binding.recyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
                            if (holder2 != null) {
                                mVideoThumb = holder2.getView(R.id.iv_thumb_item);
                                if (mVideoThumb != null) {
                                    mVideoThumb.setVisibility(View.GONE);
                                }
                            }
                        }, 100);

                        // If the user left before the first frame arrived, the stream is paused
                        // right away.
                        if (isHidden) {
                            plVideoTextureView.pause();
                        }
                    }
                }
            });

            pullStr = videoUrl;
            plVideoTextureView.setVideoPath(videoUrl);
            plVideoTextureView.start();
        }
    }

    public void stopPlay() {
        if (plVideoTextureView != null) {
            // Paused and detached only; the same view is reattached and restarted by startPlay.
            plVideoTextureView.pause();
            ViewParent viewParent = plVideoTextureView.getParent();
            if (viewParent instanceof FrameLayout) {
                ((FrameLayout) viewParent).removeView(plVideoTextureView);
            }
        }
    }

    private void initPlayer() {
        plVideoTextureView = new PLVideoTextureView(getActivity());
        plVideoTextureView.setDisplayAspectRatio(2);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveChannelBean videoDetailBean = (LiveChannelBean) adapter.getData().get(position);
        LiveRoomTxActivity.goAction(getActivity(), String.valueOf(videoDetailBean.roomid), videoDetailBean.imgurl);
    }

    private void removeCloseLive(int roomId) {
        if (mLittleVideoAdapter != null) {
            for (int i = 0; i < mLittleVideoAdapter.getData().size(); i++) {
                if (roomId == mLittleVideoAdapter.getData().get(i).roomid) {
                    // Only the first matching roomid is removed, and the adapter is told about
                    // that single position.
                    mLittleVideoAdapter.getData().remove(i);
                    mLittleVideoAdapter.notifyItemRemoved(i);
                    if (mLastStopPosition > i) {
                        mLastStopPosition--;
                    }
                    if (i < mCurrentPosition) {
                        mCurrentPosition--;
                    } else if (i == mCurrentPosition) {
                        mLastStopPosition = i;
                        stopPlay();
                    }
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
