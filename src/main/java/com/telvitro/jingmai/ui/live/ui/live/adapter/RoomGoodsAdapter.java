/*
 * Shows the room's goods list, one row per item: image with small rounded corners, title,
 * subtitle, sort number, price and an explaining marker. The buy button in each row forwards its
 * click, with the row's position, to a single adapter-wide OnClickListener. The owner decides what
 * buying does.
 */
package com.telvitro.jingmai.ui.live.ui.live.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.RoomGoodsBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class RoomGoodsAdapter extends BaseQuickAdapter<RoomGoodsBean, BaseViewHolder> {

    public RoomGoodsAdapter(int layoutResId, List<RoomGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomGoodsBean item) {
        ImageView imageView = helper.getView(R.id.goodImg);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px8)));
        GlideUtils.getInstance().loadImageWithOptions(mContext, item.goodsmallImg, imageView, options);
        helper.setText(R.id.goodsName, item.goodtitle);
        helper.setText(R.id.goodsSubName, item.subtitle);
        helper.setText(R.id.numTv, item.goodSort);
        // The price string is shown unchanged after a yen sign and a space, so sallprice "19.9"
        // shows as "￥ 19.9".
        helper.setText(R.id.priceTv, "￥ " + item.sallprice);
        // The isExplain view is visible only when isExplain equals 1, and gone for any other
        // value.
        helper.setGone(R.id.isExplain, item.isExplain == 1);
        RelativeLayout layout = helper.getView(R.id.buyNow);
        // The position is read when the click happens, not when the row was bound, so it follows
        // rows that have moved since.
        layout.setOnClickListener(v -> listener.onClick(helper.getLayoutPosition()));

    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private OnClickListener listener;

    public interface OnClickListener {
        void onClick(int adapterPosition);
    }
}
