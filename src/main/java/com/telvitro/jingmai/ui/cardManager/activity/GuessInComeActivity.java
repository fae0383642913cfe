/*
 * Lists estimated income records page by page, filtered by an order status chosen from a pop-up
 * radio group. initView wires the refresh layout, radio group and title, then observes the model's
 * shared LiveData and requests page 1. Refresh, load-more and status changes each update pageIndex
 * or status before calling getIncomeData again. The single observer reads pageIndex when a
 * response arrives to choose between replacing and appending, so that field must be set before
 * each request.
 */
package com.telvitro.jingmai.ui.cardManager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityGuessInComeBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.cardManager.BankCardManagerModel;
import com.telvitro.jingmai.ui.cardManager.adapter.IncomeAdapter;
import com.telvitro.jingmai.ui.cardManager.bean.InComeBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 预估收益页面
 */
public class GuessInComeActivity extends BaseBindingActivity<BankCardManagerModel, ActivityGuessInComeBinding> implements OnLoadMoreListener, OnRefreshListener, RadioGroup.OnCheckedChangeListener {

    private InComeBean inComeBean;
    private IncomeAdapter adapter;
    /**
     * Flipped after every menu click, so successive clicks alternate the radio group's visibility.
     */
    private boolean isRadioGroupShow = false;

    private int status = -1;//-1为全部，0为成交，2为售后
    private int pageIndex = 1;
    /**
     * Also serves as the page-size threshold in the observer, where it is written as the literal
     * 20.
     */
    private final int pageSize = 20;
    private int type = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guess_in_come;
    }

    @Override
    public void initView(ActivityGuessInComeBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.setClickManager(this);
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.title.commonTitleTitle.setText("预估收益");
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.radioGroup.setOnCheckedChangeListener(this);

        initAdapter();

        viewModel.getBaseLiveData().observe(this, baseBinder -> {
            switch (baseBinder.funcType) {
                case ApiConstant.URL_INCOME_TOTAL:
                    inComeBean = (InComeBean) baseBinder.data;
                    binding.totalTv.setText(inComeBean.totalPrice);
                    // A page shorter than 20 rows is treated as the last one; for example, 7 rows
                    // stops further load-more.
                    if (pageIndex == 1) binding.refreshLayout.finishRefresh(0, true, inComeBean.myTeamConsumeRecordList.size() < 20);
                    else binding.refreshLayout.finishLoadMore(0, true, inComeBean.myTeamConsumeRecordList.size() < 20);
                    // Page 1 replaces the list, so a refresh or a new filter drops older rows;
                    // later pages append.
                    if (pageIndex == 1) {
                        adapter.setNewData(inComeBean.myTeamConsumeRecordList);
                    } else adapter.addData(inComeBean.myTeamConsumeRecordList);
                    break;
            }
        });

        // The first load uses the defaults: status -1, type 0, page 1.
        viewModel.getIncomeData(status, type, pageIndex, pageSize);

    }

    private void initAdapter() {
        // Starts with an empty list; rows arrive only through setNewData or addData in the
        // observer.
        adapter = new IncomeAdapter(R.layout.item_guess_income1,new ArrayList<>());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
    }


    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.menuTv:
                if (!isRadioGroupShow) binding.radioGroup.setVisibility(View.VISIBLE);
                else binding.radioGroup.setVisibility(View.GONE);
                isRadioGroupShow = !isRadioGroupShow;

                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so the observer sees the new page and appends.
        pageIndex++;
        viewModel.getIncomeData(status, type, pageIndex, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the observer replace the whole list with the fresh first page.
        pageIndex = 1;
        viewModel.getIncomeData(status, type, pageIndex, pageSize);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every branch resets to page 1 so the response replaces the list instead of appending to
        // rows from the previous status.
        switch (checkedId) {
            case R.id.radioBtn1://-1为全部，0为成交，2售后
                status = -1;
                pageIndex = 1;
                binding.menuTv.setText("全部");
                viewModel.getIncomeData(status, type, pageIndex, pageSize);
                break;
            case R.id.radioBtn2:
                status = 0;
                pageIndex = 1;
                binding.menuTv.setText("成交");
                viewModel.getIncomeData(status, type, pageIndex, pageSize);
                break;
            case R.id.radioBtn3:
                status = 2;
                pageIndex = 1;
                binding.menuTv.setText("售后");
                viewModel.getIncomeData(status, type, pageIndex, pageSize);
                break;
        }
    }
}
