/*
 * Binds one product parameter row, writing the bean's name and value into two text views with no
 * formatting.
 */
package com.telvitro.jingmai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.GoodsDetailBean;

import java.util.List;

public class GoodPameAdapter extends BaseQuickAdapter<GoodsDetailBean.ParametersBean, BaseViewHolder> {

    public GoodPameAdapter(int layoutResId, List<GoodsDetailBean.ParametersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.ParametersBean item) {
        helper.setText(R.id.csName, item.getName());
        helper.setText(R.id.csValue, item.getValue());
    }
}
