/*
 * Two-type list of right-column categories: title rows reuse the left column's item layout and
 * show only a name, other rows show a name and a local image resource.
 */
package com.telvitro.jingmai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.MainCate.CateRightListBean;

import java.util.List;

public class CateRightAdapter extends BaseMultiItemQuickAdapter<CateRightListBean, BaseViewHolder> {

    public CateRightAdapter(List<CateRightListBean> data) {
        super(data);
        addItemType(CateRightListBean.TYPE_ITEM, R.layout.item_cate_right_rv);
        addItemType(CateRightListBean.TYPE_TITLE, R.layout.item_cate_left_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateRightListBean item) {
        // Only TYPE_TITLE is tested, so any other item type takes the item branch and relies on
        // the views of the item layout.
        if (item.getItemType() == CateRightListBean.TYPE_TITLE) {
            helper.setText(R.id.item_cate_left_tv, item.name);
        } else {
            helper.setText(R.id.item_cate_right_tv, item.name);
            ((ImageView) helper.getView(R.id.item_cate_right_image)).setImageResource(item.imgRes);
        }
    }
}
