/*
 * Binds a recommended shop with its picture, name and level.
 */
package com.telvitro.jingmai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.WelfareBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class HotShopAdapter extends BaseQuickAdapter<WelfareBean.GoodShopsBean, BaseViewHolder> {

    public HotShopAdapter(int layoutResId, List<WelfareBean.GoodShopsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean.GoodShopsBean item) {
        GlideUtils.getInstance().loadImage(mContext, item.shopImg, (ImageView) helper.getView(R.id.shopImg));
        helper.setText(R.id.shopName, item.shopName);
        // Concatenation gives the level with no space, so lv 3 reads LV3.
        helper.setText(R.id.shopLv, "LV" + item.lv);
    }
}
