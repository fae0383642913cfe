/*
 * Lists welfare products in the item_welfare_list layout: picture through GlideUtils, name, price
 * after ￥ and sales after 已售, all taken from the bean as they are.
 */
package com.telvitro.jingmai.ui.newMainPage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.ui.zero.bean.WelfareListBean;

import java.util.List;

public class OneCNYAdapter extends BaseQuickAdapter<WelfareListBean, BaseViewHolder> {

    public OneCNYAdapter(List<WelfareListBean> data) {
        super(R.layout.item_welfare_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareListBean item) {
        // The layout's addCar view is hidden, and no click handler is set here.
        helper.setGone(R.id.addCar, false);
        GlideUtils.getInstance().loadImage(mContext, item.productImg, (ImageView) helper.getView(R.id.goodsImg));
        helper.setText(R.id.nameTv, item.productName);
        helper.setText(R.id.priceTv, "￥" + item.price);
        helper.setText(R.id.salesTv, "已售" + item.sales);
    }
}
