/*
 * Contacts hub screen whose list header offers add-friend, group and phone-contact entries,
 * alongside the toolbar's back button and right icon. Every click, from the header or the toolbar,
 * goes through onViewClick. That method switches on the view id to finish the screen, open another
 * screen or show a notice.
 */
package com.telvitro.jingmai.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityPlatformContactsBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;

public class PlatformContactsActivity extends BaseBindingActivity<MessageViewModel, ActivityPlatformContactsBinding> {
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    @Override
    public void initView(ActivityPlatformContactsBinding binding) {
        adaptarStatusBar(this, binding.title.toolbar, true);
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.title.commonTitleTitle.setText("通讯录");
        binding.title.commonTitleRightImage.setVisibility(View.VISIBLE);
        binding.title.commonTitleRightImage.setOnClickListener(this::onViewClick);
        initAdapter();
    }

    private void initAdapter() {
        // Inflated without a parent and attached as the adapter's header, so it scrolls with the
        // list. Its buttons are looked up on this view, not on the activity layout, which is why
        // the listeners are set after inflation.
        final View view = getLayoutInflater().inflate(R.layout.layout_contacts_header, null);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_platform_contacts) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String item) {

            }
        };
        binding.contactsRv.setLayoutManager(new LinearLayoutManager(this));
        adapter.addHeaderView(view);
        binding.contactsRv.setAdapter(adapter);

        view.findViewById(R.id.addFriends).setOnClickListener(this::onViewClick);
        view.findViewById(R.id.group).setOnClickListener(this::onViewClick);
        view.findViewById(R.id.phoneContacts).setOnClickListener(this::onViewClick);

    }

    @Override
    public void onViewClick(View view) {

        // Both the header's add-friend entry and the toolbar's right icon open AddFriendActivity.
        // The group entry only shows a not-yet-available toast, phoneContacts opens
        // PhoneContactsActivity, and any id not listed does nothing.
        switch (view.getId()){
            case R.id.addFriends:
                startIntent(this, AddFriendActivity.class);
                break;
            case R.id.common_title_back:
                finish();
                break;
            case R.id.common_title_right_image:
                startIntent(this, AddFriendActivity.class);
                break;
            case R.id.group:
                
                ToastUtils.show("该功能暂未开放,敬请期待~");
                break;
            case R.id.phoneContacts:
                startIntent(this, PhoneContactsActivity.class);
                break;


        }

    }
    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_platform_contacts;
    }
}
