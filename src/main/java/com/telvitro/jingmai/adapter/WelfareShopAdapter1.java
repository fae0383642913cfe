/*
 * Binds welfare products as a center-cropped image with an optional label. The label is shown only
 * when productTab has text. The base adapter's mContext is used for Glide, and rows have no click
 * handling.
 */
package com.telvitro.jingmai.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.WelfareBean;

import java.util.List;

public class WelfareShopAdapter1 extends BaseQuickAdapter<WelfareBean.WelfareProductsBean, BaseViewHolder> {

    public WelfareShopAdapter1(int layoutResId, List<WelfareBean.WelfareProductsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean.WelfareProductsBean item) {
        // The image view id arrGoodsImage differs from the bannerImg id used by
        // WelfareShopAdapter, so this adapter needs its own layout.
        ImageView bannerImg = helper.getView(R.id.arrGoodsImage);
        Glide.with(mContext).load(item.productImg).centerCrop().into(bannerImg);

        TextView labelTv = helper.getView(R.id.labelTv);
        // Both branches set visibility because a recycled view might otherwise keep the state of a
        // previous item. Null and empty productTab both hide the label.
        if (!TextUtils.isEmpty(item.productTab)) {
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(item.productTab);
        } else {
            labelTv.setVisibility(View.GONE);
        }
    }
}
