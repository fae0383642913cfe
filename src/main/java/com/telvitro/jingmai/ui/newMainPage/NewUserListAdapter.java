/*
 * Binds each new-user product row, showing its image, name, price, a fixed purchase limit, its
 * sales count and a horizontal strip of tags.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.NewUserListBean;
import com.telvitro.jingmai.ui.newMainPage.adapter.NewUserTagAdapter;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class NewUserListAdapter extends BaseQuickAdapter<NewUserListBean.DataBean, BaseViewHolder> {

    public NewUserListAdapter(@Nullable List<NewUserListBean.DataBean> data) {
        super(R.layout.item_new_user_list, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, NewUserListBean.DataBean item) {
        // The image is drawn with corners rounded by a radius of 2.
        GlideUtils.getInstance().loadImageWithOptions(mContext,
                item.getSrcDetail(),
                (ImageView) helper.getView(R.id.goodsImg),
                RequestOptions.bitmapTransform(new RoundedCorners(2)));
        helper.setText(R.id.goodsName,item.getProductName())
                .setText(R.id.goodsPrice,item.getMinPrice()+"")
                .setText(R.id.goodsLimit,"限1份")
                .setText(R.id.goodsSaleCount,item.getSales()+"人付款");

        RecyclerView recyclerView=helper.getView(R.id.goodsTagsRecyclerView);
        // A new tag adapter and layout manager are built on every bind, so a recycled row always
        // shows the tags of its current item.
        NewUserTagAdapter mAdapter=new NewUserTagAdapter(item.getProductTabsArr());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setAdapter(mAdapter);

    }
}
