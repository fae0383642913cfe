/*
 * Shows one chat image full screen: the imageUrl extra is loaded into the image view with Glide,
 * and a tap on the image closes the screen without any transition animation.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityPreviewImageBinding;
import com.telvitro.jingmai.ui.BaseActivity;

/**
 * 聊天图片预览：extra imageUrl
 */
public class PreviewImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPreviewImageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_image);
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).into(binding.image);
        binding.image.setOnClickListener(v -> finish());
    }
}
