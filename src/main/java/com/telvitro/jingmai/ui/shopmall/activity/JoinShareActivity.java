/*
 * Shows the user's recommendation poster: nickname, recommend code and a QR code of a share link
 * built from that code, each drawn in two view copies. The share buttons open a dialog created
 * once and reused. Its choice renders binding.shareView to a bitmap and either passes it to
 * ShareMainUtils.shareImage or saves it to the album. The texts and QR image are filled in
 * initView, so the snapshot shows whatever they hold at tap time. Of the PlatActionListener
 * callbacks, only completion gives feedback.
 */
package com.telvitro.jingmai.ui.shopmall.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.common.OnDialogClickListener;
import com.telvitro.jingmai.databinding.ActivityJoinShareBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.dialog.PosterShareDialog;
import com.telvitro.jingmai.ui.shopmall.MallModel;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.QRCodeUtil;
import com.telvitro.jingmai.utils.ScreenUtil;
import com.telvitro.jingmai.utils.ShareMainUtils;

import java.util.HashMap;

import me.jessyan.autosize.internal.CustomAdapt;
import com.telvitro.jingmai.net.ApiConstant;

public class JoinShareActivity extends BaseBindingActivity<MallModel,
        ActivityJoinShareBinding> implements CustomAdapt, PlatActionListener {

    private Bitmap mBitMap;
    private String shareCode;
    private String userAvatar;
    private PosterShareDialog posterShareDialog;
    private Bitmap qrcode_bitmap;
    private String messageShareUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_join_share;
    }

    @Override
    public void initView(ActivityJoinShareBinding binding) {
        binding.setClickManager(this);
        //设置沉浸样式
        ImmersionBar.with(this).statusBarView(R.id.view1).statusBarDarkFont(true).init();
        initListener();
        // The recommend code feeds both code labels and the share link, so it must be read before
        // initShareImg runs.
        shareCode = PreferencesUtils.getInstance().getString("recommend_code");
        // Concatenating with "" means a missing nickname shows as the text "null" rather than
        // passing null to setText.
        binding.nameTv.setText("" + PreferencesUtils.getInstance().getString("user_nick_name"));
        binding.nameTv1.setText("" + PreferencesUtils.getInstance().getString("user_nick_name"));
        binding.codeTv.setText("推荐码: " + shareCode);
        binding.codeTv1.setText("推荐码: " + shareCode);
        // The link is built before initShareImg, which encodes this exact string into the QR code.
        messageShareUrl = ApiConstant.URL_SHARE_INVITE + shareCode;
        Log.e("cc", messageShareUrl);
        userAvatar = PreferencesUtils.getInstance().getString("user_head");
        initShareImg();

    }

    private void initShareImg() {
        // Encodes messageShareUrl as a QR bitmap, drawn with the black and white colour resources.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(
                messageShareUrl,
                700, 700, "UTF-8",
                "M", "1",
                getResources().getColor(R.color.color_black),
                getResources().getColor(R.color.color_white),
                null,
                0.2F, null
        );
        qrcode_bitmap = bitmap;
        // The same bitmap is loaded into both image views so the two poster copies match.
        Glide.with(JoinShareActivity.this).load(bitmap).into(binding.shareImg);
        Glide.with(JoinShareActivity.this).load(bitmap).into(binding.shareImg1);
    }

    @Override
    public void onViewClick(View view) {

    }

    private void showShareDialog() {
        // The dialog and its listener are built on the first tap only; later taps show the same
        // instance.
        if (posterShareDialog == null)
            posterShareDialog = new PosterShareDialog(this, R.style.DialogStyle, new OnDialogClickListener() {
                @Override
                public void onClick(int value, Object object) {
                    switch (value) {
                        case 1:
                            // The poster is captured at tap time. Values 1 and 2 are passed
                            // straight through as the shareImage target.
                            ShareMainUtils.shareImage(ScreenUtil.getViewBitmap(binding.shareView), 1);
                            posterShareDialog.dismiss();
                            break;
                        case 2:
                            ShareMainUtils.shareImage(ScreenUtil.getViewBitmap(binding.shareView), 2);
                            posterShareDialog.dismiss();
                            break;
                        //保存本地
                        case 3:
                            // Saves the same snapshot to the album as a JPEG and then reports
                            // the outcome with a toast.
                            Bitmap bitmap = ScreenUtil.getViewBitmap(binding.shareView);
                            if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                                ToastUtils.show("图片保存成功");
                            } else {
                                ToastUtils.show("图片保存失败");
                            }
                            posterShareDialog.dismiss();
                            break;
                    }
                }
            });
        posterShareDialog.show();
    }

    private void initListener() {
        //返回
        binding.backImg.setOnClickListener(v -> finish());
        //开始分享
        binding.shareNow.setOnClickListener(v -> showShareDialog());
        binding.shareNow1.setOnClickListener(v -> showShareDialog());
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.show("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, int i1, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
