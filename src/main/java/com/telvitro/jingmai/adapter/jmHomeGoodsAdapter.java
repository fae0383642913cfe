/*
 * Binds points-mall product cards: name, formatted price, sales text, a struck-through market
 * price and an image. Both prices pass through StrUtils.formatPrice with a "￥" prefix. Images load
 * through GlideUtils using the Context passed to the constructor. Rows have no click handling.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.IntegralMallListDataBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.StrUtils;

public class jmHomeGoodsAdapter extends BaseQuickAdapter<IntegralMallListDataBean, BaseViewHolder> {
    private Context context;

    public jmHomeGoodsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralMallListDataBean item) {
        helper.setText(R.id.goods_title, item.proName);
        helper.setText(R.id.goods_price, "￥" + StrUtils.formatPrice(item.proPrice));
        // salesText is concatenated as it is. Unlike TodaySalesAdapter, there is no substitution
        // for empty values.
        helper.setText(R.id.goods_sales, "已售" + item.salesText + "件");

        TextView mTextView = helper.getView(R.id.marketPriceTv);
        // setFlags replaces every paint flag, so anti-aliasing is OR-ed back in next to the
        // strike-through. Without it, the market price text would render jagged.
        mTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTextView.setText("￥" + StrUtils.formatPrice(item.marketPrice));

        ImageView imageView1 = helper.getView(R.id.goods_image);
        GlideUtils.getInstance().loadImageWithXY(context, item.proPic,imageView1);
    }
}
