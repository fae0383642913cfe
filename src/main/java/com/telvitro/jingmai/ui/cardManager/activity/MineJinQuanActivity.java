/*
 * Shows the user's voucher balance and a two-column grid of products that can be redeemed with
 * vouchers, loaded 20 at a time. initView sets up the title and adapter, observes the model's
 * shared LiveData for the voucher-list endpoint, requests page 1, and only then registers the
 * refresh and load-more listeners. Tapping a product opens GoodsDetailsActivity with its productId
 * and a source label.
 */
package com.telvitro.jingmai.ui.cardManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityMineJinQuanBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.cardManager.BankCardManagerModel;
import com.telvitro.jingmai.ui.cardManager.adapter.VoucherListAdapter;
import com.telvitro.jingmai.ui.cardManager.bean.VoucherBean;
import com.telvitro.jingmai.utils.StrUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import com.telvitro.jingmai.net.ApiConstant;

public class MineJinQuanActivity extends BaseBindingActivity<BankCardManagerModel, ActivityMineJinQuanBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Used both as the request size and as the threshold that decides whether more pages exist.
     */
    private final int PAGE_SIZE = 20;
    private int pageIndex = 1;
    private VoucherListAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_jin_quan;
    }

    @Override
    public void initView(ActivityMineJinQuanBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.title.commonTitleTitle.setText("我的金券");
        binding.title.commonTitleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));

        initAdapter();

        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_GET_VOUCHER:
                        VoucherBean voucherBean = (VoucherBean) baseBindingLiveData.data;
                        // The balance is refreshed from every page, not only the first.
                        binding.mineJqCountTv.setText(StrUtils.formatPrice(voucherBean.userVoucher));
                        // Page 1 replaces the grid and ends the pull-to-refresh animation; later
                        // pages append.
                        if (pageIndex == 1) {
                            adapter.setNewData(voucherBean.integralProductReps);
                            binding.refreshLayout.finishRefresh();
                        } else adapter.addData(voucherBean.integralProductReps);
                        // A page with at least PAGE_SIZE items keeps load-more open, while a
                        // shorter or null list marks the end; for example, 20 items allow another
                        // page but 13 stop it.
                        if (voucherBean != null && voucherBean.integralProductReps != null && voucherBean.integralProductReps.size() >= PAGE_SIZE) {
                            binding.refreshLayout.finishLoadMore();
                        } else binding.refreshLayout.finishLoadMoreWithNoMoreData();//最后一页

                        break;
                }
            }
        });
        // Requested before the listeners are attached, so the first load does not come from a
        // refresh callback.
        viewModel.getVoucherList( pageIndex, PAGE_SIZE);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

    }

    private void initAdapter() {
        adapter = new VoucherListAdapter(R.layout.item_jq_goods, new ArrayList<>());
        binding.recycleView.setLayoutManager(new GridLayoutManager(this,2));
        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                Intent intent5 = new Intent(MineJinQuanActivity.this, GoodsDetailsActivity.class);
                // The row is looked up in the adapter's current data by position and cast to
                // IntegralProductRepsBean; its productId is passed as intent_goods_id.
                intent5.putExtra("intent_goods_id",((VoucherBean.IntegralProductRepsBean)adapter.getData().get(position)).productId);
                // The from extra carries a fixed label naming the voucher-exchange source to the
                // details screen.
                intent5.putExtra("from","金券兑换");
                startActivity(intent5);
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1 so the observer replaces the grid and calls finishRefresh.
        pageIndex = 1;
        viewModel.getVoucherList( pageIndex, PAGE_SIZE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request so the observer, which reads pageIndex, appends the result.
        pageIndex++;
        viewModel.getVoucherList( pageIndex, PAGE_SIZE);
    }
}
