/*
 * Shows an editor for the personalized label, seeded from the "content" extra, with a counter out
 * of 50 and a save button enabled whenever the field is non-empty. Save sends the text exactly as
 * typed through EditPersonLabelModel. When the model posts the modify-user-info key to its shared
 * LiveData, the screen toasts and returns to ShortVideoActivity. Unlike the nickname screen, it
 * caches nothing locally. The watcher is registered before the seeded text is set, so the button
 * state matches from the start.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityEditPersonalLabelBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class EditPersonLabelActivity extends BaseBindingActivity<EditPersonLabelModel, ActivityEditPersonalLabelBinding> implements CustomAdapt, TextWatcher {

    /**
     * Passes the current label as the "content" extra, which initView requires to be non-null
     * because it reads its length.
     */
    public static void goAction(Activity activity, String content) {
        Intent intent = new Intent(activity, EditPersonLabelActivity.class);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_personal_label;
    }

    @Override
    public void initView(ActivityEditPersonalLabelBinding binding) {
        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, true);
        binding.vTitle.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.vTitle.commonTitleTitle.setText("编辑简介");
        binding.vTitle.commonTitleManager.setVisibility(View.VISIBLE);
        binding.vTitle.commonTitleManager.setText("保存");
        binding.vTitle.commonTitleBack.setOnClickListener(this::onViewClick);

        String content = getIntent().getStringExtra("content");
        // Registering before setText makes onTextChanged run for the seeded label, setting the
        // counter and the save state.
        binding.etName.addTextChangedListener(this);
        binding.etName.setText(content);
        // Puts the cursor after the last character, so a 12-character label gets selection index
        // 12 and typing appends.
        binding.etName.setSelection(content.length());
        // Counts the raw length out of 50, for example a 20-character label shows "20/50"; input
        // beyond 50 is not blocked here.
        binding.tvNum.setText(binding.etName.getText().toString().length() + "/" + 50);

        binding.vTitle.commonTitleManager.setOnClickListener(this::onViewClick);

        initObserver();
    }


    private void initObserver() {
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    // Success only toasts and navigates away; the flags bring an existing
                    // ShortVideoActivity to the front instead of opening a second copy.
                    case ApiConstant.URL_EDITANCHORINFO:
                        ToastUtils.show("修改成功");
                        Intent intent = new Intent(EditPersonLabelActivity.this, ShortVideoActivity.class);
                        //标志位FLAG_ACTIVITY_CLEAR_TOP：只要该Activity要跳转的目的activity已经在栈中存在，则将在改栈中位于它上面的Activity清除出栈
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Emptying the field fires onTextChanged, which disables save.
                binding.etName.setText("");
                break;
            case R.id.common_title_back:
                finish();
                break;
            case R.id.common_title_manager:
                // The label is sent untouched, so leading, trailing and inner spaces are kept.
                viewModel.editPersonLabel(binding.etName.getText().toString());
                break;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.tvNum.setText(s.length() + "/" + 50);
        // Only emptiness disables save, so a label of "  " still enables it and is sent as two
        // spaces.
        if (s.length() == 0) {
            binding.vTitle.commonTitleManager.setEnabled(false);
            binding.vTitle.commonTitleManager.setTextColor(getResources().getColor(R.color.color_99));
        } else {
            binding.vTitle.commonTitleManager.setEnabled(true);
            binding.vTitle.commonTitleManager.setTextColor(getResources().getColor(R.color.color_33));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
