/*
 * Changes the account's phone number: the user types a new number, requests an SMS code for it,
 * and submits the code with the current and new numbers. A code request takes two round trips.
 * getCodeToken returns an encrypted token, and the observer decrypts it and calls getCodeWithToken
 * for the number held in phone. When the code is sent, the button is disabled for a 60-second
 * countdown. A successful change writes the new number into the "user_phone" preference, where the
 * current number was read on entry, and then closes the screen.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.CodeTokenBean;
import com.telvitro.jingmai.databinding.ActivityFixPhoneBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.AESEncrypt;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.RegexUtils;
import com.telvitro.jingmai.viewmodel.FixPhoneViewModel;

/**
 * 更换手机号(账号与安全)
 */
public class FixPhoneActivity extends BaseBindingActivity<FixPhoneViewModel, ActivityFixPhoneBinding> {

    private String oldPhone;
    private String phone;

    /**
     * Runs 60 s in 1 s ticks; onTick truncates, so 59,400 ms remaining shows "59 s", and onFinish
     * restores the label and makes the button clickable again.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.getCode.setText(millisUntilFinished / 1000 + " s");
        }

        @Override
        public void onFinish() {
            binding.getCode.setText("获取验证码");
            binding.getCode.setClickable(true);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fix_phone;
    }

    @Override
    public void initView(ActivityFixPhoneBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("更换手机号");
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        oldPhone = PreferencesUtils.getInstance().getString("user_phone");
        binding.oldPhoneTv.setText("当前手机号: " + oldPhone);
        binding.getCode.setOnClickListener(this::onViewClick);
        binding.commit.setOnClickListener(this::onViewClick);
        // Responses are routed by funcType, and only the three cases below are handled here; any
        // other funcType passes through this observer with no effect.
        viewModel.getBaseLiveData().observe(this, liveData -> {
            switch (liveData.funcType) {
                case ApiConstant.URL_GET_CODE_TOKEN:
                    CodeTokenBean tokenBean = (CodeTokenBean) liveData.data;
                    viewModel.getCodeWithToken(AESEncrypt.decrypt(tokenBean.secretToken, "android1" + tokenBean.key), phone);
                    break;
                case ApiConstant.URL_SEND_USER_PHONE_CODE:
                    ToastUtils.show("验证码发送成功");
                    binding.getCode.setClickable(false);
                    timer.start();
                    break;
                case ApiConstant.URL_FIX_USER_PHONE:
                    PreferencesUtils.getInstance().putString("user_phone", phone);
                    ToastUtils.show("手机号修改成功");
                    finish();
                    break;
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        // Both buttons pass these two checks first, so a code can only be requested for, and a
        // change only submitted with, a valid number that differs from the current one.
        String mobile = binding.phoneEt.getText().toString().trim();
        if (!RegexUtils.checkMobile(mobile)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        if (mobile.equals(oldPhone)) {
            ToastUtils.show("新手机号不能与当前手机号相同");
            return;
        }
        switch (v.getId()) {
            case R.id.getCode:
                // Stored before the request because the token arrives asynchronously, and the
                // observer reads phone at that point to choose where the code goes.
                phone = mobile;
                viewModel.getCodeToken();
                break;
            case R.id.commit:
                String code = binding.codeEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                // Set again so that the value written to preferences on success is the number
                // submitted now, even if the field was edited after the code was sent.
                phone = mobile;
                viewModel.confirmFixPhone(oldPhone, mobile, code);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick writes to the binding after the activity is gone.
        timer.cancel();
    }
}
