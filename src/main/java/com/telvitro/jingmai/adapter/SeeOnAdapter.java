/*
 * Binds a recommended product with its picture, name and ￥ lowest price, and reports taps on the
 * whole row to a listener as the row's adapter position.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.SeeOnBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

public class SeeOnAdapter extends BaseQuickAdapter<SeeOnBean, BaseViewHolder> {
    private Context context;
    private OnClickListener onClickListener;

    public SeeOnAdapter(Context context, int layoutResId, List<SeeOnBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeeOnBean item) {
        GlideUtils.getInstance().loadImage(context, item.srcDetail, (ImageView) helper.getView(R.id.goodsImg));
        helper.setText(R.id.goodsName, item.name);
        helper.setText(R.id.goodsPrice, "￥" + StrUtils.formatPrice(item.minPrice));
        // Replaced on each bind so a recycled row reports its current item; the position is read
        // when tapped, and with no listener set the tap is ignored.
        helper.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onSeeOnClick(helper.getAdapterPosition());
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onSeeOnClick(int position);
    }
}
