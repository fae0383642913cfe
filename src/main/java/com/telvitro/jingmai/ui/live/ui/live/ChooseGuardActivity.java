/*
 * Shows a paged, filterable product list with a category tab row, four sort headers,
 * pull-to-refresh, load-more, and an add button on each row. Every request goes through the view
 * model, and every result comes back through one observed live data. The observer uses the
 * result's funcType string to choose between building the category tabs, binding a list page, and
 * confirming an add. cid, type, orderType and pageIndex are shared state read by every list
 * request. Any change of category or sort resets pageIndex to 1, so the next result replaces the
 * list instead of appending to it.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidkun.xtablayout.XTabLayout;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.HomeTopCateBeanNew;
import com.telvitro.jingmai.databinding.ActivityChooseGuardBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.live.adapter.ChooseGuardAdapter;
import com.telvitro.jingmai.ui.live.ui.live.bean.ChooseGuardListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class ChooseGuardActivity extends BaseBindingActivity<MyToolsModel, ActivityChooseGuardBinding> implements CustomAdapt, OnRefreshListener, OnLoadMoreListener {

    private ChooseGuardAdapter adapter;
    /**
     * Category id sent with each list request; it starts at "0", the same id as the home tab
     * placed at the front of the category list.
     */
    private String cid = "0";//分类0全部
    private int type = 0;//0上新1热度2佣金比,3价格
    private int orderType = 0;//0倒序1升序
    /**
     * 1 means the next result replaces the list and ends a refresh, while any larger value
     * appends; each load-more raises it by one.
     */
    private int pageIndex = 1;
    /**
     * A page shorter than this is treated as the last one.
     */
    private final int PAGE_SIZE = 20;

    private Drawable searchDown, searchEmpty, searchTop;
    /**
     * Tab positions index this list, so it must hold its entries in the same order the tabs were
     * added.
     */
    private List<HomeTopCateBeanNew> mData = new ArrayList<>();

    @SuppressLint("ResourceAsColor")
    @Override
    public void initView(ActivityChooseGuardBinding toolsBinding) {
        toolsBinding.title.commonTitleTitle.setText("选品广场");
        adaptarStatusBar(this, toolsBinding.title.commonTitleLayout, true);
        toolsBinding.setClickManager(this);
        toolsBinding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        // The category load is requested first and its result builds the tabs; the first list page
        // is requested further down with cid "0".
        viewModel.loadHomeTopCate();
        viewModel.getBaseLiveData().observe(this, data -> {
            switch (data.funcType) {
                case ApiConstant.URL_MAIN_TOP_CATE_NEW:
                    // A home entry with cid "0" is put at index 0, before the server categories,
                    // so tab 0 requests the unfiltered list.
                    HomeTopCateBeanNew home = new HomeTopCateBeanNew("0", "首页", "1", true);
                    mData.add(home);
                    List<HomeTopCateBeanNew> cates = (List<HomeTopCateBeanNew>) data.data;
                    mData.addAll(cates);
                    setTopCateData(mData);
                    break;
                case ApiConstant.URL_GET_CHOOSE_GUARD_LIST:
                    List<ChooseGuardListBean> lists = (List<ChooseGuardListBean>) data.data;
                    // Example: a refresh returning 20 items replaces the data, ends the refresh,
                    // and leaves loading open through finishLoadMore. Page 3 returning 7 items is
                    // appended, and loading is closed with no more data.
                    if (1 == pageIndex) {
                        adapter.setNewData(lists);
                        toolsBinding.refreshLayout.finishRefresh();
                    } else {
                        adapter.addData(lists);
                    }

                    if (lists.size() < PAGE_SIZE) {
                        toolsBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        toolsBinding.refreshLayout.finishLoadMore();
                    }
                    break;
                case ApiConstant.URL_ADD_WINDOW:
                    ChooseGuardListBean added = pendingAdds.poll();
                    if (added != null) {
                        added.isAddMyWindow = 1;
                        int addedPos = adapter.getData().indexOf(added);
                        if (addedPos >= 0) {
                            adapter.notifyItemChanged(addedPos);
                        }
                    }
                    ToastUtils.show("已加入橱窗，您可以在发布视频时添加橱窗的商品进行推广");


                    break;
            }

        });
        // The adapter must exist before the first list request below, because the list branch of
        // the observer writes into it.
        initAdapter();
        // Sort arrow icons: the empty one for an inactive sort header, and down or top for the two
        // orders of the active one. They are loaded here, before any header click can use them.
        searchEmpty = getResources().getDrawable(R.mipmap.search_empty);
        searchTop = getResources().getDrawable(R.mipmap.search_top);
        searchDown = getResources().getDrawable(R.mipmap.search_down);
        viewModel.getGuardGoodsList(cid, type, orderType, pageIndex, PAGE_SIZE);

        toolsBinding.refreshLayout.setOnRefreshListener(this);
        toolsBinding.refreshLayout.setOnLoadMoreListener(this);

    }

    //一级分类
    private void setTopCateData(List<HomeTopCateBeanNew> classListBean) {


        // Tabs are added one per category, in list order, so a tab position maps to the same index
        // in classListBean.
        for (int i = 0; i < classListBean.size(); i++) {
            binding.mainTab.addTab(binding.mainTab.newTab().setText(classListBean.get(i).name));

        }
        binding.mainTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

                // Switching category keeps the current sort and restarts at page 1.
                cid = classListBean.get(tab.getPosition()).cid;
                pageIndex = 1;
                viewModel.getGuardGoodsList(cid, type, orderType, pageIndex, PAGE_SIZE);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }

    private void initAdapter() {
        adapter = new ChooseGuardAdapter(R.layout.item_choose_guard, new ArrayList<>());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
        // The tapped item is queued in pendingAdds because the add result arrives later through
        // the observer, which looks up that item's current row when it does.
        adapter.setOnItemChildClickListener((adapter, view, curPosition) -> {
            ChooseGuardListBean item = (ChooseGuardListBean) adapter.getData().get(curPosition);
            switch (view.getId()) {
                case R.id.addTv:
                    this.curPosition = curPosition;
                    pendingAdds.add(item);
                    viewModel.addWindow(item.productId);
                    break;
            }
        });
    }


    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            // Newest and hot have no direction toggle; they clear both toggle flags so that the
            // next commission or price click starts again from orderType 0.
            case R.id.newestLl1:
                type = 0;
                onTabChoose();
                isCommissionCheck = false;
                isPriceCheck = false;
                break;
            case R.id.hotLl1:
                type = 1;
                onTabChoose();
                isCommissionCheck = false;
                isPriceCheck = false;
                break;
            case R.id.TabTextLl2:
                //佣金比
                type = 2;
                // The first click on commission sets orderType 0, and each further consecutive
                // click flips it between 0 and 1. For example, commission, commission, price gives
                // 0, then 1, then 0 for price, since the price flag was false.
                if (isCommissionCheck) {
                    if (orderType == 0) {
                        orderType = 1;
                    } else {
                        orderType = 0;
                    }
                } else {
                    orderType = 0;
                }
                onTabChoose();
                isCommissionCheck = true;
                isPriceCheck = false;

                break;
            case R.id.TabTextLl3:
                //价格
                type = 3;
                if (isPriceCheck) {
                    if (orderType == 0) {
                        orderType = 1;
                    } else {
                        orderType = 0;
                    }
                } else {
                    orderType = 0;
                }
                onTabChoose();
                isPriceCheck = true;
                isCommissionCheck = false;
                break;
        }
    }

    /**
     * Each flag is true only while its header was the last sort clicked, and it decides whether
     * the next click on that header flips the order or starts at 0.
     */
    private boolean isCommissionCheck = false, isPriceCheck = false;

    //type0上新1热度2佣金比,3价格
    @SuppressLint("ResourceAsColor")
    private void onTabChoose() {
        // Highlights the chosen header in bold red and greys the rest. The commission and price
        // headers show an arrow matching orderType while active and the empty icon otherwise.
        switch (type) {
            case 0:
                binding.newestTv.setTextColor(getResources().getColor(R.color.red_234));
                binding.newestTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.hotTv.setTextColor(getResources().getColor(R.color.color_99));
                binding.hotTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.TabTextView2.setTextColor(getResources().getColor(R.color.color_99));
                binding.TabTextView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.TabTextView3.setTextColor(getResources().getColor(R.color.color_99));
                binding.TabTextView3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                binding.TabTextView2.setCompoundDrawablesWithIntrinsicBounds(null, null, searchEmpty, null);
                binding.TabTextView3.setCompoundDrawablesWithIntrinsicBounds(null, null, searchEmpty, null);
                break;
            case 1:
                binding.newestTv.setTextColor(getResources().getColor(R.color.color_99));
                binding.newestTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.hotTv.setTextColor(getResources().getColor(R.color.red_234));
                binding.hotTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.TabTextView2.setTextColor(getResources().getColor(R.color.color_99));
                binding.TabTextView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.TabTextView3.setTextColor(getResources().getColor(R.color.color_99));
                binding.TabTextView3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.TabTextView2.setCompoundDrawablesWithIntrinsicBounds(null, null, searchEmpty, null);
                binding.TabTextView3.setCompoundDrawablesWithIntrinsicBounds(null, null, searchEmpty, null);
                break;
            case 2:
                binding.newestTv.setTextColor(getResources().getColor(R.color.color_99));
                binding.newestTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.hotTv.setTextColor(getResources().getColor(R.color.color_99));
                binding.hotTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.TabTextView2.setTextColor(getResources().getColor(R.color.red_234));
                binding.TabTextView2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.TabTextView3.setTextColor(getResources().getColor(R.color.color_99));
                binding.TabTextView3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                binding.TabTextView3.setCompoundDrawablesWithIntrinsicBounds(null, null, searchEmpty, null);
                // orderType 0 shows the down arrow and 1 the top arrow, matching the field comment
                // where 0 is descending.
                if (orderType == 0) {
                    binding.TabTextView2.setCompoundDrawablesWithIntrinsicBounds(null, null, searchDown, null);
                } else {
                    binding.TabTextView2.setCompoundDrawablesWithIntrinsicBounds(null, null, searchTop, null);
                }
                binding.TabTextView3.setCompoundDrawablesWithIntrinsicBounds(null, null, searchEmpty, null);
                break;
            case 3:
                binding.newestTv.setTextColor(getResources().getColor(R.color.color_99));
                binding.newestTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.hotTv.setTextColor(getResources().getColor(R.color.color_99));
                binding.hotTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.TabTextView2.setTextColor(getResources().getColor(R.color.color_99));
                binding.TabTextView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.TabTextView3.setTextColor(getResources().getColor(R.color.red_234));
                binding.TabTextView3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                binding.TabTextView2.setCompoundDrawablesWithIntrinsicBounds(null, null, searchEmpty, null);
                if (orderType == 0) {
                    binding.TabTextView3.setCompoundDrawablesWithIntrinsicBounds(null, null, searchDown, null);
                } else {
                    binding.TabTextView3.setCompoundDrawablesWithIntrinsicBounds(null, null, searchTop, null);
                }
                binding.TabTextView2.setCompoundDrawablesWithIntrinsicBounds(null, null, searchEmpty, null);
                break;

        }
        // Every sort change restarts paging, so its result replaces the current list.
        pageIndex = 1;
        viewModel.getGuardGoodsList(cid, type, orderType, pageIndex, PAGE_SIZE);
    }

    /**
     * Through CustomAdapt, the layout is scaled so that the screen's reference dimension counts as
     * 375 dp; isBaseOnWidth below picks width as that dimension.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }


    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    /**
     * Row index of the last add request.
     */
    private int curPosition = 0;

    /**
     * Items whose add requests are awaiting a result, in request order.
     */
    private final ArrayDeque<ChooseGuardListBean> pendingAdds = new ArrayDeque<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_guard;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh reloads page 1 with the current filters, and the result branch ends the refresh.
        pageIndex = 1;
        viewModel.getGuardGoodsList(cid, type, orderType, pageIndex, PAGE_SIZE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more requests the next page with the same filters, and its result is appended.
        pageIndex++;
        viewModel.getGuardGoodsList(cid, type, orderType, pageIndex, PAGE_SIZE);
    }
}
