/*
 * Binds a phone number to the account in two network rounds and then routes the user onward.
 * Tapping the countdown view validates the agreement checkbox and the number, then asks the view
 * model for a message token. When that token arrives it is decrypted and sent back together with
 * the stored phone, which triggers the SMS code. Commit validates the code and number and requests
 * the bind. The bind result chooses the next screen: referral-code entry, password setup, or
 * login. All server responses reach the single LiveData observer and are told apart by their
 * request URL.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.CodeTokenBean;
import com.telvitro.jingmai.bean.FixUserPhoneBean;
import com.telvitro.jingmai.databinding.ActivityBindMobileBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.dialog.AgreePolicyWebViewDialog;
import com.telvitro.jingmai.utils.AESEncrypt;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.RegexUtils;
import com.telvitro.jingmai.view.MultiLinkTextView;
import com.telvitro.jingmai.viewmodel.BindMobileModel;
import com.telvitro.jingmai.net.ApiConstant;

public class BindMobileActivity extends BaseBindingActivity<BindMobileModel, ActivityBindMobileBinding> implements TextWatcher {

    /**
     * Set on the countdown tap and again on commit; the token handler and the bind-result handler
     * both read this field instead of the text box, so they use the number captured at the last
     * tap.
     */
    private String phone;
    /**
     * Read from preferences at start; checkMessage replaces an empty value with "0".
     */
    private String thirdId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_mobile;
    }

    @Override
    public void initView(ActivityBindMobileBinding binding) {
        adaptarStatusBar(this, binding.titleBack, true);
        binding.setClickManager(this);
        //thirdId 第三方授权码
        thirdId = PreferencesUtils.getInstance().getString("third_authId");
        // A single observer serves every request of this screen; the switch key is the endpoint
        // URL stored in funcType, and URLs without a case are ignored.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData liveData) {
                switch (liveData.funcType) {
                    // The SMS code was sent, so the countdown starts and the view is made
                    // unclickable to block repeat requests while it runs.
                    case ApiConstant.URL_SEND_USER_PHONE_CODE:
                        ToastUtils.show("验证码发送成功");
                        binding.countDownView.setClickable(false);
                        binding.countDownView.startCountDown();
                        break;

                    case ApiConstant.URL_GET_CODE_TOKEN:
                        CodeTokenBean data = (CodeTokenBean) liveData.data;
                        //解密验证码token
                        String key = AESEncrypt.decrypt(data.secretToken, "android1" + data.key);
                        viewModel.getCodeWithToken(key, phone);
                        break;

                    case ApiConstant.URL_FIX_USER_PHONE_NEW:
                        FixUserPhoneBean data1 = (FixUserPhoneBean) liveData.data;
                        Intent intent = null;
                        // A referral prompt takes priority; passwordCode is forwarded even if
                        // empty so the later password screen receives it.
                        if (data1.isReferralCode) {
                            intent = new Intent(BindMobileActivity.this, BindRecommendCodeActivity.class);
                            intent.putExtra("phone", phone);
                            intent.putExtra("passwordCode", data1.passwordCode);
                        } else {
                            if (!TextUtils.isEmpty(data1.passwordCode)) {
                                intent = new Intent(BindMobileActivity.this, SetPswActivity.class);
                                intent.putExtra("phone", phone);
                                intent.putExtra("passwordCode", data1.passwordCode);
                            } else {
                                ToastUtils.show("手机号绑定成功,请重新登录");
                                intent = new Intent(BindMobileActivity.this, LoginMainActivity.class);
                            }
                        }
                        // intent is set on every branch above, and finish removes this screen so
                        // the user cannot return to it.
                        startActivity(intent);
                        finish();
                        break;
                }
            }
        });
        // Only the code field is watched, so the commit button state is re-checked only when the
        // code text changes.
        binding.codeEt.addTextChangedListener(this);
        binding.loginPrivacyAgreement.setOnLink1ClickListener(new MultiLinkTextView.OnLink1ClickListener() {
            @Override
            public void onLink1Click() {
                AgreePolicyWebViewDialog agreePolicyWebViewDialog = new AgreePolicyWebViewDialog(ApiConstant.URL_H5_PRIVACY_AGREEMENT
                        , BindMobileActivity.this,BindMobileActivity.this,R.style.DialogStyle, (i, o) -> {
                    // Accepting either policy dialog ticks the agreement checkbox for the user.
                    binding.cb.setChecked(true);
                });
                agreePolicyWebViewDialog.show();
            }
        });
        binding.loginPrivacyAgreement.setOnLink2ClickListener(() -> {
            AgreePolicyWebViewDialog agreePolicyWebViewDialog = new AgreePolicyWebViewDialog(ApiConstant.URL_H5_REGISTRATION_AGREEMENT
                    , BindMobileActivity.this,BindMobileActivity.this, R.style.DialogStyle, (i, o) -> {
                binding.cb.setChecked(true);
            });
            agreePolicyWebViewDialog.show();
        });
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.titleBack:
                // Leaving by the title back button clears the stored user id and returns to login,
                // since the hardware back key is swallowed below.
                PreferencesUtils.getInstance().putString("user_id", "");
                startActivity(new Intent(this, LoginMainActivity.class));
                finish();
                break;
            case R.id.countDownView:
                // The agreement must be ticked before any code is requested, for example an
                // unticked box stops here with a toast and no network call.
                if (!binding.cb.isChecked()) {
                    ToastUtils.show("请阅读并同意以上条款");
                    return;
                }
                phone = binding.mobileTv.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(getResources().getString(R.string.please_input_phone));
                    return;
                }

                if (!RegexUtils.checkMobile(phone)) {
                    ToastUtils.show(getResources().getString(R.string.please_input_cur_phone));
                    return;
                }
                // Only the token is requested here; the SMS itself is triggered from the token
                // response, using the phone saved just above.
                viewModel.getCodeToken();
                break;

            case R.id.commit:
                checkMessage();
                break;
        }
    }


    private void checkMessage() {
        String trim = binding.codeEt.getText().toString().trim();
        // The phone is re-read from the field, so the bind uses what is shown at commit time, not
        // the number that received the code.
        phone = binding.mobileTv.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.show(getString(R.string.login_input_hint_code));
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getResources().getString(R.string.please_input_phone));
            return;
        }
        if (!RegexUtils.checkMobile(phone)) {
            ToastUtils.show(getResources().getString(R.string.please_input_cur_phone));
            return;
        }
        if (TextUtils.isEmpty(thirdId)) {
            thirdId = "0";
        }
        viewModel.bindMobile1(phone, trim);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming every back key event turns off system back navigation on this screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields must be non-empty to enable commit; for example, an empty phone with a code
        // of "1234" leaves the button grey and disabled.
        if (binding.mobileTv.getText().length() > 0 && binding.codeEt.getText().length() > 0) {
            binding.commit.setSolid(Color.parseColor("#FF1B4C"));
            binding.commit.setTextColor(getResources().getColor(R.color.white));
            binding.commit.setEnabled(true);
        } else {
            binding.commit.setSolid(Color.parseColor("#20999999"));
            binding.commit.setTextColor(getResources().getColor(R.color.color_99));
            binding.commit.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
