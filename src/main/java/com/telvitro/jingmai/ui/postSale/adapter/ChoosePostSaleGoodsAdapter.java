/*
 * Binds one order line per row for picking after-sale goods: the tick from isCheck, then the
 * image, name, spec and refundable amount formatted by StrUtils. The checkbox is registered as a
 * child click. Because the tick is redrawn from isCheck on every bind, whatever handles that click
 * must update isCheck for the choice to survive view recycling.
 */
package com.telvitro.jingmai.ui.postSale.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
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
        Glide.with(mContext).load(item.srcDetail).into((ImageView) helper.getView(R.id.goods_img));
        helper.setText(R.id.good_name_tv, item.productName);
        helper.setText(R.id.specs_tv, item.propertysText);
        helper.setText(R.id.refundPriceTv, "可退金额：￥" + StrUtils.formatPrice(item.refundPrice));
        helper.addOnClickListener(R.id.checkBox);
    }
}
