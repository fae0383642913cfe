/*
 * Binds a list of AnchorProductBean rows on top of BaseQuickAdapter. For each row, convert loads
 * the small image with rounded corners through GlideUtils, shows the price with a currency prefix,
 * the title and the subtitle, and sets a fixed icon on the operate button. A tap on that button is
 * passed to the OnClickManager with the row's position, and the host decides what to do with it.
 */
package com.telvitro.jingmai.ui.live.ui.stream.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.stream.bean.AnchorProductBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class AddProductAdapter extends BaseQuickAdapter<AnchorProductBean, BaseViewHolder> {
    private AddProductAdapter.OnClickManager onClickManager;

    public AddProductAdapter(int layoutResId, List<AnchorProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorProductBean item) {

        final ImageView goodImg = helper.getView(R.id.goodImg);
        // The corner radius comes from the px30 dimension, cut to whole pixels by the int cast.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px30)));
        GlideUtils.getInstance().loadImageWithOptions(mContext, item.goodsmallImg, goodImg, options);
        helper.setText(R.id.priceTv, "￥ " + item.sallprice).setText(R.id.goodsSubName,item.subtitle);

       SuperTextView operateTv=helper.getView(R.id.operateTv);
        Drawable drawable= mContext.getResources().getDrawable(R.mipmap.shang_jia);
        operateTv.setDrawable(drawable);
        helper.setText(R.id.goodsName,item.goodtitle);
        // The position is read when the button is tapped, not when the row is bound, so a row that
        // has moved since binding reports where it is now. onClickManager is also read at tap
        // time, so setOnClickManager must be called before the first tap.
        operateTv.setOnClickListener((v)->onClickManager.onItemClicked(helper.getLayoutPosition()));
    }

    public void setOnClickManager(AddProductAdapter.OnClickManager onClickManager) {
        this.onClickManager = onClickManager;
    }

    public interface OnClickManager {
        void onItemClicked(int position);
    }
}
