/*
 * Binds the goods-window management list: image, name, formatted price, an edit button, a checkbox
 * shown only in edit mode, and a flow of tag chips. Edit taps go through the base adapter's
 * child-click listener. Checkbox toggles go, with the row's position, to the
 * OnCheckBoxChangedListener set through setOnCheckBoxChanged.
 */
package com.telvitro.jingmai.ui.live.ui.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.WindowGoodsListBean;
import com.telvitro.jingmai.utils.StrUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class WindowManagerAdapter extends BaseQuickAdapter<WindowGoodsListBean, BaseViewHolder> {
    public WindowManagerAdapter(int layoutResId, List<WindowGoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WindowGoodsListBean item) {
        // 图片
        ImageView goodsImg = helper.getView(R.id.goodsImg);
        Glide.with(mContext).load(item.productImg).into(goodsImg);
        helper.setText(R.id.goodsNameTv, item.productName);
        helper.setText(R.id.priceTv, StrUtils.formatPrice(item.price));

        helper.addOnClickListener(R.id.editImg);

        // 选择框
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // When the checkbox is hidden, it keeps whatever checked state the view already had;
        // item.isCheck is applied only in edit mode.
        if (item.isShowCheckBox) {//处于编辑状态
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(item.isCheck);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The position is looked up at the moment the box is toggled, so it is the row's
            // current adapter position.
            onCheckBoxChanged.onCurCheckBoxChange(isChecked, helper.getAdapterPosition());
        });
        helper.addOnClickListener(R.id.editImg);

        // 商品标签
        TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);
        // A new TagAdapter is built on every bind from productTabsList. Each chip is inflated from
        // item_welfare_tag with attachToRoot false, which leaves adding the view to the flow
        // layout.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(item.productTabsList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                SuperTextView tv = (SuperTextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_welfare_tag, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);

    }

    public interface OnCheckBoxChangedListener {
        void onCurCheckBoxChange(boolean check, int position);
    }

    private OnCheckBoxChangedListener onCheckBoxChanged;

    public void setOnCheckBoxChanged(OnCheckBoxChangedListener onCheckBoxChanged) {
        this.onCheckBoxChanged = onCheckBoxChanged;
    }


    /**
     * Returning the position gives every row its own view type, so a holder is only ever reused
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
