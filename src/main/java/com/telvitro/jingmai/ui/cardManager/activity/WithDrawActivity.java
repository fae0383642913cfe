/*
 * Takes a withdrawal amount and submits it against the user's bound Alipay account. initView reads
 * the withdrawable amount passed by the caller, registers for EventBus events and requests the
 * user's accounts, whose response decides whether the bind link or the Alipay account is shown.
 * Submitting validates the form and calls withDraw; its success posts event 118, which makes the
 * wallet screen reload, and then closes this screen. An event of type 117 requests the accounts
 * again.
 */
package com.telvitro.jingmai.ui.cardManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.databinding.ActivityWithDrawBinding;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.cardManager.BankCardManagerModel;
import com.telvitro.jingmai.ui.cardManager.bean.UserAccountBean;
import com.telvitro.jingmai.ui.shopmall.activity.BindAliActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.telvitro.jingmai.net.ApiConstant;

public class WithDrawActivity extends BaseBindingActivity<BankCardManagerModel, ActivityWithDrawBinding> implements CustomAdapt {

    private String uid;
    /**
     * Balance string passed in as withDrawMoney and used only for the enableMoneyTv label.
     */
    private String enableDrawMoney;
    /**
     * Trimmed text of countEt, set on each submit in checkForm.
     */
    private String withdrawMoney = "";
    private String curBankNum = "";
    private List<String> bankNames = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_with_draw;
    }

    @Override
    public void initView(ActivityWithDrawBinding binding) {
        binding.setClickManager(this);
        binding.title.commonTitleBack.setOnClickListener(this::onViewClick);
        binding.title.commonTitleTitle.setText("我的钱包");
        adaptarStatusBar(this, binding.title.commonTitleLayout, false);
        enableDrawMoney = getIntent().getStringExtra("withDrawMoney");
        binding.enableMoneyTv.setText("可提现金额：" + enableDrawMoney + "元");
        EventBus.getDefault().register(this);
        viewModel.getBaseLiveData().observe(this, baseBindingLiveData -> {
            switch (baseBindingLiveData.funcType) {
                case ApiConstant.URL_GET_USER_ACCOUNT:
                    UserAccountBean bean = (UserAccountBean) baseBindingLiveData.data;
                    initAli(bean);
                    break;
                case ApiConstant.URL_WITH_DRAW:
                    ToastUtils.show("提现成功");
                    // Posting 118 before finishing makes WalletActivity reload its details.
                    EventBus.getDefault().post(new MessageEventBean(118));
                    finish();
                    break;
            }
        });
        uid = PreferencesUtils.getInstance().getString("user_id");
        viewModel.getUserAccount();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initAli(UserAccountBean bean) {
        // An empty userAliPay leaves aliCountTv hidden with its text unset, which checkForm then
        // treats as no bound account.
        if (TextUtils.isEmpty(bean.userAliPay)) {
            binding.toBindAli.setVisibility(View.VISIBLE);
            binding.aliCountTv.setVisibility(View.GONE);
        } else {
            binding.toBindAli.setVisibility(View.GONE);
            binding.aliCountTv.setVisibility(View.VISIBLE);
            binding.aliCountTv.setText(bean.userAliPay);
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.toBindAli:
                startActivity(new Intent(this, BindAliActivity.class));
                break;
            case R.id.withDrawTv:
                checkForm();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEventBean) {
        // Only type 117 refreshes the accounts; the result runs through initAli again.
        if (messageEventBean.getType() == 117) {
            viewModel.getUserAccount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Checks run in order, bound account and then non-empty amount, showing a toast and returning
     * at the first failure; only when both pass is withDraw called with the amount times 100, so
     * input 12.5 becomes 1250.0.
     */
    private void checkForm() {
        withdrawMoney = binding.countEt.getText().toString().trim();
        // The shown account text serves as the bound-account test, so this relies on initAli
        // having filled aliCountTv.
        if (TextUtils.isEmpty(binding.aliCountTv.getText().toString())) {
            ToastUtils.show("请先绑定支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(withdrawMoney)) {
            ToastUtils.show("请输入提现金额");
            return;
        }
        double money;
        try {
            money = Double.parseDouble(withdrawMoney);
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入提现金额");
            return;
        }
        // 元转分
        viewModel.withDraw(uid, money * 100);
    }

    /**
     * With CustomAdapt, AutoSize scales this screen by width against a 375dp design width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
