/*
 * Shows the user's activity orders as a paged list with pull-to-refresh and load-more, and opens
 * the logistics detail page from a row's details button. pageIndex is the shared state: onRefresh
 * resets it to 1, onLoadMore increments it, and the LiveData observer reads it when a page arrives
 * to decide between replacing and appending. Each request asks for PAGE_SIZE rows, and a shorter
 * page is taken to mean there is no more data.
 */
package com.telvitro.jingmai.ui.active;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityActiveOrderListBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class ActiveOrderListActivity extends BaseBindingActivity<ActOrderModel, ActivityActiveOrderListBinding> implements OnLoadMoreListener, OnRefreshListener, CustomAdapt {

    /**
     * 1-based page counter, read by the observer when the reply arrives rather than captured per
     * request.
     */
    private int pageIndex = 1;
    private final int PAGE_SIZE = 20;
    private ActOrderAdapter adapter;

    @Override
    public int initContentView(Bundle arg0) {
        return R.layout.activity_active_order_list;
    }

    @Override
    public void initView(ActivityActiveOrderListBinding binding) {
        binding.title.commonTitleTitle.setText("活动订单");
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);

        initAdapter();
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData dataBean) {
                switch (dataBean.funcType) {
                    case ApiConstant.URL_ACT_ORDER_LIST:
                        List<ActOrderListBean> dataList = (List<ActOrderListBean>) dataBean.data;
                        // Page 1 replaces the whole list, which is how a refresh discards old
                        // rows; later pages are appended.
                        if (1 == pageIndex) {
                            adapter.setNewData(dataList);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            adapter.addData(dataList);
                        }
                        // Example: with PAGE_SIZE 20, a reply of 12 rows marks the list as having
                        // no more data. A reply of exactly 20 keeps load-more enabled, even if the
                        // next page turns out empty.
                        if (dataList.size() < PAGE_SIZE) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        break;

                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        viewModel.getOrderList(pageIndex, PAGE_SIZE);
    }


    private void initAdapter() {

        adapter = new ActOrderAdapter(R.layout.item_act_order_list, new ArrayList<>());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.showDetailTv) {
                    Intent intent = new Intent(ActiveOrderListActivity.this, ActiveLogisticsDetailActivity.class);
                    // The parameter named adapter shadows the field, so the field is reached
                    // through ActiveOrderListActivity.this, and position indexes into its current
                    // data.
                    intent.putExtra("orderNo", ((ActOrderListBean) ActiveOrderListActivity.this.adapter.getData().get(position)).orderNo);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so the reply for page 2 is appended because pageIndex is
        // no longer 1.
        pageIndex += 1;
        viewModel.getOrderList(pageIndex, PAGE_SIZE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next reply replace the list and end the refresh animation.
        pageIndex = 1;
        viewModel.getOrderList(pageIndex, PAGE_SIZE);
    }


    @Override
    public void onViewClick(View view) {

    }

    /**
     * Scales layouts against a design 375dp wide through AutoSize, the same as the detail screen.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
