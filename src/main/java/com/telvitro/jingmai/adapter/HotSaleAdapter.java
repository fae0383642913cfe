/*
 * Binds a hot-selling product: its image, its name and its minimum price formatted by StrUtils.
 */
package com.telvitro.jingmai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.WelfareBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

public class HotSaleAdapter extends BaseQuickAdapter<WelfareBean.HotsaleProductsBean, BaseViewHolder> {

    public HotSaleAdapter(int layoutResId, List<WelfareBean.HotsaleProductsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean.HotsaleProductsBean item) {
        GlideUtils.getInstance().loadImage(mContext, item.productImg, (ImageView) helper.getView(R.id.goodsImg));
        helper.setText(R.id.goodsName, item.productName);
        // The full-width ￥ sign is put in front of the formatted lowest price.
        helper.setText(R.id.goodsPrice, "￥" + StrUtils.formatPrice(item.minPrice));
    }
}
