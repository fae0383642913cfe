/*
 * Binds each points-zone entry to a card, using the first product's picture as the cover and the
 * zone name with "专区" appended as its title.
 */
package com.telvitro.jingmai.ui.newMainPage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.newMainPage.bean.IntegralBean;
import com.telvitro.jingmai.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<IntegralBean, BaseViewHolder> {

    public IntegralAdapter(int layoutResId, List<IntegralBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, IntegralBean integralBean) {
        ImageView integralGoodsImg = baseViewHolder.getView(R.id.integralGoodsImg);
        // Reads the first entry of productsList, so each bean needs at least one product for the
        // cover image.
        GlideUtils.getInstance().loadImage(mContext, integralBean.productsList.get(0).pic, integralGoodsImg);
        baseViewHolder.setText(R.id.integerTv, integralBean.name + "专区");
    }
}
