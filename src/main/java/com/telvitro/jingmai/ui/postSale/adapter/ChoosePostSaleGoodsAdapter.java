package com.telvitro.jingmai.ui.postSale.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.postSale.bean.OrderGoodsBean;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

public class ChoosePostSaleGoodsAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {

    public ChoosePostSaleGoodsAdapter(int layoutResId, List<OrderGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsBean item) {
        ((CheckBox) helper.getView(R.id.checkBox)).setChecked(item.isCheck);
        helper.setText(R.id.refundPriceTv, "可退金额：￥" + StrUtils.formatPrice(item.refundPrice));
        helper.addOnClickListener(R.id.checkBox);
    }
}
