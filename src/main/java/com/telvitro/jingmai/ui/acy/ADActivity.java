/*
 * Acts as the launch splash screen: it sends first-time users to GuideActivity, and otherwise
 * starts the SDKs and either shows a timed poster ad or goes straight on. Navigation to
 * ShortVideoActivity happens through one of three paths: the ad countdown finishing, the handler's
 * message 0 (after the 5-second delay or a skip tap), or a successful visitor-token response. All
 * three check the stored user id, and an empty or "0" id means no user, so
 * AdViewModel.createVisitor() is called instead. The CreateToken result then writes the session
 * into preferences before moving on.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.AdBean;
import com.telvitro.jingmai.bean.LoginBean;
import com.telvitro.jingmai.common.NoLeakHandler;
import com.telvitro.jingmai.databinding.ActivityAdBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.ui.live.ui.live.ShortVideoActivity;
import com.telvitro.jingmai.utils.GlideUtils;
import com.telvitro.jingmai.utils.KlodUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.AdViewModel;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * Reacts to AdViewModel responses by matching each response's funcType against the request it came
 * from.
 */
public class ADActivity extends BaseActivity {
    ActivityAdBinding binding;
    AdViewModel viewModel;
    /**
     * Set only when the ad response carries an image URL; while it is null, the skip button does
     * nothing.
     */
    private CountDownTimer timer;

