/*
 * Shows a nickname editor seeded from the "name" extra and keeps a length counter and the save
 * button's enabled state in step with the typed text. Save sends the text with every space removed
 * through EditNickNameModel. The model posts each successful reply to its shared base LiveData.
 * The observer here acts only on the modify-user-info key: it stores the spaceless name under two
 * preference keys and returns to ShortVideoActivity. The text watcher is registered before the
 * seeded text is set, so the save button's starting state already matches the nickname.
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
import com.telvitro.jingmai.databinding.ActivityEditNickNameBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class EditNickNameActivity extends BaseBindingActivity<EditNickNameModel, ActivityEditNickNameBinding> implements CustomAdapt, TextWatcher {

    /**
     * Passes the current nickname as the "name" extra, which initView reads back to pre-fill the
     * field.
     */
    public static void goAction(Activity activity, String name) {
        Intent intent = new Intent(activity, EditNickNameActivity.class);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    public void initView(ActivityEditNickNameBinding binding) {
        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, true);
        binding.vTitle.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.vTitle.commonTitleTitle.setText("编辑昵称");
        binding.vTitle.commonTitleManager.setVisibility(View.VISIBLE);
        binding.vTitle.commonTitleManager.setText("保存");
        binding.vTitle.commonTitleBack.setOnClickListener(this::onViewClick);

        String name = getIntent().getStringExtra("name");
        // Adding the listener first makes the following setText fire onTextChanged, which sets the
        // save button's enabled state and colour for the seeded name.
        binding.etName.addTextChangedListener(this);
        binding.etName.setText(name);
        // The counter shows the raw length over 12, spaces included, so "Ann Li" gives "6/12";
        // nothing here stops input beyond 12.
        binding.tvNum.setText(binding.etName.getText().toString().length() + "/" + 12);

        binding.vTitle.commonTitleManager.setOnClickListener(this::onViewClick);

        initObserver();
    }


    private void initObserver() {
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                // Every successful request in the model arrives on this one LiveData, so the
                // switch on funcType picks out the nickname update, and any other key falls
                // through untouched.
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_EDITANCHORINFO:
                        ToastUtils.show("修改成功");
                        // Both keys get the field's text with spaces stripped, the same form
                        // editNickName sent, so "A B" is stored as "AB".
                        PreferencesUtils.getInstance().putString("user_nick_name_live", binding.etName.getText().toString().replace(" ", ""));
                        PreferencesUtils.getInstance().putString("user_nick_name", binding.etName.getText().toString().replace(" ", ""));
                        Intent intent = new Intent(EditNickNameActivity.this, ShortVideoActivity.class);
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
                // Clearing the field triggers onTextChanged, which greys out and disables save.
                binding.etName.setText("");
                break;
            case R.id.common_title_back:
                finish();
                break;
            case R.id.common_title_manager:
                // Only plain spaces are removed, so " a b " is sent as "ab"; save is enabled only
                // when a non-space character remains, so the value sent is never empty.
                viewModel.editNickName(binding.etName.getText().toString().replace(" ", ""));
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
        binding.tvNum.setText(s.length() + "/" + 12);
        // The second test also catches space-only text, for example "   " shows "3/12" but
        // disables save and greys the button with color_99.
        if (s.length() == 0 || s.toString().replace(" ","").length() == 0) {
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
