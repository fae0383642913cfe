/*
 * Binds selectable product rows: image, name, formatted price, commission, and an add button whose
 * fill colour depends on isAddMyWindow. Taps on the add button are routed to the adapter's
 * child-click listener.
 */
package com.telvitro.jingmai.ui.live.ui.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.ChooseGuardListBean;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

public class ChooseGuardAdapter extends BaseQuickAdapter<ChooseGuardListBean, BaseViewHolder> {

    public ChooseGuardAdapter(int layoutResId, List<ChooseGuardListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseGuardListBean item) {
        ImageView ivPic = helper.getView(R.id.goodsImg);
        Glide.with(mContext).load(item.productImg).into(ivPic);
        helper.setText(R.id.goodsNameTv, item.productName);
        helper.setText(R.id.priceTv, StrUtils.formatPrice(item.price));
        helper.setText(R.id.coinTv, "佣金: " + StrUtils.formatPrice(item.brokerage));
        SuperTextView addTv = helper.getView(R.id.addTv);
        // isAddMyWindow 0 gives red_b4c, and any other value gives red_66b4c. The fill is the only
        // per-item change made to the button here.
        if (0 == item.isAddMyWindow) {
            addTv.setSolid(mContext.getResources().getColor(R.color.red_b4c));
        }else {
            addTv.setSolid(mContext.getResources().getColor(R.color.red_66b4c));
        }
        // Registering this id routes taps on addTv to the item child click listener rather than
        // the whole-row click.
        helper.addOnClickListener(R.id.addTv);
    }
}
