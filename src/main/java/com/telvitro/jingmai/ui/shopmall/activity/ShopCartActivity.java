/*
 * Hosts NewShopingCartFragment in R.id.fragment like ShopCarActivity, but with its own layout and
 * no status-bar adaptation.
 */
package com.telvitro.jingmai.ui.shopmall.activity;

import android.os.Bundle;
import android.view.View;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityShopCartBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.newMainPage.NewShopingCartFragment;
import com.telvitro.jingmai.ui.shopmall.MallModel;

public class ShopCartActivity extends BaseBindingActivity<MallModel, ActivityShopCartBinding> {
    @Override
    public void initView(ActivityShopCartBinding bindings) {

        getSupportFragmentManager().beginTransaction().add(R.id.fragment, new NewShopingCartFragment()).commit();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shop_cart;
    }

    /**
     * Left empty because no view in this activity routes clicks here; the fragment handles its own
     * input.
     */
    @Override
    public void onViewClick(View view) {

    }
}
