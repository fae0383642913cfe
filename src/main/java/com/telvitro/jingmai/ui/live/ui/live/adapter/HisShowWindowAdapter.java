/*
 * Binds showcase goods rows: image through GlideUtils, name, and a price prefixed with the yuan
 * sign after StrUtils.formatPrice.
 */
package com.telvitro.jingmai.ui.live.ui.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.WindowGoodsListBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

public class HisShowWindowAdapter extends BaseQuickAdapter<WindowGoodsListBean, BaseViewHolder> {

    public HisShowWindowAdapter(int layoutResId, List<WindowGoodsListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WindowGoodsListBean item) {
        ImageView goodImg = helper.getView(R.id.goodImg);
        GlideUtils.getInstance().loadImage(mContext, item.productImg, goodImg);
        helper.setText(R.id.goodsName, item.productName);
        helper.setText(R.id.priceTv, "￥" + StrUtils.formatPrice(item.price));
        // Taps on operateTv go to the adapter's child click listener instead of the row click, so
        // the owning screen handles that action by position.
        helper.addOnClickListener(R.id.operateTv);
    }
}
