/*
 * Screen for the phone's contacts. initView styles the status bar, sets the toolbar title and
 * makes back call finish; initAdapter then creates a vertical LinearLayoutManager and hands it to
 * initIndexBar.
 */
package com.telvitro.jingmai.ui.message;

import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityPhoneContactsBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;

public class PhoneContactsActivity extends BaseBindingActivity<MessageViewModel, ActivityPhoneContactsBinding> {
    /**
     * Content URI of the phone-number rows in the system contacts provider; reading it requires
     * the READ_CONTACTS permission.
     */
    public static final Uri URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    @Override
    public void initView(ActivityPhoneContactsBinding binding) {
        adaptarStatusBar(this,binding.title.toolbar, true);
        binding.title.commonTitleTitle.setText("手机联系人");
        binding.title.commonTitleBack.setOnClickListener(view -> finish());
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        initIndexBar(mLayoutManager);


    }

    private void initIndexBar(LinearLayoutManager mLayoutManager) {

    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_contacts;
    }

    @Override
    public void onViewClick(View view) {

    }
}
