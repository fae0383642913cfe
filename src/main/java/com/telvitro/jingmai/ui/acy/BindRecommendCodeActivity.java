/*
 * Offers an optional referral-code step after phone binding, before the password screen. The phone
 * and passwordCode arrive as intent extras and are passed on unchanged. Typing keeps the submit
 * button's enabled state and the stored code in step with the field. A successful submit and a
 * skip both end on the same password screen, while the title back button returns to login instead.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityBindRecommndCodeBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.viewmodel.BindMobileModel;
import com.telvitro.jingmai.net.ApiConstant;

public class BindRecommendCodeActivity extends BaseBindingActivity<BindMobileModel, ActivityBindRecommndCodeBinding> {

    /**
     * Mirrors the field text and is updated on each edit; it stays null until the first edit.
     */
    private String recommendCode;

    /**
     * Both come from the intent and are only forwarded to the password screen, never changed here.
     */
    private String phone, passwordCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_recommnd_code;
    }

    @Override
    public void initView(ActivityBindRecommndCodeBinding binding) {
        adaptarStatusBar(this, binding.titleRl, true);
        binding.setClickManager(this);
        phone = getIntent().getStringExtra("phone");
        passwordCode = getIntent().getStringExtra("passwordCode");

        binding.recommendCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text enables submit; clearing the field to zero length disables it again.
                if (s.length() > 0) {
                    binding.submitTv.setSolid(getResources().getColor(R.color.red_b4c));
                    binding.submitTv.setTextColor(getResources().getColor(R.color.white));
                    binding.submitTv.setEnabled(true);
                } else {
                    binding.submitTv.setSolid(Color.parseColor("#F7F8FA"));
                    binding.submitTv.setTextColor(getResources().getColor(R.color.color_99));
                    binding.submitTv.setEnabled(false);
                }
                // Storing the text after each edit lets the submit click send it without reading
                // the view.
                recommendCode = s.toString();
            }
        });
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData liveData) {
                switch (liveData.funcType) {
                    // Only a successful referral bind is handled; other results reaching the
                    // shared model's LiveData fall through and do nothing.
                    case ApiConstant.URL_COMMIT_RECOMMEND_CODE:
                        Intent intent = new Intent(BindRecommendCodeActivity.this, SetPswActivity.class);
                        intent.putExtra("phone", phone);
                        intent.putExtra("passwordCode", passwordCode);
                        startActivity(intent);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.titleBack:
                // Back does not return to the bind screen, which has already finished; the user is
                // sent to login.
                startActivity(new Intent(this, LoginMainActivity.class));
                finish();
                break;
            // Skipping goes to the same destination with the same extras as a successful submit,
            // so the code is optional.
            case R.id.skipTv:
                Intent intent = new Intent(this, SetPswActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("passwordCode", passwordCode);
                startActivity(intent);
                finish();
                break;

            case R.id.submitTv:
                // The next screen opens from the observer once the server confirms, not here.
                viewModel.submitCommendCode(phone, recommendCode);
                break;
        }
    }
}
