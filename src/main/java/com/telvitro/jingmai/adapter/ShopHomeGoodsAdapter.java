/*
 * Binds product cards: name, formatted price, formatted cashback amount, a rounded-corner image
 * and a flow of tag chips. Tapping a card opens GoodsDetailsActivity for that product. The tag
 * chips come from a TagAdapter built fresh on every bind over the item's productTabsArr. Both
 * prices pass through StrUtils.formatPrice, so they display in the same format.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.ShopHomeGoodsBean;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.StrUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShopHomeGoodsAdapter extends BaseQuickAdapter<ShopHomeGoodsBean, BaseViewHolder> {
    private Context mContext;

    public ShopHomeGoodsAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeGoodsBean item) {
        helper.setText(R.id.tab_others_explosion_rv_title, item.name);
        String price = StrUtils.formatPrice(item.price); //设置价格
        helper.setText(R.id.tab_others_explosion_rv_price, price);
        // The cashback amount is formatted the same way as the price and shown after the "可增值："
        // label.
        helper.setText(R.id.countTv, "可增值：" + StrUtils.formatPrice(item.cashbackAmount));
        ImageView imageView = helper.getView(R.id.tab_others_explosion_rv_image);
        // The corner radius comes from the px30 dimension. getDimension returns a float, and the
        // cast truncates it to whole pixels.
        RequestOptions requestOptions0 = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px30)));
        GlideUtils.getInstance().loadImageWithOptions(mContext, item.pic, imageView, requestOptions0);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The goods id travels under the extra key "intent_goods_id", which
                // GoodsDetailsActivity must read under the same name.
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("intent_goods_id", item.id);
                mContext.startActivity(intent);
            }
        });
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tags);
        // Setting a new TagAdapter on every bind makes a recycled TagFlowLayout drop the previous
        // item's tags.
        tagFlowLayout.setAdapter(new TagAdapter<String>(item.productTabsArr) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = View.inflate(mContext, R.layout.item_shop_home_flowlayout, null);
                SuperTextView tv = (SuperTextView) inflate.findViewById(R.id.tab_main_like_tag);
                // Reads from the same productTabsArr that backs this TagAdapter, so position
                // indexes it directly. The text equals the s parameter.
                tv.setText(item.productTabsArr.get(position));
                return tv;
            }
        });
    }
}
