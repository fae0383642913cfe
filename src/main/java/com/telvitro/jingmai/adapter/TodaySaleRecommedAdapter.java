/*
 * Binds a mixed list where each TodayHotBean chooses one of two layouts. Type 0 is a full product
 * card with image, name and price. Type 1 is an image-only tile. The base adapter maps each item's
 * type to the layout registered in the constructor, and convert switches on the holder's view type
 * to fill only the views that layout contains.
 */
package com.telvitro.jingmai.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.TodayHotBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

public class TodaySaleRecommedAdapter extends BaseMultiItemQuickAdapter<TodayHotBean, BaseViewHolder> {

    public TodaySaleRecommedAdapter(List<TodayHotBean> data) {
        super(data);

        // Items must report type 0 or 1. The layout lookup is keyed by these numbers, and an
        // unregistered type has no layout to inflate.
        addItemType(0, R.layout.item_today_sale_normal); //正常
        addItemType(1, R.layout.item_today_sale_special); //特殊
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TodayHotBean todayHotBean) {
        // The holder's view type is the item's type, so the view ids used in each case exist only
        // in their own layout.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                ImageView goodsImg = baseViewHolder.getView(R.id.goodsImg);
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px30)));
                GlideUtils.getInstance().loadImageWithOptions(mContext, todayHotBean.srcDetail, goodsImg, requestOptions);
                baseViewHolder.setText(R.id.goodsNameTv, todayHotBean.name);
                // The description is cleared on every bind so a recycled view never shows leftover
                // text.
                baseViewHolder.setText(R.id.descripTv, "");
                // The minimum price is formatted and prefixed with "￥". For example, a formatted
                // price of 9.90 is shown as "￥9.90".
                baseViewHolder.setText(R.id.priceTv, "￥" + StrUtils.formatPrice(todayHotBean.minPrice));

                break;

            // The special tile shows only the rounded image. Name and price are not bound for this
            // type.
            case 1:
                RequestOptions requestOptions0 = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px30)));
                ImageView imageView = baseViewHolder.getView(R.id.imgView);
                GlideUtils.getInstance().loadImageWithOptions(mContext, todayHotBean.srcDetail, imageView, requestOptions0);
                break;
        }
    }
}
