/*
 * Binds poster cards with the first image URL and the title.
 */
package com.telvitro.jingmai.ui.share.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.ShareContentBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class PosterFragmentAdapter extends BaseQuickAdapter<ShareContentBean, BaseViewHolder> {

    public PosterFragmentAdapter(List<ShareContentBean> data) {
        super(R.layout.item_share_poster, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareContentBean item) {
        List<String> images = item.getImageUrlList();
        // Only the first image is used. For a null or empty list, null is passed as the URL
        // instead of reading index 0.
        GlideUtils.getInstance().loadImage(mContext, images == null || images.isEmpty() ? null : images.get(0), (ImageView) helper.getView(R.id.posterImg));
        helper.setText(R.id.posterTitle, item.getShareTitle());
    }
}
