/*
 * Shows a static rules page: it uses the shared title bar, titled "规则", whose back button closes
 * the page.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.os.Bundle;
import android.view.View;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityNewUserRuleBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.viewmodel.NewUserModel;

public class NewUserRuleActivity extends BaseBindingActivity<NewUserModel,ActivityNewUserRuleBinding>{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_user_rule;
    }

    @Override
    public void initView(ActivityNewUserRuleBinding binding) {
        // The status bar is adjusted against the common title layout so the title is not drawn
        // under it.
        adaptarStatusBar(this, binding.title.commonTitleLayout,true);
        binding.title.commonTitleBack.setOnClickListener(v->{
            finish();
        });
        binding.title.commonTitleTitle.setText("规则");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onViewClick(View v) {

    }
}
