/*
 * Binds a left-column top category and marks the row at selectPosition with the select color, the
 * grey background and an orange tag drawable on its left. The adapter holds selection as a
 * position, not in the beans.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.HomeTopCateBeanNew;

import java.util.List;

public class HomeCateLeftListAdapter extends BaseQuickAdapter<HomeTopCateBeanNew, BaseViewHolder> {
    private Context context;
    /**
     * Starts at 0, so the first row shows as selected before any call to setSelectPosition.
     */
    private int selectPosition;

    public HomeCateLeftListAdapter(int layoutResId, List<HomeTopCateBeanNew> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopCateBeanNew item) {
        TextView textView = helper.getView(R.id.item_cate_left_tv);
        textView.setText(item.name);
        boolean selected = helper.getAdapterPosition() == selectPosition;
        textView.setTextColor(context.getResources().getColor(selected ? R.color.tab_select_color : R.color.color_33));
        helper.itemView.setBackgroundColor(context.getResources().getColor(selected ? R.color.color_main_bg : R.color.white));
        Drawable tag = null;
        if (selected) {
            tag = context.getResources().getDrawable(R.drawable.color_orange_select_tag);
            // setCompoundDrawables draws a drawable only within its bounds, so the tag is given
            // its minimum size.
            tag.setBounds(0, 0, tag.getMinimumWidth(), tag.getMinimumHeight());
        }
        // Passing null when unselected removes a tag left by an earlier bind of a recycled row.
        textView.setCompoundDrawables(tag, null, null, null);
    }

    public void setSelectPosition(int position) {
        // Both rows are only marked changed here and rebind later, by which time selectPosition
        // already holds the new value.
        notifyItemChanged(selectPosition);
        notifyItemChanged(position);
        selectPosition = position;
    }
}
