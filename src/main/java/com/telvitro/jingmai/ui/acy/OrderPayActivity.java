/*
 * Pays an order. flag 1 is a single order (order list, order details, buy now), any other value a
 * cart checkout whose number covers several orders. The screen loads the order's amount and state
 * and the pay methods the server offers (PayNumBean), then pays through the WeChat or Alipay SDK
 * with the parameters the server signs. WXPayEntryActivity reports WeChat results as
 * MessageEventBean 101/102/103; Alipay answers in its result map. A paid order posts 114, sends
 * ReceiverIntents.APP_ACTIVE_PAY_SUCCESS (the purchase-success dialog) and opens the order list;
 * any other answer leaves the order unpaid and the screen reloads its state.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.CartOrderDetailBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.bean.PayNumBean;
import com.telvitro.jingmai.bean.SingleOrderDetailBean;
import com.telvitro.jingmai.bean.WechatBean;
import com.telvitro.jingmai.bean.ZfbPayResult;
import com.telvitro.jingmai.databinding.ActivityOrderPayBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.service.ReceiverIntents;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.MyApplication;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.telvitro.jingmai.viewmodel.OrderPayModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

public class OrderPayActivity extends BaseBindingActivity<OrderPayModel, ActivityOrderPayBinding> {

    /**
     * Holds a single order number, or the cart's combined number. Together with flag, it picks
     * which detail request loadOrder makes and which pay request the button sends.
     */
    private String orderNo;
    private int flag;
    private String userId;
    /**
     * The last loaded amount, kept as the server's string. It defaults to "0" and is sent
     * unchanged with the Alipay or WeChat request.
     */
    private String payPrice = "0";
    /**
     * Only 0 lets the pay button proceed; showOrder overwrites it after every detail reply.
     */
    private int orderState = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initView(ActivityOrderPayBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, false);
        binding.title.commonTitleTitle.setText("收银台");
        binding.title.commonTitleBack.setOnClickListener(view -> finish());
        binding.setClickManager(this);
        orderNo = getIntent().getStringExtra("orderNo");
        // Defaults to 1, so a caller that passes no flag is treated as a single order.
        flag = getIntent().getIntExtra("flag", 1);
        // The stored user_id is sent with both order-detail requests and the bank-card calls.
        userId = PreferencesUtils.getInstance().getString("user_id");
        binding.orderNoTv.setText("订单编号：" + orderNo);
        EventBus.getDefault().register(this);

        // Every reply arrives on this one LiveData; funcType selects the branch and how data is
        // cast.
        viewModel.getBaseLiveData().observe(this, dataBean -> {
            switch (dataBean.funcType) {
                case ApiConstant.URL_GET_SINGLE_ORDER_DETAIL:
                    SingleOrderDetailBean single = (SingleOrderDetailBean) dataBean.data;
                    showOrder(single.paymentPrice, single.orderState_num, single.orderState);
                    break;
                case ApiConstant.URL_GET_ORDER_DETAIL:
                    CartOrderDetailBean cart = (CartOrderDetailBean) dataBean.data;
                    // A cart reply with no orders uses state 0 and an empty label, so the screen
                    // still allows payment. Otherwise the first order's state stands for the whole
                    // cart.
                    SingleOrderDetailBean first = cart.orders == null || cart.orders.isEmpty() ? null : cart.orders.get(0);
                    showOrder(cart.payPrice, first == null ? 0 : first.orderState_num, first == null ? "" : first.orderState);
                    break;
                case ApiConstant.URL_GET_PAY_NUMBER:
                    PayNumBean payNum = (PayNumBean) dataBean.data;
                    binding.wxRb.setVisibility(payNum.wxIsShow ? View.VISIBLE : View.GONE);
                    binding.aliRb.setVisibility(payNum.aliIsShow ? View.VISIBLE : View.GONE);
                    binding.quickRb.setVisibility(payNum.quickIsShow ? View.VISIBLE : View.GONE);
                    // WeChat stays the default selection. Alipay is pre-checked only when WeChat
                    // is hidden and Alipay is shown.
                    if (!payNum.wxIsShow && payNum.aliIsShow) binding.aliRb.setChecked(true);
                    break;
                case ApiConstant.URL_ALI_PAY:
                    aliPay(String.valueOf(dataBean.data));
                    break;
                case ApiConstant.URL_WECHAT_PAY:
                    weChatPay((WechatBean) dataBean.data);
                    break;
            }
        });
        // The detail request and the pay-method request are sent independently, so their replies
        // can arrive in either order.
        loadOrder();
        viewModel.getPayNumber();
    }

    private void loadOrder() {
        // flag 1 uses the single-order request and any other value uses the cart request.
        // payFailed and a WeChat cancel call this again to refresh the shown state.
        if (flag == 1) {
            viewModel.getOrderDetail(orderNo, userId);
        } else {
            viewModel.getCartOrderDetail(orderNo, userId);
        }
    }

    private void showOrder(String price, int state, String stateName) {
        // A null or empty price is shown and kept as "0"; for example, a null price displays "￥
        // 0".
        payPrice = TextUtils.isEmpty(price) ? "0" : price;
        orderState = state;
        binding.payPriceTv.setText("￥ " + payPrice);
        binding.payStateTv.setText(stateName);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() != R.id.payBtn) return;
        // A state other than 0, as loaded from the server, blocks payment. Before the first detail
        // reply arrives, the initial 0 lets a tap through.
        if (orderState != 0) {
            ToastUtils.show("订单状态不可支付");
            return;
        }
        // Alipay is checked first, then WeChat; with neither checked, the click falls to the
        // quick-pay branch.
        if (binding.aliRb.isChecked()) {
            viewModel.callAliPay(orderNo, payPrice, flag);
        } else if (binding.wxRb.isChecked()) {
            viewModel.callWechatPay(orderNo, payPrice, flag);
        } else {
            // The bank-card calls of OrderPayModel build their maps but send nothing.
            if (flag == 1) {
                viewModel.bankPaySingle(this, "", userId, orderNo);
            } else {
                viewModel.bankPayForCart(this, "", userId, orderNo);
            }
            ToastUtils.show("快捷支付暂未开通");
        }
    }

    private void weChatPay(WechatBean bean) {
        IWXAPI msgApi = MyApplication.getWXAPI();
        // With no WeChat API object or no app, the order is handled as failed: the failure toast
        // shows and the state reloads.
        if (msgApi == null || !msgApi.isWXAppInstalled()) {
            ToastUtils.show("微信客户端未安装或不支持！");
            payFailed();
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = bean.appid;
        payReq.partnerId = bean.partnerid;
        payReq.prepayId = bean.prepayid;
        payReq.nonceStr = bean.noncestr;
        payReq.timeStamp = bean.timestamp;
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = bean.sign;
        // sendReq only hands the request to WeChat; the outcome reaches onMessageEvent later as an
        // event.
        msgApi.sendReq(payReq);
    }

    private void aliPay(final String payInfo) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String status = "";
            try {
                // payV2 blocks until Alipay finishes, so it runs on a worker thread. Double quotes
                // are stripped from the server string first.
                Map<String, String> result = new PayTask(OrderPayActivity.this).payV2(payInfo.replaceAll("\"", ""), true);
                status = new ZfbPayResult(result).getResultStatus();
            } catch (Throwable e) {
                // No Alipay service on the device: the order stays unpaid.
            }
            // Only status 9000 counts as paid. An exception leaves the status empty, which takes
            // the failure path.
            boolean paid = TextUtils.equals(status, "9000");
            // Both outcomes update views and may start an activity, so they are posted back to the
            // main looper.
            handler.post(() -> {
                if (paid) {
                    paySuccess();
                } else {
                    payFailed();
                }
            });
        }).start();
    }

    /**
     * Shared by the Alipay and WeChat success paths. It opens the order list with
     * intent_order_status 1 and closes this screen.
     */
    private void paySuccess() {
        ToastUtils.show(getResources().getString(R.string.pay_success));
        EventBus.getDefault().post(new MessageEventBean(114));
        // AppReceiver opens the purchase-success dialog (explicit: the app's own receiver)
        sendBroadcast(new Intent(ReceiverIntents.APP_ACTIVE_PAY_SUCCESS).setPackage(getPackageName()));
        startActivity(new Intent(this, MyOrderActivity.class).putExtra("intent_order_status", 1));
        finish();
    }

    /**
     * Keeps the screen open; reloading the order refreshes the state so the user can try again.
     */
    private void payFailed() {
        ToastUtils.show(getResources().getString(R.string.pay_failed));
        loadOrder();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean event) {
        switch (event.getType()) {
            case MessageEventBean.WECHAT_PAY_SUCCESS:
                paySuccess();
                break;
            case MessageEventBean.WECHAT_PAY_CANCEL:
                ToastUtils.show(getResources().getString(R.string.pay_cancel));
                loadOrder();
                break;
            case MessageEventBean.WECHAT_PAY_FAIL:
                payFailed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
