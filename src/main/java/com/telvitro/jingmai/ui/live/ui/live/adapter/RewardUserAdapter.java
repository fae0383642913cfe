/*
 * Fills each reward row from an award entry. The user's avatar is loaded through the shared
 * GlideUtils instance with a rounded-corner transform, and the nickname and prize name are set as
 * text.
 */
package com.telvitro.jingmai.ui.live.ui.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.RewardUserBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class RewardUserAdapter extends BaseQuickAdapter<RewardUserBean.AwardsBean, BaseViewHolder> {

    public RewardUserAdapter(int layoutResId, List<RewardUserBean.AwardsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardUserBean.AwardsBean item) {
        ImageView avatarIV = helper.getView(R.id.avatar);
        // The corner radius comes from the px100 dimension, converted to pixels and truncated to
        // int. A new options object is built on every bind.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px100)));
        GlideUtils.getInstance().loadImageWithOptions(mContext, item.userHeadimg, avatarIV, options);
        helper.setText(R.id.name, item.nickName)
                .setText(R.id.amount, item.prizeName);
    }
}
