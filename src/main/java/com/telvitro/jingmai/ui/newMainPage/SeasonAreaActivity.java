/*
 * Builds a seasonal product area from a top background image and a paged goods list, with
 * pull-to-refresh and load-more. Each request's result arrives through one LiveData observer,
 * which sorts the responses by funcType. The pageIndex field links the two halves: the refresh and
 * load-more callbacks set it before they request, and the observer reads it to decide whether to
 * replace or append. The size of each page, compared with PAGE_SIZE, tells the refresh layout
 * whether more pages may exist.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivitySeasonAreaBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.newMainPage.adapter.ActGoodsAdapter;
import com.telvitro.jingmai.ui.newMainPage.bean.MallMainBannerBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class SeasonAreaActivity extends BaseBindingActivity<NewMainSubViewModel, ActivitySeasonAreaBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * The page is 1-based and must already hold the requested page number when its response
     * reaches the observer.
     */
    private int pageIndex = 1;
    private final int PAGE_SIZE = 20;
    private ActGoodsAdapter actGoodsAdapter;

    @Override
    public void initView(ActivitySeasonAreaBinding binding) {
        binding.setClickManager(this);
        ImmersionBar.with(this)
                .statusBarView(R.id.view1)
                .statusBarDarkFont(true)
                .init();

        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override

            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                List<MallMainBannerBean> listBean;
                List<ActGoodsBean> goodsBeanList;
                switch (baseBindingLiveData.funcType) {
                    // Only the first image of the response is used, loaded center-cropped into the
                    // header background.
                    case ApiConstant.URL_GET_ACTIVITY_PAGE_BG: {
                        listBean = (List<MallMainBannerBean>)baseBindingLiveData.data;
                        if (listBean != null && !listBean.isEmpty()) {
                            Glide.with(SeasonAreaActivity.this)
                                    .load(listBean.get(0).pic)
                                    .centerCrop()
                                    .into(binding.topBg);
                        }
                        break;
                    }
                    case ApiConstant.URL_GET_ACT_GOODS: {
                        goodsBeanList = (List<ActGoodsBean>)baseBindingLiveData.data;

                        // Page 1 means either the first load or a refresh, so the refresh
                        // indicator is closed and the list is replaced. Later pages are appended.
                        if (1 == pageIndex) {
                            binding.refreshLayout.finishRefresh();
                            actGoodsAdapter.setNewData(goodsBeanList);
                        } else {
                            actGoodsAdapter.addData(goodsBeanList);
                        }
                        // A full page of 20 or more items means another page may exist. A short or
                        // null page ends paging: for example, a page 2 holding 7 items calls
                        // finishLoadMoreWithNoMoreData.
                        if (goodsBeanList != null && goodsBeanList.size() >= PAGE_SIZE) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }
        });
        // The adapter must exist before any response arrives, because the observer writes into
        // actGoodsAdapter.
        initAdapter();
        viewModel.getActivityBg();
        viewModel.getActGoodsList(pageIndex, PAGE_SIZE);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    private void initAdapter() {
        // It starts with an empty mutable list, so the first addData or setNewData has a backing
        // list to work on.
        actGoodsAdapter = new ActGoodsAdapter(R.layout.item_season_goods, new ArrayList<>());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(actGoodsAdapter);
        actGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SeasonAreaActivity.this, GoodsDetailsActivity.class);
                // Only the product id is passed here, with no activity id or source label.
                intent.putExtra("intent_goods_id", actGoodsAdapter.getData().get(position).productId);
                startActivity(intent);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_season_area;
    }

    @Override
    public void onViewClick(View view) {
        // These clicks reach this method through the click manager bound in initView.
        switch(view.getId()){
            case R.id.backBtn:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the observer replace the list rather than append the refreshed
        // page.
        pageIndex = 1;
        viewModel.getActGoodsList(pageIndex, PAGE_SIZE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The index is incremented before the request: after page 1, a load-more asks for page 2,
        // and the observer appends it.
        pageIndex = pageIndex + 1;
        viewModel.getActGoodsList(pageIndex, PAGE_SIZE);
    }
}
