/*
 * Binds rows from FansBean items with a plain avatar image, nickname and time, without the corner
 * rounding that FansAdapter applies.
 */
package com.telvitro.jingmai.ui.shortVideo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.shortVideo.bean.FansBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class FavAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> {
    public FavAdapter(int layoutResId, @Nullable List<FansBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean item) {

        // A null item leaves the row's views as they were, so a recycled row keeps what it showed
        // before.
        if (item != null){
            GlideUtils.getInstance().loadImage(mContext, item.getHeadimg(), (ImageView) helper.getView(R.id.avatar));
            helper.setText(R.id.nickNameTv, item.getNickname());
            helper.setText(R.id.timeTv, item.getCreatetime());
        }
    }
}
