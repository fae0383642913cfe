/*
 * Hosts NewCateFragment for the category index passed in the Intent. It has no click handling of
 * its own.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.os.Bundle;
import android.view.View;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityAllCateBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.viewmodel.HomeCateViewModel;

public class AllCateActivity extends BaseBindingActivity<HomeCateViewModel, ActivityAllCateBinding> {

    private int position;

    @Override
    public void initView(ActivityAllCateBinding binding) {
        // Falls back to index 1 when the launching Intent has no curPosition extra.
        position = getIntent().getIntExtra("curPosition", 1);
        // The fragment is added inside initView, so it is in place as soon as the layout exists.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, new NewCateFragment(position)).commit();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_cate;
    }

    @Override
    public void onViewClick(View view) {

    }
}
