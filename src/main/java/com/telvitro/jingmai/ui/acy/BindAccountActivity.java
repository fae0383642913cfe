/*
 * Shows and changes which WeChat and Alipay accounts are linked to the logged-in user. The
 * starting state of each link is read from preferences and shown by toggling a pair of bound and
 * unbound views. Clicks reach ClickManager through data binding and start an authorization, a
 * confirmation dialog or an unbind request on BindAccountModel. Results come back through the
 * model's LiveData, keyed by request path. The observer updates preferences and swaps the views.
 * An EventBus event of type 117 also switches the Alipay views to bound. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.wechat.Wechat;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.CodeMsgBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.common.NoLeakHandler;
import com.telvitro.jingmai.databinding.ActivityBindAccountBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.StrUtils;
import com.telvitro.jingmai.viewmodel.BindAccountModel;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import com.telvitro.jingmai.net.ApiConstant;

public class BindAccountActivity extends BaseActivity {

    private ActivityBindAccountBinding binding;
    /**
     * Read from preferences and shown masked through StrUtils.secretMobile.
     */
    private String phone;
    private String uid;
    private BindAccountModel model;

    /**
     * Stored WeChat open id; empty means not bound. It is overwritten after a WeChat authorization
     * and before the bind request, so the success branch can persist it.
     */
    private String openId;
    /**
     * Snapshot of the stored Alipay flag, read only by initView to choose the starting views.
     */
    private boolean isBindAli;
    /**
     * Message code that ties the background AuthTask result to mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_account);
        phone = PreferencesUtils.getInstance().getString("user_phone");
        binding.title.commonTitleTitle.setText("账号绑定");
        binding.phoneTv.setText(StrUtils.secretMobile(phone));
        adaptarStatusBar(this, binding.title.commonTitleLayout, false);
        binding.setClickManager(new ClickManager());

        // Registered before any event can arrive and paired with the unregister in onDestroy;
        // without that pair the bus would keep a reference to a destroyed activity.
        EventBus.getDefault().register(this);
        model = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BindAccountModel.class);
        model.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseLiveDate) {
                switch (baseLiveDate.funcType) {
                    case ApiConstant.URL_BIND_WECHAT1://绑定成功
                        ToastUtils.show("绑定成功");
                        // Persists the open id captured in getWechatAuthor, so a later launch
                        // starts in the bound state.
                        PreferencesUtils.getInstance().putString("H5_OpenId", openId);
                        binding.wechatUnBind.setVisibility(View.GONE);
                        binding.wechatBinded.setVisibility(View.VISIBLE);
                        break;
                    case ApiConstant.URL_UNBIND_WECHAT: //解绑微信
                        ToastUtils.show("解绑成功");
                        PreferencesUtils.getInstance().putString("H5_OpenId", "");
                        binding.wechatUnBind.setVisibility(View.VISIBLE);
                        binding.wechatBinded.setVisibility(View.GONE);
                        // Also drops the share SDK's stored WeChat authorization, so the next bind
                        // goes through authorization again.
                        JShareInterface.removeAuthorize(Wechat.Name, null);
                        break;
                    case ApiConstant.URL_BIND_ALI://绑定支付宝成功
                        ToastUtils.show("绑定支付宝成功");
                        PreferencesUtils.getInstance().putBoolean("is_bind_ali", true);
                        binding.aliUnbind.setVisibility(View.GONE);
                        binding.aliBind.setVisibility(View.VISIBLE);
                        break;
                    case ApiConstant.URL_UNBIND_ALI: //解绑支付宝
                        try{
                            // The preference flag and the toast are applied only if the response
                            // parses into CodeMsgBean; parse failures are swallowed, and the views
                            // below switch to unbound either way.
                            Gson gson = new Gson();
                            CodeMsgBean codeMsgBean = gson.fromJson(baseLiveDate.data.toString(), CodeMsgBean.class);
                            PreferencesUtils.getInstance().putBoolean("is_bind_ali", false);
                            ToastUtils.show(codeMsgBean.getMsg());
                        }catch (Exception e){

                        }
                        binding.aliUnbind.setVisibility(View.VISIBLE);
                        binding.aliBind.setVisibility(View.GONE);
                        break;
                    case ApiConstant.URL_GET_ALI_BIND_URL://获取支付宝授权信息
                        // The authorization string is passed unchanged to AuthTask in bindZfb.
                        String authInfo = baseLiveDate.data.toString();
                        Log.e("支付宝授权", authInfo);
                        bindZfb(authInfo);
                        break;

                }
            }
        });
        // These three fields must be set before initView, which reads them to pick the visible
        // views.
        openId = PreferencesUtils.getInstance().getString("H5_OpenId");
        uid = PreferencesUtils.getInstance().getString("user_id");
        isBindAli = PreferencesUtils.getInstance().getBoolean("is_bind_ali");
        binding.title.commonTitleBack.setOnClickListener(view -> finish());

        initView();

    }

    private void initView() {
        // Only the current-phone row is shown; the current-WeChat row stays hidden.
        binding.curPhoneLl.setVisibility(View.VISIBLE);
        binding.curWechatLl.setVisibility(View.GONE);

        //微信绑定状态显示
        if (TextUtils.isEmpty(openId)) {
            //未绑定wx，显示去关联
            binding.wechatUnBind.setVisibility(View.VISIBLE);
            binding.wechatBinded.setVisibility(View.GONE);
        } else {
            binding.wechatUnBind.setVisibility(View.GONE);
            binding.wechatBinded.setVisibility(View.VISIBLE);
        }

        //支付宝绑定状态显示
        if (isBindAli) {
            //已绑定支付宝，显示去解除
            binding.aliUnbind.setVisibility(View.GONE);
            binding.aliBind.setVisibility(View.VISIBLE);
        } else {
            binding.aliUnbind.setVisibility(View.VISIBLE);
            binding.aliBind.setVisibility(View.GONE);
        }
    }

    private void bindZfb(String authInfo) {
        // authV2 blocks until the user finishes, so it runs on a new thread and posts its result
        // map back to the main thread through mHandler under SDK_AUTH_FLAG.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(BindAccountActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Built with this activity; handleMessage only logs the result map that bindZfb posts.
     */
    private NoLeakHandler mHandler = new NoLeakHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    Log.e("支付宝授权返回", msg.obj.toString());
                    break;
                }
            }
        }
    };

    public void openAuthScheme() {
        Map<String, String> info = new HashMap<String, String>();
        info.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");
        OpenAuthTask openAuthTask = new OpenAuthTask(this);
        // The weak reference lets the callback notice the activity is gone without keeping it
        // alive.
        final WeakReference<Context> ctxRef = new WeakReference<Context>(this);
        openAuthTask.execute("__jmmallandroid__", OpenAuthTask.BizType.AccountAuth,
                info, new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int code, String msg, Bundle bundle) {
                        // A cleared reference or a null bundle is reported as failure. Otherwise
                        // the auth_code value, if present, goes to model.bindZfb, and its success
                        // arrives at the SetUserAlipayNew branch of the observer.
                        if (ctxRef.get() != null && bundle != null) {
                            //解析 bundle 中的数据。
                            Log.e("支付宝授权返回", String.format("结果码: %s\n结果信息: %s\n结果数据: %s", code, msg, bundleToString(bundle)));
                            Log.e("支付宝授权返回", String.format("结果码: %s\n结果信息: %s\n结果数据: %s", code, msg, bundle.get("auth_code")));
                            if (bundle.get("auth_code") != null) {
                                model.bindZfb(bundle.get("auth_code").toString());
                            } else {
                                showToast("失败 , 请重试");
                            }
                        } else {
                            showToast("失败 , 请重试");
                        }
                    }
                }, true);
    }

    /**
     * Writes each entry as key=>value on its own line; for example a bundle holding a=1 gives
     * "a=>1\n". It is used only for logging.
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        final StringBuilder sb = new StringBuilder();
        for (final String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }


    public void showUnbindDialog() {
        // These are static settings, so they also apply to any dialog shown later.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;

        MessageDialog.show(this, "", "是否要重新关联微信号？", "重新关联", "取消")
                .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        baseDialog.doDismiss();
                        return false;
                    }
                })
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    // The dialog is dismissed before the unbind request; the result returns
                    // through the RemoveWxOpenId branch.
                    baseDialog.doDismiss();
                    model.unbindWechat();
                    return false;
                });
    }

    private void getWechatAuthor() {
        JShareInterface.authorize(Wechat.Name, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo baseResponseInfo) {
                // getString throws JSONException when a key is missing, so a response without
                // access_token, openid or unionid skips the bind request and shows a retry toast.
                // access_token is read only as that presence check.
                try {
                    JSONObject data = new JSONObject(baseResponseInfo.getOriginData());
                    data.getString("access_token");
                    String openId = data.getString("openid");//授权用户唯一标识 openid 用于识别用户
                    String unionId = data.getString("unionid");//授权用户共有的唯一标识 一个开放平台下唯一
                    // Stored in the field, not only the local variable, because the
                    // SetUserWeixinOpenId success branch saves this.openId.
                    BindAccountActivity.this.openId = openId;
                    model.bindWechat1(uid, BindAccountActivity.this.openId, unionId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("失败 , 请重试");
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {

            }
        });
    }

    /**
     * Set as a binding variable in onCreate. It dispatches by view id, and each id is one of the
     * four bound or unbound state views, so whichever view is visible decides the action.
     */
    public class ClickManager {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.wechatUnBind://未绑定微信点击，启动微信授权
                    getWechatAuthor();
                    break;
                case R.id.wechatBinded://已绑定微信点击，显示弹窗解除绑定
                    showUnbindDialog();
                    break;
                case R.id.aliUnbind://未绑定支付宝点击，启动支付宝授权
                    openAuthScheme();
                    break;
                case R.id.aliBind://已绑定支付宝点击，解除绑定
                    // Alipay unbind goes straight to the model without a confirmation dialog; the
                    // result is handled in the RemoveUserAlipay branch.
                    model.unBindZfb();
                    break;

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEventBean) {
        switch (messageEventBean.getType()) {
            case 117://绑定支付宝成功
                binding.aliUnbind.setVisibility(View.GONE);
                binding.aliBind.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
