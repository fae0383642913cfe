/*
 * Shows one category inside a host screen: an optional 5-column subcategory grid above a
 * two-column staggered product list loaded page by page. The category and display flags come
 * through the constructor's arguments. initView builds both lists, attaches one LiveData observer
 * and requests page 1. Refresh and load-more change the shared page counter before requesting, and
 * the observer reads that counter to decide whether to replace or extend the list. Taps open
 * subcategory search, the full category screen, or product details.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.HomeTabOthersCateAdapter;
import com.telvitro.jingmai.bean.HomeTopCateBeanNew;
import com.telvitro.jingmai.databinding.FragmentCateMainBinding;
import com.telvitro.jingmai.ui.BaseBindingFragment;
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

public class CateMainFragment extends BaseBindingFragment<MallSubViewModel, FragmentCateMainBinding>
        implements OnLoadMoreListener, OnRefreshListener, CustomAdapt {

    private HomeTabOthersCateAdapter homeTabOthersCateAdapter;
    private MainGuessLikeAdapter mGuessYouLikeAdapter;
    /**
     * The page most recently requested. The observer treats 1 as replace and any other value as
     * append.
     */
    private int page = 1;
    /**
     * 0 hides the subcategory grid.
     */
    private int isShowStatus;
    private int curPosition;
    private HomeTopCateBeanNew homeTopCateBeanNew;


    /**
     * Puts the three values that initView depends on into the arguments, so a fragment the system
     * rebuilds gets them back; nothing else supplies them.
     */
    public CateMainFragment(int isShowStatus, int curPosition, HomeTopCateBeanNew homeTopCateBeanNew) {
        Bundle args = new Bundle();
        args.putInt("isShowStatus", isShowStatus);
        args.putInt("curPosition", curPosition);
        args.putSerializable("homeTopCateBeanNew", homeTopCateBeanNew);
        setArguments(args);
    }

    /**
     * Without arguments, leaves isShowStatus and curPosition at 0 and the category null, so the
     * grid stays hidden.
     */
    public CateMainFragment() {
    }

    @Override
    public void initView(FragmentCateMainBinding binding) {
        if (getArguments() != null) {
            isShowStatus = getArguments().getInt("isShowStatus");
            curPosition = getArguments().getInt("curPosition");
            homeTopCateBeanNew = (HomeTopCateBeanNew) getArguments().getSerializable("homeTopCateBeanNew");
        }

        // The grid adapter is created before its data is set, because setTabOthersCateData writes
        // into it.
        if (isShowStatus == 0 || homeTopCateBeanNew == null) {
            binding.tabOthersCateRv.setVisibility(View.GONE);
        } else {
            initTabOthersCate();
            setTabOthersCateData(homeTopCateBeanNew.childList);
        }
        // The product adapter has to exist before the observer can deliver data into it.
        initGoodsAdapter();
        viewModel.getBaseLiveData().observe(getViewLifecycleOwner(), baseBean -> {
            // Matches on funcType, which holds the endpoint address; any other response type is
            // ignored.
            switch (baseBean.funcType) {
                case ApiConstant.URL_GET_TAB_OTHERS_MORE_HOT: {
                    List<MainGuessLikeBean> data = (List<MainGuessLikeBean>) baseBean.data;
                    // 20 items is treated as a full page. A shorter page, such as 7 items,
                    // disables further load-more.
                    if (data.size() < 20) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                    // Closes the refresh indicator as well, since a pull-to-refresh may have
                    // issued this request.
                    binding.refreshLayout.finishRefresh();
                    // Page 1 replaces the list and later pages append.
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
        // Sent after the observer is registered, so the first page is not missed.
        viewModel.getMoreSaleData(page, homeTopCateBeanNew.id);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

    }

    private void initGoodsAdapter() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.homeRv.setItemAnimator(null);
        binding.homeRv.setLayoutManager(staggeredGridLayoutManager);
        binding.homeRv.setAnimation(null);

        mGuessYouLikeAdapter = new MainGuessLikeAdapter(new ArrayList<>());
        binding.homeRv.setAdapter(mGuessYouLikeAdapter);
        mGuessYouLikeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
            intent.putExtra("intent_goods_id", (mGuessYouLikeAdapter.getData().get(position)).id);
            startActivity(intent);
        });

    }

    private void initTabOthersCate() {
        // Five columns hold the capped ten tiles in two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        binding.tabOthersCateRv.setLayoutManager(layoutManager);
        // Turns off the change animation and the view animation so that replacing the tiles shows
        // no transition.
        binding.tabOthersCateRv.getItemAnimator().setChangeDuration(0);
        binding.tabOthersCateRv.setAnimation(null);
        homeTabOthersCateAdapter = new HomeTabOthersCateAdapter(R.layout.item_home_tab_others_cate_rv, getActivity());
        binding.tabOthersCateRv.setAdapter(homeTabOthersCateAdapter);
    }

    /**
     * With ten or more subcategories, the list is cut to the first nine and a 查看更多 tile is added
     * at index 9. With 12 children, tiles 0-8 are children and tile 9 is the more tile. Nine or
     * fewer are shown unchanged.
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
        // The lambda needs an effectively final reference, and mData is reassigned above.
        List<HomeTopCateBeanNew.ChildListBean> finalMData = mData;
        homeTabOthersCateAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent;
            // Position 9 exists only when the more tile was added; it opens AllCateActivity at
            // curPosition. Every other tile searches by its subcategory name.
            if (position == 9) {
                intent = new Intent(getActivity(), AllCateActivity.class);
                intent.putExtra("curPosition", curPosition);
            } else {
                intent = new Intent(getActivity(), SearchResultActivity.class);
                intent.putExtra("intent_cate_name", finalMData.get(position).name);
            }
            // A single startActivity call serves both branches.
            startActivity(intent);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_cate_main;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incrementing before the request makes the observer append the next page.
        page++;
        viewModel.getMoreSaleData(page, homeTopCateBeanNew.id);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1 so that the observer replaces the list.
        page = 1;
        viewModel.getMoreSaleData(page, homeTopCateBeanNew.id);

    }

    @Override
    public void onViewClick(View view) {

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
