/*
 * Fills each product row with its image, name and lowest price, and convert runs once for every
 * row BaseQuickAdapter binds. The image is loaded through GlideUtils with rounded corners, and the
 * price goes through StrUtils.formatPrice.
 */
package com.telvitro.jingmai.ui.cardManager.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.cardManager.bean.VoucherBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.StrUtils;

import java.util.List;

public class VoucherListAdapter extends BaseQuickAdapter<VoucherBean.IntegralProductRepsBean, BaseViewHolder> {

    public VoucherListAdapter(int layoutResId, List<VoucherBean.IntegralProductRepsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherBean.IntegralProductRepsBean item) {
        ImageView goodsImage = helper.getView(R.id.goodsImage);
        // Uses the px30 dimension as the corner radius, truncated to int, rather than the px200
        // used for the avatars in the income adapters.
        RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px30)));
        GlideUtils.getInstance().loadImageWithOptions(mContext, item.srcDetail,goodsImage,myOptions);
        helper.setText(R.id.goodsNameTv,item.productName);
        // minPrice passes through the same StrUtils.formatPrice formatting used for commissions
        // elsewhere.
        helper.setText(R.id.priceTv, StrUtils.formatPrice(item.minPrice));
    }
}
