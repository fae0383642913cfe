/*
 * Lists daily estimated income records with a total, paging 20 rows at a time. The launching
 * Intent picks the mode: typeId 0 shows today's estimate and any other value the overall estimate,
 * while classType is passed through unchanged. initView configures the title, observes the shared
 * LiveData for the day-estimate endpoint and requests page 1. Refresh and load-more only change
 * pageIndex and request again, and the observer uses pageIndex to replace or append.
 */
package com.telvitro.jingmai.ui.cardManager.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityTodayGuessInComeBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.cardManager.BankCardManagerModel;
import com.telvitro.jingmai.ui.cardManager.adapter.DaysIncomeAdapter;
import com.telvitro.jingmai.ui.cardManager.bean.DaysIncomeBean;
import com.telvitro.jingmai.utils.TextViewSpanUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import com.telvitro.jingmai.net.ApiConstant;

public class TodayGuessInComeActivity extends BaseBindingActivity<BankCardManagerModel, ActivityTodayGuessInComeBinding> implements OnLoadMoreListener, OnRefreshListener {

    private DaysIncomeBean daysIncomeBean;
    private int typeId = 0;//0为当日预估，其他为预估总计
    private int classType = 0;
    /**
     * Never changed in this class, so every request sends teamType 0.
     */
    private int teamType = 0;
    private int pageIndex = 1;
    private final int pageSize = 20;
    private DaysIncomeAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_today_guess_in_come;
    }

    @Override
    public void initView(ActivityTodayGuessInComeBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Defaults to 0, today's estimate, when the extra is absent.
        typeId = getIntent().getIntExtra("typeId", 0);
        if (typeId == 0) {
            binding.title.commonTitleTitle.setText("今日预估");
            binding.textview.setText("今日预估总计");
        } else {
            binding.title.commonTitleTitle.setText("预估总计");
            binding.textview.setText("预估总计");
        }

        // Defaults to 0 when absent and is forwarded to every request.
        classType = getIntent().getIntExtra("classType", 0);
        initAdapter();

        viewModel.getBaseLiveData().observe(this, baseBinder -> {
            switch (baseBinder.funcType) {
                case ApiConstant.URL_DAYS_GUESS_INCOME:
                    daysIncomeBean = (DaysIncomeBean) baseBinder.data;
                    // The total is formatted by TextViewSpanUtils from the raw totalPrice.
                    TextViewSpanUtils.setDoublePriceTv(binding.totalTv, daysIncomeBean.totalPrice);

                    // Fewer than 20 rows marks the last page; for example, 20 rows leave load-more
                    // open and 19 close it.
                    if (pageIndex == 1) binding.refreshLayout.finishRefresh(0, true, daysIncomeBean.myTeamConsumeRecordList.size() < 20);
                    else binding.refreshLayout.finishLoadMore(0, true, daysIncomeBean.myTeamConsumeRecordList.size() < 20);
                    // Page 1 replaces the rows so a refresh discards older pages; later pages
                    // append.
                    if (pageIndex == 1) adapter.setNewData(daysIncomeBean.myTeamConsumeRecordList);
                    else adapter.addData(daysIncomeBean.myTeamConsumeRecordList);
                    break;
            }
        });
        viewModel.getDaysIncome(typeId, classType, teamType, pageIndex, pageSize);

    }

    private void initAdapter() {
        // Starts empty; rows come only from the observer.
        adapter = new DaysIncomeAdapter(R.layout.item_guess_income, new ArrayList<>());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented first so the observer sees a page above 1 and appends.
        pageIndex++;
        viewModel.getDaysIncome(typeId, classType, teamType, pageIndex, pageSize);


    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset so the response replaces the list rather than appending to it.
        pageIndex = 1;
        viewModel.getDaysIncome(typeId, classType, teamType, pageIndex, pageSize);
    }
}
