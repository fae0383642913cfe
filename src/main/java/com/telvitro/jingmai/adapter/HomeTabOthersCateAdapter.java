/*
 * Binds a category tile's name and image, where the image field holds either a URL or a drawable
 * resource id written as digits.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.HomeTopCateBeanNew;
import com.telvitro.jingmai.utils.GlideUtils;

public class HomeTabOthersCateAdapter extends BaseQuickAdapter<HomeTopCateBeanNew.ChildListBean, BaseViewHolder> {
    private Context context;

    public HomeTabOthersCateAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopCateBeanNew.ChildListBean item) {
        helper.setText(R.id.cateName, item.name);
        ImageView cateImg = helper.getView(R.id.cateImg);
        // The 查看更多 tile carries a drawable resource id instead of a URL.
        if (!TextUtils.isEmpty(item.srcDetail) && TextUtils.isDigitsOnly(item.srcDetail)) {
            // The isEmpty test is needed because isDigitsOnly is true for empty text, which
            // parseInt would reject; empty values go to Glide instead.
            cateImg.setImageResource(Integer.parseInt(item.srcDetail));
        } else {
            GlideUtils.getInstance().loadImage(context, item.srcDetail, cateImg);
        }
    }
}
