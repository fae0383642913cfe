/*
 * Shows one top-level category: an optional 5-column grid of its subcategories above a two-column
 * staggered list of hot-sale products loaded page by page. initView reads the category from the
 * launching Intent, builds both lists, subscribes to the view model's LiveData and then requests
 * page 1. onRefresh and onLoadMore reset or advance the shared page counter and request again.
 * Every response passes through a single observer, which reads page to choose between replacing
 * and appending, so page must be updated before each request. Taps open subcategory search, the
 * full category screen, or product details.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.HomeTabOthersCateAdapter;
import com.telvitro.jingmai.bean.HomeTopCateBeanNew;
import com.telvitro.jingmai.databinding.ActivityCateGoodsBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.acy.SearchResultActivity;
import com.telvitro.jingmai.ui.newMainPage.adapter.MainGuessLikeAdapter;
import com.telvitro.jingmai.ui.newMainPage.bean.MainGuessLikeBean;
import com.telvitro.jingmai.viewmodel.MallSubViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class CateGoodsActivity extends BaseBindingActivity<MallSubViewModel, ActivityCateGoodsBinding>
        implements OnLoadMoreListener, OnRefreshListener, CustomAdapt {

    /**
     * The current product page, starting at 1. The observer reads it after each response.
     */
    private int page = 1;
    private MainGuessLikeAdapter mGuessYouLikeAdapter;

    private HomeTabOthersCateAdapter homeTabOthersCateAdapter;
    private HomeTopCateBeanNew homeTopCateBeanNew;
    /**
     * 0 hides the subcategory grid; any other value shows it when a category is present. The
     * Intent value replaces the constructor's and defaults to 1.
     */
    private int isShowStatus;
    /**
     * Passed on to AllCateActivity when the more tile is tapped.
     */
    private int curPosition;

    /**
     * These values are overwritten in initView whenever getIntent() returns non-null.
     */
    public CateGoodsActivity(HomeTopCateBeanNew homeTopCateBeanNew1, int isShowStatus, int curPosition) {
        this.homeTopCateBeanNew = homeTopCateBeanNew1;
        this.isShowStatus = isShowStatus;
        this.curPosition = curPosition;
    }

    public CateGoodsActivity() {
    }

    @Override
    public void initView(ActivityCateGoodsBinding binding) {
        binding.setClickManager(this);
        // Sizes the R.id.view placeholder to the status bar and switches the status bar icons to
        // dark.
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .statusBarDarkFont(true)
                .init();

        // setCompoundDrawables draws using the drawable's own bounds, so setBounds is required.
        // The 40x40 px icon sits at the left of the search field.
        Drawable drawable = getResources().getDrawable(R.mipmap.search_icon);
        drawable.setBounds(0, 0, 40, 40);
        binding.searchBar.searchEdit.setCompoundDrawables(drawable, null, null, null);
        binding.searchBar.searchEdit.setHint("输入您想搜索的商品");

        binding.searchBar.commonTitleBack.setOnClickListener(this::onViewClick);

        if (getIntent() != null) {
            homeTopCateBeanNew = (HomeTopCateBeanNew) getIntent().getSerializableExtra("mData");
            isShowStatus = getIntent().getIntExtra("isShowStatus", 1);
            curPosition = getIntent().getIntExtra("curPosition", 1);
        }
        // The grid is built before its data is set, because setTabOthersCateData writes into the
        // adapter that initTabOthersCate creates.
        if (isShowStatus == 0 || homeTopCateBeanNew == null) {//不显示二级分类
            binding.tabOthersCateRv.setVisibility(View.GONE);
        } else {
            initTabOthersCate();
            setTabOthersCateData(homeTopCateBeanNew.childList);
        }
        // The product adapter must exist before the observer and the first request, because the
        // observer writes into it.
        initGoodsAdapter();

        // Responses are told apart by funcType, which holds the endpoint address. Only the
        // hot-sale product call is handled.
        viewModel.getBaseLiveData().observe(this, baseBean -> {
            switch (baseBean.funcType) {
                case ApiConstant.URL_GET_TAB_OTHERS_MORE_HOT: {
                    List<MainGuessLikeBean> data = (List<MainGuessLikeBean>) baseBean.data;
                    // Fewer than 20 items is treated as the last page. A page of 13 stops further
                    // load-more, while exactly 20 leaves it enabled.
                    if (data.size() < 20) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    // Both the refresh indicator and the load-more indicator are closed on every
                    // response, because either gesture may have started the request.
                    binding.refreshLayout.finishRefresh();
                    // Page 1, from the first load or a pull-to-refresh, replaces the list; later
                    // pages append to it.
                    if (page == 1) {
                        mGuessYouLikeAdapter.setNewData(data);
                    } else {
                        mGuessYouLikeAdapter.addData(data);
                    }
                }
                break;

                default:
                    break;
            }
        });
        // This first request is made after the observer is attached, so its response is handled.
        if (homeTopCateBeanNew != null) {
            viewModel.getMoreSaleData(page, homeTopCateBeanNew.id);
        } else {
            // Without a category there is nothing to load, so refresh and load-more stay off.
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        }
        // Routes pull-to-refresh to onRefresh and load-more to onLoadMore.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

    }

    private void initTabOthersCate() {
        // Five columns, so the capped list of ten tiles fills exactly two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        binding.tabOthersCateRv.setLayoutManager(layoutManager);
        // A zero change duration and no view animation keep the tiles from flashing when the data
        // is replaced.
        binding.tabOthersCateRv.getItemAnimator().setChangeDuration(0);
        binding.tabOthersCateRv.setAnimation(null);
        homeTabOthersCateAdapter = new HomeTabOthersCateAdapter(R.layout.item_home_tab_others_cate_rv, this);
        binding.tabOthersCateRv.setAdapter(homeTabOthersCateAdapter);
    }

    /**
     * Caps the grid at ten tiles. With ten or more subcategories, the first nine are kept and a
     * 查看更多 tile is placed at index 9, carrying the more icon's resource id as its image string.
     * For 14 children, indices 0-8 are children and index 9 is the more tile. Lists of nine or
     * fewer are shown as they are, so index 9 never exists for them.
     */
    private void setTabOthersCateData(List<HomeTopCateBeanNew.ChildListBean> mData) {
        if (mData != null && mData.size() >= 10) {
            mData = mData.subList(0, 9);
            mData.add(new HomeTopCateBeanNew.ChildListBean(
                    "",
                    "查看更多",
                    "",
                    String.valueOf(R.mipmap.icon_more)
            ));
        }
        homeTabOthersCateAdapter.setNewData(mData);
        // A final copy is needed because the lambda cannot capture mData, which is reassigned
        // above.
        List<HomeTopCateBeanNew.ChildListBean> finalMData = mData;
        homeTabOthersCateAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Index 9 only ever holds the more tile, which opens the full category screen at
            // curPosition. Any other tile opens search results for that subcategory's name.
            if (position == 9) {
                Intent intent = new Intent(this, AllCateActivity.class);
                intent.putExtra("curPosition", curPosition);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, SearchResultActivity.class);
                intent.putExtra("intent_cate_name", finalMData.get(position).name);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        // Only the title-bar back button is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
        }
    }

    private void initGoodsAdapter() {
        // Two vertical columns of staggered height. Animations are off so that appended pages do
        // not animate in.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.homeRv.setItemAnimator(null);
        binding.homeRv.setLayoutManager(staggeredGridLayoutManager);
        binding.homeRv.setAnimation(null);

        mGuessYouLikeAdapter = new MainGuessLikeAdapter(new ArrayList<>());
        binding.homeRv.setAdapter(mGuessYouLikeAdapter);
        // Looks up the tapped product in the adapter's data, which holds every page loaded so far,
        // and passes its id to the details screen.
        mGuessYouLikeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, GoodsDetailsActivity.class);
            intent.putExtra("intent_goods_id", (mGuessYouLikeAdapter.getData().get(position)).id);
            startActivity(intent);
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cate_goods;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request, so the observer appends the result instead of
        // replacing the list.
        page++;
        viewModel.getMoreSaleData(page, homeTopCateBeanNew.id);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the observer replace the list instead of appending.
        page = 1;
        viewModel.getMoreSaleData(page, homeTopCateBeanNew.id);

    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