    /**
     * Filled only in the is5HourLater() branch and read by the handler; if it stays "", message 0
     * creates a visitor.
     */
    private String userId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ADActivity.this, R.layout.activity_ad);
        // SDK initialisation is skipped entirely until the agreement flag is stored as true, and
        // this activity is left open behind the guide.
        if (!PreferencesUtils.getInstance().getBoolean("is_agree_agreement")){
            startActivity(new Intent(this,GuideActivity.class));
        }else {
            MyApplication.initJpush();
            MyApplication.initBugly();
            MyApplication.initTxLive();
            MyApplication.initYlVideo();
            MyApplication.initBDMap();
            MyApplication.initWebView();
            // When an existing task is brought to the front, the running app is shown again
            // instead of a second splash run.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
            viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AdViewModel.class);
            initView();
            // When this returns true, the current time is stored and the ad screen stays up;
            // otherwise the ad is bypassed at once.
            if (KlodUtils.INSTANCE.is5HourLater()){
                PreferencesUtils.getInstance().putLong("Hour_5", (System.currentTimeMillis()));
                ImmersionBar.with(this)
                        .fullScreen(true)
                        .init();
                // Read here so the handler can route when the 5-second fallback or the skip button
                // fires.
                userId = PreferencesUtils.getInstance().getString("user_id");
            }else {
                String userId1 = PreferencesUtils.getInstance().getString("user_id");
                // A stored id other than empty or "0" counts as logged in, so the user goes
                // straight on; any other value requests a visitor token, answered by the
                // CreateToken case.
                if (!TextUtils.isEmpty(userId1) && !TextUtils.equals("0", userId1)) {
                    startActivity(new Intent(ADActivity.this, ShortVideoActivity.class));
                    finish();
                } else {
                    viewModel.createVisitor();
                }
            }

        }

    }

    private void initView() {
        // Skip only acts once an ad countdown exists; it stops the timer and routes immediately
        // through the same handler message.
        binding.adSkip.setOnClickListener(v -> {
            if (timer != null) {
                timer.cancel();
                handler.sendEmptyMessage(0);
            }
        });
        // Fallback: message 0 fires after 5 seconds unless an ad countdown starts first, so the
        // screen cannot hang.
        handler.sendEmptyMessageDelayed(0,5000);
        // 请求广告
        viewModel.getAd();
        viewModel.getBaseLiveData().observe(this, baseBindingLiveData -> {
            switch (baseBindingLiveData.funcType) {
                case ApiConstant.URL_GET_APP_AD:
                    AdBean.ResultDataBean resultDataBean = (AdBean.ResultDataBean) baseBindingLiveData.data;
                    if (resultDataBean != null && !TextUtils.isEmpty(resultDataBean.imgUrl)) {
                        binding.adSkip.setVisibility(View.VISIBLE);
                        handler.removeMessages(0);
                        GlideUtils.getInstance().loadImage(this,
                                resultDataBean.imgUrl,
                                binding.adImage);
                        // adstime is in seconds; for example "3" gives 3000 ms with 1-second
                        // ticks, and a non-numeric value makes parseInt throw.
                        timer = new CountDownTimer(Integer.parseInt(resultDataBean.adstime) * 1000, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division truncates, so 2999 ms left shows as 2.
                                binding.adSkip.setText("跳过 " +(millisUntilFinished / 1000) + " S");
                            }
                            @Override
                            public void onFinish() {
                                // Re-reads preferences instead of the field, because the field is
                                // only filled in one branch.
                                String userId = PreferencesUtils.getInstance().getString("user_id");
                                if (!TextUtils.isEmpty(userId)&&!TextUtils.equals("0",userId)){
                                    Intent intent =new Intent(ADActivity.this, ShortVideoActivity.class);
                                    startActivity(intent);
                                    finish();
                                }else {
                                    viewModel.createVisitor();
                                }
                            }
                        }.start();
                    }
                    break;
                // A visitor or login token arrived; every session value is persisted before
                // navigating so later screens can read it.
                case ApiConstant.URL_CREATE_VISITOR:// access_token
                    LoginBean loginBean = (LoginBean) baseBindingLiveData.data;
                    PreferencesUtils.getInstance().putString("user_id", String.valueOf(loginBean.userId));
                    PreferencesUtils.getInstance().putString("access_token", loginBean.access_token);
                    PreferencesUtils.getInstance().putString("user_phone", loginBean.userPhone);
                    PreferencesUtils.getInstance().putString("user_head", loginBean.headUrl);
                    PreferencesUtils.getInstance().putString("user_nick_name", loginBean.nickName);
                    PreferencesUtils.getInstance().putString("user_nick_name_live_room", loginBean.nickName);
                    PreferencesUtils.getInstance().putString("H5_OpenId", loginBean.openId);
                    PreferencesUtils.getInstance().putBoolean("LoginByMobile", true);
                    PreferencesUtils.getInstance().putBoolean("is_bind_ali", loginBean.isBindAli);
                    PreferencesUtils.getInstance().putString("recommend_code", loginBean.userCode);
                    PreferencesUtils.getInstance().putString("user_date", loginBean.userData);
                    // certificationtype is an Object (the reply sends it as text), stored as a string.
                    PreferencesUtils.getInstance().putString("is_certification", String.valueOf(loginBean.certificationtype));
                    PreferencesUtils.getInstance().putLong("DAY_7", (System.currentTimeMillis()));
                    PreferencesUtils.getInstance().putInt("isSynchronize", loginBean.isSynchronize);
                    PreferencesUtils.getInstance().putInt("jpUserLevel", loginBean.jpUserLevel);
                    PreferencesUtils.getInstance().putInt("jpIsPartner", loginBean.jpIsPartner);
                    PreferencesUtils.getInstance().putInt("jpIsLiveHall", loginBean.jpIsLiveHall);
                    // Navigation happens only after all preference writes above.
                    startActivity(new Intent(this, ShortVideoActivity.class));
                    finish();
                    break;
            }
        });
    }
    /**
     * Message 0 is the single routing step shared by the delay, skip and fallback paths.
     */
    public NoLeakHandler handler = new NoLeakHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (!TextUtils.isEmpty(userId) && !TextUtils.equals("0", userId)) {
                    Intent intent = new Intent(ADActivity.this, ShortVideoActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    viewModel.createVisitor();
                }
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Drops the pending 5-second message so it cannot navigate or create a visitor after
        // destroy.
        handler.removeCallbacksAndMessages(null);
    }
}
