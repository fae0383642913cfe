/*
 * Shows one month of coin red-packet records as a paged list, with that month's income and spent
 * totals above it. The initial load, pull-to-refresh, load-more and the month picker all call
 * getCoinRedPacketRecord with the shared pageIndex and queryTime. The observer on the view model's
 * shared LiveData picks out the red-packet list response. It uses pageIndex to decide whether to
 * replace or append rows, and compares the page size with PAGE_SIZE to decide whether more pages
 * exist. pageIndex must be set before each request and must not change until its response arrives.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityCoinRedPacketRecordBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.live.adapter.CoinRedPacketAdapter;
import com.telvitro.jingmai.ui.live.ui.live.bean.CoinRedPacketBean;
import com.telvitro.jingmai.utils.DateUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 鲸币红包记录页面
 */
public class CoinRedPacketRecordActivity extends BaseBindingActivity<MyShowWindowModel, ActivityCoinRedPacketRecordBinding> implements OnRefreshListener, OnLoadMoreListener, CustomAdapt {

    /**
     * Latest response, holding the month's totals and the rows of the page just loaded.
     */
    private CoinRedPacketBean coinRedPacketBean;
    /**
     * 1-based page of the most recent request; the observer reads it when the response arrives to
     * choose between replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * A returned page shorter than this is treated as the last one.
     */
    private final int PAGE_SIZE = 20;
    private CoinRedPacketAdapter adapter;
    private TimePickerView pvTime;
    /**
     * Sent with every request; it starts at the current month and only the picker changes it.
     */
    private String queryTime;//查询时间，eg：2013-06

    @Override
    public void initView(ActivityCoinRedPacketRecordBinding binding) {
        binding.setClickManager(this);
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("鲸币红包记录");
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);

        // The same current date is formatted twice: yyyy-MM for the request and yyyy年MM月 for the
        // label.
        queryTime = DateUtils.getCurrentDate("yyyy-MM");
        binding.timeTv.setText(DateUtils.getCurrentDate("yyyy年MM月"));

        initAdapter();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        //鲸币明细返回的数据在baseLiveData里面
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_COIN_INCOME_RECORD:
                        coinRedPacketBean = (CoinRedPacketBean) baseBindingLiveData.data;
                        // Totals come with each page's response, so the header is rewritten on
                        // every page, including appended ones.
                        binding.detailTv.setText("收入" + coinRedPacketBean.incomeCoins + "鲸币    发出" + coinRedPacketBean.expendCoins + "鲸币");

                        binding.refreshLayout.finishRefresh();
                        // For example, 20 rows calls finishLoadMore and keeps load-more enabled,
                        // while 13 rows marks the list as having no more data.
                        if (coinRedPacketBean.financeFlowDatas.size() < PAGE_SIZE) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Page 1 comes from the first load, a refresh or a new month, so the list
                        // is replaced; later pages are appended.
                        if (pageIndex == 1) {
                            adapter.setNewData(coinRedPacketBean.financeFlowDatas);
                        } else {
                            adapter.addData(coinRedPacketBean.financeFlowDatas);
                        }
                        break;
                }
            }
        });

        // The first request is sent only after the observer is registered, using the current month
        // and page 1.
        viewModel.getCoinRedPacketRecord(pageIndex, PAGE_SIZE, 0, queryTime);
    }

    private void initAdapter() {
        adapter = new CoinRedPacketAdapter(R.layout.item_coin_red_packet_record, new ArrayList<>());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The empty layout shows whenever the adapter has no rows, for example a month with no
        // records.
        adapter.setEmptyView(R.layout.recycleview_empty, binding.recycleView);
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.timeTv:
                // The picker is built on first tap and reused, so later taps reopen it with the
                // previous selection.
                if (pvTime == null) {
                    // 只能选到当前月份为止
                    Calendar endDate = Calendar.getInstance();
                    // The range end is now, so months after the current one cannot be picked; the
                    // null start leaves earlier months open.
                    endDate.setTime(new Date());

                    pvTime = new TimePickerBuilder(this,
                            new OnTimeSelectListener() {

                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String time = DateUtils.getDateStr(date, "yyyy年MM月");
                                    binding.timeTv.setText(time);
                                    queryTime = DateUtils.getDateStr(date, "yyyy-MM");
                                    // Picking a month resets to page 1 so the observer replaces
                                    // the list instead of appending another month's rows to it.
                                    pageIndex = 1;
                                    viewModel.getCoinRedPacketRecord(pageIndex, PAGE_SIZE, 0, queryTime);
                                }
                            })
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .setRangDate(null, endDate)
                            .build();
                }
                pvTime.show();
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coin_red_packet_record;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1 for the month in queryTime.
        pageIndex = 1;
        viewModel.getCoinRedPacketRecord(pageIndex, PAGE_SIZE, 0, queryTime);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request so the observer sees a value above 1 and
        // appends.
        pageIndex++;
        viewModel.getCoinRedPacketRecord(pageIndex, PAGE_SIZE, 0, queryTime);
    }

    @Override
    public boolean isBaseOnWidth() {
        // Screen adaptation is based on width, with the design width given by getSizeInDp.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
