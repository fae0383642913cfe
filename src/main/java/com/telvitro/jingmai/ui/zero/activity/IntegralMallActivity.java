/*
 * Shows a paged list of integral-activity products and opens the goods detail page when one is
 * tapped. The activity asks WelfareModel for pages of 20 and reads the replies from the shared
 * base LiveData, picking them out by the request URL carried in funcType. pageIndex ties the two
 * sides together: refresh sets it to 1, load-more raises it, and the observer uses it to choose
 * between replacing and appending the list.
 */
package com.telvitro.jingmai.ui.zero.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityIntegralMall2Binding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.zero.adapter.WelfareListAdapter;
import com.telvitro.jingmai.ui.zero.bean.WelfareListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 积分活动
 */
public class IntegralMallActivity extends BaseBindingActivity<WelfareModel, ActivityIntegralMall2Binding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * One-based page number. The observer reads it when a reply arrives, so it must already hold
     * the page that was requested.
     */
    private int pageIndex = 1;
    private final int PAGE_SIZE = 20;

    private WelfareListAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_integral_mall2;
    }

    @Override
    public void initView(ActivityIntegralMall2Binding binding) {
        adaptarStatusBar(this, binding.cl3, false);

        binding.setClickManager(this);
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseLiveData) {
                switch (baseLiveData.funcType) {
                    case ApiConstant.URL_INTEGRAL_LIST:
                        List<WelfareListBean> updateList = (List<WelfareListBean>) baseLiveData.data;
                        // Page 1 replaces the adapter contents and closes the refresh header. Any
                        // later page is appended below what is shown.
                        if (1 == pageIndex) {
                            binding.smartRefreshLayout.finishRefresh();
                            adapter.setNewData(updateList);
                        } else {
                            adapter.addData(updateList);
                        }
                        // A page shorter than PAGE_SIZE is taken as the last one: 13 items stops
                        // further loading. Exactly 20 leaves load-more on, so a final full page
                        // costs one more request that comes back short or empty.
                        if(PAGE_SIZE > updateList.size()){
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                        break;
                }
            }
        });

        // The adapter is built before the first request, so the observer always has a target when
        // the reply lands.
        initAdapter();
        viewModel.getIntegralList(pageIndex, PAGE_SIZE);

        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * 商品列表适配器
     */
    private void initAdapter() {
        adapter = new WelfareListAdapter(R.layout.item_welfare_list, new ArrayList(), 3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.recycleview_empty, binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data list, which holds every page loaded so
                // far.
                WelfareListBean item = (WelfareListBean) adapter.getData().get(position);
                buyNow(item.productId, item.activityId);
            }
        });
    }

    /**
     * 立即购买
     */
    private void buyNow(String goodsId, int activityId) {
        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("intent_goods_id", goodsId);
        intent.putExtra("intent_activity_id", activityId);
        intent.putExtra("from", "积分商城"); // 标识商品是从哪个产生而来的
        startActivity(intent);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.back) {//返回
            finish();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the reply replace the list instead of being appended to it.
        pageIndex = 1;
        viewModel.getIntegralList(pageIndex, PAGE_SIZE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the reply is treated as a follow-on page and appended.
        pageIndex++;
        viewModel.getIntegralList(pageIndex, PAGE_SIZE);
    }
}
