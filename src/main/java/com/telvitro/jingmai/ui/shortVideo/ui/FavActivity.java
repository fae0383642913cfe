/*
 * Paged list of the users a user follows. goAction passes the user id; pull-to-refresh reloads
 * page 1, load-more asks for the next page until a page comes back shorter than PAGE_SIZE. A row
 * opens that user's channel page.
 */
package com.telvitro.jingmai.ui.shortVideo.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityFavBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.live.AnotherChannelActivity;
import com.telvitro.jingmai.ui.shortVideo.adapter.FavAdapter;
import com.telvitro.jingmai.ui.shortVideo.bean.FansBean;
import com.telvitro.jingmai.ui.shortVideo.model.ShortVideoModel;

import java.util.List;

/**
 * 关注列表
 */
public class FavActivity extends BaseBindingActivity<ShortVideoModel, ActivityFavBinding> {

    /**
     * Full pages hold 20 users; a reply with fewer, e.g. 7 out of a follow list of 27, marks the
     * end of paging.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Read from the userId extra; a missing extra gives 0, which is passed on to the request
     * unchanged.
     */
    private int userId;
    /**
     * Next follow-list page; the observer increments it after each reply and refresh resets it to
     * 1.
     */
    private int pageIndex = 1;
    private FavAdapter adapter;

    public static void goAction(Activity activity, int userId) {
        Intent intent = new Intent(activity, FavActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fav;
    }

    @Override
    public void initView(ActivityFavBinding binding) {
        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, true);
        binding.vTitle.commonTitleTitle.setText("关注");
        binding.vTitle.commonTitleBack.setOnClickListener(v -> finish());
        binding.vTitle.commonTitleManager.setVisibility(View.GONE);
        userId = getIntent().getIntExtra("userId", 0);
        // Built without a list; rows appear once setNewData receives page 1.
        adapter = new FavAdapter(R.layout.item_fav, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.recycleview_empty, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, AnotherChannelActivity.class);
            // The clicked row's userid is sent as anchor_id, read from the adapter's current data
            // list.
            intent.putExtra("anchor_id", adapter.getData().get(position).getUserid());
            startActivity(intent);
        });
        viewModel.getBaseLiveData().observe(this, data -> {
            // Filters the shared reply stream down to the follow-list URL; fan-list or other
            // replies of this model are ignored.
            if (ApiConstant.URL_GET_FAV_LIST.equals(data.funcType)) {
                List<FansBean> page = (List<FansBean>) data.data;
                // The check runs before pageIndex++ below, so 1 here means the first page arrived:
                // it replaces the list instead of appending.
                if (pageIndex == 1) {
                    binding.refreshLayout.finishRefresh();
                    adapter.setNewData(page);
                } else {
                    adapter.addData(page);
                }
                // Example: with 40 followed users pages 1 and 2 are full, so page 3 is requested
                // and, coming back short, ends paging.
                if (page.size() < PAGE_SIZE) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // Incremented also after a short final page; load-more stays off then until
                // refresh sets the number back to 1.
                pageIndex++;
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getFavList(userId, pageIndex, PAGE_SIZE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Clears the no-more-data flag so load-more works again after the reload.
                refreshLayout.resetNoMoreData();
                viewModel.getFavList(userId, pageIndex, PAGE_SIZE);
            }
        });
        // Initial request for page 1 when the screen opens.
        viewModel.getFavList(userId, pageIndex, PAGE_SIZE);
    }

    @Override
    public void onViewClick(View v) {
    }
}
