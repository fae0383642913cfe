/*
 * Lists one shipment per row: package info, courier name, and the newest tracking step. The detail
 * button's tap is reported through the adapter's child-click listener.
 */
package com.telvitro.jingmai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.DespaticelBean;

import java.util.List;

public class MyPackageAdapter extends BaseQuickAdapter<DespaticelBean.GetLogisticsStateListBean, BaseViewHolder> {

    public MyPackageAdapter(int layoutResId, List<DespaticelBean.GetLogisticsStateListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DespaticelBean.GetLogisticsStateListBean item) {

        helper.setText(R.id.packageInfo,item.packageInfo);
        helper.setText(R.id.expressCompanyTv,item.sendCompany);
        if (item.traces != null && item.traces.size() > 0){
            // The last trace is the one shown, e.g. with three traces the acceptStation at index
            // 2; a null or empty list shows the no-information text instead.
            int endIndex = item.traces.size() - 1;
            helper.setText(R.id.progressTv,item.traces.get(endIndex).acceptStation);
        }else {
            helper.setText(R.id.progressTv,"暂无快递信息");
        }
        // Taps on seeDetailTv reach the listener registered with setOnItemChildClickListener on
        // this adapter.
        helper.addOnClickListener(R.id.seeDetailTv);
    }
}
