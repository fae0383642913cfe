/*
 * Binds live channel beans into list rows. The cover image loads through Glide, the anchor name
 * gets an "@" prefix, and the channel name becomes the title. The adapter starts with an empty
 * list, so rows appear only once data is handed to it.
 */
package com.telvitro.jingmai.ui.live.ui.channel.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.channel.bean.LiveChannelBean;

import java.util.ArrayList;

public class LittleLiveAdapter extends BaseQuickAdapter<LiveChannelBean, BaseViewHolder> {
    public LittleLiveAdapter() {
        super(R.layout.little_live_recyclerview_item, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LiveChannelBean item) {
        Glide.with(mContext).load(item.imgurl)
                .into((ImageView) baseViewHolder.getView(R.id.iv_thumb_item));
        ((TextView)baseViewHolder.getView(R.id.avatarNicknameTv)).setText("@" + item.anchorname);
        baseViewHolder.setText(R.id.videoTitle, item.name);
    }
}
