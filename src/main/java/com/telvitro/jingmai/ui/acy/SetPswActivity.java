/*
 * Lets the user choose a password, typed twice, to finish binding a phone number. The phone and
 * passwordCode arrive from the intent and are sent with the new password to the view model's
 * bindWithPsw. Two text watchers keep the commit button enabled only while both fields are
 * non-empty, and each field has an eye icon that switches it between masked and plain text. On
 * commit the password is checked for 6 to 18 characters and for a match; success from the view
 * model sends the user back to login.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivitySetPswBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.viewmodel.BindMobileModel;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 密码设置页面
 */
public class SetPswActivity extends BaseBindingActivity<BindMobileModel, ActivitySetPswBinding> {
    /**
     * Whether each field is currently shown as plain text; both start masked.
     */
    private boolean isPswShow = false;
    private boolean isPswShow1 = false;
    private String phone;
    /**
     * Passed unchanged to bindWithPsw together with phone and the new password.
     */
    private String passwordCode;

    @Override
    public void initView(ActivitySetPswBinding bindView) {
        bindView.setClickManager(this);
        adaptarStatusBar(this, bindView.titleBack, true);
        phone = getIntent().getStringExtra("phone");
        passwordCode = getIntent().getStringExtra("passwordCode");
        Log.e("SetPswActivity", phone);
        viewModel.getBaseLiveData().observe(this, baseBindingLiveData -> {
            switch (baseBindingLiveData.funcType) {
                // On success the login screen is opened and this activity finished, so back does
                // not return here.
                case ApiConstant.URL_FIX_PHONE_WITH_PSW:
                    ToastUtils.show("绑定成功,请重新登录");
                    startActivity(new Intent(this, LoginMainActivity.class));
                    finish();
                    break;
                default:
                    break;
            }
        });
        bindView.pswEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the eye icon while this field has text; the commit button gets the enabled
                // color and state only if the other field is also non-empty.
                if (s.length() > 0) {
                    bindView.seePsw.setVisibility(View.VISIBLE);
                    if (bindView.pswEt1.getText().length() > 0) {
                        bindView.commit.setSolid(Color.parseColor("#FF1B4C"));
                        bindView.commit.setEnabled(true);
                    } else {
                        bindView.commit.setSolid(Color.parseColor("#FF8CA5"));
                        bindView.commit.setEnabled(false);
                    }
                } else {
                    // Clearing either field hides its eye icon and disables commit regardless of
                    // the other field.
                    bindView.seePsw.setVisibility(View.GONE);
                    bindView.commit.setSolid(Color.parseColor("#FF8CA5"));
                    bindView.commit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bindView.pswEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the first watcher with the roles of the two fields swapped, so commit
                // reflects both fields whichever one changes last.
                if (s.length() > 0) {
                    bindView.seePsw1.setVisibility(View.VISIBLE);
                    if (bindView.pswEt.getText().length() > 0) {
                        bindView.commit.setSolid(Color.parseColor("#FF1B4C"));
                        bindView.commit.setEnabled(true);
                    } else {
                        bindView.commit.setSolid(Color.parseColor("#FF8CA5"));
                        bindView.commit.setEnabled(false);
                    }
                } else {
                    bindView.seePsw1.setVisibility(View.GONE);
                    bindView.commit.setSolid(Color.parseColor("#FF8CA5"));
                    bindView.commit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Flips the flag and switches the first field's input type between visible and masked
     * password, swapping the eye image to match.
     */
    private void onEysClick() {
        isPswShow = !isPswShow;
        if (isPswShow) {//显示明文
            binding.seePsw.setImageResource(R.mipmap.regist_eye_open);
            binding.pswEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            binding.seePsw.setImageResource(R.mipmap.regist_eye);
            binding.pswEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    /**
     * Same toggle as onEysClick for the confirmation field, using its own flag.
     */
    private void onEysClick1() {
        isPswShow1 = !isPswShow1;
        if (isPswShow1) {//显示明文
            binding.seePsw1.setImageResource(R.mipmap.regist_eye_open);
            binding.pswEt1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            binding.seePsw1.setImageResource(R.mipmap.regist_eye);
            binding.pswEt1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.titleBack:
                // Opens the login screen without finishing this activity.
                startActivity(new Intent(this, LoginMainActivity.class));
                break;
            case R.id.commit:
                String psw = binding.pswEt.getText().toString().trim();
                String psw1 = binding.pswEt1.getText().toString().trim();
                // Length is counted after trimming, so "  abc12  " becomes "abc12", 5 characters,
                // and is rejected.
                if (TextUtils.isEmpty(psw) || psw.length() < 6 || psw.length() > 18) {
                    ToastUtils.show("请输入6-18位密码");
                    return;
                }
                // The comparison also uses the trimmed values, so entries differing only by outer
                // spaces count as equal.
                if (!TextUtils.equals(psw, psw1)) {
                    ToastUtils.show("输入的密码不一致");
                    return;
                }
                viewModel.bindWithPsw(phone, passwordCode, psw);
                break;
            case R.id.seePsw://显示隐藏密码
                // The eye icon does nothing while the field is blank after trimming.
                if (TextUtils.isEmpty(binding.pswEt.getText().toString().trim()))
                    return;
                onEysClick();
                break;
            case R.id.seePsw1://显示隐藏密码
                if (TextUtils.isEmpty(binding.pswEt1.getText().toString().trim()))
                    return;
                onEysClick1();
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_psw;
    }
}
