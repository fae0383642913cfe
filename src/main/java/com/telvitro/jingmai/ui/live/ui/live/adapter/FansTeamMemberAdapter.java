/*
 * Binds fan-team member rows: avatar, name, intimacy total, team name and level. When states is 1,
 * the whole row is drawn through a desaturating hardware layer so it appears grey.
 */
package com.telvitro.jingmai.ui.live.ui.live.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.FansTeamMemberBean;

import java.util.List;

public class FansTeamMemberAdapter extends BaseQuickAdapter<FansTeamMemberBean, BaseViewHolder> {


    public FansTeamMemberAdapter(int layoutResId, List<FansTeamMemberBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansTeamMemberBean item) {
        ImageView memberAvatar = helper.getView(R.id.memberAvatar);
        Glide.with(mContext).load(item.userHeadUrl).into(memberAvatar);
        helper.setText(R.id.memberNameTv, item.userName);
        helper.setText(R.id.intimacyTv, item.userQmdTotal);
        helper.setText(R.id.teamNameTv, item.teamName);
        helper.setText(R.id.levelTv, item.userQmdLvl);
        RelativeLayout rl = helper.getView(R.id.rl);
        // Both branches set a layer filter, so a recycled row that was greyed is restored when it
        // binds a member with any other states value.
        if (1 == item.states) {
            setViewGray(rl);
        } else {
            setViewLight(rl);
        }
    }

    // 变灰
    private void setViewGray(View view) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps every colour to its grey level. Used as the hardware layer's paint, it
        // filters the view and all its children when the layer is composited.
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }


    // 恢复
    private void setViewLight(View view) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 1 leaves colours unchanged. This keeps the hardware layer but replaces any
        // grey filter left on the row from an earlier bind.
        cm.setSaturation(1);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

}
