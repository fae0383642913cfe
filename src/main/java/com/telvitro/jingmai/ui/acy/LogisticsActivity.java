/*
 * Shows a paged list of trade logistics notices for the stored user, with pull-to-refresh and
 * load-more. The page counter is the shared state: onRefresh resets it to 1, onLoadMore increments
 * it, and each then asks the view model for that page. All results come back through one LiveData
 * observer, which replaces the list on page 1 and appends on later pages before closing the
 * refresh or load-more indicator.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.LogisticsAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.LogisticsBean;
import com.telvitro.jingmai.databinding.ActivityLogisticsBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.LogisticsViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 交易物流通知
 */
public class LogisticsActivity extends BaseBindingActivity<LogisticsViewModel, ActivityLogisticsBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * One-based page index sent with every request; the observer also reads it to choose between
     * replacing and appending.
     */
    private int page = 1;
    /**
     * A response shorter than this is treated as the last page.
     */
    private final int PAGE_SIZE = 20;

    private String uid;
    private LogisticsAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_logistics;
    }

    @Override
    public void initView(ActivityLogisticsBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.setClickManager(this);
        binding.title.commonTitleTitle.setText("交易物流通知");
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        uid = PreferencesUtils.getInstance().getString("user_id");
        adapter = new LogisticsAdapter(R.layout.item_platform_news, this);
        binding.newsRv.setAdapter(adapter);
        binding.newsRv.setLayoutManager(new LinearLayoutManager(this));
        // Every view model result arrives here, keyed by funcType; results with any other key are
        // ignored, but the loading indicator is still hidden.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData resource) {
                hideLoading();
                switch (resource.funcType){
                    case ApiConstant.URL_LOGISTICS_LIST:
                        List<LogisticsBean> data = (List<LogisticsBean>) resource.data;
                        setAdapterData(data);
                        // For example, 20 items keeps load-more enabled, while 7 items marks the
                        // list as complete, so no further page is requested.
                        if(data.size() < PAGE_SIZE){
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Only onRefresh sets page back to 1, so this is where a pull-to-refresh
                        // gets closed.
                        if(page == 1){
                            binding.refreshLayout.finishRefresh();
                        }
                        break;
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // The first request is sent only after the observer and both listeners are registered, so
        // its result is always handled.
        viewModel.getLogisticsList(page, uid);
    }

    private void setAdapterData(List<LogisticsBean> data) {
        if(page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the reply arrives, so the observer sees the new value and
        // appends the results.
        page++;
        viewModel.getLogisticsList(page, uid);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.getLogisticsList(page, uid);
    }

    @Override
    public void onViewClick(View v) {

    }
}
