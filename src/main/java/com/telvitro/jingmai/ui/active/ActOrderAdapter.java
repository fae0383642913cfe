/*
 * Binds each ActOrderListBean into an order row showing the order number, status text,
 * centre-cropped product image and name, and decides whether the details button appears.
 */
package com.telvitro.jingmai.ui.active;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

import java.util.List;

public class ActOrderAdapter extends BaseQuickAdapter<ActOrderListBean, BaseViewHolder> {
    public ActOrderAdapter(int layoutId, List<ActOrderListBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActOrderListBean item) {
        helper.setText(R.id.orderNoTv, item.orderNo);
        helper.setText(R.id.stateTv, item.statusName);
        ImageView goodsImage = helper.getView(R.id.goodsImage);
        Glide.with(mContext).load(item.productImage).centerCrop().into(goodsImage);
        helper.setText(R.id.goodsNameTv, item.productName);
        SuperTextView showDetailTv = helper.getView(R.id.showDetailTv);
        // Status 0 hides the details button, so orders in that state offer no way into the
        // logistics page.
        if (item.status == 0) {
            showDetailTv.setVisibility(View.GONE);
        } else {
            showDetailTv.setVisibility(View.VISIBLE);
        }

        // Registers showDetailTv for child clicks. ActiveOrderListActivity receives them in its
        // OnItemChildClickListener together with the row position.
        helper.addOnClickListener(R.id.showDetailTv);
    }
}
