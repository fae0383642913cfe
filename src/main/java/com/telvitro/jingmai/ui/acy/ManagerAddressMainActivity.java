/*
 * Sets the shipping-address layout through data binding and fills in its title text, adding no
 * other behaviour.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityManagerAddressMainBinding;
import com.telvitro.jingmai.ui.BaseActivity;

public class ManagerAddressMainActivity extends BaseActivity {

    private ActivityManagerAddressMainBinding managerAddressMainBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        managerAddressMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_manager_address_main);
        managerAddressMainBinding.title.commonTitleTitle.setText("收货地址");
    }
}
