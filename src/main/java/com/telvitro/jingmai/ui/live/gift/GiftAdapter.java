/*
 * Binds GiftBean items into gift cells, highlighting the selected cell and showing only its send
 * button. The owning popup sets the gift type and fans level through setFansLevel and moves the
 * highlight through setSelectPos. A tap on the send button is reported as a child click for the
 * owner to handle.
 */
package com.telvitro.jingmai.ui.live.gift;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.GiftBean;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
    /**
     * Index into getData() of the highlighted cell; it starts at 0 and is not range-checked here.
     */
    private int selectPos = 0;
    private String fansLevel = "0";
    private int curGiftType = 1;

    public GiftAdapter(int layoutResId, @Nullable List<GiftBean> data) {
        super(layoutResId, data);
    }

    public void setSelectPos(int pos) {
        selectPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException when selectPos is outside the current list, for example
     * when the list is empty.
     */
    public GiftBean getSelectData() {

        return getData().get(selectPos);
    }

    public GiftBean getSelectData0() {

        return getData().get(0);
    }

    /**
     * Only stores the values; the caller must refresh the list for them to show.
     */
    public void setFansLevel(int giftType, String fansLevel) {
        this.curGiftType = giftType;
        this.fansLevel = fansLevel;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        RelativeLayout giftLayout = helper.getView(R.id.giftLl);
        ImageView giftImg = helper.getView(R.id.giftImg);
        if (1 == curGiftType) {
            //礼物是本地的
            Glide.with(mContext).load(helper.getAdapterPosition() == 0 ? item.getRes() : item.getSmallimg()).into(giftImg);
        } else {
            Glide.with(mContext).load(item.getSmallimg()).into(giftImg);
        }
        TextView giftName = helper.getView(R.id.giftName);
        giftName.setText(item.getName());

        SuperTextView sendGift = helper.getView(R.id.sendGift);

        // Position 0 shows no price when the gifts are local (type 1).
        helper.setText(R.id.giftPrice, item.getSpend() + "鲸币").setVisible(R.id.giftPrice, 1 != curGiftType || helper.getAdapterPosition() != 0);
        if (selectPos == helper.getAdapterPosition()) {
            giftLayout.setBackgroundResource(R.drawable.shape_gift_stroke_red);
            sendGift.setVisibility(View.VISIBLE);
        } else {
            giftLayout.setBackgroundColor(Color.parseColor("#00000000"));
            sendGift.setVisibility(View.GONE);
        }
        if (1 == curGiftType) {
            giftName.setCompoundDrawables(null, null, null, null);
        } else {
            // fansLevel must parse as an integer, otherwise NumberFormatException is thrown; with
            // level "3", a gift with unlockLvl 3 shows no lock but one with unlockLvl 4 does.
            if (Integer.valueOf(fansLevel) >= item.getUnlockLvl()) {
                giftName.setCompoundDrawables(null, null, null, null);
            } else {
                Drawable drawableRight = mContext.getResources().getDrawable(R.mipmap.gift_lock_icon);
                /// 这一步必须要做,否则不会显示.
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                giftName.setCompoundDrawables(drawableRight, null, null, null);
            }
        }


        // Registers the send button so its click reaches the owner's OnItemChildClickListener.
        helper.addOnClickListener(R.id.sendGift);
    }
}
