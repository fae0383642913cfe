/*
 * Binds one good inside an order card: rounded image, name, price in the currency wording of the
 * parent order's orderType, attributes, quantity, and an after-sales label shown whenever the
 * item's status is not 1. MyOrderAdapter creates one instance per order and passes in that order's
 * type.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.MyOrderBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

public class MyOrderGoodsAdapter extends BaseQuickAdapter<MyOrderBean.OrderDetailBean, BaseViewHolder> {
    private Context context;

    public MyOrderGoodsAdapter(Context context, int layoutResId, List<MyOrderBean.OrderDetailBean> data,int orderType) {
        super(layoutResId, data);
        this.context = context;
        this.orderType = orderType;
    }

    /**
     * Field initializers run before the constructor body, so this 0 is always replaced by the
     * constructor argument.
     */
    private int orderType = 0;

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.OrderDetailBean myOrderGoodsBean) {

        ImageView goodsImage = (ImageView) helper.getView(R.id.my_order_goods_image);
        // The goods image is loaded through GlideUtils with a corner value of 10.
        GlideUtils.getInstance().loadRoundImage(context, myOrderGoodsBean.srcDetail, goodsImage, 10);

        helper.setText(R.id.my_order_goods_title, myOrderGoodsBean.productName);

        // 2 appends 消费券, 3 appends 金券, and any other type prefixes the yuan sign to the formatted
        // price.
        if(2 == orderType){
            helper.setText(R.id.my_order_goods_price,StrUtils.formatPrice(myOrderGoodsBean.orderPrice)+"消费券");
        }else if(3 == orderType){
            helper.setText(R.id.my_order_goods_price,StrUtils.formatPrice(myOrderGoodsBean.orderPrice)+"金券");
        }else{
            helper.setText(R.id.my_order_goods_price, "￥" + StrUtils.formatPrice(myOrderGoodsBean.orderPrice));
        }


        helper.setText(R.id.my_order_goods_attr, myOrderGoodsBean.propertysText);
        helper.setText(R.id.my_order_goods_count, "x" + myOrderGoodsBean.count);

        TextView orderStateTv = helper.getView(R.id.postSaleTv);
        // Any status other than 1 shows statusName. The label is also hidden explicitly for status
        // 1 because the holder may have shown a status for an earlier item.
        if (1 == myOrderGoodsBean.status) {// 正常状态不显示售后状态
            orderStateTv.setVisibility(View.GONE);
        } else {
            orderStateTv.setVisibility(View.VISIBLE);
            helper.setText(R.id.postSaleTv, myOrderGoodsBean.statusName);
        }
    }
}
