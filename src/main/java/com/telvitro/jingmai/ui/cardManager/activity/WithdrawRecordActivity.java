/*
 * Shows the signed-in user's withdrawal history as a paged list that can be filtered by status.
 * initView reads the user id and the balance text, subscribes to the view model's shared live
 * data, builds the adapter and then requests page 1. Every later request (filter change,
 * pull-to-refresh, load-more) goes through viewModel.getWithDrawRecord with the current status and
 * pageIndex fields. The single observer reads pageIndex to decide whether to replace or append the
 * rows. Both fields are therefore shared state and must be set before each request is sent.
 */
package com.telvitro.jingmai.ui.cardManager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityWithdrawRecordBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.cardManager.BankCardManagerModel;
import com.telvitro.jingmai.ui.cardManager.adapter.WithDrawRecordAdapter;
import com.telvitro.jingmai.ui.cardManager.bean.WithdrawRecordBean;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class WithdrawRecordActivity  extends BaseBindingActivity<BankCardManagerModel, ActivityWithdrawRecordBinding> implements RadioGroup.OnCheckedChangeListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Tracks whether the status filter group is visible; each menuTv click flips this flag and the
     * group's visibility together.
     */
    private boolean isRadioGroupShow = false;
    private WithDrawRecordAdapter adapter;
    /**
     * 1-based page of the latest request; reset to 1 on a filter change or refresh, incremented on
     * load-more, and read by the observer.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * Taken from the starting intent's "balanceRequest" extra and shown unchanged in totalTv.
     */
    private String balanceRequest;
    /**
     * Status filter sent with every request, as mapped in onCheckedChanged: 0 all, 1 applying, 2
     * succeeded, 3 rejected.
     */
    private int status = 0;
    private List<WithdrawRecordBean> withdrawRecordBeans;
    private String userId;

    @Override
    public void initView(ActivityWithdrawRecordBinding binding) {
        binding.setClickManager(this);
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.title.commonTitleTitle.setText("提现记录");
        binding.radioGroup.setOnCheckedChangeListener(this);
        userId = PreferencesUtils.getInstance().getString("user_id");
        balanceRequest = getIntent().getStringExtra("balanceRequest");
        binding.totalTv.setText(balanceRequest);

        // Only the withdraw-list result is handled; other funcType values fall through the switch
        // and are ignored.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_GET_WITH_DRAW_RECORD:
                        // The payload is cast unchecked, so it must be a List of
                        // WithdrawRecordBean for this funcType.
                        withdrawRecordBeans = (List<WithdrawRecordBean>) baseBindingLiveData.data;
                        // fewer than a full page means there is nothing more to load
                        // With pageSize 20, a reply of 13 rows disables further load-more,
                        // while exactly 20 rows leaves it enabled.
                        if (pageIndex == 1) {
                            binding.refreshLayout.finishRefresh(0, true, withdrawRecordBeans.size() < pageSize);
                        } else {
                            binding.refreshLayout.finishLoadMore(0, true, withdrawRecordBeans.size() < pageSize);
                        }
                        // pageIndex is read now, not carried with the reply, so it must still hold
                        // the value used for this request; page 1 replaces the list, so a filter
                        // change or refresh drops the old rows.
                        if (pageIndex == 1) {
                            adapter.setNewData(withdrawRecordBeans);
                        } else {
                            adapter.addData(withdrawRecordBeans);
                        }
                        break;
                }
            }
        });
        // The adapter is created before the first request is sent, so the observer has a list to
        // fill.
        initAdapter();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Initial load uses status 0 (all) and page 1.
        viewModel.getWithDrawRecord(userId, status, pageIndex, pageSize);
    }

    private void initAdapter() {
        // Starts empty; rows arrive only through the observer.
        adapter = new WithDrawRecordAdapter(R.layout.item_withdraw_record, new ArrayList<>());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.menuTv:

                if (!isRadioGroupShow) {
                    binding.radioGroup.setVisibility(View.VISIBLE);
                } else {
                    binding.radioGroup.setVisibility(View.GONE);
                }
                isRadioGroupShow = !isRadioGroupShow;

                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // Each option sets its status, resets to page 1 so the observer replaces rather than
            // appends, relabels menuTv and re-requests.
            case R.id.radioBtn1:
                status = 0;
                pageIndex = 1;
                binding.menuTv.setText("全部");
                viewModel.getWithDrawRecord(userId, status, pageIndex, pageSize);
                break;
            case R.id.radioBtn2:
                status = 2;
                pageIndex = 1;
                binding.menuTv.setText("提现成功");
                viewModel.getWithDrawRecord(userId, status, pageIndex, pageSize);
                break;
            case R.id.radioBtn3:
                status = 1;
                pageIndex = 1;
                binding.menuTv.setText("申请中");
                viewModel.getWithDrawRecord(userId, status, pageIndex, pageSize);
                break;
            case R.id.radioBtn4:
                status = 3;
                pageIndex = 1;
                binding.menuTv.setText("提现驳回");
                viewModel.getWithDrawRecord(userId, status, pageIndex, pageSize);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh keeps the current status filter and only resets the page.
        pageIndex = 1;
        viewModel.getWithDrawRecord(userId, status, pageIndex, pageSize);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, e.g. from 1 to 2 after the first page; the observer then
        // sees 2 and appends.
        pageIndex++;
        viewModel.getWithDrawRecord(userId, status, pageIndex, pageSize);
    }
}
