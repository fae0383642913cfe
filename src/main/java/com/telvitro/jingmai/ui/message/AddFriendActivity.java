/*
 * Finds a user by mobile number or name and sends them a friend request. The search sends my own
 * id, name and avatar with the keyword; a found user shows as one row with an add button (hidden
 * for myself). Adding asks for a short verification text, sends the request and then notifies the
 * found user's mobile number of it.
 */
package com.telvitro.jingmai.ui.message;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.databinding.ActivityAddFriendBinding;
import com.telvitro.jingmai.databinding.DialogAddFriendBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class AddFriendActivity extends BaseBindingActivity<MessageViewModel, ActivityAddFriendBinding> {

    /**
     * The user from the latest search reply, or null when it matched nobody. The add button, the
     * request's friend_uid and the notice's mobile number all read it.
     */
    private UserInfoBean found;
    /**
     * True while the friend request is in flight; the notice that follows it answers on the same
     * URL and is not reported again.
     */
    private boolean applying;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_friend;
    }

    @Override
    public void initView(ActivityAddFriendBinding binding) {
        adaptarStatusBar(this, binding.vTitle.commonTitleLayout, true);
        binding.vTitle.commonTitleTitle.setText("添加好友");
        binding.vTitle.commonTitleBack.setOnClickListener(v -> finish());
        binding.vTitle.commonTitleManager.setVisibility(View.GONE);
        binding.searchTv.setOnClickListener(this::onViewClick);
        binding.addTv.setOnClickListener(this::onViewClick);
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        // One observer handles both the search and the request replies, told apart by funcType.
        viewModel.getBaseLiveData().observe(this, data -> {
            switch (data.funcType) {
                case ApiConstant.H5_SEARCH_MESSAGE:
                    // A reply that is not a UserInfoBean, or has an empty id, counts as no match.
                    // It hides the row and clears found, so a later tap on add does nothing.
                    found = data.data instanceof UserInfoBean ? (UserInfoBean) data.data : null;
                    if (found == null || TextUtils.isEmpty(found.getId())) {
                        found = null;
                        binding.userLl.setVisibility(View.GONE);
                        ToastUtils.show("未找到该用户");
                        return;
                    }
                    binding.userLl.setVisibility(View.VISIBLE);
                    binding.nameTv.setText(found.getUsername());
                    GlideUtils.getInstance().loadImage(this, found.getAvatar(), binding.avatarImg);
                    // The add button is hidden when the found id equals my stored user_id, so no
                    // request can be sent to myself.
                    binding.addTv.setVisibility(TextUtils.equals(found.getId(), PreferencesUtils.getInstance().getString("user_id")) ? View.GONE : View.VISIBLE);
                    break;
                case ApiConstant.H5_ADD_SEARCH_USER:
                    // The flag is cleared before noticeFriendApply is called, so that call's reply
                    // finds it false.
                    if (applying) {
                        applying = false;
                        ToastUtils.show("好友申请已发送");
                        // No notice is sent when the found user has no mobile number.
                        if (found != null && !TextUtils.isEmpty(found.getMobile())) {
                            viewModel.noticeFriendApply(found.getMobile());
                        }
                    }
                    break;
            }
        });
    }

    private void search() {
        // Empty or whitespace-only input stops here with a toast and sends no search.
        String keyword = binding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show("请输入手机号/用户名");
            return;
        }
        viewModel.searchUser(keyword, me());
    }

    /**
     * A new map on each call, so the request can add friend_uid and remark without affecting the
     * search's map.
     */
    private Map<String, Object> me() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", PreferencesUtils.getInstance().getString("user_id"));
        map.put("username", PreferencesUtils.getInstance().getString("user_nick_name"));
        map.put("avatar", PreferencesUtils.getInstance().getString("user_head"));
        return map;
    }

    private void showApplyDialog() {
        Dialog dialog = new Dialog(this);
        DialogAddFriendBinding dialogBinding = DialogAddFriendBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.cancelTv.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.sureTv.setOnClickListener(v -> {
            // The request is my uid, name and avatar plus the found user's id and the trimmed
            // remark. An empty remark is sent as it is.
            Map<String, Object> apply = me();
            apply.put("friend_uid", found.getId());
            apply.put("remark", dialogBinding.remarkEt.getText().toString().trim());
            // Set before sending, so the reply to this request takes the reporting branch in the
            // observer.
            applying = true;
            viewModel.sendFriendApply(apply);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.searchTv) {
            search();
        } else if (v.getId() == R.id.addTv && found != null) {
            showApplyDialog();
        }
    }
}
