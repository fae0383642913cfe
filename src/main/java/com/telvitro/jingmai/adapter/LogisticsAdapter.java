/*
 * Binds each LogisticsBean to a row with status title, product name, order date and an image
 * loaded through the SuperTextView, and makes the whole row open OrderDetailsActivity for that
 * order.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.LogisticsBean;
import com.telvitro.jingmai.ui.acy.OrderDetailsActivity;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean, BaseViewHolder> {
    private Context context;

    public LogisticsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder mHolder, LogisticsBean itemData) {
        mHolder.setText(R.id.title, itemData.statusName);
        mHolder.setText(R.id.content, itemData.productName);
        mHolder.setText(R.id.time, itemData.orderDate);
        SuperTextView image = mHolder.getView(R.id.image);
        image.setUrlImage(itemData.prductImg);
        // The intent is built on every tap but only started when orderNo is non-empty, so a row
        // with a null or empty order number does nothing when tapped.
        mHolder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, OrderDetailsActivity.class);
            intent.putExtra("orderNo", itemData.orderNo);
            if (!TextUtils.isEmpty(itemData.orderNo)) {
                mContext.startActivity(intent);
            }
        });
    }
}
