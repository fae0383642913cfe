/*
 * Binds each team member record to one row of a list: BaseQuickAdapter calls convert for every row
 * it shows, which loads the avatar through Glide with rounded corners and fills the nickname,
 * creation time, level and consumption views.
 */
package com.telvitro.jingmai.ui.shopmall.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.shopmall.bean.MyTeamBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class MyTeamAdapter extends BaseQuickAdapter<MyTeamBean.MyTeamMemberListsBean, BaseViewHolder> {
    public MyTeamAdapter(int layoutResId, @Nullable List<MyTeamBean.MyTeamMemberListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamBean.MyTeamMemberListsBean item) {
        ImageView iconImg = helper.getView(R.id.avatarImg);
        // Corner radius comes from the px30 dimension resource, cast to whole pixels, so any
        // fraction is dropped.
        RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px30)));
        GlideUtils.getInstance().loadImageWithOptions(mContext, item.avatar, iconImg, myOptions);

        helper.setText(R.id.accountTv, item.nickName);
        helper.setText(R.id.timeTv, item.createTime);
        // Any negative level leaves the label empty; zero and above read like LV3.
        helper.setText(R.id.levelTv, item.userLevel>=0?"LV"+item.userLevel:"");
        helper.setText(R.id.countTv, item.userConsume);
    }
}
