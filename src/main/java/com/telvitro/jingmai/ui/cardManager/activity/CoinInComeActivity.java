/*
 * Shows the coin income screen from its layout with the shared BankCardManagerModel, but initView
 * and onViewClick do nothing, so no request is made and no click is handled.
 */
package com.telvitro.jingmai.ui.cardManager.activity;

import android.os.Bundle;
import android.view.View;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityCoinInComeBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.cardManager.BankCardManagerModel;

public class CoinInComeActivity extends BaseBindingActivity<BankCardManagerModel, ActivityCoinInComeBinding> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coin_in_come;
    }

    @Override
    public void initView(ActivityCoinInComeBinding binding) {

    }

    @Override
    public void onViewClick(View view) {

    }
}
