/*
 * Shows a product tile with name, lowest price and image, and opens GoodsDetailsActivity for the
 * tapped product. The constructor takes no list, so items must be supplied later through the base
 * adapter.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.NewGoodsBean;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.utils.GlideUtils;

public class NewGoodsAdapter extends BaseQuickAdapter<NewGoodsBean, BaseViewHolder> {
    private Context context;

    public NewGoodsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsBean item) {
        helper.setText(R.id.goods_title, item.name);
        // minPrice is printed as it is after the yuan sign, unlike the order adapters, which
        // format prices through StrUtils.formatPrice.
        helper.setText(R.id.goods_price, "￥" + item.minPrice);
        ImageView imageView = helper.getView(R.id.goods_image);
        GlideUtils.getInstance().loadImageWithXY(context, item.srcDetail, imageView);

        helper.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, GoodsDetailsActivity.class);
            // The product id is passed under the "intent_goods_id" extra.
            intent.putExtra("intent_goods_id", item.id);
            context.startActivity(intent);
        });
    }
}
