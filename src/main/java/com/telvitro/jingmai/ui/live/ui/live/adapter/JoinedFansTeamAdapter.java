/*
 * Binds each joined fans-team entry into a list row. The anchor's avatar is loaded with Glide, the
 * anchor and team names are set as text, and the light label's color and wording come from the
 * entry's openLightUp value. The label and the exit view are registered as child click targets.
 * Taps on them therefore go to the item-child-click listener the owner sets on the base adapter,
 * and are not handled here.
 */
package com.telvitro.jingmai.ui.live.ui.live.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.JoinedFansTeamBean;
import com.telvitro.jingmai.view.CornerImageView;

import java.util.List;

public class JoinedFansTeamAdapter extends BaseQuickAdapter<JoinedFansTeamBean, BaseViewHolder> {

    public JoinedFansTeamAdapter(int layoutResId, List<JoinedFansTeamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinedFansTeamBean item) {
        CornerImageView avatar = helper.getView(R.id.avatar);
        Glide.with(mContext).load(item.anchorHeadUrl).into(avatar);
        helper.setText(R.id.anchorNameTv, item.anchorName);
        helper.setText(R.id.teamNameTv, item.teamName);
        // 判断是否点亮粉丝团
        SuperTextView tvLight = helper.getView(R.id.lightTv);
        if (item.openLightUp != 0) { // 自动点亮
            tvLight.setSolid(mContext.getResources().getColor(R.color.red_b4c));
            tvLight.setText("自动点亮");
        } else { // 已点亮
            tvLight.setSolid(mContext.getResources().getColor(R.color.yellow_f53));
            tvLight.setText("已点亮");
        }
        // 加入粉丝团点亮、退出粉丝团
        helper.addOnClickListener(R.id.lightTv, R.id.exitTeamTv);
    }
}
