/*
 * Shows the business licence image whose URL comes in the "scienceUrl" extra, loaded by Glide
 * under a title bar whose back button closes the screen.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityGuaranteeBinding;
import com.telvitro.jingmai.ui.BaseActivity;

/**
 * 店铺资质：extra scienceUrl(营业执照图片)
 */
public class GuaranteeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and makes it the content view in one call, returning the binding
        // used below.
        ActivityGuaranteeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_guarantee);
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("营业执照");
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        Glide.with(this).load(getIntent().getStringExtra("scienceUrl")).into(binding.scienceImg);
    }
}
