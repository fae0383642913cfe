/*
 * Changes the password of the signed-in account after SMS verification to the phone number stored
 * under "user_phone", which is shown masked. Requesting a code fetches an encrypted token, and the
 * observer decrypts it and asks for the code to be sent to that stored number. When the code is
 * sent, the button is locked for a 60-second countdown. Submitting checks the code, then the 6 to
 * 18 character password, then its repetition, and sends the stored user id, phone, code and
 * password; success closes the screen.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.CodeTokenBean;
import com.telvitro.jingmai.databinding.ActivityFixPswBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.AESEncrypt;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.FixPswViewModel;

/**
 * 修改密码(账号与安全)
 */
public class FixPswActivity extends BaseBindingActivity<FixPswViewModel, ActivityFixPswBinding> {

    private String phone;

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
        return R.layout.activity_fix_psw;
    }

    @Override
    public void initView(ActivityFixPswBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("修改密码");
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        phone = PreferencesUtils.getInstance().getString("user_phone");
        // Numbers longer than 10 characters keep the first three characters and everything from
        // index 7, so 13812345678 shows as 138****5678; shorter ones are shown in full.
        binding.phoneTv.setText(phone.length() > 10 ? "当前手机号: " + phone.substring(0, 3) + "****" + phone.substring(7) : "当前手机号: " + phone);
        binding.getCode.setOnClickListener(this::onViewClick);
        binding.commit.setOnClickListener(this::onViewClick);
        viewModel.getBaseLiveData().observe(this, liveData -> {
            switch (liveData.funcType) {
                case ApiConstant.URL_GET_CODE_TOKEN:
                    CodeTokenBean tokenBean = (CodeTokenBean) liveData.data;
                    // The decryption key is the fixed prefix followed by the token's own key
                    // field; the code goes to the stored number, since this screen has no number
                    // input.
                    viewModel.getCodeWithToken(AESEncrypt.decrypt(tokenBean.secretToken, "android1" + tokenBean.key), phone);
                    break;
                case ApiConstant.URL_SEND_USER_PHONE_CODE:
                    ToastUtils.show("验证码发送成功");
                    // Disabling the button stops it being pressed again until onFinish re-enables
                    // it.
                    binding.getCode.setClickable(false);
                    timer.start();
                    break;
                case ApiConstant.URL_RESET_PASSWORD:
                    ToastUtils.show("密码修改成功");
                    finish();
                    break;
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.getCode:
                // With no stored number there is nowhere to send a code, so the request stops
                // here.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请先绑定手机号");
                    return;
                }
                viewModel.getCodeToken();
                break;
            case R.id.commit:
                String code = binding.codeEt.getText().toString().trim();
                // Lengths are checked after trim, so "  abc123  " counts as 6 characters and
                // passes the minimum.
                String psw = binding.pswEt.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                } else if (psw.length() < 6 || psw.length() > 18) {
                    ToastUtils.show("请输入6-18位新密码");
                } else if (!psw.equals(binding.pswAgainEt.getText().toString().trim())) {
                    ToastUtils.show("两次输入的密码不一致");
                } else {
                    String uid = PreferencesUtils.getInstance().getString("user_id");
                    // TextUtils.isDigitsOnly returns true for an empty string, so the isEmpty
                    // check is what keeps "" from reaching Integer.parseInt; a non-numeric id is
                    // sent as 0.
                    viewModel.reSetPassword(TextUtils.isDigitsOnly(uid) && !TextUtils.isEmpty(uid) ? Integer.parseInt(uid) : 0, phone, code, psw);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
