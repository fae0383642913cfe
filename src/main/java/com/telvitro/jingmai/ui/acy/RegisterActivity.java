/*
 * Registers a new account by phone. Getting a code takes two requests: a code token is fetched,
 * its secret is decrypted and sent with the phone to request the SMS, and the reply starts a
 * 60-second countdown on the button. Submitting checks the phone, the code, a 6–18 character
 * password and the agreement box before registering. The reply is stored in the preferences as the
 * logged-in session, the login screen is closed, and either the nickname page or the short-video
 * screen opens.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.CodeTokenBean;
import com.telvitro.jingmai.bean.LoginBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.ActivityRegisterBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.dialog.AgreePolicyWebViewDialog;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.utils.AESEncrypt;
import com.telvitro.jingmai.utils.AppManager;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.RegexUtils;
import com.telvitro.jingmai.viewmodel.RegisterViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册
 */
public class RegisterActivity extends BaseBindingActivity<RegisterViewModel, ActivityRegisterBinding> {

    /**
     * Saved when the code is requested; the token reply sends the SMS to this number, even if the
     * field has changed since.
     */
    private String phone;

    /**
     * Counts 60 s in 1 s ticks, and only onFinish makes the button clickable again. cancel in
     * onDestroy stops any further ticks.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The integer division truncates; for example, 59 999 ms shows "59 s".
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
        return R.layout.activity_register;
    }

    @Override
    public void initView(ActivityRegisterBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("注册");
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        binding.getCode.setOnClickListener(this::onViewClick);
        binding.commit.setOnClickListener(this::onViewClick);
        binding.agreementTv.setOnClickListener(this::onViewClick);
        viewModel.getBaseLiveData().observe(this, liveData -> {
            switch (liveData.funcType) {
                case ApiConstant.URL_GET_CODE_TOKEN:
                    CodeTokenBean tokenBean = (CodeTokenBean) liveData.data;
                    // The decryption key joins a fixed prefix with the key from the reply. The
                    // decrypted token is sent together with the saved phone.
                    viewModel.getCodeWithToken(AESEncrypt.decrypt(tokenBean.secretToken, "android1" + tokenBean.key), phone);
                    break;
                case ApiConstant.URL_SEND_USER_PHONE_CODE:
                    ToastUtils.show("验证码发送成功");
                    // The button is locked only once this reply arrives.
                    binding.getCode.setClickable(false);
                    timer.start();
                    break;
                case ApiConstant.URL_USER_REGISTER:
                    LoginBean loginBean = (LoginBean) liveData.data;
                    // Registration also logs the user in: the same session keys are written,
                    // including user_id, which the order and notice screens read.
                    PreferencesUtils.getInstance().putLong("APP_USE_TIME", 0);
                    PreferencesUtils.getInstance().putString("user_id", String.valueOf(loginBean.userId));
                    PreferencesUtils.getInstance().putString("access_token", loginBean.access_token);
                    PreferencesUtils.getInstance().putString("user_phone", loginBean.userPhone);
                    PreferencesUtils.getInstance().putString("user_head", loginBean.headUrl);
                    PreferencesUtils.getInstance().putString("user_nick_name", loginBean.nickName);
                    PreferencesUtils.getInstance().putString("user_nick_name_live_room", loginBean.nickName);
                    PreferencesUtils.getInstance().putString("H5_OpenId", loginBean.openId);
                    PreferencesUtils.getInstance().putBoolean("LoginByMobile", true);
                    PreferencesUtils.getInstance().putBoolean("is_bind_ali", loginBean.isBindAli);
                    PreferencesUtils.getInstance().putString("recommend_code", loginBean.userCode);
                    PreferencesUtils.getInstance().putString("user_date", loginBean.userData);
                    PreferencesUtils.getInstance().putString("is_certification", String.valueOf(loginBean.certificationtype));
                    // DAY_7 records the registration moment in epoch milliseconds.
                    PreferencesUtils.getInstance().putLong("DAY_7", System.currentTimeMillis());
                    PreferencesUtils.getInstance().putInt("isSynchronize", loginBean.isSynchronize);
                    PreferencesUtils.getInstance().putInt("jpUserLevel", loginBean.jpUserLevel);
                    PreferencesUtils.getInstance().putInt("jpIsPartner", loginBean.jpIsPartner);
                    PreferencesUtils.getInstance().putInt("jpIsLiveHall", loginBean.jpIsLiveHall);
                    ToastUtils.show("注册成功");
                    // showGuide sends the user to the nickname page first; isLogin is set to true
                    // for either target.
                    Intent intent = new Intent(this, loginBean.showGuide ? AddNickNameActivity.class : ShortVideoActivity.class);
                    intent.putExtra("isLogin", true);
                    startActivity(intent);
                    // Removes the login screen from the back stack, so pressing back from the next
                    // screen does not return to it.
                    AppManager.getAppManager().finishActivity(LoginMainActivity.class);
                    finish();
                    // Posted after the preferences are written, so a subscriber that reads them
                    // sees the new session.
                    EventBus.getDefault().post(new EventBusEvent("login_success"));
                    break;
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.getCode:
                phone = binding.phoneEt.getText().toString().trim();
                // The number is validated before the token request; a failed check assigns phone
                // but sends nothing.
                if (!RegexUtils.checkMobile(phone)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                viewModel.getCodeToken();
                break;
            case R.id.agreementTv:
                new AgreePolicyWebViewDialog(ApiConstant.URL_H5_REGISTRATION_AGREEMENT, this, this, R.style.DialogStyle,
                        (which, extra) -> binding.cb.setChecked(true)).show();
                break;
            case R.id.commit:
                String mobile = binding.phoneEt.getText().toString().trim();
                String code = binding.codeEt.getText().toString().trim();
                String psw = binding.pswEt.getText().toString().trim();
                if (!RegexUtils.checkMobile(mobile)) {
                    ToastUtils.show("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                } else if (psw.length() < 6 || psw.length() > 18) {
                    ToastUtils.show("请设置6-18位密码");
                } else if (!binding.cb.isChecked()) {
                    ToastUtils.show("请阅读并同意以上条款");
                } else {
                    // The referral code is optional and is sent trimmed, possibly as an empty
                    // string.
                    viewModel.registWithCode(mobile, code, psw, binding.recommendEt.getText().toString().trim());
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
