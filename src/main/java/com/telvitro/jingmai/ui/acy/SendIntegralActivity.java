/*
 * Transfers 鲸豆 from the logged-in user to another account identified by phone number. The current
 * balance arrives as an intent string and caps the amount; checkMessage validates the inputs and
 * hashes the pay password before calling the view model. When the view model reports success for
 * this request type, a toast is shown and the screen closes.
 */
package com.telvitro.jingmai.ui.acy;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivitySendIntegralBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.MD5Utils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.SendIntegralModel;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 鲸豆互转页面
 */
public class SendIntegralActivity extends BaseBindingActivity<SendIntegralModel, ActivitySendIntegralBinding> {
    private int allCount;
    private String uid;

    private Activity mActivity = this;

    @Override
    public void initView(ActivitySendIntegralBinding bindView) {
        bindView.setClickManager(this);
        adaptarStatusBar(this, bindView.title.commonTitleLayout, false);
        bindView.title.commonTitleBack.setOnClickListener(v -> {
            finish();
        });
        bindView.title.commonTitleTitle.setText("鲸豆互转");
        // The balance extra must be a numeric string; if it is missing or not a number,
        // Integer.valueOf throws NumberFormatException.
        allCount = Integer.valueOf(getIntent().getStringExtra("curIntegral"));
        bindView.allCountTv.setText(String.valueOf(allCount));
        // Sender id comes from stored preferences, not from the intent.
        uid = PreferencesUtils.getInstance().getString("user_id");
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_SEND_INTEGRAL:
                        ToastUtils.show("鲸豆赠送成功");
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_commit) {
            checkMessage();
        }
    }

    //检查本地数据
    private void checkMessage() {
        String phone = binding.phoneTv.getText().toString().trim();
        String s = binding.sendNum.getText().toString().trim();
        if (TextUtils.isEmpty(s)){
            ToastUtils.show("请输入赠送数额");
            return;
        }
        // The field is known to be non-empty here, but non-digits or a value outside int range
        // still make Integer.valueOf throw.
        int sendCount = Integer.valueOf(binding.sendNum.getText().toString().trim());
        String password = binding.password.getText().toString().trim();
        // The phone must be exactly 11 characters after trimming; its characters are not checked
        // to be digits.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.show(getResources().getString(R.string.please_input_cur_phone));
            return;
        }
        // The amount must lie between 1 and the balance inclusive; with a balance of 100, 100
        // passes and 101 is rejected.
        if (sendCount <= 0 || sendCount > allCount) {
            ToastUtils.show("请输入正确的赠送数量");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入您的支付密码");
            return;
        }
        // A fixed suffix is appended to the password and the MD5 of the result is sent; the plain
        // password is not passed on.
        String md5 = MD5Utils.MD5(password + "YOUR_PASSWORD_SALT");
        viewModel.sendIntegral(mActivity, uid, phone, sendCount, md5);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_send_integral;
    }


}
