/*
 * Binds recommended products, each with an image, a name and a price laid out by
 * TextViewSpanUtils. Row taps are not handled here. They are forwarded as the row's adapter
 * position to an OnClickListener that the caller registers through setOnClickListener.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.ShopRecommendBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.TextViewSpanUtils;

import java.util.List;

public class ShopRecommendAdapter extends BaseQuickAdapter<ShopRecommendBean, BaseViewHolder> {

    /**
     * Null until setOnClickListener is called. The click handler calls it without a check, so it
     * must be set before rows can be tapped.
     */
    private OnClickListener mOnClickListener;
    private Context context;

    public ShopRecommendAdapter(Context context, int layoutResId, List<ShopRecommendBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopRecommendBean item) {

        ImageView recommendImg = helper.getView(R.id.recommendImg);
        GlideUtils.getInstance().loadImageWithXY(context, item.srcDetail, recommendImg);
        helper.setText(R.id.commendName, item.name);
        TextView priceTv = helper.getView(R.id.recommendPrice);
        TextViewSpanUtils.setDoublePriceTv(priceTv, item.minPrice, 37, 50);

        helper.getView(R.id.commendLl).setOnClickListener(v -> {
            // Position is read at click time, so it reflects any moves since binding. RecyclerView
            // returns NO_POSITION (-1) while a row is being removed.
            mOnClickListener.onRecommendClick(helper.getAdapterPosition());
        });
        // The sold-count view in the shared layout is always hidden in this list.
        helper.getView(R.id.payedNum).setVisibility(View.GONE);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onRecommendClick(int position);
    }
}
