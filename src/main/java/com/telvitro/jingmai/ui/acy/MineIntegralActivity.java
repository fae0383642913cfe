/*
 * Shows a balance and a monthly, paged record list for one of three account kinds, chosen by the
 * "atype" extra: 1, 2 or any other value, each with its own titles and tab labels. The selected
 * tab (type), the month (queryTime) and page are fields shared by the tab listener, the date
 * picker and onResume, and each of these calls getIntegralList with their current values. One
 * LiveData observer writes the balance and fills the adapter. The send button appears only for
 * kind 1 and opens SendIntegralActivity.
 */
package com.telvitro.jingmai.ui.acy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.IntegralBean;
import com.telvitro.jingmai.bean.TabEntity;
import com.telvitro.jingmai.databinding.ActivityMineIntegralBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.utils.DateUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.MineIntegralModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class MineIntegralActivity extends BaseActivity implements CustomAdapt {

    private Activity mActivity = this;
    private ActivityMineIntegralBinding binding;
    /**
     * Index of the selected tab, sent as the record filter; 0 is the first tab, the all-records
     * tab.
     */
    private int type = 0;

    private BaseQuickAdapter adapter;
    private int page = 1;
    /**
     * The adapter is constructed over this list; results for later pages are added here before the
     * adapter is notified.
     */
    private List<IntegralBean.FinanceFlowDatasBean> beanList = new ArrayList<>();
    private MineIntegralModel model;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_integral);
        binding.setClickManager(new ClickManager());
        ImmersionBar.with(this)
                .init();
        binding.commonTitleBack.setOnClickListener(v -> finish());
        // This is read before initView runs, because the tab labels built there depend on it; a
        // missing extra gives 1.
        aType = getIntent().getIntExtra("atype", 1);
        if (1 == aType) {
            binding.commonTitleTitle.setText("我的鲸豆");
            binding.lastIntegral.setText("可用鲸豆");
            binding.typeTv.setText("鲸豆明细");
        } else if (2 == aType) {
            binding.commonTitleTitle.setText("我的红包");
            binding.lastIntegral.setText("可用红包");
            binding.typeTv.setText("红包明细");
        } else {
            binding.commonTitleTitle.setText("我的鲸币");
            binding.lastIntegral.setText("可用鲸币");
            binding.typeTv.setText("鲸币明细");
        }
        binding.sendIntegral.setVisibility(aType == 1 ? View.VISIBLE : View.GONE);
        // The query month uses the "yyyy-MM" pattern and the label uses a separate year-month text
        // pattern; the picker callback sets both of them again.
        queryTime = DateUtils.getCurrentDate("yyyy-MM");
        binding.tvDate.setText(DateUtils.getCurrentDate("yyyy年MM月"));
        // No request goes out until onResume, and initView assigns adapter before that, so the
        // observer always finds the adapter set.
        model = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(MineIntegralModel.class);
        model.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData resource) {
                switch (resource.funcType) {
                    case ApiConstant.URL_SELF_INTEGRAL:
                        integralBean = (IntegralBean) resource.data;
                        // The balance is written for kind 1 and for any kind other than 2; for
                        // kind 2 the balance view is left unchanged.
                        if (aType == 1) {
                            binding.countTv.setText(integralBean.coins);
                        } else if (2 != aType) {
                            binding.countTv.setText(integralBean.coins);
                        }
                        // On page 1, a non-empty list replaces the adapter data through
                        // setNewData; a null or empty list clears the current data, so records
                        // from the previous tab or month do not remain.
                        if (1 == page) {
                            beanList.clear();
                            if (integralBean.financeFlowDatas != null && integralBean.financeFlowDatas.size() > 0) {
                                beanList.addAll(integralBean.financeFlowDatas);
                                adapter.setNewData(beanList);
                            } else {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // Records for later pages are added to beanList, and the adapter is
                            // then refreshed.
                            beanList.addAll(integralBean.financeFlowDatas);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        uid = PreferencesUtils.getInstance().getString("user_id");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from SendIntegralActivity reloads using the
        // current page, tab, kind and month.
        model.getIntegralList(mActivity, uid, page, type, aType, queryTime);
    }

    private IntegralBean integralBean;

    private void initView() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity(getResources().getString(R.string.all_record)));
        if (1 == aType) {
            tabEntities.add(new TabEntity(getResources().getString(R.string.out_record)));
            tabEntities.add(new TabEntity(getResources().getString(R.string.income_record)));
        } else if (2 == aType) {
            tabEntities.add(new TabEntity("红包支出"));
            tabEntities.add(new TabEntity("红包收入"));
        } else {
            tabEntities.add(new TabEntity("鲸币支出"));
            tabEntities.add(new TabEntity("鲸币收入"));
        }
        binding.tab.setTabData(tabEntities);

        binding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Choosing a tab resets page to 1, so the observer replaces the list instead of
                // appending to it.
                type = position;
                page = 1;
                model.getIntegralList(mActivity, uid, page, type, aType, queryTime);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(new BaseQuickAdapter<IntegralBean.FinanceFlowDatasBean, BaseViewHolder>(R.layout.item_integral, beanList) {
            @Override
            protected void convert(BaseViewHolder helper, IntegralBean.FinanceFlowDatasBean item) {
                // Each row shows the record type name, the creation time and the amount.
                helper.setText(R.id.contentTv, item.finaneTypeName);
                helper.setText(R.id.dataTv, item.createTime);

                TextView detailTv = helper.getView(R.id.detailTv);
                // Kind 1 shows coins as given; other kinds parse it as a double and pass that to
                // format2. A value containing "+" is drawn in #FF5F20, and any other value in
                // #333333.
                detailTv.setText(aType == 1 ? String.valueOf(item.coins) : format2(Double.valueOf(item.coins)));
                detailTv.setTextColor(Color.parseColor(item.coins.contains("+") ? "#FF5F20" : "#333333"));
            }
        });

        // The adapter is kept in a field so the observer can reach it.
        adapter = (BaseQuickAdapter) binding.recyclerView.getAdapter();
    }

    TimePickerView pvTime;
    String queryTime = "";
    private int aType = 1;

    public class ClickManager {
        public void onClick(View v) {
            int id = v.getId();
            Intent intent = null;
            if (id == R.id.tv_date) {
                // The picker is built on the first tap and then reused for later taps.
                if (pvTime == null) {
                    //可选日期上限为当前时间
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTime(new Date());

                    // The picker shows only the year and month columns; the latest date that can
                    // be chosen is now, and no earliest date is set.
                    pvTime = new TimePickerBuilder(MineIntegralActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            String mDate = DateUtils.getDateStr(date, "yyyy年MM月");
                            binding.tvDate.setText(mDate);

                            queryTime = DateUtils.getDateStr(date, "yyyy-MM");
                            // Choosing a month keeps the current page and tab, and only queryTime
                            // changes.
                            model.getIntegralList(mActivity, uid, page, type, aType, queryTime);
                        }
                    }).setType(new boolean[]{true, true, false, false, false, false}).setRangDate(null, startDate)
                            .build();
                }
                pvTime.show();
            } else if (id == R.id.sendIntegral) {
                // Sending needs a positive loaded balance; the balance is passed on as
                // "curIntegral".
                if (null != integralBean && null != integralBean.coins && Double.parseDouble(integralBean.coins) > 0) {
                    intent = new Intent(mActivity, SendIntegralActivity.class);
                    intent.putExtra("curIntegral", integralBean.coins);
                } else {
                    ToastUtils.show("鲸豆不足!");
                }
            }

            if (null != intent) {
                startActivity(intent);
            }
        }
    }


    @Override
    public float getSizeInDp() {
        // AutoSize scales layouts from a 375dp design width, and isBaseOnWidth returning true
        // makes that scaling follow the screen width.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
