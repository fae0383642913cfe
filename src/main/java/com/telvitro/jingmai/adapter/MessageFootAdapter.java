/*
 * Fills one product card per item: Glide loads the picture, and the title, price, bean-discount
 * label and buyer-count label are set from the item's fields joined with fixed Chinese text.
 */
package com.telvitro.jingmai.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.HomeTabMainGuessYouLikeBean;

import java.util.List;

public class MessageFootAdapter extends BaseQuickAdapter<HomeTabMainGuessYouLikeBean, BaseViewHolder> {

    public MessageFootAdapter(int layoutResId, List<HomeTabMainGuessYouLikeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTabMainGuessYouLikeBean item) {
        ImageView mImage = helper.itemView.findViewById(R.id.tab_main_like_image);
        // Glide shows default_bg until the image arrives, asks for a 300-pixel size, keeps memory
        // caching on, caches only the decoded resource on disk and skips the fade-in.
        Glide.with(mContext)
                .load(item.pic)
                .placeholder(R.drawable.default_bg).override(300).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate()
                .into(mImage);

        helper.setText(R.id.tab_main_like_title, item.title);
        // The value is placed inside the fixed text, e.g. intergral 5 gives "鲸豆抵5元".
        helper.setText(R.id.integerTv, "鲸豆抵" + item.intergral + "元");
        helper.setText(R.id.priceTv, item.price);
        helper.setText(R.id.payedNum, item.salesText + "人付款");
    }
}
