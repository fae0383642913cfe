/*
 * Shows a bottom popup with a two-row horizontal gift grid, a balance, a fans-team banner and two
 * gift-type tabs, and turns taps into SendGiftListener calls. The owner fills it through setData
 * and the balance setters, and should set the listener before the popup is used. Switching tabs
 * sets curGiftType and asks the listener for a new list. In type 1, setData prepends a
 * red-envelope entry that the adapter draws at position 0; tapping it sends at once instead of
 * selecting it. Tapping the balance closes this popup and opens LiveJbChargePopWindow.
 */
package com.telvitro.jingmai.ui.live.gift;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.bean.GiftBean;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftPopWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View contentView;
    private GiftAdapter giftAdapter;
    private SendGiftListener sendGiftListener;
    private RecyclerView giftRv;
    private TextView jdCount;
    private SuperTextView sendTv;
    private TextView joinInFansTeam;
    private SuperTextView inputNumTv;
    private TextView type1;
    private TextView type2;
    private List<GiftBean> giftListBeans = new ArrayList<>();
    private SuperTextView avatarImg;
    private RelativeLayout fansTopRl;
    GridLayoutManager gridLayoutManager;
    /**
     * Gift type, 1 or 2, set by the tabs; it decides whether setData adds the extra first entry
     * and is passed on to the adapter.
     */
    private int curGiftType = 1;//默认本地礼物

    public GiftPopWindow(Context contexts) {
        super(contexts);
        this.context = contexts;
        contentView = LayoutInflater.from(contexts).inflate(R.layout.popwin_gift, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background drawable together with focusable and outside-touchable lets an outside tap
        // or the back key dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        initView();
    }

    private void initView() {
        jdCount = contentView.findViewById(R.id.jbCount);
        giftRv = contentView.findViewById(R.id.giftRv);
        sendTv = contentView.findViewById(R.id.sendTv);
        type1 = contentView.findViewById(R.id.type1);
        type2 = contentView.findViewById(R.id.type2);
        avatarImg = contentView.findViewById(R.id.avatarImg);
        joinInFansTeam = contentView.findViewById(R.id.joinInFansTeam);
        joinInFansTeam.setOnClickListener(this::onClick);
        contentView.findViewById(R.id.jbCount).setOnClickListener(this);
        sendTv.setOnClickListener(this);
        inputNumTv = contentView.findViewById(R.id.inputNumTv);
        inputNumTv.setOnClickListener(this::onClick);
        type1.setOnClickListener(this::onClick);
        type2.setOnClickListener(this::onClick);
        fansTopRl = contentView.findViewById(R.id.fansTopRl);
        // The adapter keeps this same list object, so setData edits it in place and then notifies
        // instead of handing over a new list.
        giftAdapter = new GiftAdapter(R.layout.item_gift_pop, giftListBeans);

        // Two spans in a horizontal grid fill each column top to bottom, so positions 4 and 5
        // share one column.
        gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        giftRv.setLayoutManager(gridLayoutManager);
        giftRv.setAdapter(giftAdapter);

        giftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In type 1, position 0 is the prepended red-envelope entry; it goes straight to the
            // listener and never becomes the selection.
            if (1 == curGiftType && position == 0) {//本地礼物的第一个是 红包 点击就进入 发红包页面
                sendGiftListener.onSendGiftClick(giftAdapter.getSelectData0(), 1);
            } else {
                giftAdapter.setSelectPos(position);
                // Scrolls only when the tapped cell is in the first or last visible column. With
                // the first visible item at 4, tapping 4 or 5 scrolls; with the last visible item
                // at 9, tapping 8 or 9 scrolls; cells in between stay put.
                if (gridLayoutManager.findFirstVisibleItemPosition() == position || gridLayoutManager.findFirstVisibleItemPosition() == position - 1) {
                    giftRv.smoothScrollToPosition(position);
                } else if (gridLayoutManager.findLastVisibleItemPosition() == position || gridLayoutManager.findLastVisibleItemPosition() == position + 1) {
                    giftRv.smoothScrollToPosition(position);
                }
            }


        });
        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.sendGift) {//发送
                    if (sendGiftListener != null) {
                        // Sends the highlighted gift with count 1 and ignores the position, since
                        // the button only shows on the selected cell.
                        sendGiftListener.onSendGiftClick(giftAdapter.getSelectData(), 1);
                    }
                }
            }
        });
    }


    public void setJbCount(String jbCount) {
        // Only this setter formats the value through StrUtils.formatPrice; setData and
        // updateIntegral show the text as given.
        jdCount.setText(StrUtils.formatPrice(jbCount));
    }

    public void setData(List<GiftBean> list, String jbCount, String avatarUrl, String fansLevel) {
        jdCount.setText(jbCount);
        // An empty list clears the grid but leaves the adapter's previous type and fans level in
        // place.
        if (list.size() > 0) {
            giftListBeans.clear();
            if (1 == curGiftType) {//本地礼物 默认加入"红包"
                GiftBean hbBean = new GiftBean();
                hbBean.setId(1);
                hbBean.setName("红包");
                hbBean.setRes(R.mipmap.live_gift_hb_icon);
                hbBean.setSmallimg("");
                hbBean.setImg("");
                hbBean.setSpend(1);
                hbBean.setStatus(1);
                hbBean.setCreatetime("2022-03-23 00:00:00");
                // Fixed placeholder values for the local entry; its spend of 1 is never shown,
                // because position 0 shows no price.
                hbBean.setStatustime("2022-03-23 00:00:00");

                giftListBeans.add(hbBean);
            }
            giftListBeans.addAll(list);
            // Passes the type and level before notifying, so the rebound cells use the new lock
            // rules.
            giftAdapter.setFansLevel(curGiftType, fansLevel);
            giftAdapter.notifyDataSetChanged();
        } else {
            giftListBeans.clear();
            giftAdapter.notifyDataSetChanged();
        }
        avatarImg.setUrlImage(avatarUrl);
    }

    /**
     * 隐藏加入粉丝团 view
     */
    public void hideTopView() {
        fansTopRl.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inputNumTv://礼物数量
                if (sendGiftListener != null) {
                    sendGiftListener.onInputTvClick();
                }
                break;
            case R.id.joinInFansTeam://加入粉丝团
                if (sendGiftListener != null) {
                    sendGiftListener.popJoinFansTeam();
                }
                break;
            case R.id.jbCount://弹出钱包充值
                dismiss();
                // Passes the balance text as currently shown, which is formatted or not depending
                // on which setter wrote it.
                new LiveJbChargePopWindow(context, jdCount.getText().toString()).show();
                break;
            case R.id.sendTv://赠送礼物
                if (sendGiftListener != null && !giftListBeans.isEmpty()) {
                    sendGiftListener.onSendGiftClick(giftAdapter.getSelectData(), 1);
                }
                break;
            case R.id.type1://本地礼物
                if (sendGiftListener != null) {
                    // The type changes only when a listener is set, but the tab colors switch
                    // either way. The type is set before flushGiftList so that a setData coming
                    // from that call builds the list for the new type; the selection goes back
                    // to the first cell, as the new list may be shorter.
                    curGiftType = 1;
                    giftAdapter.setSelectPos(0);
                    sendGiftListener.flushGiftList(1);
                }
                type1.setTextColor(context.getResources().getColor(R.color.red_b4c));
                type2.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case R.id.type2://充值礼物
                if (sendGiftListener != null) {
                    curGiftType = 2;
                    giftAdapter.setSelectPos(0);
                    sendGiftListener.flushGiftList(2);
                }
                type1.setTextColor(context.getResources().getColor(R.color.white));
                type2.setTextColor(context.getResources().getColor(R.color.red_b4c));
                break;

        }
    }

    public void updateIntegral(String integral) {
        jdCount.setText(integral);
    }


    public void show() {
        // context must be an Activity; the popup is anchored to the bottom of its window's decor
        // view.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }


    public void setSendGiftListener(SendGiftListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
    }


    public interface SendGiftListener {
        void onSendGiftClick(GiftBean giftBean, int giftCount);

        void flushGiftList(int giftType);

        void popJoinFansTeam();

        void onInputTvClick();
    }
}
