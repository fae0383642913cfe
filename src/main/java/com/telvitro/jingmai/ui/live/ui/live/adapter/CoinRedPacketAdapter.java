/*
 * Binds coin flow rows: type, user nickname, time and avatar, plus a signed coin amount coloured
 * by its sign.
 */
package com.telvitro.jingmai.ui.live.ui.live.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.CoinRedPacketBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.view.CornerImageView;

import java.util.List;

public class CoinRedPacketAdapter extends BaseQuickAdapter<CoinRedPacketBean.FinanceFlowDatasBean, BaseViewHolder> {

    public CoinRedPacketAdapter(int layoutResId, List<CoinRedPacketBean.FinanceFlowDatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinRedPacketBean.FinanceFlowDatasBean item) {
        helper.setText(R.id.typeTv, item.typeName);
        helper.setText(R.id.nameTv, item.userNickName);
        helper.setText(R.id.timeTv, item.createTime);
        TextView coinCountTv = helper.getView(R.id.coinCountTv);
        // Negative amounts use color_33. Zero and positive amounts use red_b4c.
        if (item.coins < 0) {
            coinCountTv.setTextColor(mContext.getResources().getColor(R.color.color_33));
        } else {
            coinCountTv.setTextColor(mContext.getResources().getColor(R.color.red_b4c));
        }
        // Only positive amounts get an explicit plus sign. For example, 5 shows "+5", -3 keeps its
        // own minus as "-3", and 0 shows "0".
        coinCountTv.setText(item.coins > 0 ? "+" + item.coins : String.valueOf(item.coins));
        CornerImageView avatar=helper.getView(R.id.avatar);
        GlideUtils.getInstance().loadImage(mContext,item.userHeading,avatar);
    }
}
