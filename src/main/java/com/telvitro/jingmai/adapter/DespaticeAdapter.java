/*
 * Binds one logistics trace row, its station text and time, drawing the first row in the main
 * color and the rest in grey.
 */
package com.telvitro.jingmai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.DespaticelBean;

import java.util.List;

public class DespaticeAdapter extends BaseQuickAdapter<DespaticelBean.GetLogisticsStateListBean.TracesBean, BaseViewHolder> {

    public DespaticeAdapter(int layoutResId, List<DespaticelBean.GetLogisticsStateListBean.TracesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DespaticelBean.GetLogisticsStateListBean.TracesBean item) {
        // The newest trace comes first and is highlighted.
        boolean latest = helper.getAdapterPosition() == 0;
        helper.setText(R.id.stationTv, item.acceptStation);
        helper.setText(R.id.timeTv, item.acceptTime);
        helper.setTextColor(R.id.stationTv, mContext.getResources().getColor(latest ? R.color.colorMain : R.color.color_66));
        // The dot follows the same first-row rule, so a row that moves to position 0 changes color
        // only when it is rebound.
        helper.setBackgroundRes(R.id.dot, latest ? R.color.colorMain : R.color.color_ccc);
    }
}
