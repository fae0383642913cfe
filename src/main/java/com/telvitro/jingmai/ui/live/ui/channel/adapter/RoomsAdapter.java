/*
 * Fills one live-room card per bean with a cover image and an anchor avatar. Each image is loaded
 * through GlideUtils with its own rounded-corner transform. The viewer count, title, anchor name
 * and like count are copied straight from the bean into text views.
 */
package com.telvitro.jingmai.ui.live.ui.channel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.channel.bean.LiveChannelBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class RoomsAdapter extends BaseQuickAdapter<LiveChannelBean, BaseViewHolder> {
    public RoomsAdapter(int layoutResId, List<LiveChannelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChannelBean item) {
        ImageView backImg = helper.getView(R.id.backImg);
        // The radius is read from a dimension resource in pixels and truncated to int, so a 30.6px
        // value becomes 30.
        int radius = (int) mContext.getResources().getDimension(R.dimen.px30);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(radius));

        GlideUtils.getInstance().loadImageWithOptions(mContext, item.imgurl, backImg, requestOptions);
        // The viewer count is turned into text by appending a fixed suffix, so 120 shows as
        // "120人观看".
        helper.setText(R.id.seensTv,item.attentionnum+"人观看");
        helper.setText(R.id.titleTv,item.name);
        //主播头像
        ImageView avatar= helper.getView(R.id.avatar);
        // The avatar uses a separate radius resource and a separate options object, so the two
        // images can be rounded differently.
        int radius2 = (int) mContext.getResources().getDimension(R.dimen.px40);
        RequestOptions requestOptions2 = RequestOptions.bitmapTransform(new RoundedCorners(radius2));
        GlideUtils.getInstance().loadImageWithOptions(mContext, item.anchorheadimg, avatar, requestOptions2);
        helper.setText(R.id.nickNameTv,item.anchorname);
        // This gives "0" for zero and the decimal digits otherwise, so 5 shows as "5".
        helper.setText(R.id.favNum,item.likesnum==0?"0":String.valueOf(item.likesnum));
    }
}
