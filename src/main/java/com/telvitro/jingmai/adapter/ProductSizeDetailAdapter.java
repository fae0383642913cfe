/*
 * Binds an order line: product name, chosen specs, quantity, and a price whose unit depends on the
 * type given at construction.
 */
package com.telvitro.jingmai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.ProductSizeBean;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

public class ProductSizeDetailAdapter extends BaseQuickAdapter<ProductSizeBean, BaseViewHolder> {
    /**
     * 0: priced in yuan (buy now), 1: priced in 消费券, 2: priced in 金券.
     */
    private int type;

    public ProductSizeDetailAdapter(int layoutResId, List<ProductSizeBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSizeBean item) {
        helper.setText(R.id.good_name_tv, item.product.productName);
        helper.setText(R.id.specs_tv, item.propertysText);
        helper.setText(R.id.numTv, "x " + item.buyNum);
        // The price shown is total minus fee, so a total of 100 with a fee of 10 is formatted from
        // 90.
        String price = StrUtils.formatPrice(item.totalPrice - item.fee);
        // Type 0 puts ￥ in front; 1 appends 消费券; any other value, not just 2, appends 金券.
        helper.setText(R.id.goods_price, type == 0 ? "￥ " + price : price + (type == 1 ? "消费券" : "金券"));
        // The coupon text is hidden on every row of this list.
        helper.setGone(R.id.showCouponTv, false);
    }
}
