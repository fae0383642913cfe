/*
 * Image loading through Glide: plain, with the caller's options, stretched to the view (FIT_XY), with
 * rounded corners, and local photo captures. A load for an activity that is already gone is skipped.
 */
package com.telvitro.jingmai.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        if (canLoad(context, imageView)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public void loadImageWithOptions(Context context, String url, ImageView imageView, RequestOptions options) {
        if (canLoad(context, imageView)) {
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    public void loadImageWithXY(Context context, String url, ImageView imageView) {
        if (canLoad(context, imageView)) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * Centre-cropped with the corners rounded by radius pixels.
     */
    public void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        if (canLoad(context, imageView)) {
            Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))).into(imageView);
        }
    }

    /**
     * A local picture (path or URL) centre-cropped into its cell.
     */
    public static void loadProblemCapture(Context context, String path, ImageView imageView) {
        if (canLoad(context, imageView)) {
            Glide.with(context).load(path).centerCrop().into(imageView);
        }
    }

    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return !(c instanceof Activity) || !((Activity) c).isDestroyed();
    }
}
