/*
 * Collects an avatar and a nickname before the user can continue to ShortVideoActivity. Tapping
 * the avatar opens a single-image cropping picker. The picked file goes to the view model for
 * upload, and the uploaded image's address comes back through the shared live data and is shown in
 * the avatar view. Submit needs both an uploaded avatar and a non-blank nickname, then asks the
 * view model to save both. When the profile-update result arrives, the values are written to
 * preferences and the screen moves on. The back key is swallowed, so finish() is reached only
 * through that submit path.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.databinding.ActivityAddNickNameBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.AddNickNameModel;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class AddNickNameActivity extends BaseBindingActivity<AddNickNameModel, ActivityAddNickNameBinding> implements CustomAdapt {
    /**
     * Request code handed to the picker and matched in onActivityResult to recognise its result.
     */
    private static int REQUEST_CODE = 5;
    /**
     * Set only from the upload result, so an image that has been picked but not yet uploaded still
     * fails the submit check.
     */
    private String avatarImgUrl;
    /**
     * Captured trimmed at submit time, so the save result stores exactly the value that was sent
     * even if the field changed since.
     */
    private String nickName;

    @Override
    public void initView(ActivityAddNickNameBinding binding) {
        ImmersionBar.with(this).statusBarView(binding.view).init();
        binding.setClickManager(this);
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData data) {
                // Results are told apart by funcType, the endpoint that produced them; any other
                // type is ignored.
                switch (data.funcType) {
                    case ApiConstant.URL_UPLOAD_IMAGE: {
                        avatarImgUrl = (String) data.data;
                        GlideUtils.getInstance().loadImage(AddNickNameActivity.this, avatarImgUrl, binding.avatarImg);
                    }
                    break;
                    case ApiConstant.URL_EDITANCHORINFO: {
                        // Both nickname keys get the same value and are stored with the avatar
                        // address, so later screens reading preferences see the new profile.
                        PreferencesUtils.getInstance().putString("user_nick_name_live", nickName);
                        PreferencesUtils.getInstance().putString("user_nick_name", nickName);
                        PreferencesUtils.getInstance().putString("user_head", avatarImgUrl);
                        // The flag makes a repeated save result start ShortVideoActivity at most
                        // once.
                        if (!isSkip) {
                            isSkip = true;
                            startActivity(new Intent(AddNickNameActivity.this, ShortVideoActivity.class));
                            finish();
                        }
                    }
                    break;
                }
            }
        });

        binding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The colour only reflects whether any text exists. For example, "  " turns the
                // button red, but the click handler trims it to empty and still rejects it.
                if (!TextUtils.isEmpty(editable) && editable.length() > 0) {
                    binding.submitTv.setSolid(getResources().getColor(R.color.red_234));
                } else {
                    binding.submitTv.setSolid(getResources().getColor(R.color.gray_e3));
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.avatarImg:
                picImage();
                break;
            case R.id.submitTv:
                // The avatar is checked first, so when both are missing only the avatar prompt is
                // shown.
                if (TextUtils.isEmpty(avatarImgUrl)) {
                    ToastUtils.show("请上传您的头像");
                } else {
                    nickName = binding.nameEt.getText().toString().trim();
                    if (TextUtils.isEmpty(nickName)) {
                        ToastUtils.show("请输入您的昵称");
                    } else {
                       // Both requests go out together; only the ModifyUserInfo result drives
                       // storing and navigation.
                       viewModel.saveImg(avatarImgUrl);
                       viewModel.editNickName(nickName);
                    }
                }
                break;
        }
    }

    private void picImage() {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setCrop(true)  // 设置是否使用图片剪切功能。
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(this, REQUEST_CODE);
    }

    /**
     * Flips to true once and is never reset.
     */
    private boolean isSkip = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any non-null result under this request code triggers an
        // upload of the first entry, since the picker is single-select.
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            File picFile = new File(images.get(0));
            showLoading();
            viewModel.upLoadImg(picFile);

        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both the down and up events of every back key, so super never sees them.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;//禁用返回键
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * AutoSize scales layouts against a 375dp design width. On a 1080px-wide screen, 1dp becomes
     * 1080/375 = 2.88px.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_nick_name;
    }
}
