/*
 * Binds one product review with its avatar, name, star score, text and time, then rebuilds a row
 * of 80dp square photo thumbnails from the review's image URLs.
 */
package com.telvitro.jingmai.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.AppraiselistBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class AppraiseAdapter extends BaseQuickAdapter<AppraiselistBean.ProductReviewListBean, BaseViewHolder> {

    public AppraiseAdapter(int layoutResId, List<AppraiselistBean.ProductReviewListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiselistBean.ProductReviewListBean item) {
        GlideUtils.getInstance().loadImage(mContext, item.userPic, (ImageView) helper.getView(R.id.userImg));
        helper.setText(R.id.userName, item.userName);
        ((BaseRatingBar) helper.getView(R.id.ratingBar)).setRating(item.score);
        helper.setText(R.id.contentTv, item.content);
        helper.setText(R.id.timeTv, item.addTime);
        LinearLayout imgLl = helper.getView(R.id.imgLl);
        // Recycled rows still hold the previous review's thumbnails, so the row is cleared before
        // new ones are added; a null list leaves it empty.
        imgLl.removeAllViews();
        if (item.imgs != null) {
            // 80dp in pixels: at density 2.0 this is 160px, which makes the top and right margins
            // below 16px each.
            int size = (int) (80 * mContext.getResources().getDisplayMetrics().density);
            for (String url : item.imgs) {
                ImageView image = new ImageView(mContext);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMargins(0, size / 10, size / 10, 0);
                imgLl.addView(image, lp);
                GlideUtils.getInstance().loadImage(mContext, url, image);
            }
        }
    }
}
