/*
 * Binds each ShortVideoBean to a cell showing its cover image with rounded corners and its praise
 * count as text.
 */
package com.telvitro.jingmai.ui.live.ui.homepage.fragment;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

/**
 * 收藏视频列表适配器
 */
public class CollectAdapter extends BaseQuickAdapter<ShortVideoBean, BaseViewHolder> {


    public CollectAdapter(int layoutResId, List<ShortVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortVideoBean item) {
        ImageView backImg = helper.getView(R.id.backImg);
        // The corner radius comes from the px30 dimension, converted to pixels and truncated to
        // int, and the options are rebuilt on every bind.
        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px30)));
        // Image loading goes through GlideUtils with the adapter's context.
        GlideUtils.getInstance().loadImageWithOptions(mContext,item.getCover(),backImg,requestOptions);
        // Concatenating with an empty string yields a String, so the CharSequence overload of
        // setText is used whatever type the count has.
        helper.setText(R.id.tv_love, item.getPraisenum()+"");
    }
}
