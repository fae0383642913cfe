/*
 * Binds shop search results: logo, name, shop-type badge, sales and follower counts. Tapping a row
 * opens ShopHomeActivity for that shop. Unlike several other adapters, it takes no Context and
 * uses the base adapter's mContext for Glide and navigation.
 */
package com.telvitro.jingmai.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.ShopSearchBean;
import com.telvitro.jingmai.ui.acy.ShopHomeActivity;

import java.util.List;

public class ShopSearchResultAdapter extends BaseQuickAdapter<ShopSearchBean, BaseViewHolder> {

    public ShopSearchResultAdapter(int layoutResId, List<ShopSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopSearchBean item) {
        SuperTextView shopImg = helper.getView(R.id.shopImg);
        // The logo is loaded by SuperTextView itself from the URL, not through Glide.
        shopImg.setUrlImage(item.getSrcLogo());

        helper.setText(R.id.shopName, item.getName());

        ImageView typeIv = helper.getView(R.id.shopType);
        // stype 1 marks a self-operated shop
        if (1 == item.getStype()) {
            // Any stype other than 1, including 0 or unknown codes, falls to the shop_com badge.
            Glide.with(mContext).load(R.mipmap.shop_self).into(typeIv);
        } else {
            Glide.with(mContext).load(R.mipmap.shop_com).into(typeIv);
        }

        // Both counts are concatenated as they are, after the labels "销量:" and "关注人数:".
        helper.setText(R.id.saleCount, "销量:" + item.getTotalSales());
        helper.setText(R.id.favCount, "关注人数:" + item.getTotalFavorites());

        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ShopHomeActivity.class);
            // The extra key "intent_shop_id" must match what ShopHomeActivity reads.
            intent.putExtra("intent_shop_id", item.getId());
            mContext.startActivity(intent);
        });
    }
}
