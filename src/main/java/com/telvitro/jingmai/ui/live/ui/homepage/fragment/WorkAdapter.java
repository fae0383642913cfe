/*
 * Binds each ShortVideoBean to one grid cell: a rounded cover image loaded through GlideUtils,
 * plus the praise count as text. The list passed in is shared with the owning fragment, which
 * notifies the adapter after changing it.
 */
package com.telvitro.jingmai.ui.live.ui.homepage.fragment;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.channel.bean.ShortVideoBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class WorkAdapter extends BaseQuickAdapter<ShortVideoBean, BaseViewHolder> {

    public WorkAdapter(int layoutId,@Nullable List<ShortVideoBean> data) {
        super(layoutId,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShortVideoBean item) {
        ImageView imageView = helper.getView(R.id.backImg);
        // The corner radius comes from the px30 dimension, truncated to whole pixels; a new
        // options object is built on every bind.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px30)));
        GlideUtils.getInstance().loadImageWithOptions(mContext,item.getCover(),imageView,requestOptions);

        // Joining with an empty string passes text, not an int, which would pick the setText
        // overload that takes a string resource id.
        helper.setText(R.id.tv_love,""+item.getPraisenum());
    }
}
