/*
 * Binds product rows of listings chosen by type: image, name, sales and a price shown as points
 * for type 3 and as a yuan amount otherwise; the add-to-cart and buy-now buttons are visible only
 * for type 2.
 */
package com.telvitro.jingmai.ui.zero.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.ui.zero.bean.WelfareListBean;

import java.util.List;

public class WelfareListAdapter extends BaseQuickAdapter<WelfareListBean, BaseViewHolder> {
    /**
     * 1: welfare area, 2: zero-price shop (rows carry add-to-cart and buy-now buttons), 3: integral mall.
     */
    private int type;

    public WelfareListAdapter(int layoutResId, List<WelfareListBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareListBean item) {
        GlideUtils.getInstance().loadImage(mContext, item.productImg, (ImageView) helper.getView(R.id.goodsImg));
        helper.setText(R.id.nameTv, item.productName);
        // Example: integral 500 under type 3 gives 500积分; price 9.9 under another type gives ￥9.9.
        helper.setText(R.id.priceTv, type == 3 ? item.integral + "积分" : "￥" + item.price);
        helper.setText(R.id.salesTv, "已售" + item.sales);
        helper.setGone(R.id.addCar, type == 2);
        helper.setGone(R.id.buyNow, type == 2);
        // Registered for every type, though only type 2 shows the buttons.
        helper.addOnClickListener(R.id.addCar, R.id.buyNow);
    }
}
