/*
 * Builds the checkout preview grouped by shop. Each row shows the shop name, its selected coupon
 * or a prompt, a nested list of that shop's goods, and a remark box. Typed remarks are written
 * straight into the bound PreviewProductBean, so the caller reads them back from its own data
 * list. Coupon taps go by position to a ClickListener, which must be set with setClickListener
 * before the user can tap.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.PayForCartBean;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

public class PayForCartAdapter extends BaseQuickAdapter<PayForCartBean.PreviewProductBean, BaseViewHolder> {
    private Context context;
    /**
     * This is null until setClickListener is called, and a coupon tap dereferences it directly, so
     * it must be set before the list is shown.
     */
    private ClickListener clickListener;


    public PayForCartAdapter(Context context, int layoutResId, List<PayForCartBean.PreviewProductBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayForCartBean.PreviewProductBean item) {
        helper.setText(R.id.good_type, item.shopName);
        TextView couponName = helper.getView(R.id.couponName);
        // A null or empty couponName shows the grey prompt; otherwise the coupon name is shown in
        // red.
        if(TextUtils.isEmpty(item.couponName)){
            couponName.setText("请选择优惠券");
            couponName.setTextColor(mContext.getResources().getColor(R.color.color_99));
        }else{
            couponName.setText(item.couponName);
            couponName.setTextColor(mContext.getResources().getColor(R.color.order_coupon_red));
        }

        RecyclerView recyclerView = helper.getView(R.id.goodsRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new layout manager and inner GoodsAdapter are created on each bind for this shop's
        // proData.
        GoodsAdapter goodsAdapter = new GoodsAdapter(context, R.layout.item_cart_goods, item.proData);
        recyclerView.setAdapter(goodsAdapter);


        EditText remarkTv = helper.getView(R.id.remarkTv);
        // The row may be reused for another shop: the watcher of the previous bind is removed
        // before this shop's remark is shown, so edits reach only this shop's bean.
        if (remarkTv.getTag(R.id.remarkTv) instanceof TextWatcher) {
            remarkTv.removeTextChangedListener((TextWatcher) remarkTv.getTag(R.id.remarkTv));
        }
        remarkTv.setText(item.remarks);
        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and left
        // empty.
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The full current text replaces remarks on every edit, so the bean always holds
                // the latest input.
                item.remarks = s.toString();
            }
        };
        remarkTv.addTextChangedListener(remarkWatcher);
        remarkTv.setTag(R.id.remarkTv, remarkWatcher);

        RelativeLayout layoutCoupon = helper.getView(R.id.layoutCoupon);
        layoutCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so it reflects where the row sits in the
                // layout at that moment and not when it was bound.
                clickListener.onCouponClick(helper.getLayoutPosition());
            }
        });


    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the layout position of the shop row whose coupon area was tapped.
     */
    public interface ClickListener {
        void onCouponClick(int pos);
    }

    /**
     * A non-static inner adapter for the goods within one shop row; it keeps its own context for
     * Glide.
     */
    public class GoodsAdapter extends BaseQuickAdapter<PayForCartBean.PreviewProductBean.ProDataBean, BaseViewHolder> {
        private Context context;

        public GoodsAdapter(Context context, int layoutResId, List<PayForCartBean.PreviewProductBean.ProDataBean> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, PayForCartBean.PreviewProductBean.ProDataBean item) {
            ImageView goodsImg = helper.getView(R.id.goods_img);
            Glide.with(context).load(item.proPic).into(goodsImg);
            helper.setText(R.id.good_name_tv, item.proName);
            helper.setText(R.id.specs_tv, item.propertysText);
            helper.setText(R.id.goods_price, "￥ " + StrUtils.formatPrice(item.proPrice));
            helper.setText(R.id.numTv, "x " + item.buyNum);
            SuperTextView showCouponTv = helper.getView(R.id.showCouponTv);
            // An id of 0 hides the per-item coupon tag, and any other id shows its name;
            // singleItemCoupon is read without a null check.
            if(item.singleItemCoupon.id == 0){
                showCouponTv.setVisibility(View.GONE);
            }else{
                showCouponTv.setVisibility(View.VISIBLE);
                showCouponTv.setText(item.singleItemCoupon.name);
            }
        }
    }
}
