/*
 * Shows each followed live entry as a single cover image loaded by URL into the row's liveImg
 * view; no text or click handling is bound here.
 */
package com.telvitro.jingmai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.FollowLiveListBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class LiveListAdapter extends BaseQuickAdapter<FollowLiveListBean, BaseViewHolder> {

    public LiveListAdapter(int layoutResId, List<FollowLiveListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowLiveListBean item) {
        GlideUtils.getInstance().loadImage(mContext, item.getImgurl(), (ImageView) helper.getView(R.id.liveImg));
    }
}
