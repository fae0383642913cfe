/*
 * Runs the login landing screen, with a looping background video behind buttons for WeChat,
 * Alipay, phone-number and registration sign-in. WeChat and Alipay sign-in each get third-party
 * credentials: an access token, openid and unionid, or an auth code. The view model receives
 * these, and its result comes back through the observed base LiveData. The observer saves the
 * returned profile to preferences and routes the user onward. The agreement checkbox binding.cb
 * gates both third-party paths; it can be ticked directly or through the agreement dialogs. The
 * background player is created in initView and then started, paused and released by the lifecycle
 * callbacks.
 */
package com.telvitro.jingmai.ui.acy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.wechat.Wechat;

import com.alipay.sdk.app.OpenAuthTask;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.NewWechatLoginBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.common.OnDialogClickListener;
import com.telvitro.jingmai.databinding.ActivityLoginMainBinding;
import com.telvitro.jingmai.service.PusherWsService;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.ui.dialog.AgreePolicyDialog;
import com.telvitro.jingmai.ui.dialog.AgreePolicyWebViewDialog;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.utils.AppManager;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.view.MultiLinkTextView;
import com.telvitro.jingmai.viewmodel.LoginViewModel;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * Implements CustomAdapt so the layout scales against the fixed design width returned by
 * getSizeInDp and isBaseOnWidth at the bottom of the class.
 */
