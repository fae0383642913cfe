/*
 * Binds welfare shop rows: shop image, shop name and the shop's lv score, shown both as text and
 * as stars in a BaseRatingBar. All values come directly from GoodShopsBean.
 */
package com.telvitro.jingmai.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.WelfareBean;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class WelfareShopListAdapter extends BaseQuickAdapter<WelfareBean.GoodShopsBean, BaseViewHolder> {

    public WelfareShopListAdapter(int layoutResId, List<WelfareBean.GoodShopsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean.GoodShopsBean item) {
        ImageView goodsImage = helper.getView(R.id.goodsImage);
        Glide.with(mContext).load(item.shopImg).into(goodsImage);
        helper.setText(R.id.goodsNameTv, item.shopName);
        // String.valueOf turns lv into the score text. The same value drives the rating bar below,
        // so text and stars always agree.
        helper.setText(R.id.rateTv, String.valueOf(item.lv));

        BaseRatingBar ratingBar = helper.getView(R.id.ratingMs);
        ratingBar.setRating(item.lv);
    }
}
