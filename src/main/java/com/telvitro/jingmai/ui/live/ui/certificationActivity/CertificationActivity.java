/*
 * Anchor real-name certification, opened by the go-live button while pref is_certification is
 * empty or "0". The name and ID number go to the server; once it accepts them the flag is stored
 * as "1" and the broadcast screen opens.
 */
package com.telvitro.jingmai.ui.live.ui.certificationActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityCertificationBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.stream.StreamModel;
import com.telvitro.jingmai.ui.live.ui.stream.StreamTxActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

//主播认证
public class CertificationActivity extends BaseBindingActivity<StreamModel, ActivityCertificationBinding> {

    @Override
    public void initView(ActivityCertificationBinding binding) {
        binding.tvBack.setOnClickListener(this::onViewClick);
        binding.tvSubmit.setOnClickListener(this::onViewClick);
        viewModel.getBaseLiveData().observe(this, data -> {
            if (ApiConstant.URL_CERTIFITION.equals(data.funcType)) {
                PreferencesUtils.getInstance().putString("is_certification", "1");
                ToastUtils.show("认证成功");
                startActivity(new Intent(this, StreamTxActivity.class));
                finish();
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            String name = binding.etName.getText().toString().trim();
            String idCard = binding.etIdCard.getText().toString().trim();
            if (name.isEmpty()) {
                ToastUtils.show("请填写真实姓名");
                return;
            }
            // 18 characters: 17 digits and a digit or X check character.
            if (!idCard.matches("\\d{17}[\\dXx]")) {
                ToastUtils.show("请填写正确的身份证号");
                return;
            }
            viewModel.certification(name, idCard.toUpperCase());
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_certification;
    }
}
