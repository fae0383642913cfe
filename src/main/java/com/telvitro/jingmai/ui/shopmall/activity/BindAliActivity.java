/*
 * Binds an Alipay account to the logged-in user after an SMS code check. Tapping the code button
 * checks the phone number and asks the view model for a message token. The observer decrypts that
 * token and requests the SMS code, then locks the button behind a 60-second countdown. The confirm
 * button checks the form and submits it with the stored user id. All server replies arrive through
 * one LiveData, told apart by the request URL in funcType; the bind reply posts an EventBus event
 * and closes the screen.
 */
package com.telvitro.jingmai.ui.shopmall.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.CodeTokenBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.databinding.ActivityBindAliBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.shopmall.MallModel;
import com.telvitro.jingmai.utils.AESEncrypt;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.RegexUtils;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import com.telvitro.jingmai.net.ApiConstant;

public class BindAliActivity extends BaseBindingActivity<MallModel, ActivityBindAliBinding> implements CustomAdapt {
    private String uid;
    private String phone;

    //验证码
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // Integer division truncates, so 59,400 ms left shows "59 s"; the timer ticks once per
        // second for 60 seconds.
        public void onTick(long millisUntilFinished) {
            binding.getCodeTv.setText(millisUntilFinished / 1000 + " s");
            binding.getCodeTv.setStrokeWidth(0.5f);
            binding.getCodeTv.setStrokeColor(getResources().getColor(R.color.color_99));
        }

        // Restores the clickable red button, undoing the locked look that the send-code reply set.
        public void onFinish() {
            binding.getCodeTv.setText("发送");
            binding.getCodeTv.setClickable(true);
            binding.getCodeTv.setStrokeColor(getResources().getColor(R.color.transparent));
            binding.getCodeTv.setSolid(getResources().getColor(R.color.red_b4c));
            binding.getCodeTv.setTextColor(getResources().getColor(R.color.white));
        }
    };

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_ali;
    }

    @Override
    public void initView(ActivityBindAliBinding binding) {
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.title.commonTitleTitle.setText("绑定支付宝");
        binding.setClickManager(this);
        adaptarStatusBar(this,binding.title.commonTitleLayout,true);
        // One observer handles every reply; each case is chosen by the URL of the request that
        // produced it.
        viewModel.getBaseLiveData().observe(this, baseBindingLiveData -> {
            switch (baseBindingLiveData.funcType) {
                case ApiConstant.URL_GET_CODE_TOKEN:
                    CodeTokenBean bean = (CodeTokenBean) baseBindingLiveData.data;
                    // The decryption key is a fixed prefix plus the key from the reply. The saved
                    // phone is used, so an edit made between the tap and the reply does not
                    // change the number that gets the code.
                    String key = "android1" + bean.key;
                    String token = AESEncrypt.decrypt(bean.secretToken, key);
                    viewModel.getCodeWithToken(token, phone);
                    break;
                case ApiConstant.URL_SEND_USER_PHONE_CODE:
                    ToastUtils.show("验证码发送成功");
                    // The button stays unclickable until the timer's onFinish re-enables it.
                    binding.getCodeTv.setClickable(false);
                    binding.getCodeTv.setSolid(getResources().getColor(R.color.white));
                    binding.getCodeTv.setTextColor(getResources().getColor(R.color.color_66));
                    timer.start();
                    break;
                case ApiConstant.URL_BIND_ALI_OLD:
                    ToastUtils.show("绑定成功");
                    // Posts event code 117 so other subscribers can react to the new binding
                    // before this screen finishes.
                    EventBus.getDefault().post(new MessageEventBean(117));
                    finish();
                    break;

            }
        });
        binding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button background is the full red while the field has any text and the
                // lighter red when it is empty. The text colour is reset to white on every change.
                if (charSequence.length() > 0) {
                    binding.getCodeTv.setSolid(getResources().getColor(R.color.red_b4c));
                } else {
                    binding.getCodeTv.setSolid(getResources().getColor(R.color.red_80b4c));
                }
                binding.getCodeTv.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The user id is kept as a string and only parsed to an int when the form is submitted.
        uid = PreferencesUtils.getInstance().getString("user_id");
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.getCodeTv:
                // This trimmed value is the phone that checkForm submits, so it must be captured
                // here before a bind is sent.
                String input = binding.phoneEt.getText().toString().trim();
                if (!RegexUtils.checkMobile(input)) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                phone = input;
                viewModel.getCodeToken();
                break;
            case R.id.sureTv:
                //表单校验
                checkForm();
                break;
        }
    }

    /**
     * Checks the fields in the order name, Alipay account, code; the first empty one shows its
     * toast and stops the submit. The saved phone is then checked as well.
     */
    private void checkForm() {
        String realName = binding.realNameTv.getText().toString().trim();
        String code = binding.codeEt.getText().toString().trim();
        String aliPay = binding.aliPayTv.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show("请输入您的真实姓名");
            return;
        }
        if (TextUtils.isEmpty(aliPay)) {
            ToastUtils.show("请输入您的支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(phone) || !RegexUtils.checkMobile(phone)) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        viewModel.bindAli(Integer.parseInt(uid), realName, aliPay, phone, code);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
