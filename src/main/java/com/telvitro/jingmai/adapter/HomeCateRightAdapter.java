/*
 * Binds a subcategory tile with its image and name; tapping it starts SearchResultActivity with
 * the name under the extra key intent_cate_name.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.AllCateBean;
import com.telvitro.jingmai.ui.acy.SearchResultActivity;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class HomeCateRightAdapter extends BaseQuickAdapter<AllCateBean.ChildListBean, BaseViewHolder> {
    private Context context;

    public HomeCateRightAdapter(Context context, int layoutResId, List<AllCateBean.ChildListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCateBean.ChildListBean item) {
        GlideUtils.getInstance().loadImage(context, item.srcDetail, (ImageView) helper.getView(R.id.item_cate_right_image));
        helper.setText(R.id.item_cate_right_tv, item.name);
        // The listener is replaced on each bind, so a recycled tile always opens the item it now
        // shows.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, SearchResultActivity.class);
            intent.putExtra("intent_cate_name", item.name);
            context.startActivity(intent);
        });
    }
}
