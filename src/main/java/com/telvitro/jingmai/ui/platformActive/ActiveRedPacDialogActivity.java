/*
 * Same shape as ActiveDialogActivity with its own layout: knowTv or a touch outside the window
 * finishes it, and it reads no intent extras itself.
 */
package com.telvitro.jingmai.ui.platformActive;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityActiveRedpacBinding;
import com.telvitro.jingmai.ui.BaseActivity;

/**
 * 红包雨开始前5分钟的提醒弹框
 */
public class ActiveRedPacDialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityActiveRedpacBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_active_redpac);
        setFinishOnTouchOutside(true);
        binding.knowTv.setOnClickListener(v -> finish());
    }
}
