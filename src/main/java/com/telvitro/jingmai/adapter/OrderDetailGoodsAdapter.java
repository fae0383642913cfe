/*
 * Binds the goods rows of a single order's detail screen: rounded image, name, quantity, price in
 * the currency wording of the order's type, attributes, and an after-sales status label. It
 * follows the same rules as MyOrderGoodsAdapter but uses the detail bean and gets its corner
 * radius from a dimension resource.
 */
package com.telvitro.jingmai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.SingleOrderDetailBean;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<SingleOrderDetailBean.OrderDetailBean, BaseViewHolder> {

    public OrderDetailGoodsAdapter(int layoutId, List<SingleOrderDetailBean.OrderDetailBean> list,int orderType) {
        super(layoutId, list);
        this.orderType = orderType;
    }

    /**
     * The initializer runs before the constructor body, so this 0 is always replaced by the value
     * passed in.
     */
    private int orderType = 0;

    @Override
    protected void convert(BaseViewHolder viewHolder, SingleOrderDetailBean.OrderDetailBean dataBean) {
        // The corner radius is the px30 dimension converted to pixels and cut down to an int; the
        // options are rebuilt on every bind.
        RequestOptions option = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px30)));
        ImageView goodsImg = viewHolder.getView(R.id.goods_img);
        Glide.with(mContext).load(dataBean.srcDetail).apply(option).into(goodsImg);
        viewHolder.setText(R.id.good_name_tv, dataBean.productName);
        viewHolder.setText(R.id.goods_num, "× " + dataBean.count);
        // The price goes through Double.valueOf before formatting; type 2 appends 消费券, type 3
        // appends 金券, and any other type prefixes the yuan sign and a space.
        if(2 == orderType){
            viewHolder.setText(R.id.priceTv,StrUtils.formatPrice(Double.valueOf(dataBean.orderPrice))+"消费券");
        }else if(3 == orderType){
            viewHolder.setText(R.id.priceTv,StrUtils.formatPrice(Double.valueOf(dataBean.orderPrice))+"金券");
        }else{
            viewHolder.setText(R.id.priceTv, "￥ " + StrUtils.formatPrice(Double.valueOf(dataBean.orderPrice)));
        }
        viewHolder.setText(R.id.attrTv, dataBean.propertysText);
        TextView orderStateTv = viewHolder.getView(R.id.postSaleTv);
        // Status 1 hides the label, and any other status shows statusName; it is set on both paths
        // because holders are reused.
        if (1 == dataBean.status) {// 正常状态不显示售后状态
            orderStateTv.setVisibility(View.GONE);
        } else {
            orderStateTv.setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.postSaleTv, dataBean.statusName);
        }

    }
}
