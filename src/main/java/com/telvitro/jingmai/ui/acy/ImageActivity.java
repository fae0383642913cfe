/*
 * Shows an avatar image full screen with a shared-element transition. goAction starts the screen
 * with the image URL and pairs the tapped view with the name "avatar". onCreate gives its own
 * image view that same name, loads the URL with Glide, and plays the return animation on a tap.
 */
package com.telvitro.jingmai.ui.acy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityImageBinding;
import com.telvitro.jingmai.ui.BaseActivity;

/**
 * 查看头像大图
 */
public class ImageActivity extends BaseActivity {

    /**
     * The transition name "avatar" must match the one set in onCreate; otherwise the
     * shared-element animation finds no target view.
     */
    public static void goAction(Activity activity, View avatar, String url) {
        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putExtra("url", url);
        ActivityCompat.startActivity(activity, intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, avatar, "avatar").toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_image);
        ViewCompat.setTransitionName(binding.image, "avatar");
        Glide.with(this).load(getIntent().getStringExtra("url")).into(binding.image);
        // supportFinishAfterTransition animates the image back to the calling view before the
        // screen closes.
        binding.image.setOnClickListener(v -> supportFinishAfterTransition());
    }
}
