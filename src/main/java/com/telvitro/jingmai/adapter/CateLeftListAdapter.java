/*
 * Binds a left-column category name, coloring its text and background from the bean's own
 * isSelected flag.
 */
package com.telvitro.jingmai.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.MainCate.CateLeftListBean;

import java.util.List;

public class CateLeftListAdapter extends BaseQuickAdapter<CateLeftListBean, BaseViewHolder> {

    public CateLeftListAdapter(int layoutResId, List<CateLeftListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateLeftListBean item) {
        helper.setText(R.id.item_cate_left_tv, item.typeName);
        // Selection lives in the beans, so a change shows only after the flags are updated and the
        // affected rows are notified and rebound.
        helper.setTextColor(R.id.item_cate_left_tv, mContext.getResources().getColor(item.isSelected ? R.color.tab_select_color : R.color.color_33));
        helper.itemView.setBackgroundResource(item.isSelected ? R.color.color_main_bg : R.color.white);
    }
}
