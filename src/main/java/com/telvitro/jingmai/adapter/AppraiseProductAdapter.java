/*
 * Binds one purchased product for the review form: its name and picture, an editable star score, a
 * comment box and a photo strip. Edits are written straight back into the bean, so reading the
 * beans later gives what the user entered. Rating changes and photo-cell taps also go out through
 * two listeners the screen sets, tagged with the row's adapter position read at event time.
 */
package com.telvitro.jingmai.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.AppraiseGoodsBean;
import com.telvitro.jingmai.utils.GlideUtils;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class AppraiseProductAdapter extends BaseQuickAdapter<AppraiseGoodsBean, BaseViewHolder> {
    private static final int MAX_PHOTOS = 5;
    private OnPhotoRvClickListener onPhotoRvClickListener;
    private OnDescribeChangeListener onDescribeChangeListener;

    public AppraiseProductAdapter(int layoutResId, List<AppraiseGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseGoodsBean item) {
        helper.setText(R.id.goodsName, item.productName);
        GlideUtils.getInstance().loadImage(mContext, item.srcDetail, helper.getView(R.id.goodsImg));
        BaseRatingBar ratingBar = helper.getView(R.id.ratingDescribe);
        // The old listener is dropped before setRating, so setting this item's rating on a
        // recycled row cannot call the listener that captured the previous item.
        ratingBar.setOnRatingChangeListener(null);
        ratingBar.setRating(item.score);
        ratingBar.setOnRatingChangeListener((bar, rating, fromUser) -> {
            // The rating is truncated to int, so 3.5 stars is stored as 3.
            item.score = (int) rating;
            if (onDescribeChangeListener != null) {
                onDescribeChangeListener.onDescribeChangeListener(helper.getAdapterPosition(), (int) rating);
            }
        });

        EditText contentEt = helper.getView(R.id.contentEt);
        // The watcher from the last bind is kept in the view's tag; removing it before setText
        // stops the new text from being written into the previous item's bean.
        if (contentEt.getTag() instanceof TextWatcher) {
            contentEt.removeTextChangedListener((TextWatcher) contentEt.getTag());
        }
        contentEt.setText(item.Content);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.Content = s.toString();
            }
        };
        contentEt.addTextChangedListener(watcher);
        // Stored so the next bind of this recycled view can find and remove it.
        contentEt.setTag(watcher);

        LinearLayout photoLl = helper.getView(R.id.photoLl);
        photoLl.removeAllViews();
        int size = (int) (64 * mContext.getResources().getDisplayMetrics().density);
        int count = item.imgs == null ? 0 : item.imgs.size();
        // One cell per photo plus one add cell, capped at MAX_PHOTOS: 2 photos give 3 cells (two
        // photos and the add cell), while 5 or more photos give 5 photo cells and no add cell.
        for (int i = 0; i <= count && i < MAX_PHOTOS; i++) {
            // A photo, or past the last one the add cell: the camera over its word.
            View image = i < count ? new ImageView(mContext) : new TextView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // The right margin is an eighth of the cell: at density 2.0 the 64dp cell is 128px and
            // the margin 16px.
            lp.rightMargin = size / 8;
            photoLl.addView(image, lp);
            if (i < count) {
                ((ImageView) image).setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.getInstance().loadImage(mContext, item.imgs.get(i), (ImageView) image);
            } else {
                TextView add = (TextView) image;
                add.setText("添加图片");
                add.setTextSize(11);
                add.setGravity(Gravity.CENTER);
                add.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_camera, 0, 0);
                add.setBackgroundResource(R.color.color_main_bg);
            }
            // Copied for the lambda; the add cell reports a position equal to the photo count.
            final int position = i;
            image.setOnClickListener(v -> {
                if (onPhotoRvClickListener != null) {
                    // The adapter position is read at click time, so it matches the row's current
                    // place in the list rather than its place at bind time.
                    onPhotoRvClickListener.onPhotoRvClick(helper.getAdapterPosition(), position);
                }
            });
        }
    }

    public void setOnPhotoRvClickListener(OnPhotoRvClickListener onPhotoRvClickListener) {
        this.onPhotoRvClickListener = onPhotoRvClickListener;
    }

    public void setOnDescribeChangeListener(OnDescribeChangeListener onDescribeChangeListener) {
        this.onDescribeChangeListener = onDescribeChangeListener;
    }

    public interface OnPhotoRvClickListener {
        void onPhotoRvClick(int itemIndex, int position);
    }

    public interface OnDescribeChangeListener {
        void onDescribeChangeListener(int pos, int desc);
    }
}
