/*
 * Wraps NewShopingCartFragment in its own activity: initView adapts the status bar and adds the
 * fragment to R.id.fragment, so all cart behaviour lives in that fragment. ShopMallActivity opens
 * this screen from its title's right button.
 */
package com.telvitro.jingmai.ui.shopmall.activity;

import android.os.Bundle;
import android.view.View;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityShopCarBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.newMainPage.NewShopingCartFragment;
import com.telvitro.jingmai.ui.shopmall.MallModel;

public class ShopCarActivity extends BaseBindingActivity<MallModel, ActivityShopCarBinding> {

    @Override
    public void initView(ActivityShopCarBinding bindings) {
        adapterStatusBar(this, true);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, new NewShopingCartFragment()).commit();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shop_car;
    }

    @Override
    public void onViewClick(View view) {

    }
}
