/*
 * Binds a search hit with its picture, its name and its lowest price after a ￥ sign, loading
 * images through the context passed in.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.SearchResultBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.StrUtils;

public class SearchResultAdapter extends BaseQuickAdapter<SearchResultBean, BaseViewHolder> {
    private Context context;

    public SearchResultAdapter(int layoutResId, Context context) {
        // Starts with no items; results are supplied later through the base adapter.
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean item) {
        GlideUtils.getInstance().loadImage(context, item.srcDetail, (ImageView) helper.getView(R.id.goodsImg));
        helper.setText(R.id.goodsName, item.name);
        helper.setText(R.id.goodsPrice, "￥" + StrUtils.formatPrice(item.minPrice));
    }
}
