/*
 * Binds sub-category items, each showing an image loaded through GlideUtils and a name. A tap does
 * not navigate from here. It posts an EventBus event tagged "cateSearch" with the item's name and
 * id, and whatever subscribes to that event decides what happens.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.ShopHomeNewCateBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopCateRightAdapter extends BaseQuickAdapter<ShopHomeNewCateBean.ChildNodesBeanXX.ChildNodesBeanX, BaseViewHolder> {
    private Context mContext;

    public ShopCateRightAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeNewCateBean.ChildNodesBeanXX.ChildNodesBeanX item) {
        ImageView imageView = helper.getView(R.id.item_cate_right_image);
        GlideUtils.getInstance().loadImageWithXY(mContext, item.srcDetail, imageView);
        helper.setText(R.id.item_cate_right_tv, item.name);

        // A new listener is set on every bind and replaces the one left by the previous item in
        // this recycled view, so the captured item is always the one currently shown.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 // Subscribers read the keys cateName and cateId, so renaming either here breaks
                 // them without any compile error.
                 Map<String,String> map = new HashMap<>();
                 map.put("cateName",item.name);
                 map.put("cateId",item.id);
                EventBus.getDefault().post(new EventBusEvent("cateSearch",map));
            }
        });
    }
}
