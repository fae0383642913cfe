/*
 * Paged list of a user's fans. goAction passes the user id; pull-to-refresh reloads page 1,
 * load-more asks for the next page until a page comes back shorter than PAGE_SIZE. A row opens
 * that fan's channel page.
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
import com.telvitro.jingmai.databinding.ActivityFansBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.live.AnotherChannelActivity;
import com.telvitro.jingmai.ui.shortVideo.adapter.FansAdapter;
import com.telvitro.jingmai.ui.shortVideo.bean.FansBean;
import com.telvitro.jingmai.ui.shortVideo.model.ShortVideoModel;

import java.util.List;

/**
 * 粉丝列表
 */
public class FansActivity extends BaseBindingActivity<ShortVideoModel, ActivityFansBinding> {

    /**
     * A reply shorter than this ends paging; with 35 fans the pages hold 20 and 15, and the 15
     * switches load-more to no-more-data.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Taken from the intent; when the extra is missing it is 0, and 0 is still sent as userid.
     */
    private int userId;
    /**
     * Number of the next page to ask for; raised after every fans reply and set back to 1 by
     * refresh.
     */
    private int pageIndex = 1;
    private FansAdapter adapter;

    public static void goAction(Activity activity, int userId) {
        Intent intent = new Intent(activity, FansActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fans;
    }

    @Override
    public void initView(ActivityFansBinding binding) {
        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, true);
        binding.vTitle.commonTitleTitle.setText("粉丝");
        binding.vTitle.commonTitleBack.setOnClickListener(v -> finish());
        binding.vTitle.commonTitleManager.setVisibility(View.GONE);
        userId = getIntent().getIntExtra("userId", 0);
        adapter = new FansAdapter(R.layout.item_fans, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.recycleview_empty, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, AnotherChannelActivity.class);
            // Reads the row from the adapter's current data, so the position stays valid after
            // pages were appended.
            intent.putExtra("anchor_id", adapter.getData().get(position).getUserid());
            startActivity(intent);
        });
        viewModel.getBaseLiveData().observe(this, data -> {
            // The stream carries all replies of this view model, so only the fans-list URL is
            // handled here.
            if (ApiConstant.URL_GET_FANS_LIST.equals(data.funcType)) {
                // Unchecked cast: the view model asked for FansBean, so the payload is expected to
                // be a list of them.
                List<FansBean> page = (List<FansBean>) data.data;
                // pageIndex is raised only at the end of this block, so here it still names the
                // page just received: page 1 replaces the rows, later pages are appended.
                if (pageIndex == 1) {
                    binding.refreshLayout.finishRefresh();
                    adapter.setNewData(page);
                } else {
                    adapter.addData(page);
                }
                if (page.size() < PAGE_SIZE) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // Also raised after a short page; load-more is disabled then, so the number only
                // matters again after refresh resets it.
                pageIndex++;
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getFansList(userId, pageIndex, PAGE_SIZE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Without this reset, a short page seen earlier would keep load-more off after the
                // refresh.
                refreshLayout.resetNoMoreData();
                viewModel.getFansList(userId, pageIndex, PAGE_SIZE);
            }
        });
        // Loads page 1 on open; later loads come from the refresh layout's callbacks.
        viewModel.getFansList(userId, pageIndex, PAGE_SIZE);
    }

    @Override
    public void onViewClick(View v) {
    }
}
