/*
 * Binds each top-category bean to one list row. The row's image is loaded asynchronously by Glide
 * from the bean's srcDetail address. The name label is coloured according to the bean's isCheck
 * flag. The layout passed in must contain cateImg and nameTv.
 */
package com.telvitro.jingmai.ui.live.ui.channel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.HomeTopCateBeanNew;

import java.util.List;

public class MainCateAdapter extends BaseQuickAdapter<HomeTopCateBeanNew, BaseViewHolder> {
    public MainCateAdapter(int layoutResId, List<HomeTopCateBeanNew> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopCateBeanNew item) {
        ImageView imageView = helper.getView(R.id.cateImg);
        Glide.with(mContext)
                .load(item.srcDetail)
                .error(R.mipmap.main_cate_icon)
                .into(imageView);
        helper.setText(R.id.nameTv,item.name);
        // Rows are recycled, so both branches must set a colour; without the else, a reused row
        // could keep the colour of a checked row.
        if (item.isCheck){
            helper.setTextColor(R.id.nameTv,mContext.getResources().getColor(R.color.color_33));
        }else {
            helper.setTextColor(R.id.nameTv,mContext.getResources().getColor(R.color.color_99));

        }

    }
}
