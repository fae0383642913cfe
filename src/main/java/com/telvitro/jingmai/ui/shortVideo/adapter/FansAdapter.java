/*
 * Binds follower rows: each FansBean fills the avatar, name and time views of the row layout, with
 * the avatar loaded through GlideUtils.
 */
package com.telvitro.jingmai.ui.shortVideo.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.shortVideo.bean.FansBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> {
    public FansAdapter(int layoutResId, @Nullable List<FansBean> data) {
        super(layoutResId, data);
    }

    /**
     * The context argument is unused. The adapter is given only the layout id and starts with no
     * data.
     */
    public FansAdapter(int layout_item_fans, Context context) {
        super(layout_item_fans);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean item) {
        // A new rounded-corner option is built on every bind, with the radius taken from the px300
        // dimension converted to pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px300)));
        GlideUtils.getInstance().loadImageWithOptions(mContext, item.getHeadimg(), (ImageView) helper.getView(R.id.avatar), options);
        helper.setText(R.id.nameTv, item.getNickname());
        helper.setText(R.id.timeTv, item.getCreatetime());
    }
}
