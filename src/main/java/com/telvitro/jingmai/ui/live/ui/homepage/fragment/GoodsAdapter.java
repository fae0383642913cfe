/*
 * Binds each GoodsBean to a grid cell showing its main image, title and yen-prefixed price.
 */
package com.telvitro.jingmai.ui.live.ui.homepage.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public GoodsAdapter(int layoutResId, List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        SuperTextView backImg =helper.getView(R.id.backImg);
        // The image is loaded through SuperTextView's own URL loading rather than Glide.
        backImg.setUrlImage(item.goodsmallImg);
        helper.setText(R.id.goodsName, item.goodtitle);
        // price is a String, so it is shown verbatim.
        helper.setText(R.id.priceTv, "￥ " + item.price);
    }
}