public class LoginMainActivity extends BaseBindingActivity<LoginViewModel, ActivityLoginMainBinding> implements CustomAdapt {
    /**
     * WeChat credentials filled by authorize() after a successful response and read by
     * applyPermission(). They stay null until a WeChat authorization succeeds.
     */
    private String access_token,openid,unionid;
    /**
     * Created in starePlayVideo(). The lifecycle callbacks null-check it because onDestroy sets it
     * to null after release.
     */
    AliPlayer aliPlayer;
    /**
     * Storage permission pair checked before the WeChat login request is sent and again in
     * onActivityResult.
     */
    private String[] storage = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_main;
    }

    @Override
    public void initView(ActivityLoginMainBinding binding) {

        // Immersive status bar with the library's default settings, applied before the rest of the
        // screen is set up.
        ImmersionBar.with(this)
                .init();

        //停止直播推流服务
        if(ServiceUtils.isServiceRunning(PusherWsService.class))
            ServiceUtils.stopService(PusherWsService.class);

        // The background video is prepared before the observer is registered, so playback can
        // start while the login results are still being wired up.
        starePlayVideo();

        // The view model posts every request result to this one LiveData, with funcType holding
        // the endpoint that produced it. The switch reacts only to the two third-party login
        // endpoints and ignores every other result.
        viewModel.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData data) {
                switch (data.funcType) {
                    case ApiConstant.URL_LOGIN_ZFB:
                    case ApiConstant.URL_LOGIN_WECHAT:
                        // Resets the stored usage-time counter to zero on every third-party login,
                        // whichever branch follows.
                        PreferencesUtils.getInstance().putLong("APP_USE_TIME", 0);

                        // The cast assumes both the Alipay and the WeChat endpoint deliver a
                        // NewWechatLoginBean.
                        NewWechatLoginBean loginBean = (NewWechatLoginBean) data.data;

                        // The token is saved before the phone check, so the phone-binding screen
                        // opened in the first branch can still read it.
                        PreferencesUtils.getInstance().putString("access_token", loginBean.getAccess_token());
                        // A null or empty phone means the account has no bound number. The user
                        // goes to BindMobileActivity, and none of the profile fields below are
                        // written.
                        if (TextUtils.isEmpty(loginBean.getUserPhone()) ){
                            Intent intent = new Intent(LoginMainActivity.this, BindMobileActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.show("登录成功");
                            PreferencesUtils.getInstance().putString("user_id", "" + loginBean.getUserId());
                            PreferencesUtils.getInstance().putString("user_phone", loginBean.getUserPhone());
                            PreferencesUtils.getInstance().putString("user_nick_name", loginBean.getNickName());
                            PreferencesUtils.getInstance().putString("user_nick_name_live_room", loginBean.getNickName());
                            PreferencesUtils.getInstance().putString("user_date", loginBean.getUserData());
                            PreferencesUtils.getInstance().putString("user_head", loginBean.getHeadUrl());
                            PreferencesUtils.getInstance().putString("H5_OpenId", loginBean.getOpenId());
                            PreferencesUtils.getInstance().putBoolean("LoginByMobile", false);
                            PreferencesUtils.getInstance().putString("recommend_code", loginBean.getUserCode());
                            PreferencesUtils.getInstance().putString("is_certification", loginBean.getCertificationtype());
                            PreferencesUtils.getInstance().putBoolean("is_bind_ali", loginBean.isBindAli());
                            // Stores the current login moment in epoch milliseconds under DAY_7.
                            PreferencesUtils.getInstance().putLong("DAY_7", System.currentTimeMillis());
                            PreferencesUtils.getInstance().putInt("isSynchronize", loginBean.getIsSynchronize());
                            PreferencesUtils.getInstance().putInt("jpUserLevel", loginBean.getJpUserLevel());
                            PreferencesUtils.getInstance().putInt("jpIsPartner", loginBean.getJpIsPartner());
                            PreferencesUtils.getInstance().putInt("jpIsLiveHall", loginBean.getJpIsLiveHall());
                            Intent intent;
                            // The guide flag picks nickname setup for new users and otherwise the
                            // main short-video screen. Both targets get the same from=1 and
                            // isLogin=true extras.
                            if (loginBean.isShowGuide()) {
                                intent = new Intent(LoginMainActivity.this, AddNickNameActivity.class);
                            } else {
                                intent = new Intent(LoginMainActivity.this, ShortVideoActivity.class);
                            }
                            intent.putExtra("from",  1);
                            intent.putExtra("isLogin", true);
                            startActivity(intent);
                            // Tells other EventBus subscribers that a login completed, so they can
                            // refresh their state.
                            EventBus.getDefault().post(new EventBusEvent("login_success"));
                        }
                        // Runs in both branches, so this screen leaves the back stack whether the
                        // user goes on to bind a phone or goes straight in.
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });

        //在此链分别设置关键词和对应的点击处理
        binding.loginPrivacyAgreement.setOnLink1ClickListener(() -> {
            // First link opens the privacy agreement page. Confirming it ticks the main agreement
            // checkbox, which unlocks third-party login.
            new AgreePolicyWebViewDialog(ApiConstant.URL_H5_PRIVACY_AGREEMENT, LoginMainActivity.this, LoginMainActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                @Override
                public void onClick(int which, Object content) {
                    //确定
                    binding.cb.setChecked(true);
                }
            }).show();
        });

        //在此链分别设置关键词和对应的点击处理
        binding.loginPrivacyAgreement.setOnLink2ClickListener(new MultiLinkTextView.OnLink2ClickListener() {
            @Override
            public void onLink2Click() {
                // Second link opens the registration agreement. Confirming it also ticks the main
                // checkbox.
                new AgreePolicyWebViewDialog(ApiConstant.URL_H5_REGISTRATION_AGREEMENT, LoginMainActivity.this, LoginMainActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                    @Override
                    public void onClick(int which, Object content) {
                        //确定
                        binding.cb.setChecked(true);
                    }
                }).show();
            }
        });


    }

    /**
     * Sets up the looping background player: it resolves a local video file, attaches the player
     * to the surface view, and prepares with auto-play.
     */
    private void starePlayVideo() {
        aliPlayer = AliPlayerFactory.createAliPlayer(MyApplication.getMyApplication());

        // Fixed path in app-internal storage. The first run copies the raw resource there, and
        // later runs reuse the existing file without copying it again.
        String saveFilePath = getFilesDir() + "/login_mp.mp4";
        //判断视频是否存在
        if (FileUtils.isFileExists(saveFilePath)){
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(saveFilePath);
            aliPlayer.setDataSource(urlSource);
        } else {
            //存本地
            InputStream inputStream = getResources().openRawResource(R.raw.login_mp);
            // If the copy fails, no data source is set on the player.
            boolean isSaveSuccess = FileIOUtils.writeFileFromIS(saveFilePath, inputStream);
            if (isSaveSuccess){
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(saveFilePath);
                aliPlayer.setDataSource(urlSource);
            }
        }

        // Crops the video to fill the whole surface view while keeping its aspect ratio.
        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        // The player draws only while the surface exists. This callback attaches the surface,
        // reports size changes, and detaches it when the surface is destroyed.
        binding.aliSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                aliPlayer.setSurface(surfaceHolder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                aliPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                aliPlayer.setSurface(null);
            }
        });
        // Any playback error is logged with its code and message, and the player is stopped; there
        // is no retry.
        aliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                ErrorCode code = errorInfo.getCode();
                String msg = errorInfo.getMsg();

                Log.e("背景视频", "错误码 = "+code+" 错误信息 = "+msg);

                aliPlayer.stop();
            }
        });
        // Auto-play means prepare() starts playback as soon as it is ready, and loop makes the
        // clip repeat. onResume and onPause then start and pause it.
        aliPlayer.setAutoPlay(true);
        aliPlayer.setLoop(true);
        aliPlayer.prepare();
    }

    /**
     * If storage is already granted, sends the WeChat login with the credentials stored by
     * authorize(). Otherwise it requests the pair and sends the login only when every requested
     * permission was granted (all is true).
     */
    public void applyPermission() {
        if (XXPermissions.isGranted(this, storage)) {
            viewModel.loginWithWeChat(access_token,openid,unionid);
        } else {
            XXPermissions.with(this).permission(storage).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        viewModel.loginWithWeChat(access_token,openid,unionid);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // On denial, if storage is still not granted, opens ShortVideoActivity without
                    // logging in. This activity is not finished in that case.
                    if (!XXPermissions.isGranted(LoginMainActivity.this, storage)) {
                        Intent intent = new Intent(LoginMainActivity.this, ShortVideoActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }
    }


    /**
     * Shows a vertical two-button message dialog offering to open system settings for the storage
     * permission. It sets the global DialogSettings style and theme first, and those settings also
     * apply to later dialogs.
     */
    private void showSettingDialog() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_MATERIAL;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        MessageDialog.show(this, "权限提醒", "使用App期间需要您的手机存储权限是否立即打开设置开启权限?", "去设置打开", "取消")
                .setButtonOrientation( LinearLayout.VERTICAL)
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        baseDialog.doDismiss();
                        XXPermissions.with(LoginMainActivity.this);
                        // The OK button dismisses the dialog and then opens the app's system
                        // permission page.
                        XXPermissions.startPermissionActivity(LoginMainActivity.this);
                        return false;
                    }
                })
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 100 with storage now granted. It records agreement
        // acceptance, opens ShortVideoActivity and finishes this screen.
        if (requestCode == 100 && XXPermissions.isGranted(this, storage)) {
            PreferencesUtils.getInstance().putBoolean("is_agree_agreement",true);
            startActivity(new Intent(LoginMainActivity.this, ShortVideoActivity.class));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes background playback when the screen returns to the foreground. The null check
        // covers calls after onDestroy has released the player.
        if(aliPlayer != null){
            aliPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video while the screen is not in the foreground, so it does not keep playing
        // behind other activities.
        if(aliPlayer != null){
            aliPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the surface before release, then clears the field so any later callback skips
        // the player.
        if(aliPlayer != null){
            aliPlayer.setSurface(null);
            aliPlayer.release();
            aliPlayer = null;
        }
    }

    @Override
    public void onViewClick(View v) {
        // Single click dispatcher for the screen's buttons, keyed by view id.
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_weChat:
                // With the box unticked, the agreement dialog is shown. Choice 1 opens the
                // registration agreement and choice 2 the privacy agreement; confirming either one
                // only ticks the box, so the user must tap WeChat again. Choice 3 ticks the box
                // and starts authorization at once.
                if (!binding.cb.isChecked()){
                    new AgreePolicyDialog(this, R.style.DialogStyle, new OnDialogClickListener() {
                        @Override
                        public void onClick(int which, Object content) {
                            switch (which){
                                case 1:{
                                    new AgreePolicyWebViewDialog(ApiConstant.URL_H5_REGISTRATION_AGREEMENT, LoginMainActivity.this, LoginMainActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                                        @Override
                                        public void onClick(int which, Object content) {
                                            //确定
                                            binding.cb.setChecked(true);
                                        }
                                    }).show();
                                }
                                break;

                                case 2:{
                                    new AgreePolicyWebViewDialog(ApiConstant.URL_H5_PRIVACY_AGREEMENT, LoginMainActivity.this, LoginMainActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                                        @Override
                                        public void onClick(int which, Object content) {
                                            //确定
                                            binding.cb.setChecked(true);
                                        }
                                    }).show();
                                }
                                break;

                                case 3:{
                                    //同意
                                    binding.cb.setChecked(true);
                                    authorize();
                                }
                                break;

                            }
                        }
                    }).show();
                } else {
                    // Agreement already accepted, so WeChat authorization starts directly.
                    authorize();
                }


                break;
            case R.id.tv_mobile:
                // Phone-number login replaces this screen, because it is finished right after.
                startIntent(LoginMainActivity.this, LoginActivity.class);
                finish();
                break;
            case R.id.tv_register:

                // Registration opens on top without finishing, so going back returns to this
                // screen.
                startActivity(new Intent(LoginMainActivity.this, RegisterActivity.class));
                break;

            case R.id.tv_other_login:{
                // Switches the global dialog style to MIUI before showing the bottom-aligned,
                // cancelable alternative-login dialog built from dialog_other_login.
                DialogSettings.style = DialogSettings.STYLE.STYLE_MIUI;
                DialogSettings.theme = DialogSettings.THEME.LIGHT;
                CustomDialog.show(LoginMainActivity.this, R.layout.dialog_other_login, (dialog, v1) -> {
                    ImageView closeBtn = v1.findViewById(R.id.close);
                    ImageView zfbBtn = v1.findViewById(R.id.zfbBtn);
                    MultiLinkTextView privacyAgreementTv = v1.findViewById(R.id.privacy_agreement);
                    CheckBox cb = v1.findViewById(R.id.cb);

                    //在此链分别设置关键词和对应的点击处理
                    privacyAgreementTv.setOnLink1ClickListener(() -> {
                        new AgreePolicyWebViewDialog(ApiConstant.URL_H5_PRIVACY_AGREEMENT, LoginMainActivity.this, LoginMainActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                            @Override
                            public void onClick(int which, Object content) {
                                //确定
                                binding.cb.setChecked(true);
                                // Ticks both the dialog's own checkbox and the main one, so the
                                // two stay in step after a confirmation.
                                cb.setChecked(true);
                            }
                        }).show();
                    });

                    //在此链分别设置关键词和对应的点击处理
                    privacyAgreementTv.setOnLink2ClickListener(new MultiLinkTextView.OnLink2ClickListener() {
                        @Override
                        public void onLink2Click() {
                            new AgreePolicyWebViewDialog(ApiConstant.URL_H5_REGISTRATION_AGREEMENT, LoginMainActivity.this, LoginMainActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                                @Override
                                public void onClick(int which, Object content) {
                                    //确定
                                    binding.cb.setChecked(true);
                                    cb.setChecked(true);
                                }
                            }).show();
                        }
                    });

                    // The dialog checkbox starts as a copy of the main checkbox's state. The
                    // listener below copies every later change back, so agreement given in either
                    // place counts for both login paths.
                    cb.setChecked(binding.cb.isChecked());

                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            // Sync runs one way, from dialog to main. Changes to the main box
                            // while the dialog is open are only mirrored through the explicit
                            // setChecked calls in the link handlers.
                            binding.cb.setChecked(isChecked);
                        }
                    });

                    closeBtn.setOnClickListener(v2 -> {
                        dialog.doDismiss();
                    });

                    zfbBtn.setOnClickListener(v3 -> {
                        // Without agreement, the policy dialog is shown and the bottom dialog is
                        // dismissed immediately. Choices 1 and 2 only tick the main box, so the
                        // user must reopen the alternative-login dialog to continue. Choice 3
                        // ticks it and starts Alipay sign-in.
                        if (!binding.cb.isChecked()){
                            new AgreePolicyDialog(LoginMainActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                                @Override
                                public void onClick(int which, Object content) {
                                    switch (which){
                                        case 1:{
                                            new AgreePolicyWebViewDialog(ApiConstant.URL_H5_REGISTRATION_AGREEMENT, LoginMainActivity.this, LoginMainActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                                                @Override
                                                public void onClick(int which, Object content) {
                                                    //确定
                                                    binding.cb.setChecked(true);
                                                }
                                            }).show();
                                        }
                                        break;

                                        case 2:{
                                            new AgreePolicyWebViewDialog(ApiConstant.URL_H5_PRIVACY_AGREEMENT, LoginMainActivity.this, LoginMainActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                                                @Override
                                                public void onClick(int which, Object content) {
                                                    //确定
                                                    binding.cb.setChecked(true);
                                                }
                                            }).show();
                                        }
                                        break;

                                        case 3:{
                                            //同意
                                            binding.cb.setChecked(true);
                                            zfbLogin();
                                        }
                                        break;

                                    }
                                }
                            }).show();
                            dialog.doDismiss();
                        } else {
                            // Agreement already accepted, so Alipay authorization starts straight
                            // away and the bottom dialog stays open.
                            zfbLogin();
                        }
                    });
                }).setAlign(BaseDialog.ALIGN.BOTTOM).setCancelable(true);
            }
            break;
        }
    }

    private void zfbLogin() {
        // Delegates directly to the Alipay account-authorization flow.
        openAuthScheme();
    }

    public void openAuthScheme() {
        // Alipay account-auth request: the single "url" parameter carries the auth page address,
        // auth type, app id, the auth_user scope and a state value.
        Map<String, String> params = new HashMap<>();
        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&" +
                "app_id=YOUR_ALIPAY_APP_ID&" +
                "scope=auth_user&" +
                "state=init");

        // The callback holds the activity only weakly, so a result arriving after the screen is
        // gone does not keep it alive. Such a result is then dropped.
        final WeakReference<Context> ctxRef = new WeakReference<Context>(this);

        OpenAuthTask task = new OpenAuthTask(this);
        // Runs the SDK task as an account-auth business type with the scheme string shown; the
        // outcome comes back through onResult.
        task.execute("__jmmallandroid__",
                OpenAuthTask.BizType.AccountAuth,
                params, new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int i, String s, Bundle bundle) {
                        // 解析 result
                        Context context = ctxRef.get();
                        if (context != null && i == OpenAuthTask.OK) {
                            Log.e("支付宝授权返回", String.format("结果码: %s\n结果信息: %s", i, s));

                            // Passes the returned auth_code to the view model. Its login response
                            // then comes back through the observer in initView like the WeChat
                            // one.
                            viewModel.loginWithZFB(bundle.get("auth_code").toString());
                        }
                    }
                }, true);
    }

    /**
     * 授权
     */
    private void authorize() {

        // Requests WeChat authorization through JShare. onComplete parses the platform's raw
        // response as JSON and reads access_token, openid and unionid. If any of the three keys is
        // missing, getString throws, the exception is printed, a failure toast is shown, and login
        // does not go ahead.
        // Errors and cancellation are only logged.
        JShareInterface.authorize(Wechat.Name, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                Log.e("ccc", "onComplete " + action);

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data.getOriginData().toString());
                    access_token = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                    unionid = jsonObject.getString("unionid");
                    Log.e("ccc", openid);
                    ToastUtils.show("授权成功");
                    // Credentials are stored in fields first, because applyPermission may send the
                    // login later from the permission callback rather than right away.
                    applyPermission();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("授权失败");
                }
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                Log.e("ccc", "onError" + error + " & " + platform);

            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.e("ccc", "onCancel");
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back exits the whole app through AppManager instead of returning to an earlier screen.
        // Only the back key is consumed here; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getAppManager().AppExit(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public float getSizeInDp() {
        // Design width of 375 dp. With isBaseOnWidth true, layouts are scaled so the screen width
        // matches 375 design units.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
