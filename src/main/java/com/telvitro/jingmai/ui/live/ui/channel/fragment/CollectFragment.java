/*
 * Shows a paged three-column grid of liked short videos, either the signed-in user's or another
 * user's, depending on the isMine argument. onResume, pull-to-refresh and load-more all go through
 * getData, which asks the view model for page pageIndex. Results come back through the view
 * model's shared live data and are matched by request address. The observer then replaces or
 * appends rows in worksBeanList, which the adapter uses directly. Paging stops once a page returns
 * fewer than PAGESIZE items, and tapping a cell opens playback over the whole loaded list.
 */
package com.telvitro.jingmai.ui.live.ui.channel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.FragmentCollectBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelModel;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.ui.live.ui.homepage.fragment.CollectAdapter;
import com.telvitro.jingmai.ui.shortVideo.ui.PlaybackActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class CollectFragment extends BaseBindingFragment<LiveChannelModel, FragmentCollectBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * isMine stays false when the fragment has no arguments at all. If arguments exist but lack
     * the key, initView sets it to true.
     */
    private boolean isMine;
    private String userId = "";
    private CollectAdapter workAdapter;
    /**
     * The adapter is built on this same list object, so the list must be changed in place and
     * never reassigned; otherwise the grid would stop showing it.
     */
    private ArrayList<ShortVideoBean> worksBeanList = new ArrayList<>();

    /**
     * Pages are 1-based. A result that arrives while this is 1 clears the old rows first.
     */
    private int pageIndex = 1;
    private final int PAGESIZE = 20;

    /**
     * Puts isMine into the arguments bundle so that initView can read it back, including after the
     * fragment is recreated.
     */
    public static CollectFragment getInstance(boolean isMine) {
        CollectFragment homeFragment = new CollectFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMine", isMine);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_collect;
    }

    @Override
    public void onViewClick(View view) {

    }

    /**
     * Does nothing when the list is already empty. Because rows only exist after a result has
     * arrived, workAdapter is only touched after initView has built it.
     */
    public void resetFragment() {
        if (worksBeanList.size() > 0) {
            worksBeanList.clear();
            workAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView(FragmentCollectBinding binding) {
        // This stored id is only a starting value; every getData call overwrites userId with its
        // argument.
        userId = PreferencesUtils.getInstance().getString("user_id");
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        if (getArguments() != null) {
            isMine = getArguments().getBoolean("isMine", true);
        }

        // Both the own-likes and other-user-likes request addresses run the same branch, because
        // the two responses share one list.
        viewModel.getBaseLiveData().observe(this, liveDataObserver -> {
            switch (liveDataObserver.funcType) {
                case ApiConstant.URL_GET_LIKE_VIDEOS:
                case ApiConstant.URL_GET_ACHOR_VIDEO_LIST:
                    List<ShortVideoBean> beans = (List<ShortVideoBean>) liveDataObserver.data;
                    // With PAGESIZE 20, a page of 7 ends load-more for good. A page of exactly 20
                    // keeps it enabled, even if the next page then comes back empty.
                    if (beans.size() < PAGESIZE) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    } else {
                        binding.refreshLayout.finishLoadMore();//传入false表示加载失败
                    }
                    // Clearing only for page 1 makes a refresh replace the rows instead of
                    // duplicating them. The refresh indicator is also closed only for page-one
                    // results.
                    if (1 == pageIndex) {
                        worksBeanList.clear();
                        binding.refreshLayout.finishRefresh();
                    }
                    worksBeanList.addAll(beans);
                    workAdapter.notifyDataSetChanged();
                    break;
            }
        });
        initAdapter();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming goes back to page 1, so the result replaces the rows already shown.
        pageIndex = 1;
        getData(userId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Stores userId so later refresh and load-more calls reuse it. For another user, no request is
     * sent when the stored user_id is "0", so nothing reaches the observer.
     */
    public void getData(String userId) {
        this.userId = userId;
        if (isMine) {
            viewModel.getUserLikes(pageIndex, PAGESIZE);
        } else {
            if (!"0".equals(PreferencesUtils.getInstance().getString("user_id"))) {
                viewModel.getOtherLikeVideos(userId, pageIndex, PAGESIZE);
            }
        }
    }


    private void initAdapter() {
        workAdapter = new CollectAdapter(R.layout.item_works, worksBeanList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // Three columns per row; the empty layout is attached to the grid's parent, so it shows
        // whenever worksBeanList has no items.
        binding.workRv.setLayoutManager(gridLayoutManager);
        workAdapter.setEmptyView(R.layout.empty_channel_rv, (ViewGroup) binding.workRv.getParent());
        binding.workRv.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole loaded list and the tapped index, so playback starts at that
                // video with its neighbours available.
                PlaybackActivity.goAction(getActivity(), worksBeanList, position, false);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request, and the observer appends any result whose
        // page is not 1.
        pageIndex++;
        getData(userId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the next result clear the grid before adding rows.
        pageIndex = 1;
        getData(userId);
    }
}
