/*
 * Binds bid history rows: the bidder's nickname, the bid price shown to two decimals, and a result
 * icon chosen from bidResult and bidUserResult.
 */
package com.telvitro.jingmai.ui.live.ui.live.adapter;

import android.widget.ImageView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionGoodRecordBean;

import java.text.DecimalFormat;
import java.util.List;

public class AuctionRecordAdapter extends BaseQuickAdapter<AuctionGoodRecordBean, BaseViewHolder> {

    public AuctionRecordAdapter(int layoutResId, List<AuctionGoodRecordBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionGoodRecordBean item) {
        DecimalFormat numFormat = new DecimalFormat("0.00");
        helper.setText(R.id.nameTv, item.userNickName);
        // bidPrice must parse as a double. For example, "12.5" is shown as "12.50" and "3" as
        // "3.00".
        helper.setText(R.id.priceTv, numFormat.format(Double.parseDouble(item.bidPrice)));
        ImageView iconImg = helper.getView(R.id.iconImg);
        // bidResult 1 takes precedence and shows the win icon. Otherwise bidUserResult 1 shows the
        // top icon, and any other value shows the out icon.
        if (1 == item.bidResult) {
            iconImg.setImageResource(R.mipmap.auction_win);
        } else {
            if (1 == item.bidUserResult) {
                iconImg.setImageResource(R.mipmap.auction_top);
            } else {
                iconImg.setImageResource(R.mipmap.auction_out);
            }
        }
    }
}
