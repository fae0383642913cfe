/*
 * Binds each activity product to a season row, showing its image, title, minimum price, a
 * struck-through market price with a ￥ prefix, and monthly sales prefixed with "月销". The row's
 * layout position picks one of four rank icons for the first four rows.
 */
package com.telvitro.jingmai.ui.newMainPage.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.newMainPage.ActGoodsBean;
import com.telvitro.jingmai.utils.StrUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ActGoodsAdapter extends BaseQuickAdapter<ActGoodsBean, BaseViewHolder> {

    public ActGoodsAdapter(int layoutResId, List<ActGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ActGoodsBean bean) {
        ImageView goodsImage = baseViewHolder.getView(R.id.goodsImage);
        // The row image comes from srcDetail, not from a list thumbnail field.
        Glide.with(mContext).load(bean.srcDetail).into(goodsImage);

        baseViewHolder.setText(R.id.goodsTitle, bean.productName);
        baseViewHolder.setText(R.id.minPriceTv, StrUtils.formatPrice(bean.minPrice));
        TextView marketPriceTv = baseViewHolder.getView(R.id.marketPriceTv);
        //加中划线
        marketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        marketPriceTv.setText("￥" + StrUtils.formatPrice(bean.normalPrice));
        baseViewHolder.setText(R.id.saleCount, "月销" + bean.sales);

        TextView buyNowTv = baseViewHolder.getView(R.id.buyNow);
        ImageView iconImg = baseViewHolder.getView(R.id.iconImg);
        // getLayoutPosition counts from the top of the adapter, header rows included, so positions
        // 0 to 3 get icons 0 to 3.
        iconImg.setVisibility(View.VISIBLE);
        switch (baseViewHolder.getLayoutPosition()) {
            case 0:
                iconImg.setImageResource(R.mipmap.season_icon0);
                break;
            case 1:
                iconImg.setImageResource(R.mipmap.season_icon1);
                break;
            case 2:
                iconImg.setImageResource(R.mipmap.season_icon2);
                break;
            case 3:
                iconImg.setImageResource(R.mipmap.season_icon3);
                break;
            default:
                // INVISIBLE hides the icon but keeps its space, so the row layout does not shift
                // for rows beyond the fourth.
                iconImg.setVisibility(View.INVISIBLE);
        }

    }
}
