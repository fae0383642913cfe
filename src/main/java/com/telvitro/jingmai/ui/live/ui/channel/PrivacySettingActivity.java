/*
 * Shows the privacy settings screen under a fixed title, with the status bar adapted to the title
 * layout. onViewClick closes the screen for the back button and opens BlackListActivity for the
 * blacklist entry. The screen is scaled by width against a 375 dp design width.
 */
package com.telvitro.jingmai.ui.live.ui.channel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityPrivacySettingBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.viewmodel.LiveViewModel;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * desc : 隐私设置页面
 */
public class PrivacySettingActivity extends BaseBindingActivity<LiveViewModel, ActivityPrivacySettingBinding> implements CustomAdapt {

    /**
     * Starts the screen with no extras, because the title is fixed in initView.
     */
    public static void goAction(Activity activity) {
        Intent intent = new Intent(activity, PrivacySettingActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_setting;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView(ActivityPrivacySettingBinding dataBinding) {
        adaptarStatusBar(this, dataBinding.vTitle.commonTitleLayout, true);      //适配状态栏
        dataBinding.vTitle.commonTitleTitle.setText("隐私设置");
        dataBinding.vTitle.commonTitleBack.setOnClickListener(this::onViewClick);

    }


    /**
     * Routes clicks by view id, and ids not listed here do nothing.
     */
    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.v_blacklist:
                BlackListActivity.goAction(this);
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
}
