/*
 * Binds welfare products as image-only banners. Each row loads productImg through Glide into the
 * layout's bannerImg view, and nothing else is bound. Rows have no click handling, and the base
 * adapter's mContext serves as the Glide context.
 */
package com.telvitro.jingmai.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.WelfareBean;

import java.util.List;

public class WelfareShopAdapter extends BaseQuickAdapter<WelfareBean.WelfareProductsBean, BaseViewHolder> {

    public WelfareShopAdapter(int layoutResId, List<WelfareBean.WelfareProductsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean.WelfareProductsBean item) {
        ImageView bannerImg = helper.getView(R.id.bannerImg);
        // No placeholder is set here. While a new image loads, a recycled view can briefly show
        // the previous item's image.
        Glide.with(mContext).load(item.productImg).into(bannerImg);
    }
}
