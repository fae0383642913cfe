/*
 * Shows the product showcase entry screen: a title bar with a back button that closes the screen,
 * and two tiles, one opening ChooseGuardActivity to pick goods and the other opening
 * WindowManagerActivity to manage them.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityShopWindowBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;

/**
 * 商品橱窗
 */
public class ShopWindowActivity extends BaseBindingActivity<MyToolsModel, ActivityShopWindowBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shop_window;
    }

    @Override
    public void initView(ActivityShopWindowBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        // Registers this activity as the binding's click manager, so taps on the layout tiles
        // reach onViewClick.
        binding.setClickManager(this);
        binding.title.commonTitleTitle.setText("商品橱窗");
        binding.title.commonTitleBack.setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    public void onViewClick(View view) {
        // Ids other than wind1 and wind2 match no case and do nothing.
        switch (view.getId()) {
            case R.id.wind1:
                Intent intent = new Intent(this, ChooseGuardActivity.class);
                startActivity(intent);
                break;
            case R.id.wind2:
                startActivity(new Intent(this, WindowManagerActivity.class));
                break;
        }
    }
}
