/*
 * Recharges live coins (started from the wallet with the current "coinValue"). The amount entered
 * becomes a coin order on the server, and the order id is then paid through Alipay or WeChat with
 * the parameters the server returns. With no WeChat app or Alipay service the payment answers
 * unpaid and the screen says so.
 */
package com.telvitro.jingmai.ui.acy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.AliPayInfoBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.bean.WeChatPayBean;
import com.telvitro.jingmai.bean.ZfbPayResult;
import com.telvitro.jingmai.databinding.ActivityLiveCoinInvestBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.viewmodel.LiveCoinInvestModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * The class observes one LiveData for every server reply, and the reply's funcType picks the
 * branch. The order is fixed: createOrder, then aliPay or wxPay for the signed parameters, then
 * the payment SDK call.
 */
public class LiveCoinInvestActivity extends BaseBindingActivity<LiveCoinInvestModel, ActivityLiveCoinInvestBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_coin_invest;
    }

    @Override
    public void initView(ActivityLiveCoinInvestBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, false);
        binding.title.commonTitleTitle.setText("充值");
        binding.title.commonTitleBack.setOnClickListener(view -> finish());
        binding.setClickManager(this);
        // coinValue is a string extra; when it is absent the balance reads 0.
        String coin = getIntent().getStringExtra("coinValue");
        binding.coinTv.setText("当前鲸币：" + (coin == null ? "0" : coin));
        // Registered here and unregistered in onDestroy, so WeChat outcomes, which arrive as
        // MessageEventBean posts, reach onMessageEvent only while this screen exists.
        EventBus.getDefault().register(this);
        viewModel.getBaseLiveData().observe(this, dataBean -> {
            switch (dataBean.funcType) {
                case ApiConstant.URL_CREATEORDER:
                    String orderId = ((AliPayInfoBean) dataBean.data).getInfo();
                    // The radio button is read again when the order reply arrives, so the pay
                    // request follows whichever method is checked at that moment.
                    if (binding.aliRb.isChecked()) {
                        viewModel.aliPay(orderId);
                    } else {
                        viewModel.wxPay(orderId);
                    }
                    break;
                case ApiConstant.URL_ALIPAY:
                    aliPay(((AliPayInfoBean) dataBean.data).getInfo());
                    break;
                case ApiConstant.URL_WXPAY:
                    weChatPay((WeChatPayBean) dataBean.data);
                    break;
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() != R.id.investBtn) return;
        // The trimmed text is parsed only to check it. Empty or non-numeric text falls into the
        // catch as 0, so "", "abc" and "0" all show the same prompt. "12.5" passes, and the
        // string, not the double, is sent to createOrder.
        String money = binding.moneyEt.getText().toString().trim();
        double value;
        try {
            value = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value <= 0) {
            ToastUtils.show("请输入充值金额");
            return;
        }
        // typeid names the chosen method as the live room's top-up menu does: 0 Alipay, 1 WeChat.
        viewModel.createOrder(money, binding.aliRb.isChecked() ? 0 : 1);
    }

    private void weChatPay(WeChatPayBean bean) {
        IWXAPI msgApi = MyApplication.getWXAPI();
        // A null API object and a missing WeChat app both end here with a toast, and no payment
        // request is sent.
        if (msgApi == null || !msgApi.isWXAppInstalled()) {
            ToastUtils.show("微信客户端未安装或不支持！");
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = bean.getAppid();
        payReq.partnerId = bean.getPartnerid();
        payReq.prepayId = bean.getPrepayid();
        payReq.nonceStr = bean.getNoncestr();
        payReq.timeStamp = bean.getTimestamp();
        // WeChat app payment uses this fixed package value; the other fields are the server-signed
        // values copied unchanged.
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = bean.getSign();
        msgApi.sendReq(payReq);
    }

    private void aliPay(final String payInfo) {
        // The handler is bound to the main looper, so the result toast is posted back to the UI
        // thread from the worker.
        Handler handler = new Handler(Looper.getMainLooper());
        // PayTask.payV2 blocks until Alipay returns, so it runs on its own thread; the second
        // argument shows Alipay's loading view.
        new Thread(() -> {
            String status = "";
            try {
                // All double quotes are stripped from the server's order string before it goes to
                // Alipay.
                Map<String, String> result = new PayTask(LiveCoinInvestActivity.this).payV2(payInfo.replaceAll("\"", ""), true);
                status = new ZfbPayResult(result).getResultStatus();
            } catch (Throwable e) {
                // No Alipay service on the device: the recharge stays unpaid.
            }
            // Only result status 9000 counts as paid. A cancel, any other code, or the empty
            // status left by the catch shows the failure text, and the screen stays open.
            boolean paid = TextUtils.equals(status, "9000");
            handler.post(() -> ToastUtils.show(getResources().getString(paid ? R.string.pay_success : R.string.pay_failed)));
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean event) {
        switch (event.getType()) {
            case MessageEventBean.WECHAT_PAY_SUCCESS:
                ToastUtils.show(getResources().getString(R.string.pay_success));
                finish();
                break;
            case MessageEventBean.WECHAT_PAY_CANCEL:
                ToastUtils.show(getResources().getString(R.string.pay_cancel));
                break;
            case MessageEventBean.WECHAT_PAY_FAIL:
                ToastUtils.show(getResources().getString(R.string.pay_failed));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
