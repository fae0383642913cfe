/*
 * Drives a mixed feed in which view type 0 is a product card and type 1 is a banner carousel built
 * from the item's homeBannerList. The bean's item type selects the layout registered in the
 * constructor, and convert branches on the same type. A tap on a banner page opens the goods
 * details page only if that page carries a non-zero product id.
 */
package com.telvitro.jingmai.ui.newMainPage.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.ui.newMainPage.bean.MainGuessLikeBean;
import com.telvitro.jingmai.utils.RoundedCornersTransform;
import com.telvitro.jingmai.utils.StrUtils;
import com.stx.xhb.androidx.XBanner;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MainGuessLikeAdapter extends BaseMultiItemQuickAdapter<MainGuessLikeBean, BaseViewHolder> {

    public MainGuessLikeAdapter(List<MainGuessLikeBean> data) {
        super(data);
        // Each bean's item type must be 0 or 1, since only these two layouts are registered.
        addItemType(0, R.layout.item_main_like_normal);
        addItemType(1, R.layout.item_main_like_special);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, MainGuessLikeBean item) {
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                ImageView goodsImg = baseViewHolder.getView(R.id.goodsImg);
                TextView goodsNameTv = baseViewHolder.getView(R.id.goodsNameTv);
                TextView priceTv = baseViewHolder.getView(R.id.priceTv);
                LinearLayout quanLl = baseViewHolder.getView(R.id.quanLl);
                TextView cashbackAmountTv = baseViewHolder.getView(R.id.cashbackAmountTv);

                // The coupon strip is hidden on every normal card, using INVISIBLE so it still
                // takes up its space.
                quanLl.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(item.pic).into(goodsImg);
                goodsNameTv.setText(item.title);
                priceTv.setText(StrUtils.formatPrice(item.price));
                // The cashback amount is formatted by StrUtils and prefixed with the "可增值：" label.
                cashbackAmountTv.setText("可增值：" + StrUtils.formatPrice(item.cashbackAmount));
                break;
            case 1:
                XBanner bannerView = baseViewHolder.getView(R.id.banner);

                // Each banner page inflates item_main_banner, and loadImage then fills it for its
                // position.
                bannerView.setBannerData(R.layout.item_main_banner, item.homeBannerList);

                bannerView.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView bannerImg = view.findViewById(R.id.bannerImg);
                        // The page position indexes the same homeBannerList that was passed to
                        // setBannerData.
                        String pic = item.homeBannerList.get(position).img;

                        // The corner radius comes from the px30 dimension, applied to all four
                        // corners of each banner image.
                        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.px30));
                        roundedCornersTransform.setNeedCorner(true, true, true, true);


                        Glide.with(mContext).load(pic).transform(roundedCornersTransform).into(bannerImg);
                    }
                });

                bannerView.setOnItemClickListener((banner, model, view, position) -> {
                    int productId = item.homeBannerList.get(position).productId;
                    // A product id of 0 means the banner has no linked product, so the tap is
                    // ignored. Any other id is passed as a String under intent_goods_id.
                    if (productId != 0) {
                        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                        intent.putExtra("intent_goods_id", String.valueOf(productId));
                        mContext.startActivity(intent);
                    }
                });

                break;
        }
    }
}
