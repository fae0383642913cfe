/*
 * Binds each ChooseGoodsBean to a grid cell: image from srcdetail, title, price with a yen prefix,
 * and a selection flag picked from isSelect.
 */
package com.telvitro.jingmai.ui.live.ui.chooseGoods;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class ChooseGoodsAdapter extends BaseQuickAdapter<ChooseGoodsBean, BaseViewHolder> {
    public ChooseGoodsAdapter(int layoutResId, List<ChooseGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseGoodsBean item) {
        ImageView imgTv = helper.getView(R.id.imgTv);
        GlideUtils.getInstance().loadImage(mContext,item.srcdetail,imgTv);
        helper.setText(R.id.nameTv, item.producttitle);
        TextView priceTv = helper.getView(R.id.priceTv);
        // memberprice is a String, so it is shown exactly as the server sent it.
        priceTv.setText("￥ " + item.memberprice);
        ImageView flagTv = helper.getView(R.id.flagTv);
        // Both branches load a flag image, so a recycled cell never keeps the previous item's
        // flag.
        if (item.isSelect) {
            Glide.with(mContext).asBitmap().load(R.mipmap.item_select).into(flagTv);
        } else {
            Glide.with(mContext).asBitmap().load(R.mipmap.item_unselect).into(flagTv);
        }


    }
}
