/*
 * Entry of a conversation with a shop's service from the older message hub and the live-room goods
 * panel (extras logIds, seller_code, groupname, shopId). The conversation is marked read by its seller
 * code and, since service chat now runs over the chat host, the chat of the shop given (shopId) is
 * opened in its place, the platform service chat when no shop is given.
 */
package com.telvitro.jingmai.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityChatBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

public class ChatActivity extends BaseBindingActivity<MessageViewModel, ActivityChatBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initView(ActivityChatBinding binding) {
        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, true);
        binding.vTitle.commonTitleTitle.setText(getIntent().getStringExtra("groupname"));
        binding.vTitle.commonTitleBack.setOnClickListener(v -> finish());
        String sellerCode = getIntent().getStringExtra("seller_code");
        String logIds = getIntent().getStringExtra("logIds");
        if (!TextUtils.isEmpty(sellerCode)) {
            viewModel.makeMessageRead(PreferencesUtils.getInstance().getString("user_id"), logIds == null ? "" : logIds, sellerCode);
        }
        int shopId = getIntent().getIntExtra("shopId", 0);
        if (shopId != 0) {
            startActivity(new Intent(this, ChatPusherActivity.class).putExtra("logIds", logIds == null ? "" : logIds)
                    .putExtra("seller_code", sellerCode).putExtra("groupname", getIntent().getStringExtra("groupname"))
                    .putExtra("shopId", shopId).putExtra("goodsId", "0"));
        } else {
            startIntent(this, ChatPusherSystemActivity.class);
        }
        finish();
    }

    @Override
    public void onViewClick(View v) {
    }
}
