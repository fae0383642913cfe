/*
 * The agreement shown on first start, before anything is initialised: ADActivity opens it until the user
 * has agreed. Links 1 and 2 of the consent sheet open the registration and privacy agreements; agreeing
 * stores the consent and runs the start again from ADActivity. Cancelling the sheet keeps the app here,
 * and a tap on the screen shows the sheet again.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.OnDialogClickListener;
import com.telvitro.jingmai.databinding.ActivityGuideBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.ui.dialog.AgreePolicyDialog;
import com.telvitro.jingmai.ui.dialog.AgreePolicyWebViewDialog;
import com.telvitro.jingmai.utils.PreferencesUtils;

public class GuideActivity extends BaseActivity {
    ActivityGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        binding.getRoot().setOnClickListener(v -> showAgreement());
        showAgreement();
    }

    private void showAgreement() {
        new AgreePolicyDialog(this, R.style.DialogStyle, new OnDialogClickListener() {
            @Override
            public void onClick(int which, Object content) {
                if (which == 3) {
                    PreferencesUtils.getInstance().putBoolean("is_agree_agreement", true);
                    startActivity(new Intent(GuideActivity.this, ADActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else {
                    String url = which == 1 ? ApiConstant.URL_H5_REGISTRATION_AGREEMENT : ApiConstant.URL_H5_PRIVACY_AGREEMENT;
                    new AgreePolicyWebViewDialog(url, GuideActivity.this, GuideActivity.this, R.style.DialogStyle,
                            (which1, content1) -> showAgreement()).show();
                }
            }
        }).show();
    }
}
