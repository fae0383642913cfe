/*
 * Binds ranking-list products: a rounded image, a title, the live sales text, the amount the
 * points can offset and a price styled by TextViewSpanUtils. All values come straight from
 * RankGoodsBean fields and go into the text without conversion. Binding is the only thing this
 * adapter does; rows have no click handling.
 */
package com.telvitro.jingmai.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.RankGoodsBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.TextViewSpanUtils;

import java.util.List;

public class SpecAdapter extends BaseQuickAdapter<RankGoodsBean, BaseViewHolder> {
    public SpecAdapter(int layoutResId, List<RankGoodsBean> data) {
        super(layoutResId, data);
    }

    /*
     * 显示排行榜
     */
    @Override
    protected void convert(BaseViewHolder helper, RankGoodsBean item) {
        // The corner radius comes from the px30 dimension, truncated to an int pixel value.
        RequestOptions requestOptions0 = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px30)));
        GlideUtils.getInstance().loadImageWithOptions(mContext, item.pic, (ImageView) helper.getView(R.id.goodsImg), requestOptions0);
        helper.setText(R.id.goodNameTv, item.title);
        helper.setText(R.id.salesTv, "实时销量：" + item.salesText + "件");
        // The field name intergral is used exactly as RankGoodsBean declares it.
        helper.setText(R.id.jdTv, "鲸豆可抵：" + item.intergral + "元");
        TextView mTextView = helper.getView(R.id.priceTv);
        // Unlike other adapters, the price is not passed through StrUtils.formatPrice. It is
        // wrapped as "￥" + price + "元" and handed to setMarketPriceTv.
        TextViewSpanUtils.setMarketPriceTv(mTextView, "￥" + item.price + "元");
    }
}
