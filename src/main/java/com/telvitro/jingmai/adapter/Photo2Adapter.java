/*
 * Shows photo cells whose items are either String paths, loaded through
 * GlideUtils.loadProblemCapture, or Integer drawable resources loaded by Glide and stretched with
 * FIT_XY. Items of any other type leave the ImageView untouched.
 */
package com.telvitro.jingmai.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.utils.GlideUtils;

public class Photo2Adapter extends BaseQuickAdapter<Object, BaseViewHolder> {


    public Context context;

    public Photo2Adapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        ImageView photoIv = (ImageView) holder.getView(R.id.photoIv);
        if (item instanceof String) {
            GlideUtils.loadProblemCapture(context, (String) item, photoIv);
        } else if (item instanceof Integer) {
            Glide.with(context).load((Integer) item).into(photoIv);
            photoIv.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

}
