package com.telvitro.jingmai.ui.newMainPage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.zero.bean.WelfareListBean;

import java.util.List;

public class OneCNYAdapter extends BaseQuickAdapter<WelfareListBean, BaseViewHolder> {

    public OneCNYAdapter(List<WelfareListBean> data) {
        super(R.layout.item_welfare_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareListBean item) {
        helper.setGone(R.id.addCar, false);
    }
}
