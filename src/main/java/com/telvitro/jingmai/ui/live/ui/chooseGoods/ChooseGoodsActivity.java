/*
 * Shows products in a two-column grid fetched page by page, lets the user toggle selections, and
 * submits the chosen product ids as one comma-separated string. initView registers the LiveData
 * observer and builds the adapter before sending the first request. Results are then routed
 * through onChanged by funcType. onRefresh resets page to 1 and onLoadMore increments it; the
 * observer clears goodsBeanList only when page is 1 and otherwise appends. goodsBeanList is the
 * list handed to the adapter's constructor and is mutated in place before each notify call.
 * goodIdList holds the selected product ids that onViewClick later joins.
 */
package com.telvitro.jingmai.ui.live.ui.chooseGoods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityChooseGoodsBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class ChooseGoodsActivity extends BaseBindingActivity<ChooseGoodsModel, ActivityChooseGoodsBinding> implements OnLoadMoreListener, OnRefreshListener {

    private ChooseGoodsAdapter adapter;
    private int page = 1;
    private List<ChooseGoodsBean> goodsBeanList = new ArrayList<>();
    /**
     * Selected productids in tap order; tapping a selected product again removes it, so there are
     * no duplicates.
     */
    private List<Integer> goodIdList = new ArrayList<>();
    /**
     * Sent with every list request. A returned page shorter than this tells the refresh layout
     * there is nothing more to load.
     */
    private final int PAGE_SIZE = 20;
    private String userId;
    private String goodsIds;

    //加入橱窗还是商品库，true代表加入橱窗
    boolean isAddShowWindow = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_goods;
    }

    @Override
    public void initView(ActivityChooseGoodsBinding binding) {
        adaptarStatusBar(this, binding.titleLl, true);
        binding.setClickManager(this);
        userId = PreferencesUtils.getInstance().getString("user_id");
        // funcType is the request URL echoed back by the model, so each case label must match the
        // model's URL literal exactly.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData liveData) {
                switch (liveData.funcType) {
                    case ApiConstant.URL_GET_PRODUCT_LIB:
                        List<ChooseGoodsBean> mData = (List<ChooseGoodsBean>) liveData.data;
                        // Page 1 means the first load or a pull-to-refresh, so the refresh
                        // indicator is stopped and old rows are dropped; later pages append.
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh();
                            goodsBeanList.clear();
                            goodIdList.clear();
                        }
                        if (mData != null) {
                            goodsBeanList.addAll(mData);
                        }
                        adapter.notifyDataSetChanged();
                        // With PAGE_SIZE 20, a page of 12 items ends paging; a full page of 20
                        // leaves load-more enabled.
                        if (mData != null && mData.size() < PAGE_SIZE) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        break;

                    // Both add endpoints answer with a BaseLiveDataBean; success closes the
                    // screen, failure keeps it open with the selection intact.
                    case ApiConstant.URL_ADD_PRODUCT_LIB:
                    case ApiConstant.URLADD_SHOP_WINDOW:
                        BaseLiveDataBean baseLiveDataBean = (BaseLiveDataBean) liveData.data;
                        if ((Boolean) baseLiveDataBean.info) {
                            ToastUtils.show("添加商品成功");
                            finish();
                        } else {
                            ToastUtils.show("添加商品失败");
                        }
                        break;
                }
            }
        });
        adapter = new ChooseGoodsAdapter(R.layout.item_choose_goods, goodsBeanList);
        // Requested after the adapter exists, so the observer always has an adapter to notify.
        viewModel.getGoodsList(userId, page, PAGE_SIZE);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        // Toggles selection, keeping goodIdList and the bean's isSelect flag in step so the
        // adapter draws the matching flag.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            int anchorId = goodsBeanList.get(position).productid;
            // An empty list has nothing to look up, so the first tap always selects; this gives
            // the same result as the indexOf miss below.
            if (goodIdList.size() <= 0) {
                goodIdList.add(anchorId);
                goodsBeanList.get(position).isSelect = true;
            } else {
                int tag = goodIdList.indexOf(anchorId);
                if (tag >= 0) {
                    // tag is an int, so List.remove(int index) is called rather than
                    // remove(Object), which removes the element at that index.
                    goodIdList.remove(tag);
                    goodsBeanList.get(position).isSelect = false;
                } else {
                    goodIdList.add(anchorId);
                    goodsBeanList.get(position).isSelect = true;
                }
            }

            // Rebinds only the tapped cell.
            adapter.notifyItemChanged(position);
        });
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Missing extra defaults to false, which sends the selection to the product library
        // endpoint.
        isAddShowWindow = getIntent().getBooleanExtra("isAddShowWindow",false);
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.sureTv) {
            // Reset on every press and rebuilt from goodIdList, e.g. selections 5, 9 and 12 give
            // "5,9,12".
            goodsIds = "";
            for (int i = 0; i < goodIdList.size(); i++) {
                if (TextUtils.isEmpty(goodsIds)) {
                    goodsIds = String.valueOf(goodIdList.get(i));
                } else {
                    goodsIds = goodsIds + "," + String.valueOf(goodIdList.get(i));
                }

            }
            // Nothing selected leaves the string empty, so only a prompt toast is shown and no
            // request is sent.
            if (TextUtils.isEmpty(goodsIds)) {
                ToastUtils.show("请选择商品");
            } else {
                if(isAddShowWindow){
                    viewModel.addShopWindow(goodsIds);
                }else {
                    viewModel.addProductLib(goodsIds);
                }
            }

        } else if (id == R.id.backImg) {
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The observer appends this page because page is no longer 1.
        page = page + 1;
        viewModel.getGoodsList(userId, page, PAGE_SIZE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting page back to 1 makes the observer clear the list when the response arrives.
        page = 1;
        viewModel.getGoodsList(userId, page, PAGE_SIZE);
    }
}
