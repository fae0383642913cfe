/*
 * Lists a shop's goods in a two-column grid, with sort tabs, pull-to-refresh and load-more.
 * Fetching goes over EventBus: the fragment posts a "getShopAllGoods" event carrying the page and
 * sort code. Another subscriber answers with "getShopAllGoodsSuccess" carrying the goods list. The
 * page field ties each reply to its request: page 1 replaces the list and later pages append to
 * it. Registration in onCreateView is paired with unregistration in onDestroy.
 */
package com.telvitro.jingmai.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.ShopHomeGoodsAdapter;
import com.telvitro.jingmai.bean.ShopHomeGoodsBean;
import com.telvitro.jingmai.bean.ShopHomeGoodsSearchBean;
import com.telvitro.jingmai.bean.TabEntity;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.FragmentShopHomeAllBinding;
import com.telvitro.jingmai.ui.BaseFragment;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.viewmodel.ShopHomeMainViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopHomeAllFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private FragmentShopHomeAllBinding binding;
    private ShopHomeMainViewModel viewModel;


    /**
     * One-based page of the latest request. Refresh and tab changes reset it to 1, and load-more
     * increments it.
     */
    private int page = 1;
    private int orderId = 0;                                //0综合，2销量，5价格
    /**
     * Direction of the price order: 1 high first (the price tab's first tap), 0 low first; each
     * further tap on the price tab turns it round.
     */
    private int desc = 1;

    private ShopHomeGoodsAdapter mAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_home_all, container, false);
        View view = binding.getRoot();
        viewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.AndroidViewModelFactory(MyApplication.getMyApplication())).get(ShopHomeMainViewModel.class);
        // Must be registered before initView, which posts the first request, so the reply can be
        // received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent message) {
        Log.e(getClass().getName(),"onMessageEvent="+message.msg);
        if (message == null) return;
        switch (message.msg) {
            case "getShopAllGoodsSuccess":
                // The data is cast without a check, so the sender must put a
                // List<ShopHomeGoodsBean> there.
                List<ShopHomeGoodsBean> list = (List<ShopHomeGoodsBean>) message.data;
                setShopGoodsData(list);

                // 分页的逻辑处理
                if (list.size() < 20) {
                    // A page shorter than 20 items is taken as the last. For example, page 3
                    // returning 12 goods disables further load-more, while a full 20 keeps it
                    // enabled.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                // Only a page-1 result can end a pull-to-refresh, since refresh always resets page
                // to 1.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                }

                break;
        }
    }

    private void initView(View view) {

        /*
         *  标题栏
         */
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("综合", 0, 0));
        mTabEntities.add(new TabEntity("销量", 0, 0));
        mTabEntities.add(new TabEntity("价格", 0, 0));
        binding.shopHomeAllTab.setTabData(mTabEntities);

        binding.shopHomeAllTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions map to sort codes: 0→0, 1→2, 2→5. Any other position keeps the
                // previous code.
                switch (position) {
                    case 0:
                        orderId = 0;
                        break;
                    case 1:
                        orderId = 2;
                        break;
                    case 2:
                        orderId = 5;
                        desc = 1;
                        break;
                }

                // A new sort starts over at page 1, so the reply replaces the current list and
                // scrolls it to the top.
                page = 1;
                EventBus.getDefault().post(new EventBusEvent("getShopAllGoods", new ShopHomeGoodsSearchBean(page, orderId, desc)));
            }

            @Override
            public void onTabReselect(int position) {
                if (position == 2) {
                    desc = 1 - desc;
                    page = 1;
                    EventBus.getDefault().post(new EventBusEvent("getShopAllGoods", new ShopHomeGoodsSearchBean(page, orderId, desc)));
                }
            }
        });

        initRecyclerView();

        // The initial load uses page 1 and sort code 0.
        EventBus.getDefault().post(new EventBusEvent("getShopAllGoods", new ShopHomeGoodsSearchBean(page, orderId, desc)));

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void initRecyclerView() {
        binding.shopHomeAllRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new ShopHomeGoodsAdapter(R.layout.item_home_tab_others_hot_sales_rv, getActivity());
        binding.shopHomeAllRv.setAdapter(mAdapter);
    }

    private void setShopGoodsData( List<ShopHomeGoodsBean> list) {
        // Relies on page still matching the request this result answers; a reply that arrives
        // after page has changed is placed by the new value.
        if(page == 1){
            mAdapter.setNewData(list);
            binding.shopHomeAllRv.scrollToPosition(0);
        }else{
            mAdapter.addData(list);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Page is bumped before posting, so setShopGoodsData appends the reply instead of
        // replacing the list.
        page += 1;
        EventBus.getDefault().post(new EventBusEvent("getShopAllGoods", new ShopHomeGoodsSearchBean(page, orderId, desc)));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        EventBus.getDefault().post(new EventBusEvent("getShopAllGoods", new ShopHomeGoodsSearchBean(page, orderId, desc)));

    }
}
