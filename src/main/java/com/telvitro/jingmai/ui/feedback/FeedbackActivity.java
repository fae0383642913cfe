/*
 * Collects feedback text and a contact phone, which is prefilled from the stored user_phone, and
 * sends them through FeedbackViewModel.addFeedback. A text watcher keeps a live character counter.
 * Submitting checks the length first, and the screen thanks the user and closes only when the view
 * model reports the URL_FEEDBACK result.
 */
package com.telvitro.jingmai.ui.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityFeedbackBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseBindingActivity<FeedbackViewModel, ActivityFeedbackBinding> implements TextWatcher {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView(ActivityFeedbackBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("意见反馈");
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        binding.phoneEt.setText(PreferencesUtils.getInstance().getString("user_phone"));
        binding.contentEt.addTextChangedListener(this);
        // Only the commit button is routed here, so onViewClick treats every click as a submit.
        binding.commit.setOnClickListener(this::onViewClick);
        viewModel.getBaseLiveData().observe(this, liveData -> {
            if (ApiConstant.URL_FEEDBACK.equals(liveData.funcType)) {
                ToastUtils.show("感谢您的反馈");
                finish();
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        String content = binding.contentEt.getText().toString().trim();
        // Length is counted after trimming: "  abcd " has 4 characters and is rejected, while 5
        // characters pass.
        if (content.length() < 5) {
            ToastUtils.show("请输入不少于5个字的反馈内容");
            return;
        }
        viewModel.addFeedback(content, binding.phoneEt.getText().toString().trim());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the raw length, spaces included, for example "12/300". This class enforces no
        // upper limit.
        binding.countTv.setText(s.length() + "/300");
    }
}
