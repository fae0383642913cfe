/*
 * Drives the phone login screen and its WeChat and Alipay alternatives, and turns every successful
 * login response into saved preferences and a jump to the next screen. User actions reach
 * LoginClickManager through data binding. They call LoginViewModel methods, and the results come
 * back through one observer that switches on the request path. Sending an SMS code takes two round
 * trips: a token request first, then the real code request with the decrypted token. The password
 * field's hint doubles as the record of which mode is active, password or code, and the send-code
 * button's label and clickability follow the countdown timer.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.wechat.Wechat;

import com.alipay.sdk.app.OpenAuthTask;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.CodeTokenBean;
import com.telvitro.jingmai.bean.LoginBean;
import com.telvitro.jingmai.bean.NewWechatLoginBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.common.OnDialogClickListener;
import com.telvitro.jingmai.databinding.ActivityLoginBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.ui.dialog.AgreePolicyDialog;
import com.telvitro.jingmai.ui.dialog.AgreePolicyWebViewDialog;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.utils.AESEncrypt;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.RegexUtils;
import com.telvitro.jingmai.view.MultiLinkTextView;
import com.telvitro.jingmai.viewmodel.LoginViewModel;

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
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements CustomAdapt{

    private String TAG = LoginActivity.class.getSimpleName();
    /**
     * The two storage permissions that applyPermission checks before a phone or WeChat login
     * request is allowed to go out.
     */
    String[] storage = {"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * WeChat credentials that authorize's onComplete fills from the authorization payload and
     * goLogin(1) sends on. They stay null until a WeChat authorization completes.
     */
    String access_token,openid,unionid;
    /**
     * Send-code cooldown of 60 000 ms with a tick every 1000 ms. The observer starts it only after
     * the code request succeeds, and onDestroy cancels it.
     */
    CountDownTimer timer = new CountDownTimer(1 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds left, so 59 400 ms left displays as "59 s".
            activityLoginBinding.loginGetCode.setText(millisUntilFinished/1000+" s");
        }

        @Override
        public void onFinish() {
            // When the cooldown ends, the entered code is wiped and the button is restored and
            // made clickable, so a fresh code must be requested.
            if (getResources().getString(R.string.login_input_hint_code).equals(activityLoginBinding.loginEtPsw.getHint().toString())) {
                activityLoginBinding.loginEtPsw.setText("");
            }
            activityLoginBinding.loginGetCode.setText("获取");
            activityLoginBinding.loginGetCode.setClickable(true);
        }
    };

    /**
     * Set in onCreate before any other member touches the views, and every listener and the
     * observer read it afterwards.
     */
    private ActivityLoginBinding activityLoginBinding;
    /**
     * Scoped to this activity through the AndroidViewModelFactory. Its single base LiveData
     * carries every request result back to the observer in onCreate.
     */
    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setStatusBarColor(this,R.color.white);
        // Layout click attributes call LoginClickManager.onClick, which routes by view id.
        activityLoginBinding.setLoginClickManager(new LoginClickManager());
        // Prefills the number saved under "user_phone" by the last successful login, so a
        // returning user only needs to enter the code or password.
        if (!TextUtils.isEmpty(PreferencesUtils.getInstance().getString("user_phone"))){
            activityLoginBinding.loginEtPhone.setText(PreferencesUtils.getInstance().getString("user_phone"));
        }
        //设置密码隐藏
        activityLoginBinding.loginEtPsw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The checkbox only switches the field between masked and visible text. changeLoginWay
        // reads the same checkbox again when switching into password mode.
        activityLoginBinding.loginPswCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示密码
                if (activityLoginBinding.loginPswCheckbox.isChecked()){
                    activityLoginBinding.loginEtPsw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else {
                    activityLoginBinding.loginEtPsw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        loginViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(LoginViewModel.class);
        // Starts in code mode. This also sets the hint that goLogin and the agree-and-login dialog
        // compare against to pick the login request.
        changeLoginWay("验证码登录");
        // funcType holds the request path of the call that succeeded. Each case handles one
        // response, and a path not listed here is ignored.
        loginViewModel.getBaseLiveData().observe(this, baseBindingLiveData -> {
            switch (baseBindingLiveData.funcType){
                // Second step of the SMS flow. The button stays unclickable until the timer's
                // onFinish, so no second request can start while the cooldown runs.
                case ApiConstant.URL_SEND_USER_PHONE_CODE://获取登录的验证码成功
                    //执行60s计时
                    ToastUtils.show("验证码发送成功");
                    activityLoginBinding.loginGetCode.setClickable(false);
                    timer.start();
                    break;
                case ApiConstant.URL_LOGIN_CODE://验证码登录
                // Code login and password login both return a LoginBean and are stored the same
                // way.
                case ApiConstant.URL_LOGIN:  //通过密码登录
                    // Resets the stored APP_USE_TIME to zero on every fresh login.
                    PreferencesUtils.getInstance().putLong("APP_USE_TIME", 0);
                    LoginBean loginBean = (LoginBean) baseBindingLiveData.data;
                    //保存登录信息
                    PreferencesUtils.getInstance().putString("user_id", String.valueOf(loginBean.userId));
                    PreferencesUtils.getInstance().putString("access_token",loginBean.access_token);
                    PreferencesUtils.getInstance().putString("user_phone",loginBean.userPhone);
                    PreferencesUtils.getInstance().putString("user_head",loginBean.headUrl);
                    PreferencesUtils.getInstance().putString("user_nick_name",loginBean.nickName);
                    PreferencesUtils.getInstance().putString("user_nick_name_live_room",loginBean.nickName);
                    PreferencesUtils.getInstance().putString("H5_OpenId",loginBean.openId);
                    // Marks this session as a phone login. The WeChat and Alipay branch below
                    // stores false here.
                    PreferencesUtils.getInstance().putBoolean("LoginByMobile",true);
                    PreferencesUtils.getInstance().putBoolean("is_bind_ali",loginBean.isBindAli);
                    PreferencesUtils.getInstance().putString("recommend_code",loginBean.userCode);
                    PreferencesUtils.getInstance().putString("user_date",loginBean.userData);
                    PreferencesUtils.getInstance().putString("is_certification", loginBean.certificationtype.toString());
                    // DAY_7 holds the wall-clock time of this login in milliseconds.
                    PreferencesUtils.getInstance().putLong("DAY_7",System.currentTimeMillis());
                    PreferencesUtils.getInstance().putInt("isSynchronize",loginBean.isSynchronize);
                    PreferencesUtils.getInstance().putInt("jpUserLevel", loginBean.jpUserLevel);
                    PreferencesUtils.getInstance().putInt("jpIsPartner",loginBean.jpIsPartner);//是否是合伙人
                    PreferencesUtils.getInstance().putInt("jpIsLiveHall",loginBean.jpIsLiveHall);//是否是直播厅
                    ToastUtils.show("登录成功");
                    //跳转到主页面
                    if (loginBean.showGuide){
                        Intent intent = new Intent(this, AddNickNameActivity.class);
                        intent.putExtra("isLogin",true);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, ShortVideoActivity.class);
                        intent.putExtra("isLogin",true);
                        startActivity(intent);
                    }
                    // The activity is finished before the event is posted, so only other EventBus
                    // subscribers react to "login_success".
                    finish();
                    EventBus.getDefault().post(new EventBusEvent("login_success"));
                    break;
                // First step of the SMS flow. The secret token is decrypted with a key made of a
                // fixed prefix plus the server-supplied key, then sent with the code request. The
                // phone number is read when this response arrives, not when the button was tapped,
                // so an edit made in between is what gets used.
                case ApiConstant.URL_GET_CODE_TOKEN:
                    CodeTokenBean tokenBean = (CodeTokenBean) baseBindingLiveData.data;
                    String ss2 = "android1" + tokenBean.key;
                    String secretToken = tokenBean.secretToken;
                    String token = AESEncrypt.decrypt(secretToken, ss2);
                    loginViewModel.getCodeWithToken(token,activityLoginBinding.loginEtPhone.getText().toString());
                    break;
                // Third-party login results share one path. The access token is always saved, but
                // without a phone number only BindMobileActivity opens, and no other profile field
                // is stored and no "login_success" is posted.
                case ApiConstant.URL_LOGIN_ZFB:
                case ApiConstant.URL_LOGIN_WECHAT:
                    //微信、支付宝登录
                    PreferencesUtils.getInstance().putLong("APP_USE_TIME", 0);
                    NewWechatLoginBean bean = (NewWechatLoginBean) baseBindingLiveData.data;
                    PreferencesUtils.getInstance().putString("access_token",bean.getAccess_token());
                    if (TextUtils.isEmpty(bean.getUserPhone())){
                        Intent intent1 = new Intent(this, BindMobileActivity.class);
                        startActivity(intent1);
                    }else {
                        PreferencesUtils.getInstance().putString("user_id", "" + bean.getUserId());
                        PreferencesUtils.getInstance().putString("user_phone", bean.getUserPhone());
                        PreferencesUtils.getInstance().putString("user_nick_name", bean.getNickName());
                        PreferencesUtils.getInstance().putString("user_nick_name_live_room", bean.getNickName());
                        PreferencesUtils.getInstance().putString("user_head", bean.getHeadUrl());
                        PreferencesUtils.getInstance().putString("H5_OpenId", bean.getOpenId());
                        PreferencesUtils.getInstance().putBoolean("LoginByMobile", false);
                        PreferencesUtils.getInstance().putString("recommend_code", bean.getUserCode());
                        PreferencesUtils.getInstance().putString("is_certification", bean.getCertificationtype());
                        PreferencesUtils.getInstance().putString("user_date", bean.getUserData());
                        PreferencesUtils.getInstance().putBoolean("is_bind_ali", bean.isBindAli());
                        PreferencesUtils.getInstance().putLong("DAY_7", System.currentTimeMillis());
                        PreferencesUtils.getInstance().putInt("isSynchronize", bean.getIsSynchronize());
                        PreferencesUtils.getInstance().putInt("jpUserLevel", bean.getJpUserLevel());
                        PreferencesUtils.getInstance().putInt("jpIsPartner", bean.getJpIsPartner());//是否是合伙人
                        PreferencesUtils.getInstance().putInt("jpIsLiveHall", bean.getJpIsLiveHall());//是否是直播厅
                        ToastUtils.show("登录成功");
                        if (bean.isShowGuide()){
                            Intent intent = new Intent(this, AddNickNameActivity.class);
                            // from=1 marks this as the third-party route for the next screen. The
                            // phone branch above never sets it.
                            intent.putExtra("from", 1);
                            intent.putExtra("isLogin", true);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(this, ShortVideoActivity.class);
                            intent.putExtra("from", 1);
                            intent.putExtra("isLogin", true);
                            startActivity(intent);
                        }
                        EventBus.getDefault().post(new EventBusEvent("login_success"));
                    }
                    // Runs for both outcomes, so this screen closes whether the user goes to bind
                    // a phone or into the app.
                    finish();
            }

        });
        // Opening either agreement from the policy text and confirming its dialog ticks the
        // consent checkbox for the user.
        activityLoginBinding.loginPrivacyAgreement.setOnLink1ClickListener(new MultiLinkTextView.OnLink1ClickListener() {
            @Override
            public void onLink1Click() {
                new AgreePolicyWebViewDialog(ApiConstant.URL_H5_PRIVACY_AGREEMENT,LoginActivity.this,LoginActivity.this, R.style.DialogStyle, (which, extra) -> activityLoginBinding.cb.setChecked(Boolean.TRUE)).show();
            }
        });
        activityLoginBinding.loginPrivacyAgreement.setOnLink2ClickListener(new MultiLinkTextView.OnLink2ClickListener() {
            @Override
            public void onLink2Click() {
                new AgreePolicyWebViewDialog(ApiConstant.URL_H5_REGISTRATION_AGREEMENT,LoginActivity.this,LoginActivity.this, R.style.DialogStyle, (which, extra) -> activityLoginBinding.cb.setChecked(Boolean.TRUE)).show();
            }
        });
        //监听密码输入框 进输入内容可用时  提交按钮置为可用状态
        activityLoginBinding.loginEtPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (activityLoginBinding.loginEtPhone.getText().length() > 0 && activityLoginBinding.loginEtPsw.getText().length() > 0) {
                    activityLoginBinding.loginBtnCommit.setSolid(Color.parseColor("#FE3A63"));
                    activityLoginBinding.loginBtnCommit.setEnabled(true);
                } else {
                    activityLoginBinding.loginBtnCommit.setSolid(Color.parseColor("#e1e1e1"));
                    activityLoginBinding.loginBtnCommit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 申请权限
     */
    public void applyPermission(int type){
        // type 0 means phone login and type 1 means WeChat login. goLogin runs at once when both
        // storage permissions are already held; otherwise it waits for the permission result.
        if (XXPermissions.isGranted(this,storage)){
            goLogin(type);
        }else {
            XXPermissions.with(this)
                    .permission(storage)
                    .request(new OnPermissionCallback(){
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            goLogin(type);
                        }
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Re-checks the full set, so the fallback screen opens only while at
                            // least one permission is still missing. This activity is not
                            // finished, and no login request is sent.
                            if (!XXPermissions.isGranted(LoginActivity.this,storage)){
                                Intent intent = new Intent(LoginActivity.this, ShortVideoActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
        }
    }

    /**
     * 登录
     */
    private void goLogin(int type) {
        // Any type other than 0 or 1 does nothing.
        if (type == 0){
            // Comparing the hint with the password hint string is how the current mode is read;
            // changeLoginWay is the only place that sets it.
            if (getResources().getString(R.string.login_input_hint_psw).equals(activityLoginBinding.loginEtPsw.getHint().toString())) {
                //密码登陆
                loginViewModel.loginWithPsd(activityLoginBinding.loginEtPhone.getText().toString(), activityLoginBinding.loginEtPsw.getText().toString());
            } else {
                //验证码登陆
                loginViewModel.loginWithCode(activityLoginBinding.loginEtPhone.getText().toString(), activityLoginBinding.loginEtPsw.getText().toString());
            }
        }else if (1 == type){
            // Sends the credentials that authorize stored just before it called
            // applyPermission(1).
            loginViewModel.loginWithWeChat(access_token,openid,unionid);
        }

    }

    /**
     * 改变登录的方式
     */
    private void changeLoginWay(String type) {
        // The caller passes loginBySms's label, which always names the other mode, so each tap
        // toggles. For example, in code mode the label reads "手机密码登录", which does not equal
        // "验证码登录", so password mode is chosen and the label becomes "验证码登录".
        if ("验证码登录".equals(type)) {
            //验证码登陆
            activityLoginBinding.loginGetCode.setVisibility(View.VISIBLE);
            activityLoginBinding.loginForgotPsw.setVisibility(View.GONE);
            activityLoginBinding.loginBySms.setText("手机密码登录");
            // The field is cleared on every switch so that a code is never submitted as a password
            // or the other way round.
            activityLoginBinding.loginEtPsw.setText("");
            activityLoginBinding.loginEtPsw.setHint(getResources().getString(R.string.login_input_hint_code));
            // Code mode always shows the digits, whatever the checkbox says.
            activityLoginBinding.loginEtPsw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            //密码登陆
            activityLoginBinding.loginGetCode.setVisibility(View.GONE);
            activityLoginBinding.loginForgotPsw.setVisibility(View.VISIBLE);
            activityLoginBinding.loginBySms.setText("验证码登录");
            activityLoginBinding.loginEtPsw.setText("");
            activityLoginBinding.loginEtPsw.setHint(getResources().getString(R.string.login_input_hint_psw));
            // Password mode restores the masking the checkbox asks for.
            if (activityLoginBinding.loginPswCheckbox.isChecked()){
                activityLoginBinding.loginEtPsw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }else {
                activityLoginBinding.loginEtPsw.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    }

    /**
     * 支付宝登录
     */
    private void zfbLogin(){
        // 支付宝登录
        openAuthScheme();
    }

    /**
     * 支付宝登录
     */
    public void openAuthScheme() {
        //构造OpenAuthTask 调用
        Map<String, String> params = new HashMap<>();
        params.put("url","https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID" +
                "&scope=auth_user&state=init");
        String targetId = "__jmmallandroid__";
        // Held weakly so that the SDK callback does no login work when the activity is no longer
        // reachable.
        final WeakReference<Context> ctxRef = new WeakReference<Context>(this);
        final boolean noAuthorizeBound = true;
        new OpenAuthTask(this).execute(
                targetId, OpenAuthTask.BizType.AccountAuth,
                params,
                new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(final int requestSystem, final String msg, final Bundle bundle) {
                        if (ctxRef.get() != null && requestSystem == OpenAuthTask.OK) {
                            String result = String.format("结果码: %s\n结果信息: %s",
                                    requestSystem, msg);
                            Log.e("支付宝授权返回",result);
                            // The "auth_code" value from the Alipay result bundle is what
                            // loginWithZFB sends. Its response returns through the UserAliLogin
                            // case of the observer.
                            loginViewModel.loginWithZFB(bundle.get("auth_code").toString());
                        }
                    }
                }, noAuthorizeBound);
    }

    /**
     * WeChat authorization through JShare. On success, the raw platform data is parsed as JSON
     * into the three credential fields before applyPermission(1) continues the login. If any of
     * the three keys is missing, a JSONException is printed, a failure toast is shown and no
     * login is attempted. Errors and cancels are only logged.
     */
    private void authorize(){
        JShareInterface.authorize(Wechat.Name,new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                Log.e("ccc", "onComplete " + action);
                try {
                    JSONObject jsonObject = new JSONObject(data.getOriginData().toString());
                    access_token = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                    unionid = jsonObject.getString("unionid");
                    ToastUtils.show("授权成功");
                    applyPermission(1);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("授权失败");
                }
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                Log.e("ccc", "onError");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.e("ccc", "onCancel");
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to LoginMainActivity and finishes this screen, the same as the close
        // button, instead of popping to whatever screen came before.
        if (keyCode == KeyEvent.KEYCODE_BACK  &&  event.getAction() == KeyEvent.ACTION_DOWN) {
            startActivity(new Intent(this, LoginMainActivity.class));
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that its callbacks no longer update this screen's views once the
        // activity is destroyed.
        timer.cancel();
    }

    /**
     * Inner class so the click handlers can use the binding, the view model and the activity's
     * private helpers.
     */
    public class LoginClickManager {
        //处理事件的方法
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.login_btn_commit://去登陆
                    // Logging in requires the consent checkbox. Choices 1 and 2 in the dialog only
                    // open an agreement, and its confirmation ticks the box. Choice 3 ticks it and
                    // calls the view model directly, without going through applyPermission.
                    if (!activityLoginBinding.cb.isChecked()) {
                        new AgreePolicyDialog(LoginActivity.this, R.style.DialogStyle, (which, extra) -> {
                            switch (which) {
                                case 1://政策
                                    new AgreePolicyWebViewDialog(ApiConstant.URL_H5_REGISTRATION_AGREEMENT, LoginActivity.this,LoginActivity.this, R.style.DialogStyle, (which1, extra1) ->
                                            activityLoginBinding.cb.setChecked(Boolean.TRUE)).show();
                                    break;
                                case 2://隐私
                                    new AgreePolicyWebViewDialog(ApiConstant.URL_H5_PRIVACY_AGREEMENT,LoginActivity.this, LoginActivity.this, R.style.DialogStyle, (which1, extra1) ->
                                            activityLoginBinding.cb.setChecked(Boolean.TRUE)).show();
                                    break;
                                case 3://同意并登录
                                    activityLoginBinding.cb.setChecked(Boolean.TRUE);
                                    //同意事件
                                    if (getResources().getString(R.string.login_input_hint_psw).equals(activityLoginBinding.loginEtPsw.getHint().toString())) {
                                        //密码登陆
                                        loginViewModel.loginWithPsd(activityLoginBinding.loginEtPhone.getText().toString(), activityLoginBinding.loginEtPsw.getText().toString());
                                    } else {
                                        //验证码登陆
                                        loginViewModel.loginWithCode(activityLoginBinding.loginEtPhone.getText().toString(), activityLoginBinding.loginEtPsw.getText().toString());
                                    }
                                    break;
                            }
                        }).show();
                        // Returns without logging in; the login runs only from the dialog's choice
                        // 3.
                        return;
                    }else{
                        applyPermission(0);
                    }
                    break;
                case R.id.login_get_code://获取验证码
                    //判断手机号是否合法
                    if (RegexUtils.checkMobile(activityLoginBinding.loginEtPhone.getText().toString())) {
                        activityLoginBinding.loginEtPsw.setText("");
                        loginViewModel.getCodeToken();
                    } else {
                        ToastUtils.show("请输入正确的手机号");
                    }
                    break;
                case R.id.iv_clear://清空手机号
                    activityLoginBinding.loginEtPhone.setText("");
                    activityLoginBinding.loginBtnCommit.setSolid(Color.parseColor("#e1e1e1"));
                    activityLoginBinding.loginBtnCommit.setEnabled(false);
                    break;
                case R.id.login_forgot_psw://忘记密码
                    startActivity(new Intent(LoginActivity.this, ForgotFixPswActivity.class));
                    break;
                case R.id.login_by_sms://其他登录方式
                    // Passes the current label so that changeLoginWay flips to the mode it names.
                    changeLoginWay(activityLoginBinding.loginBySms.getText().toString());
                    break;
                case R.id.login_close://关闭登录页面
                    startActivity(new Intent(LoginActivity.this,LoginMainActivity.class));
                    finish();
                    break;
                case R.id.login_way_wechat:
                    // Same consent gate as the login button, but agreeing here starts WeChat
                    // authorization rather than a phone login.
                    if (!activityLoginBinding.cb.isChecked()) {
                        OnDialogClickListener listener = new OnDialogClickListener() {
                            @Override
                            public void onClick(int which, Object extra) {
                                switch (which) {
                                    case 1://政策
                                        //跳转到注册协议
                                        new AgreePolicyWebViewDialog(ApiConstant.URL_H5_REGISTRATION_AGREEMENT, LoginActivity.this, LoginActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                                            @Override
                                            public void onClick(int which, Object extra) {
                                                activityLoginBinding.cb.setChecked(Boolean.TRUE);
                                            }
                                        }).show();
                                        break;
                                    case 2://隐私
                                        //跳转到隐私协议
                                        new AgreePolicyWebViewDialog(ApiConstant.URL_H5_PRIVACY_AGREEMENT, LoginActivity.this, LoginActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                                            @Override
                                            public void onClick(int which, Object extra) {
                                                activityLoginBinding.cb.setChecked(Boolean.TRUE);
                                            }
                                        }).show();
                                        break;
                                    case 3://同意并注册
                                        activityLoginBinding.cb.setChecked(Boolean.TRUE);
                                        //同意事件
                                        authorize();
                                        break;
                                }
                            }
                        };
                        new AgreePolicyDialog(LoginActivity.this, R.style.DialogStyle, listener).show();
                        return;
                    }else{
                        authorize();
                    }
                    break;
                case R.id.login_way_zfb:
                    // Same consent gate again, where agreeing starts the Alipay authorization
                    // flow.
                    if (!activityLoginBinding.cb.isChecked()) {
                        OnDialogClickListener listener = new OnDialogClickListener() {
                            @Override
                            public void onClick(int which, Object extra) {
                                switch (which) {
                                    case 1://政策
                                        //跳转到注册协议
                                        new AgreePolicyWebViewDialog(ApiConstant.URL_H5_REGISTRATION_AGREEMENT, LoginActivity.this, LoginActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                                            @Override
                                            public void onClick(int which, Object extra) {
                                                activityLoginBinding.cb.setChecked(Boolean.TRUE);
                                            }
                                        }).show();
                                        break;
                                    case 2://隐私
                                        //跳转到隐私协议
                                        new AgreePolicyWebViewDialog(ApiConstant.URL_H5_PRIVACY_AGREEMENT, LoginActivity.this, LoginActivity.this, R.style.DialogStyle, new OnDialogClickListener() {
                                            @Override
                                            public void onClick(int which, Object extra) {
                                                activityLoginBinding.cb.setChecked(Boolean.TRUE);
                                            }
                                        }).show();
                                        break;
                                    case 3://同意并注册
                                        activityLoginBinding.cb.setChecked(Boolean.TRUE);
                                        //同意事件
                                        zfbLogin();
                                        break;
                                }
                            }
                        };
                        new AgreePolicyDialog(LoginActivity.this, R.style.DialogStyle, listener).show();
                        return;
                    }else {
                        zfbLogin();
                    }
                    break;
            }
        }
    }

    @Override
    public float getSizeInDp() {
        // AutoSize scales this screen to a 375 dp design width.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Scaling follows screen width, paired with the 375 dp size above.
        return true;
    }

}
