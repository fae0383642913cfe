/*
 * Binds the anchor's product rows. Each row can be operated on and switched between an explain
 * label and an explaining label. convert highlights the top row while it is being explained, then
 * binds the image, price, titles and sort number. Operate, explain and stop-explaining taps go to
 * the OnClickManager with the row's layout position at tap time. A tap on the explaining label
 * swaps the labels on the spot, then asks for the row to be bound again.
 */
package com.telvitro.jingmai.ui.live.ui.stream.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.stream.bean.AnchorProductBean;
import com.telvitro.jingmai.utils.GlideUtils;

import java.util.List;

public class DeleteProductAdapter extends BaseQuickAdapter<AnchorProductBean, BaseViewHolder> {
    private OnClickManager onClickManager;

    public DeleteProductAdapter(int layoutResId, List<AnchorProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorProductBean item) {

        // Only position 0 gets the highlight and the explain marker. For example, an item at
        // position 3 with isExplain 1 shows the explaining label but keeps a white background.
        // Both branches set the background and the marker, because recycled views keep whatever
        // the previous row left there.
        if (helper.getAdapterPosition() == 0 && 1 == item.isExplain) {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_fb));
            helper.setVisible(R.id.explain, true);
        } else {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            helper.setVisible(R.id.explain, false);
        }
        final ImageView goodImg = helper.getView(R.id.goodImg);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.px30)));
        GlideUtils.getInstance().loadImageWithOptions(mContext, item.goodsmallImg, goodImg, options);
        helper.setText(R.id.priceTv, "￥ " + item.sallprice);
        helper.setText(R.id.goodsName, item.goodtitle);
        helper.setText(R.id.goodsSubName, item.subtitle);
        helper.setText(R.id.numTv, item.goodSort);

        SuperTextView operateTv = helper.getView(R.id.operateTv);

        // All three callbacks read the position and onClickManager only when tapped, so the
        // manager must be set before any tap.
        operateTv.setOnClickListener((v) -> onClickManager.onOperateClick(helper.getLayoutPosition()));

        final TextView explainTv = helper.getView(R.id.explainTv);
        final TextView explainingTv = helper.getView(R.id.explainingTv);
        // Exactly one of the two labels is visible. isExplain equal to 1 shows the explaining
        // label; any other value shows the explain label.
        if (1 == item.isExplain) {
            explainTv.setVisibility(View.GONE);
            explainingTv.setVisibility(View.VISIBLE);
        } else {
            explainTv.setVisibility(View.VISIBLE);
            explainingTv.setVisibility(View.GONE);
        }
        explainTv.setOnClickListener((v) -> onClickManager.onExplainTvClick(helper.getLayoutPosition()));

        // The local swap gives instant feedback. notifyItemChanged then runs convert again, which
        // sets both labels from item.isExplain once more. If the manager's handler has not changed
        // the item, the explaining label comes back.
        explainingTv.setOnClickListener((v) -> {
            onClickManager.onExplainingTvClick(helper.getLayoutPosition());
            explainingTv.setVisibility(View.GONE);
            explainTv.setVisibility(View.VISIBLE);
            notifyItemChanged(helper.getLayoutPosition());
        });

    }

    public void setOnClickManager(DeleteProductAdapter.OnClickManager onClickManager) {
        this.onClickManager = onClickManager;
    }

    public interface OnClickManager {
        void onOperateClick(int position);

        void onExplainTvClick(int position);

        void onExplainingTvClick(int position);
    }
}
