/*
 * Shows the account and security page inside the settings activity: links to change the password
 * and the phone, plus the bound phone number, masked. It shares SettingActivityViewModel with that
 * activity, and its back button posts "show_setting" on the model's live data instead of
 * finishing. The phone number is read again in onResume each time the fragment returns to the
 * front, so a stored number that changed in the meantime is shown.
 */
package com.telvitro.jingmai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.databinding.FragmentAccountSafeBinding;
import com.telvitro.jingmai.ui.BaseFragment;
import com.telvitro.jingmai.ui.acy.FixPhoneActivity;
import com.telvitro.jingmai.ui.acy.FixPswActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.SettingActivityViewModel;

/**
 * 账号与安全：修改密码、更换手机号
 */
public class AccountSafeFragment extends BaseFragment {

    private FragmentAccountSafeBinding binding;
    private SettingActivityViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_safe, container, false);
        // The model is scoped to the activity, so this is the same instance the activity and its
        // other fragments get.
        viewModel = ViewModelProviders.of(getActivity()).get(SettingActivityViewModel.class);
        adaptarStatusBar(getActivity(), binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("账号与安全");
        binding.title.commonTitleBack.setOnClickListener(v ->
                viewModel.getLiveData().setValue(new BaseResponseData<>(null, "show_setting", false)));
        binding.fixPswTv.setOnClickListener(v -> startIntent(getActivity(), FixPswActivity.class));
        binding.fixPhoneTv.setOnClickListener(v -> startIntent(getActivity(), FixPhoneActivity.class));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        String mobile = PreferencesUtils.getInstance().getString("user_phone");
        // Numbers longer than 10 characters keep the first 3 characters and everything from index
        // 7, so 13812345678 becomes 138****5678. Shorter values are shown unmasked.
        if (mobile.length() > 10) {
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
        binding.phoneTv.setText("当前绑定手机号: " + mobile);
    }
}
