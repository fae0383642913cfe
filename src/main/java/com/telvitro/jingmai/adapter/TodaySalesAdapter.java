/*
 * Binds hot-selling products with title, sales count, formatted minimum price and image. Tapping a
 * row opens GoodsDetailsActivity for that product. Binding and navigation use the Context passed
 * to the constructor rather than the base adapter's mContext.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.NewGoodsBean;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.StrUtils;

public class TodaySalesAdapter extends BaseQuickAdapter<NewGoodsBean, BaseViewHolder> {
    private Context context;

    public TodaySalesAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsBean item) {
        helper.setText(R.id.goods_title, item.name);
        // Null or empty salesText is shown as 0. For example, null gives "已热卖0件" and "120" gives
        // "已热卖120件".
        helper.setText(R.id.today_sales_price, "已热卖" + (TextUtils.isEmpty(item.salesText) ? "0" : item.salesText) + "件");
        helper.setText(R.id.goods_price, "￥" + StrUtils.formatPrice(item.minPrice));
        ImageView imageView = helper.getView(R.id.goods_image);
        GlideUtils.getInstance().loadImageWithXY(context, item.srcDetail, imageView);

        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, GoodsDetailsActivity.class);
            // The extra key "intent_goods_id" matches the key ShopHomeGoodsAdapter uses for the
            // same activity.
            intent.putExtra("intent_goods_id", item.id);
            context.startActivity(intent);
        });
    }
}
