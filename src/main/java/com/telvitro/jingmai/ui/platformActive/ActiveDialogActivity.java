/*
 * A data-bound activity shown as a prompt: it finishes when knowTv is tapped or a touch lands
 * outside its window, and reads no intent extras itself.
 */
package com.telvitro.jingmai.ui.platformActive;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityActiveDialogBinding;
import com.telvitro.jingmai.ui.BaseActivity;

/**
 * 购买成功弹框(AppReceiver 收到 app_active_pay_success 时打开)
 */
public class ActiveDialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityActiveDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_active_dialog);
        setFinishOnTouchOutside(true);
        binding.knowTv.setOnClickListener(v -> finish());
    }
}
