/*
 * Shows the zero-price product list with a search box, and opens the goods detail page from an
 * item's add-to-cart or buy-now button. Searching, by keyboard action or by the search button,
 * stores the trimmed keyword, resets to page 1 and asks WelfareModel for 20 items. Load-more keeps
 * that keyword, while pull-to-refresh and the clear button drop it. Replies come back on the
 * shared base LiveData, chosen by the request URL in funcType, and pageIndex decides whether they
 * replace or extend the list.
 */
package com.telvitro.jingmai.ui.zero.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityZeroShopBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.zero.adapter.WelfareListAdapter;
import com.telvitro.jingmai.ui.zero.bean.WelfareListBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 0元购
 */
public class ZeroShopActivity extends BaseBindingActivity<WelfareModel, ActivityZeroShopBinding> implements OnRefreshListener, OnLoadMoreListener {

    private int pageIndex = 1;
    private final int PAGE_SIZE = 20;

    private WelfareListAdapter adapter;
    /**
     * Keyword sent with every list request; empty means no filter.
     */
    private String searchKey = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_zero_shop;
    }

    @Override
    public void initView(ActivityZeroShopBinding binding) {
        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, true);
        binding.vTitle.commonTitleTitle.setText("今日捡漏王");
        // The title bar's back button is routed through onViewClick, which accepts
        // common_title_back as well as back.
        binding.vTitle.commonTitleBack.setOnClickListener(this::onViewClick);

        binding.setClickManager(this);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a search. Returning true consumes it; any
            // other action returns false and gets default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = binding.etSearch.getText().toString().trim();

                pageIndex = 1;
                viewModel.getZeroList(pageIndex, PAGE_SIZE, searchKey);

                return true;
            }
            return false;
        });
        binding.ivClear.setOnClickListener(v -> {
            // Clears both the field and the stored key, then reloads page 1 unfiltered.
            binding.etSearch.setText("");
            searchKey = "";

            pageIndex = 1;
            viewModel.getZeroList(pageIndex, PAGE_SIZE, searchKey);
        });
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseLiveData) {
                switch (baseLiveData.funcType) {
                    case ApiConstant.URL_ZERO_LIST:
                        List<WelfareListBean> updateList = (List<WelfareListBean>) baseLiveData.data;
                        // Page 1, including the first page of a new search, replaces the list;
                        // later pages are appended.
                        if (1 == pageIndex) {
                            binding.smartRefreshLayout.finishRefresh();
                            adapter.setNewData(updateList);
                        } else {
                            adapter.addData(updateList);
                        }
                        // A reply under 20 items marks the end: 7 items turns load-more off, while
                        // 20 leaves it on.
                        if (PAGE_SIZE > updateList.size()) {
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                        break;
                }
            }
        });

        initAdapter();
        viewModel.getZeroList(pageIndex, PAGE_SIZE, searchKey);

        // 刷新控件初始化
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));

        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * 商品列表适配器
     */
    private void initAdapter() {
        adapter = new WelfareListAdapter(R.layout.item_welfare_list, new ArrayList(), 2);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.recycleview_empty, binding.recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Both the add-to-cart and buy-now buttons lead to the same detail page. Clicks on
                // other child views do nothing.
                if (id == R.id.addCar || id == R.id.buyNow) {
                    WelfareListBean item = (WelfareListBean) adapter.getData().get(position);
                    buyNow(item.productId, item.activityId);
                }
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
        intent.putExtra("from", "0元购"); // 标识商品是从哪个产生而来的
        startActivity(intent);
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.back || id == R.id.common_title_back) {//返回
            finish();
        } else if (id == R.id.searchTv) {
            // Same steps as the keyboard search action.
            searchKey = binding.etSearch.getText().toString().trim();

            pageIndex = 1;
            viewModel.getZeroList(pageIndex, PAGE_SIZE, searchKey);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;

        // Pull-to-refresh drops the search key and reloads the unfiltered list, though the typed
        // text stays in etSearch.
        searchKey = "";
        viewModel.getZeroList(pageIndex, PAGE_SIZE, searchKey);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        // Uses the stored searchKey, so further pages continue the current search.
        viewModel.getZeroList(pageIndex, PAGE_SIZE, searchKey);
    }
}
