/*
 * Binds a list of categories where each row shows a name and only the row at selectPosition is
 * highlighted with a different text color, background and a leading tag drawable. The highlight
 * lives in this adapter alone. Callers move it with setSelectPosition, which makes the
 * RecyclerView rebind the old and new rows so convert repaints both.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.ShopHomeNewCateBean;

public class ShopCateLeftListAdapter extends BaseQuickAdapter<ShopHomeNewCateBean.ChildNodesBeanXX,BaseViewHolder> {
    private Context mContext;
    /**
     * Index of the highlighted row. It defaults to 0, so the first row is highlighted until
     * setSelectPosition is called.
     */
    private int selectPosition;

    public ShopCateLeftListAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeNewCateBean.ChildNodesBeanXX childNodesBeanXX) {
        TextView mTextView =  helper.itemView.findViewById(R.id.item_cate_left_tv);
        helper.setText(R.id.item_cate_left_tv, childNodesBeanXX.name);
        boolean isColor = false;
        // Compared with the holder's current adapter position, so the highlight follows the row
        // index rather than the item object.
        if (helper.getAdapterPosition() == selectPosition) {
            isColor = true;
        } else {
            isColor = false;
        }
        helper.setTextColor(R.id.item_cate_left_tv,isColor?mContext.getResources().getColor(R.color.tab_select_color):mContext.getResources().getColor(R.color.color_33));
        helper. itemView.setBackgroundColor(isColor?mContext.getResources().getColor(R.color.color_main_bg):mContext.getResources().getColor(R.color.white));
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.color_orange_select_tag);
        //再次一定要调用drawable的setBounds()方法
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables draws using the drawable's own bounds, which is why setBounds runs
        // first. The else branch must clear the drawable because a recycled view may still carry
        // the tag from a row that was selected earlier.
        if (isColor) {
            mTextView.setCompoundDrawables(drawable, null, null, null);
        } else {
            mTextView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * notifyItemChanged only schedules rebinds, and the field is assigned before they run, so
     * convert sees the new index. For example, moving from 2 to 5 repaints row 2 plain and row 5
     * highlighted.
     */
    public void setSelectPosition(int position) {
        notifyItemChanged(selectPosition);
        notifyItemChanged(position);
        selectPosition = position;
    }
}
