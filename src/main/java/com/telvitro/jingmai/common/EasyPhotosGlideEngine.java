/*
 * Adapts Glide to the EasyPhotos ImageEngine interface so the photo picker loads photos, GIFs and
 * cached bitmaps through Glide. A single shared instance is created lazily by getInstance. The
 * three load methods only queue a request and return at once, while getCacheBitmap blocks until
 * Glide delivers the bitmap.
 */
package com.telvitro.jingmai.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Glide 加载引擎实现类
 */
public class EasyPhotosGlideEngine implements ImageEngine {
    private static EasyPhotosGlideEngine instance = null;

    private EasyPhotosGlideEngine() {
    }

    public static EasyPhotosGlideEngine getInstance() {
        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner check stops two threads that both passed the first check from building two
        // instances; the lock is taken on GlideEngine's class object.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new EasyPhotosGlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Requests a bitmap, so only a still frame of the GIF is shown.
     */
    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(gifUri)
                .into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(gifUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Blocks on get() until the bitmap is ready; Glide refuses to run this wait on the main
     * thread, and load failures or interruption come out as the thrown exception.
     */
    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        return Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(width, height)
                .get();
    }
}
