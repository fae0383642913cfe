/*
 * Shows live rooms in a paged two-column grid and runs a timer that previews the rooms one after
 * another. Pull-to-refresh and load-more ask the view model for a page, and the LiveData observer
 * either replaces or appends the list, depending on pageIndex. The preview timer steps a shared
 * index through the adapter's items every four seconds and stops after the last one. An EventBus
 * "closeLive" message removes a closed room from the list; registration happens in initView and is
 * undone in onDestroy.
 */
package com.telvitro.jingmai.ui.live.ui.channel.mainfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmentLiveListBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.channel.adapter.LiveRoomListAdapter;
import com.telvitro.jingmai.ui.live.ui.channel.bean.LiveChannelBean;
import com.telvitro.jingmai.ui.live.ui.live.LiveRoomTxActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.telvitro.jingmai.net.ApiConstant;

public class LiveListFragment extends BaseBindingFragment<LiveChannelModel, FragmentLiveListBinding> implements OnLoadMoreListener, OnRefreshListener {

    static LiveListFragment liveListFragment;
    private LiveRoomListAdapter adapter;
    private int pageIndex = 1;
    private Timer liveTimer;
    private TimerTask timerTask;
    private int liveCount = -1;

    /**
     * Lazily creates one static instance, and later calls return that same fragment until it is
     * destroyed.
     */
    public static LiveListFragment getInstance() {
        if (liveListFragment == null) liveListFragment = new LiveListFragment();
        return liveListFragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_list;
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        cancelLivePlayTimer();
        if (liveListFragment == this) liveListFragment = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview stops while the page is not shown; onVisible starts it again.
        cancelLivePlayTimer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) cancelLivePlayTimer();
    }

    /**
     * Cancels a running preview timer and stops the preview it was playing.
     */
    private void cancelLivePlayTimer() {
        if (liveTimer != null) {
            liveTimer.cancel();
            liveTimer = null;
            adapter.setLiveCount(-1);
            adapter.stopLivePlayer();
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void initView(FragmentLiveListBinding bind) {
        EventBus.getDefault().register(LiveListFragment.this);

        ImmersionBar.with(LiveListFragment.this)
                .transparentStatusBar()
                .titleBar(bind.titleBar)
                .init();
        // The observer is registered before autoRefresh below, so the first page's response is not
        // missed; it also relies on adapter, which initAdapter sets before that refresh starts.
        viewModel.getBaseLiveData().observe(this, baseBindingBean -> {
            switch (baseBindingBean.funcType) {
                case ApiConstant.URL_GET_LIVE_PLAY_ROOMS:
                    List<LiveChannelBean> beans = (List<LiveChannelBean>) baseBindingBean.data;
                    // Page 1 comes from a refresh, so it replaces the list and ends the refresh
                    // animation; any later page is appended.
                    if (1 == pageIndex) {
                        bind.refreshLayout.finishRefresh();
                        adapter.setNewData(beans);
                    } else {
                        adapter.addData(beans);
                    }
                    // a full page (20 rooms) means more may follow
                    if (beans != null && beans.size() >= 20) {
                        bind.refreshLayout.finishLoadMore();
                    } else {
                        bind.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    break;
            }
        });

        initAdapter();
        bind.refreshLayout.setOnRefreshListener(this);
        bind.refreshLayout.setOnLoadMoreListener(this);
        bind.refreshLayout.autoRefresh();

    }

    /**
     * Sets the preview index to i, but only builds a timer when none is running, so a call during
     * playback just moves the index. With -1 from onVisible, the first tick raises it to 0, the
     * first room.
     */
    public void startLivePlayTimer(int i) {
        // With an empty list there is nothing to preview, so no timer is started.
        if (adapter.getData().size() == 0) return;
        liveCount = i;
        if (liveTimer == null) {
            liveTimer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The tick runs on the Timer thread, while the index step, check and adapter
                    // notifications are posted to the UI thread below.
                    adapter.stopLivePlayer();
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> {
                            if (liveTimer == null) return;
                            liveCount++;
                            // Example with 3 rooms: ticks at 0, 4 and 8 seconds show indexes 0, 1
                            // and 2. At 12 seconds the index is 3, so playback stops and the timer
                            // is dropped.
                            if (liveCount >= adapter.getData().size()) {
                                adapter.setLiveCount(liveCount);
                                adapter.notifyItemChanged(adapter.getData().size()-1);
                                adapter.stopLivePlayer();
                                // Cancelling and nulling both fields lets a later
                                // startLivePlayTimer call create a fresh timer.
                                liveTimer.cancel();
                                liveTimer = null;
                                timerTask.cancel();
                                timerTask = null;
                            } else {
                                adapter.setLiveCount(liveCount);
                                adapter.notifyDataSetChanged();
                            }
                        });
                }
            };
            //每四秒执行一次
            liveTimer.schedule(timerTask, 0, 4000);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // 页面可见让轮播继续
        startLivePlayTimer(-1);
    }

    private void initAdapter() {
        // Two columns per row.
        binding.recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new LiveRoomListAdapter(R.layout.item_live_list, new ArrayList<>());
        adapter.setEmptyView(R.layout.recycleview_empty_pink, binding.recycleView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter ada, View view, int position) {
                // The item is looked up by its adapter position, and its roomid is passed to the
                // room screen as a string.
                LiveChannelBean bean = (LiveChannelBean) adapter.getData().get(position);
                LiveRoomTxActivity.goAction(getActivity(), String.valueOf(bean.roomid), bean.imgurl);
            }
        });
        binding.recycleView.setAdapter(adapter);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The index is raised before the request, so the response sees pageIndex above 1 and
        // appends.
        pageIndex++;
        viewModel.getAllRooms(pageIndex, 0);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the observer replace the list instead of appending to it.
        pageIndex = 1;
        viewModel.getAllRooms(pageIndex, 0);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        // event.data is expected to be an Integer room id; a failed cast, a null or any other
        // exception is ignored.
        if (TextUtils.equals(event.msg, "closeLive")) {
            try {
                removeCloseLive((Integer) event.data);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Removes only the first row whose roomid matches and notifies just that position; if no row
     * matches, nothing changes.
     */
    private void removeCloseLive(int roomid) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                int roomId = ((LiveChannelBean) adapter.getData().get(i)).roomid;
                if (roomid == roomId) {
                    adapter.getData().remove(i);
                    adapter.notifyItemRemoved(i);
                    return;
                }
            }
        }
    }
}
