/*
 * Renders each order as a card: shop name, status text, a summary line whose currency wording
 * depends on orderType, a nested goods list through MyOrderGoodsAdapter, and action buttons picked
 * by showActionButtonStatus from the numeric order state. Button taps are not handled here. Each
 * one posts an EventBusEvent carrying the button's current label and the order, so the subscriber
 * tells actions apart by the same string resources used to label them. A hidden delete icon is
 * revealed by the "more" text and hidden again by most other taps on the card. Tapping the shop
 * name opens that shop's page, except when orderType is 2.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.MyOrderBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.ui.acy.OrderDetailsActivity;
import com.telvitro.jingmai.ui.acy.ShopHomeActivity;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean, BaseViewHolder> {

    private Context context;

    public MyOrderAdapter(Context con, int layoutResId, List<MyOrderBean> datas) {
        super(layoutResId, datas);
        context = con;
    }

    /**
     * Only delegates to the base adapter, which in turn calls convert for the item.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MyOrderBean data) {
        holder.setText(R.id.item_myorder_shop_name, data.shopName);
        holder.setText(R.id.item_myorder_order_status, data.orderState);
        // orderType 2 labels the paid amount in 消费券 and 3 in 金券; any other value shows yuan plus
        // the shipping fee. For example znum 2 and fee 10 give "共2件商品\t实付￥…(含运费￥10)", with the
        // price as StrUtils.formatPrice formats it.
        if (2 == data.orderType) {
            holder.setText(R.id.item_myorder_info, "共" + data.znum + "件商品" + "\t实付" + StrUtils.formatPrice(data.paymentPrice) + "消费券");
        } else if (3 == data.orderType) {
            holder.setText(R.id.item_myorder_info, "共" + data.znum + "件商品" + "\t实付" + StrUtils.formatPrice(data.paymentPrice) + "金券");
        } else {
            holder.setText(R.id.item_myorder_info, "共" + data.znum + "件商品" + "\t实付￥" + StrUtils.formatPrice(data.paymentPrice) + "(含运费￥" + data.fee + ")");
        }
        // Despite its name, this is the shop-name view and not the card's root; its listener below
        // opens the shop page.
        SuperTextView itemView = holder.getView(R.id.item_myorder_shop_name);
        SuperTextView itemActionRight = holder.getView(R.id.item_myorder_action_right);
        SuperTextView itemActionLeft = holder.getView(R.id.item_myorder_action_left);
        SuperTextView postSaleTv = holder.getView(R.id.item_post_sale);
        TextView layDelete = holder.getView(R.id.showMore);
        ImageView deleteOrder = holder.getView(R.id.deleteOrder);
        deleteOrder.setVisibility(View.GONE);
        // Runs on every bind because holders are reused across orders in different states, so each
        // control's visibility and text must be set again for the new order.
        showActionButtonStatus(layDelete, itemActionRight, itemActionLeft, postSaleTv, data.orderState_num,data.reviewStatus);

        // The posted key is whatever text the button shows right now. That text comes from string
        // resources chosen per state, so changing those strings changes what subscribers receive.
        postSaleTv.setOnClickListener(view -> {
            EventBus.getDefault().post(new EventBusEvent(postSaleTv.getText().toString(), data));
        });

        itemActionRight.setOnClickListener(view -> {
            EventBus.getDefault().post(new EventBusEvent(itemActionRight.getText().toString(), data));
        });

        itemActionLeft.setOnClickListener(view -> {
            EventBus.getDefault().post(new EventBusEvent(itemActionLeft.getText().toString(), data));
        });

        // Deletion is posted under the fixed key "deleteLl", and the icon is hidden at once,
        // before any subscriber has handled the event.
        deleteOrder.setOnClickListener(view -> {
            EventBus.getDefault().post(new EventBusEvent("deleteLl", data));
            deleteOrder.setVisibility(View.GONE);
        });

        // Tapping the card body dismisses a revealed delete icon; the detail and shop-name taps
        // below hide it too after navigating.
        holder.getView(R.id.lay).setOnClickListener(view -> deleteOrder.setVisibility(View.GONE));

        layDelete.setOnClickListener(view -> deleteOrder.setVisibility(View.VISIBLE));

        // A new layout manager and goods adapter are created on each bind; orderType is passed
        // down so item prices use the same currency wording as the summary line.
        RecyclerView goodsRv = holder.getView(R.id.item_myorder_rv);
        goodsRv.setLayoutManager(new LinearLayoutManager(context));
        MyOrderGoodsAdapter myOrderGoodsAdapter = new MyOrderGoodsAdapter(context, R.layout.item_my_order_goods, data.orderDetail, data.orderType);
        goodsRv.setAdapter(myOrderGoodsAdapter);

        holder.getView(R.id.seeDetail).setOnClickListener(view -> {
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            // The order's number travels under the "orderNo" extra, the same key LogisticsAdapter
            // uses to open this screen.
            intent.putExtra("orderNo", data.number);
            context.startActivity(intent);
            deleteOrder.setVisibility(View.GONE);
        });

        itemView.setOnClickListener(view -> {
            // For orderType 2 the tap is ignored entirely, so no shop page opens and the delete
            // icon keeps its current visibility.
            if (2 == data.orderType) {
                return;
            }
            int shopId = data.shopID;
            Intent intent = new Intent(mContext, ShopHomeActivity.class);
            // The int shop id is sent as a String under "intent_shop_id", e.g. shopID 42 becomes
            // "42".
            intent.putExtra("intent_shop_id", String.valueOf(shopId));
            mContext.startActivity(intent);
            deleteOrder.setVisibility(View.GONE);
        });
    }

    /**
     * Shows the action buttons and their texts matching the order state and review status.
     */
    public void showActionButtonStatus(TextView layDelete, SuperTextView itemActionRight, SuperTextView itemActionLeft, SuperTextView postSaleTv, int orderState,int reviewStatus) {
        // orderState decides four controls: the left and right action buttons, postSaleTv for
        // refund or after-sales, and the "more" text that reveals the delete icon.
        switch (orderState) {
            // The right button is given the delete text but stays GONE, so for this state deletion
            // is reached only through the "more" text.
            case -4:
                itemActionRight.setText(context.getResources().getString(R.string.delete_order));
                itemActionRight.setVisibility(View.GONE);
                itemActionLeft.setVisibility(View.GONE);
                layDelete.setVisibility(View.VISIBLE);
                postSaleTv.setVisibility(View.GONE);
                break;
            case -2:
            case -1:
                itemActionLeft.setVisibility(View.GONE);
                itemActionRight.setText(context.getResources().getString(R.string.delete_order));
                itemActionRight.setVisibility(View.GONE);
                layDelete.setVisibility(View.VISIBLE);
                postSaleTv.setVisibility(View.GONE);
                break;
            // The right button carries the cancel text and the left the pay text, and no delete
            // option is offered.
            case 0://待付款
                itemActionLeft.setVisibility(View.VISIBLE);
                postSaleTv.setVisibility(View.GONE);
                itemActionRight.setText(context.getResources().getString(R.string.cancel_order));
                itemActionLeft.setText(context.getResources().getString(R.string.pay_now));
                layDelete.setVisibility(View.GONE);
                itemActionRight.setVisibility(View.VISIBLE);
                break;
            // Before shipment, postSaleTv offers a refund (apply_back_money) rather than
            // after-sales, and the left button reminds the seller to ship.
            case 1://待发货
                postSaleTv.setVisibility(View.VISIBLE);
                itemActionRight.setVisibility(View.GONE);
                itemActionLeft.setVisibility(View.VISIBLE);
                itemActionLeft.setText(context.getResources().getString(R.string.remind_shipment));
                postSaleTv.setText(context.getResources().getString(R.string.apply_back_money));
                layDelete.setVisibility(View.GONE);
                break;
            // All three buttons show: confirm receipt on the left, view logistics on the right,
            // and after-sales.
            case 2://待收货
                postSaleTv.setVisibility(View.VISIBLE);
                itemActionLeft.setVisibility(View.VISIBLE);
                itemActionRight.setVisibility(View.VISIBLE);
                itemActionRight.setText(context.getResources().getString(R.string.view_logistics));
                itemActionLeft.setText(context.getResources().getString(R.string.confirm_receipt));
                postSaleTv.setText(context.getResources().getString(R.string.apply_after_sales));
                layDelete.setVisibility(View.GONE);
                break;
            case 3://已完成
                itemActionRight.setVisibility(View.VISIBLE);
                itemActionRight.setText(context.getResources().getString(R.string.view_logistics));
                postSaleTv.setVisibility(View.VISIBLE);
                postSaleTv.setText(context.getResources().getString(R.string.apply_after_sales));
                // Only reviewStatus 0 offers the review button. For example, state 3 with
                // reviewStatus 1 shows logistics, after-sales and "more", but no left button.
                if (reviewStatus == 0) {
                    itemActionLeft.setVisibility(View.VISIBLE);
                    itemActionLeft.setText(context.getResources().getString(R.string.review_now));
                }else {
                    itemActionLeft.setVisibility(View.GONE);
                }
                layDelete.setVisibility(View.VISIBLE);
                break;
            // Same layout as states -1 and -2: delete text on a hidden right button, with only
            // "more" visible.
            case 4:
                itemActionLeft.setVisibility(View.GONE);
                postSaleTv.setVisibility(View.GONE);
                itemActionRight.setText(context.getResources().getString(R.string.delete_order));
                itemActionRight.setVisibility(View.GONE);
                layDelete.setVisibility(View.VISIBLE);
                break;
            // Every action is hidden and only the "more" text remains.
            case 5:
                itemActionLeft.setVisibility(View.GONE);
                postSaleTv.setVisibility(View.GONE);
                itemActionRight.setVisibility(View.GONE);
                layDelete.setVisibility(View.VISIBLE);
                break;
            // Only the view-logistics button is shown, and deletion is not offered.
            case 6:
                itemActionLeft.setVisibility(View.GONE);
                layDelete.setVisibility(View.GONE);
                postSaleTv.setVisibility(View.GONE);
                itemActionRight.setVisibility(View.VISIBLE);
                itemActionRight.setText(context.getResources().getString(R.string.view_logistics));
                break;
            default:
                itemActionLeft.setVisibility(View.GONE);
                layDelete.setVisibility(View.GONE);
                postSaleTv.setVisibility(View.GONE);
                itemActionRight.setVisibility(View.GONE);
                // This later call overrides the GONE set above, so an unlisted state shows only
                // the "more" text.
                layDelete.setVisibility(View.VISIBLE);
                break;
        }
    }
}
