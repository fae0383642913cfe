/*
 * Binds share copy cards. The text folds to four lines unless the item's more flag is set, with
 * the toggle label to match; the share and shared buttons swap by isShare; and a row of square
 * images is rebuilt on each bind. Taps on more, share and shareOK are passed to the owner's
 * child-click listener, which decides what changes.
 */
package com.telvitro.jingmai.ui.share.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.ShareContentBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class CopyWriteFragmentAdapter extends BaseQuickAdapter<ShareContentBean, BaseViewHolder> {
    /**
     * Line limit of the folded text; an expanded item uses Integer.MAX_VALUE instead.
     */
    private static final int FOLDED_LINES = 4;

    public CopyWriteFragmentAdapter(List<ShareContentBean> data) {
        super(R.layout.item_share_copywrite, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareContentBean item) {
        helper.setText(R.id.titleTv, item.getShareTitle());
        TextView contentTv = helper.getView(R.id.contentTv);
        contentTv.setText(item.getShareContent());
        contentTv.setMaxLines(item.isMore() ? Integer.MAX_VALUE : FOLDED_LINES);
        helper.setText(R.id.more, item.isMore() ? "收起" : "全文");
        helper.setGone(R.id.share, !item.isShare());
        helper.setGone(R.id.shareOK, item.isShare());
        helper.addOnClickListener(R.id.more, R.id.share, R.id.shareOK);

        FlowLayout imgFlow = helper.getView(R.id.imgFlow);
        // Holders are recycled, so the old images are removed first; otherwise a previous item's
        // pictures would remain alongside the new ones.
        imgFlow.removeAllViews();
        if (item.getImageUrlList() != null) {
            // 96 dp converted to pixels. At density 3 each image is 288 px square, with an 18 px
            // (288 / 16) top and right margin.
            int size = (int) (96 * mContext.getResources().getDisplayMetrics().density);
            for (String url : item.getImageUrlList()) {
                ImageView image = new ImageView(mContext);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(size, size);
                lp.setMargins(0, size / 16, size / 16, 0);
                imgFlow.addView(image, lp);
                GlideUtils.getInstance().loadImage(mContext, url, image);
            }
        }
    }
}
