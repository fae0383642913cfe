/*
 * Binds the user's own auction records: a centre-cropped product image, the title, the bid price,
 * and a result icon.
 */
package com.telvitro.jingmai.ui.live.ui.live.adapter;

import android.widget.ImageView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.AuctionRecordBean;

import java.util.List;

public class AuctionSelfRecordAdapter extends BaseQuickAdapter<AuctionRecordBean, BaseViewHolder> {


    public AuctionSelfRecordAdapter(int layoutResId, List<AuctionRecordBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionRecordBean item) {
        ImageView goodsImage = helper.getView(R.id.goodsImage);
        Glide.with(mContext).load(item.productImgUrl).centerCrop().into(goodsImage);
        ImageView coinImg = (ImageView) helper.getView(R.id.coinImg);
        helper.setText(R.id.nameTv, item.productTitle);
        // bidPrice is set exactly as received, with no decimal formatting applied.
        helper.setText(R.id.priceTv, item.bidPrice);
        // bidResult 1 shows the win icon whatever bidUserResult holds. Otherwise bidUserResult 1
        // shows the top icon, and any other value shows the out icon.
        if (1 == item.bidResult) {
            coinImg.setImageResource(R.mipmap.auction_win);
        } else {
            if (1 == item.bidUserResult) {
                coinImg.setImageResource(R.mipmap.auction_top);
            } else {
                coinImg.setImageResource(R.mipmap.auction_out);
            }
        }
    }

}
