/*
 * Shows the welfare product list filtered by a row of category tabs, and opens the goods detail
 * page for a tapped product. On start it asks WelfareModel for the category tree and the first
 * page of 20 products at once. The replies arrive on the shared base LiveData and are told apart
 * by the request URL in funcType. Choosing a tab stores its category id, resets paging and
 * triggers a refresh, and every later list request carries that id. pageIndex decides whether a
 * reply replaces or extends the list.
 */
package com.telvitro.jingmai.ui.zero.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.ShopHomeNewCateBean;
import com.telvitro.jingmai.databinding.ActivityWelfareMainBinding;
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
 * 福利专区
 */
public class WelfareMainActivity extends BaseBindingActivity<WelfareModel, ActivityWelfareMainBinding> implements OnRefreshListener, OnLoadMoreListener {

    private int pageIndex = 1;
    private final int PAGE_SIZE = 20;

    private WelfareListAdapter adapter;
    /**
     * Category filter sent with each list request. 0 stands for the 全部 tab; any other value is the
     * id of a child category from the tree.
     */
    private int shopCategoryId = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welfare_main;
    }

    @Override
    public void initView(ActivityWelfareMainBinding binding) {
        adaptarStatusBar(this, binding.cl3, false);

        binding.setClickManager(this);
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseLiveData) {
                switch (baseLiveData.funcType) {
                    case ApiConstant.URL_WELFARE_LIST:
                        List<WelfareListBean> updateList = (List<WelfareListBean>) baseLiveData.data;
                        // Page 1 replaces the list and closes the refresh header; later pages are
                        // appended.
                        if (1 == pageIndex) {
                            binding.smartRefreshLayout.finishRefresh();
                            adapter.setNewData(updateList);
                        } else {
                            adapter.addData(updateList);
                        }
                        // Fewer than 20 items means the last page, so load-more is switched off. A
                        // full page of 20 keeps it on.
                        if(PAGE_SIZE > updateList.size()){
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                        break;
                    case ApiConstant.URL_NEW_SHOP_GOODS_CATE:
                        ShopHomeNewCateBean cateBean = (ShopHomeNewCateBean) baseLiveData.data;
                        // Only the direct children of the returned tree node become tabs.
                        setTopCateData(cateBean.childNodes);
                        break;
                }
            }
        });

        initAdapter();
        // The two requests are independent, so the list can arrive before the tabs exist. In that
        // case it shows every category, which matches shopCategoryId 0.
        viewModel.getCateData("61");
        viewModel.getWelfareList(pageIndex, PAGE_SIZE, shopCategoryId);

        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    private void setTopCateData(List<ShopHomeNewCateBean.ChildNodesBeanXX> mData) {
        // Tab 0 is the fixed 全部 entry, so every category tab sits one place after its entry in
        // mData.
        binding.mainTab.addTab(binding.mainTab.newTab().setText("全部"));
        for (int i = 0; i < mData.size(); i++) {
            binding.mainTab.addTab(binding.mainTab.newTab().setText(mData.get(i).name));
        }

        binding.mainTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    shopCategoryId = 0;
                } else {
                    // This undoes the one-place shift: tab position 2 maps to mData.get(1).id.
                    shopCategoryId = mData.get(tab.getPosition() - 1).id;
                }

                // The page is reset here so the next reply is treated as page 1 and replaces the
                // list of the previous tab.
                pageIndex = 1;

                // autoRefresh shows the header and leads to onRefresh, which requests page 1 with
                // the newly stored shopCategoryId.
                binding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * 商品列表适配器
     */
    private void initAdapter() {
        adapter = new WelfareListAdapter(R.layout.item_welfare_list, new ArrayList(), 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.recycleview_empty, binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes all pages loaded so far in the adapter.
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
        intent.putExtra("from", "福利专区"); // 标识商品是从哪个产生而来的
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
        pageIndex = 1;
        viewModel.getWelfareList(pageIndex, PAGE_SIZE, shopCategoryId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        // Keeps the current shopCategoryId, so further pages stay within the selected tab.
        viewModel.getWelfareList(pageIndex, PAGE_SIZE, shopCategoryId);
    }
}
