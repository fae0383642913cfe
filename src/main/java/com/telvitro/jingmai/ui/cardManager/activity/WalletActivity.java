/*
 * Shows the user's wallet summary and routes to recharge, income, withdrawal, team and fan
 * screens. initView registers for EventBus events, observes the view model's live data keyed by
 * the endpoint that answered, and requests wallet details for the current tab type; each detail
 * response is stored in walletDetailBean and rendered by initData. Switching the radio tab sets
 * type and requests the details again, as does an event of type 118. Withdrawal first checks a
 * stored flag; without it, an Alipay authorization runs and its auth code goes to bindZfb, whose
 * success stores the flag and opens the withdrawal screen.
 */
package com.telvitro.jingmai.ui.cardManager.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.alipay.sdk.app.OpenAuthTask;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.databinding.ActivityWalletNewBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.LiveCoinInvestActivity;
import com.telvitro.jingmai.ui.cardManager.BankCardManagerModel;
import com.telvitro.jingmai.ui.live.ui.live.FansRightActivity;
import com.telvitro.jingmai.ui.shopmall.bean.WalletDetailBean;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.TextViewSpanUtils;
import com.kongzue.dialog.v3.CustomDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.telvitro.jingmai.net.ApiConstant;

public class WalletActivity extends BaseBindingActivity<BankCardManagerModel, ActivityWalletNewBinding> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Latest wallet details; null until the first detail response arrives, and replaced on every
     * reload, so click handlers read whichever tab's data came back last.
     */
    private WalletDetailBean walletDetailBean;
    private String userId;
    /**
     * Tab selector sent with every detail request and passed on as classType: 0 for radioBtn1, 1
     * for radioBtn2, 2 for radioBtn3; it starts at 0 to match the first tab on the first request.
     */
    private int type = 0;
    /**
     * Read again from preferences on each withdraw click rather than kept in sync, so a flag
     * stored by the bind response is seen on the next click.
     */
    private boolean isBindAli;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wallet_new;
    }

    @Override
    public void initView(ActivityWalletNewBinding binding) {
        binding.setClickManager(this);
        // Pairs with the unregister in onDestroy; onMessageEvent receives events only between
        // these two calls.
        EventBus.getDefault().register(this);
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.title.commonTitleTitle.setText("我的钱包");
        binding.title.commonTitleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Responses are dispatched by funcType, the endpoint that produced them; results from any
        // other endpoint are ignored by this screen.
        viewModel.getBaseLiveData().observe(this, baseBindingLiveData -> {
            switch (baseBindingLiveData.funcType) {
                case ApiConstant.URL_GET_WALLET_DETAIL://钱包详情
                    walletDetailBean = (WalletDetailBean) baseBindingLiveData.data;
                    initData();
                    break;
                case ApiConstant.URL_BIND_ALI://绑定支付宝
                    ToastUtils.show("绑定支付宝成功");
                    // Persisting the flag lets later withdraw clicks go straight to
                    // WithDrawActivity without repeating the Alipay authorization.
                    PreferencesUtils.getInstance().putBoolean("is_bind_ali", true);
                    Intent intent = new Intent(WalletActivity.this, WithDrawActivity.class);
                    // Passes the balance string, which WithDrawActivity shows as the withdrawable
                    // amount.
                    intent.putExtra("withDrawMoney", walletDetailBean == null ? null : walletDetailBean.balance);
                    startActivity(intent);
                    break;
            }
        });
        setRuleTextView();
        binding.radioGroup.setOnCheckedChangeListener(this);
        userId = PreferencesUtils.getInstance().getString("user_id");
        // userId must be read just above because the request needs it; the first load uses type 0.
        viewModel.getMineWalletDetails(userId, type);
    }

    /**
     * Copies the stored detail fields into the views as received, without formatting; for example
     * todayOrderCount 3 gives the label 今日预估(3笔).
     */
    private void initData() {
        binding.txCoinTv.setText(walletDetailBean.balance);
        binding.totalCountTv.setText("累计提现：" + walletDetailBean.balanceRequest + " >");
        binding.coinTv.setText(walletDetailBean.coin);
        binding.guessIncomeTv.setText("预估收益：" + walletDetailBean.finishOrderIncome + " >");
        binding.commissionTv.setText(walletDetailBean.comissionIncome);
        binding.giftCoinTv.setText(walletDetailBean.giftIncome);
        binding.todayWill.setText(walletDetailBean.todayIncome);
        binding.daysWillTv.setText(walletDetailBean.sevenDayIncome);
        binding.todaySettleTv.setText(walletDetailBean.todaySettlement);
        binding.mouthSettleTv.setText(walletDetailBean.curMonthSettlement);
        binding.todayTv.setText("今日预估(" + walletDetailBean.todayOrderCount + "笔)");
        binding.weakTv.setText("预估总计(" + walletDetailBean.sevenOrderCount + "笔)");
        // Any isSynchronize value other than 0 shows the vip block instead.
        if (walletDetailBean.isSynchronize == 0) {//非vip
            binding.normalLl.setVisibility(View.VISIBLE);
            binding.vipLl.setVisibility(View.GONE);
        } else {
            binding.normalLl.setVisibility(View.GONE);
            binding.vipLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewClick(View view) {
        // Only cases that set intent navigate at the end; the others finish, show a dialog, open a
        // browser or start authorization directly.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.walletQuesTv:
                showQuesDialog();
                break;
            case R.id.toRecharge:
            case R.id.toRecharge1:
                // Before the details load, the recharge screen opens without a coin value.
                intent = new Intent(WalletActivity.this, LiveCoinInvestActivity.class);
                intent.putExtra("coinValue", walletDetailBean == null ? null : walletDetailBean.coin);
                break;
            case R.id.guessIncomeTv://查看预估总收益
                intent = new Intent(WalletActivity.this, GuessInComeActivity.class);
                break;
            case R.id.totalCountTv://累计提现记录
                intent = new Intent(WalletActivity.this, WithdrawRecordActivity.class);
                intent.putExtra("balanceRequest", walletDetailBean == null ? null : walletDetailBean.balanceRequest);
                break;
            case R.id.withDrawTv:
                // When the flag is false no screen opens here; navigation waits for the bind
                // response handled in initView.
                isBindAli = PreferencesUtils.getInstance().getBoolean("is_bind_ali");
                if (isBindAli) {
                    intent = new Intent(WalletActivity.this, WithDrawActivity.class);
                    intent.putExtra("withDrawMoney", walletDetailBean == null ? null : walletDetailBean.balance);
                    break;
                } else {
                    openAuthScheme();
                }
                break;
            case R.id.mineTeamTv:
                intent = new Intent(WalletActivity.this, MineJinQuanActivity.class);
                break;
            case R.id.fansTv:
            case R.id.mineFansTv:
                intent = new Intent(WalletActivity.this, FansRightActivity.class);
                break;
            case R.id.mineVipTv:
                // Without loaded details this click does nothing.
                if (walletDetailBean != null) {
                    openBrowser(walletDetailBean.webUrl);
                }
                break;
            case R.id.todayGuessLl:
                intent = new Intent(WalletActivity.this, TodayGuessInComeActivity.class);
                // typeId 0 is sent for the todayGuessLl row and 1 for sevenLl, both with the
                // current tab's type.
                intent.putExtra("typeId", 0);
                intent.putExtra("classType", type);
                break;
            case R.id.sevenLl:
                intent = new Intent(WalletActivity.this, TodayGuessInComeActivity.class);
                intent.putExtra("typeId", 1);
                intent.putExtra("classType", type);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void showQuesDialog() {
        // The dialog is not cancelable, so it closes only through the knowTv button bound here.
        CustomDialog.show(this, R.layout.dialog_wallet_ques, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                View view = v.findViewById(R.id.knowTv);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                    }
                });
            }
        }).setCancelable(false);
    }

    private void openBrowser(String url) {
        // The server-given webUrl is parsed and handed to whatever app handles ACTION_VIEW for it.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case sets type and turns one of line1 to line3 red; for example radioBtn3 gives
        // type 2, hides guessLl, cutLine and normalRuleLl and shows specialRuleLl, while the other
        // two tabs show the opposite set.
        switch (checkedId) {
            case R.id.radioBtn1:
                type = 0;
                binding.guessLl.setVisibility(View.VISIBLE);
                binding.cutLine.setVisibility(View.VISIBLE);
                binding.normalRuleLl.setVisibility(View.VISIBLE);
                binding.specialRuleLl.setVisibility(View.GONE);
                binding.line1.setBackgroundColor(getResources().getColor(R.color.red_f3d));
                binding.line2.setBackgroundColor(getResources().getColor(R.color.gray_e5));
                binding.line3.setBackgroundColor(getResources().getColor(R.color.gray_e5));
                break;
            case R.id.radioBtn2:
                type = 1;
                binding.guessLl.setVisibility(View.VISIBLE);
                binding.cutLine.setVisibility(View.VISIBLE);
                binding.normalRuleLl.setVisibility(View.VISIBLE);
                binding.specialRuleLl.setVisibility(View.GONE);
                binding.line1.setBackgroundColor(getResources().getColor(R.color.gray_e5));
                binding.line2.setBackgroundColor(getResources().getColor(R.color.red_f3d));
                binding.line3.setBackgroundColor(getResources().getColor(R.color.gray_e5));
                break;
            case R.id.radioBtn3:
                type = 2;
                binding.line1.setBackgroundColor(getResources().getColor(R.color.gray_e5));
                binding.line2.setBackgroundColor(getResources().getColor(R.color.gray_e5));
                binding.line3.setBackgroundColor(getResources().getColor(R.color.red_f3d));
                binding.guessLl.setVisibility(View.GONE);
                binding.cutLine.setVisibility(View.GONE);
                binding.normalRuleLl.setVisibility(View.GONE);
                binding.specialRuleLl.setVisibility(View.VISIBLE);
                break;
        }
        // Runs on every checked change, reloading details with the current type; the result
        // arrives through the observer in initView and overwrites walletDetailBean.
        viewModel.getMineWalletDetails(userId, type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEventBean) {
        // Type 118 is what WithDrawActivity posts after a successful withdrawal, so the details
        // are reloaded for the current tab.
        if (messageEventBean.getType() == 118) {
            viewModel.getMineWalletDetails(userId, type);
        }
    }

    /**
     * Styles all eight explanation texts once at start; the rule blocks only change visibility
     * afterwards.
     */
    private void setRuleTextView() {
        TextViewSpanUtils.setExplainTextView(this, binding.explain1);
        TextViewSpanUtils.setExplainTextView(this, binding.explain2);
        TextViewSpanUtils.setExplainTextView(this, binding.explain3);
        TextViewSpanUtils.setExplainTextView(this, binding.explain4);
        TextViewSpanUtils.setExplainTextView(this, binding.explain5);
        TextViewSpanUtils.setExplainTextView(this, binding.explain6);
        TextViewSpanUtils.setExplainTextView(this, binding.explain7);
        TextViewSpanUtils.setExplainTextView(this, binding.explain8);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops event delivery to this screen once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 唤起授权
     */
    public void openAuthScheme() {
        // The url entry carries the auth request that OpenAuthTask opens.
        Map<String, String> bizParams = new HashMap<>();
        bizParams.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");//此处替换为开发者自己在蚂蚁金服开发平台绑定的应用id
        // A weak reference lets the callback check whether this activity is still reachable
        // without keeping it alive while the user is in Alipay.
        final WeakReference<Context> ctxRef = new WeakReference<Context>(this);
        OpenAuthTask authTask = new OpenAuthTask(this);
        //__jmmallandroid__标识跳回到应用schema
        authTask.execute("__jmmallandroid__",
                OpenAuthTask.BizType.AccountAuth,
                bizParams,
                new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int resultCode, String resultStr, Bundle bundle) {
                        // If the activity has been collected, the result is dropped and nothing is
                        // bound.
                        Context ctx = ctxRef.get();

                        if (ctx != null) {
                            Log.e("支付宝授权返回", String.format("结果码: %s\n结果信息: %s", resultCode, resultStr));
                            // bundle may be null, so auth_code is read only when a bundle exists.
                            Object authCode = bundle != null ? bundle.get("auth_code") : null;
                            // 取消或授权失败时没有授权码
                            if (authCode != null) {
                                // The bind's success returns through the bind-Alipay branch of the
                                // observer in initView, which stores the flag and opens
                                // WithDrawActivity.
                                viewModel.bindZfb(authCode.toString());
                            }
                        }
                    }
                },
                true);
    }
}
