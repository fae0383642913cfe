/*
 * Shows one order's details and the actions its state allows. onCreate reads the order number from
 * the intent and the user id from preferences, subscribes to the view model's shared live data,
 * then requests the order detail. Each reply is routed by its funcType string. The detail reply
 * drives setOrderState, which picks the visible buttons and labels, calls initData to fill the
 * address, goods list and price block, and for shipped states requests logistics data, which
 * returns through the same observer. ClickManager dispatches on the view id and the button's
 * current text, so the labels set per state decide what a click does.
 */
package com.telvitro.jingmai.ui.acy;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.OrderDetailGoodsAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.DespaticelBean;
import com.telvitro.jingmai.bean.SingleOrderDetailBean;
import com.telvitro.jingmai.databinding.ActivityOrderDetailsBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.StrUtils;
import com.telvitro.jingmai.viewmodel.OrderDetailModel;

import java.util.List;
import com.telvitro.jingmai.net.ApiConstant;

public class OrderDetailsActivity extends BaseActivity {
    /**
     * Holds this activity so anonymous listeners and the inner ClickManager can use it as the
     * Context for intents.
     */
    private Activity mActivity = this;
    private ActivityOrderDetailsBinding binding;
    private OrderDetailGoodsAdapter orderDetailGoodsAdapter;
    private CountDownTimer timer;

    private OrderDetailModel model;
    private String orderNo;

    /**
     * Stays null until the logistics request returns; goExpress relies on that to show a toast
     * instead of opening a screen.
     */
    private DespaticelBean despaticelBean; // 物流

    private String uid;
    private int traceSize = 0;
    /**
     * Set by the observer when the detail reply arrives; initData reads orderType from here.
     */
    private SingleOrderDetailBean detailBean;
    /**
     * Assigned from detailBean in setOrderState, so both fields refer to the same object; initData
     * and the click handlers read order fields through this one.
     */
    private SingleOrderDetailBean resultDataBean;
    private SingleOrderDetailBean.OrderDetailBean orderDetailBean;
    /**
     * First entry of userAddress; initData fills the address rows from it only when it is set.
     */
    private SingleOrderDetailBean.UserAddressBean addressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        orderNo = getIntent().getStringExtra("orderNo");
        // The same uid is sent with the detail request, receipt confirmation and cancellation.
        uid = PreferencesUtils.getInstance().getString("user_id");
        binding.title.commonTitleBack.setOnClickListener(v -> finish());
        binding.title.commonTitleTitle.setText("订单详情");
        // The layout binds its click attributes to this object, so tapping bound views reaches
        // ClickManager.onClick.
        binding.setClickManager(new ClickManager());
        // The provider is scoped to this activity, so the same OrderDetailModel instance is
        // returned while the activity lives.
        model = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(OrderDetailModel.class);
        // One observer handles every request's reply; funcType names the finished request, and
        // data is cast to the bean type that request returns.
        model.getBaseLiveData().observe(this, new Observer<BaseBindingLiveData>() {
            @Override
            public void onChanged(BaseBindingLiveData baseBindingLiveData) {
                switch (baseBindingLiveData.funcType) {
                    case ApiConstant.URL_GET_SINGLE_ORDER_DETAIL:
                        detailBean = (SingleOrderDetailBean) baseBindingLiveData.data;
                        // The numeric state chooses the branch in setOrderState; the text state is
                        // shown separately by initData.
                        setOrderState(detailBean.orderState_num);
                        break;
                    // Once receipt is confirmed, the user is sent straight to the review screen
                    // for this order while this page stays open.
                    case ApiConstant.URL_CONFIRM_RECEIPT:
                        Intent intent = new Intent(mActivity, AppraiseActivity.class);
                        intent.putExtra("orderNo", orderNo);
                        startActivity(intent);
                        break;
                    case ApiConstant.URL_GET_LOGISTICS_NEW:
                        despaticelBean = (DespaticelBean) baseBindingLiveData.data;
                        // Only the first logistics entry fills the express strip here; goExpress
                        // handles orders with several entries.
                        if (despaticelBean != null && despaticelBean.getLogisticsStateList != null && despaticelBean.getLogisticsStateList.size() > 0) {
                            List<DespaticelBean.GetLogisticsStateListBean.TracesBean> traces = despaticelBean.getLogisticsStateList.get(0).traces;
                            if (traces != null && traces.size() > 0) {
                                // The last entry of the trace list is the one shown in the strip.
                                String acceptStation = traces.get(traces.size() - 1).acceptStation;
                                String acceptTime = traces.get(traces.size() - 1).acceptTime;
                                binding.expressLl.setVisibility(View.VISIBLE);
                                binding.acceptStationTv.setText(acceptStation);
                            }
                            // State "2" sets the in-transit label and "3" the signed label; any
                            // other value leaves the label as it was.
                            if (TextUtils.equals("2", despaticelBean.getLogisticsStateList.get(0).state)) {
                                binding.expressStateTv.setText("运输中");
                            } else if (TextUtils.equals("3", despaticelBean.getLogisticsStateList.get(0).state)) {
                                binding.expressStateTv.setText("已签收");
                            }
                        }
                        break;
                    // After a successful cancel the page closes, so no stale state is left on
                    // screen.
                    case ApiConstant.URL_CANCEL_ORDER:
                        ToastUtils.show("订单取消成功");
                        finish();
                        break;
                }
            }
        });
        // The reply arrives asynchronously through the observer above, which then calls
        // setOrderState.
        model.getOrderDetail(mActivity, orderNo, uid);
    }

    /**
     * Sets the page up for a numeric order state. For example, state 2 fills the data, shows the
     * confirm-receipt label on btn0, hides btn3 and requests logistics, so the express strip fills
     * when that reply arrives.
     */
    private void setOrderState(int orderState) {
        resultDataBean = detailBean;
        // The first address and goods line are taken only when their lists are non-empty;
        // otherwise the fields keep their earlier values, null on first load.
        if (resultDataBean.userAddress != null && resultDataBean.userAddress.size() > 0) {
            addressBean = resultDataBean.userAddress.get(0);
        }
        if (resultDataBean.orderDetail != null && resultDataBean.orderDetail.size() > 0) {
            orderDetailBean = resultDataBean.orderDetail.get(0);
        }
        switch (orderState) {
            case 0: // 等待支付
                binding.timeTv.setVisibility(View.VISIBLE);
                // CountDownTimer counts in milliseconds, so surplusTime is used as a millisecond
                // count; 90000 gives about 90 one-second ticks.
                initTimer(resultDataBean.surplusTime);
                // initTimer must run first because it creates the timer that is started here.
                timer.start();
                binding.expressLl.setVisibility(View.GONE);
                initData();
                binding.bottomView.setVisibility(View.VISIBLE);
                binding.btnRed.setVisibility(View.VISIBLE);
                binding.btnRed.setText(getResources().getString(R.string.pay_now));
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn3.setText(getResources().getString(R.string.cancel_order));
                break;
            case 1: // 等待发货
                initData();
                binding.timeTv.setVisibility(View.GONE);
                binding.expressLl.setVisibility(View.GONE);
                binding.bottomView.setVisibility(View.VISIBLE);
                binding.btn0.setVisibility(View.VISIBLE);
                binding.btn0.setText(getResources().getString(R.string.remind_shipment));
                break;
            case 2: // 等待买家收货
                initData();
                binding.timeTv.setVisibility(View.GONE);
                model.getDespaticeListNew(orderNo);
                binding.bottomView.setVisibility(View.VISIBLE);
                binding.btn0.setVisibility(View.VISIBLE);
                binding.btn0.setText(getResources().getString(R.string.confirm_receipt));
                binding.btn3.setVisibility(View.GONE);
                // btn3 is hidden here but labelled for logistics; if shown, a click falls through
                // to goExpress because the label is not the cancel text.
                binding.btn3.setText(getResources().getString(R.string.view_logistics));
                binding.expressLl.setVisibility(View.VISIBLE);
                break;
            case 3: // 等待好评
                binding.timeTv.setVisibility(View.GONE);
                initData();
                model.getDespaticeListNew(orderNo);
                binding.bottomView.setVisibility(View.VISIBLE);
                binding.btn0.setVisibility(View.VISIBLE);
                binding.btn0.setText(getResources().getString(R.string.review_now));
                binding.expressLl.setVisibility(View.VISIBLE);
                break;
            case 4: // 完成
                // INVISIBLE keeps the row's space in the layout, unlike GONE in the other
                // branches.
                binding.timeTv.setVisibility(View.INVISIBLE);
                binding.timeTv.setText(getString(R.string.order_finish));
                initData();
                binding.expressLl.setVisibility(View.GONE);
                binding.bottomView.setVisibility(View.VISIBLE);
                binding.btn3.setVisibility(View.GONE);
                binding.btn3.setText(getResources().getString(R.string.view_logistics));
                break;
            // For states -1, -2 and -4 only the order information is shown: no countdown, express
            // strip or action bar.
            case -1:
            case -2:
            case -4:
                initData();
                binding.timeTv.setVisibility(View.GONE);
                binding.expressLl.setVisibility(View.GONE);
                binding.bottomView.setVisibility(View.GONE);
                break;
            // Any other state is logged and shown like a shipped order: logistics are requested
            // and the action bar is hidden.
            default:
                Log.e("orderDetailState", orderState + "");
                binding.timeTv.setVisibility(View.GONE);
                binding.bottomView.setVisibility(View.GONE);
                binding.expressLl.setVisibility(View.VISIBLE);
                model.getDespaticeListNew(orderNo);
                initData();
                break;
        }
        // The remark row appears only when the buyer left a non-empty remark.
        if (TextUtils.isEmpty(resultDataBean.userRemark)) {
            binding.orderLl.remarkRl.setVisibility(View.GONE);
        } else {
            binding.orderLl.remarkRl.setVisibility(View.VISIBLE);
            binding.orderLl.remarkTv.setText(resultDataBean.userRemark);
        }
    }


    /**
     * Fills the header, address, goods list and price block from resultDataBean and addressBean,
     * so setOrderState must assign those first; every state branch calls it.
     */
    private void initData() {

        binding.StateTv.setText(resultDataBean.orderState);


        // The phone shown comes from the order's receiveMobile, passed through
        // StrUtils.secretMobile, not from the address entry.
        String mobile = StrUtils.secretMobile(resultDataBean.receiveMobile);
        if (addressBean != null) {
            binding.nameAndPhone.setText(addressBean.contact + " " + mobile);
            binding.addressTv.setText(addressBean.province + addressBean.city + addressBean.town + addressBean.address);
        }
        binding.shopName.setText(resultDataBean.shopName + " >");
        // A new layout manager and adapter are created on each call, replacing any earlier list.
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        orderDetailGoodsAdapter = new OrderDetailGoodsAdapter(R.layout.item_order_detail_goods, resultDataBean.orderDetail, resultDataBean.orderType);
        binding.recycleView.setAdapter(orderDetailGoodsAdapter);
        orderDetailGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, GoodsDetailsActivity.class);
                intent.putExtra("intent_shop_id", resultDataBean.shopID);
                // The position indexes orderDetail, the same list handed to the adapter, so rows
                // and goods ids stay aligned.
                intent.putExtra("intent_goods_id", resultDataBean.orderDetail.get(position).productID);
                startActivity(intent);
            }
        });

        binding.orderLl.foldLl.setVisibility(View.VISIBLE);
        binding.orderLl.orderNo.setText(orderNo);
        binding.orderLl.copyNo.setOnClickListener(v -> copyText(binding.orderLl.orderNo));
        binding.orderLl.paymentMethod.setText(resultDataBean.paymentMethod);
        binding.orderLl.orderTime.setText(resultDataBean.addTime);

        // Order types 2 and 3 show both prices in voucher units and hide the fee row; other types
        // show yuan and the fee. Prices must be numeric strings, since Double.valueOf throws
        // NumberFormatException otherwise.
        if (2 == detailBean.orderType) {
            binding.orderLl.allPrice.setText(StrUtils.formatPrice(Double.valueOf(resultDataBean.productPrice)) + "消费券");
            binding.orderLl.feeRl.setVisibility(View.GONE);
            binding.orderLl.lastPay.setText(StrUtils.formatPrice(Double.valueOf(resultDataBean.paymentPrice)) + "消费券");
        } else if (3 == detailBean.orderType) {
            binding.orderLl.allPrice.setText(StrUtils.formatPrice(Double.valueOf(resultDataBean.productPrice)) + "金券");
            binding.orderLl.feeRl.setVisibility(View.GONE);
            binding.orderLl.lastPay.setText(StrUtils.formatPrice(Double.valueOf(resultDataBean.paymentPrice)) + "金券");
        } else {
            // The goods total is shown as received, while the final payment goes through
            // StrUtils.formatPrice.
            binding.orderLl.allPrice.setText("￥" + resultDataBean.productPrice);
            binding.orderLl.feeTv.setText("￥" + resultDataBean.fee);
            binding.orderLl.lastPay.setText("￥" + StrUtils.formatPrice(Double.valueOf(resultDataBean.paymentPrice)));
        }

        // The pay-time row is shown only once payDate is non-empty.
        if (!TextUtils.isEmpty(resultDataBean.payDate)) {
            binding.orderLl.payTimeLl.setVisibility(View.VISIBLE);
            binding.orderLl.payTime.setText(resultDataBean.payDate);
        } else {
            binding.orderLl.payTimeLl.setVisibility(View.GONE);
        }


    }

    /**
     * Target of the layout's click bindings; the action depends on the view id and, for shared
     * buttons, on the label the current state gave them.
     */
    public class ClickManager {

        public void onClick(View view) {
            Intent intent = null;
            switch (view.getId()) {
                case R.id.shopName:
                    intent = new Intent(mActivity, ShopHomeActivity.class);
                    intent.putExtra("intent_shop_id", resultDataBean.shopID);
                    break;
                case R.id.btnRed:
                    // Compares the label text because one button carries different actions in
                    // different states.
                    if (TextUtils.equals(getResources().getString(R.string.pay_now), binding.btnRed.getText().toString())) {
                        // 跳转到支付详情
                        intent = new Intent(mActivity, OrderPayActivity.class);
                        intent.putExtra("flag", 1);
                        intent.putExtra("orderNo", orderNo);
                    }
                    break;
                case R.id.btn0:
                    if (TextUtils.equals(getResources().getString(R.string.review_now), binding.btn0.getText().toString())) {
                        intent = new Intent(mActivity, AppraiseActivity.class);
                        intent.putExtra("orderNo", orderNo);
                    } else if (TextUtils.equals(getResources().getString(R.string.confirm_receipt), binding.btn0.getText().toString())) {
                        // The reply comes back through the observer, which then opens the review
                        // screen.
                        model.confirmReceipt(mActivity, uid, orderNo);
                    } else {
                        // Any other btn0 label is treated as a shipment reminder, which only shows
                        // a toast and sends no request.
                        ToastUtils.show("提醒发货成功");
                    }
                    break;
                case R.id.btn3:
                    if (TextUtils.equals(getResources().getString(R.string.cancel_order), binding.btn3.getText().toString())) {
                        // The cancel reply comes back through the observer, which shows a toast
                        // and closes the page.
                        model.cancelOrder(mActivity, uid, orderNo);
                    } else {
                        goExpress();
                    }
                    break;
                case R.id.expressLl:
                    goExpress();
                    break;
                case R.id.buyRepeatTv:
                    intent = new Intent(mActivity, EditOrderActivity.class);
                    intent.putExtra("orderType", resultDataBean.number);
                    break;
            }
            // Only branches that built an intent start a screen; request-only branches leave it
            // null.
            if (intent != null) {
                startActivity(intent);
            }
        }


    }

    /**
     * 复制
     */
    private void copyText(TextView textView) {
        // Copies the view's current text, so the order number is copied as displayed.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("label", textView.getText()));
        ToastUtils.show("复制成功");
    }


    /**
     * Several logistics entries open the package list by order number; one or none pass the whole
     * bean to the single-package screen.
     */
    private void goExpress() {
        if (despaticelBean != null && despaticelBean.getLogisticsStateList != null) {
            Intent intent;
            if (despaticelBean.getLogisticsStateList.size() > 1) {
                intent = new Intent(mActivity, MyPackageActivity.class);
                intent.putExtra("orderNo", orderNo);

            } else {
                intent = new Intent(mActivity, DespaticeActivity.class);
                intent.putExtra("despaticelBean", despaticelBean);
            }
            startActivity(intent);
        } else {
            ToastUtils.show("暂无快递信息");
        }
    }

    private void initTimer(int timeLong) {
        // Ticks every 1000 ms, and each tick rewrites the label with the remaining time from
        // StrUtils.timeParse.
        timer = new CountDownTimer(timeLong, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.timeTv.setText("订单自动取消: " + StrUtils.timeParse(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                binding.StateTv.setText("用户已取消");
                binding.timeTv.setText("");
                binding.timeTv.setVisibility(View.GONE);
                binding.bottomView.setVisibility(View.GONE);
                binding.buyRepeatTv.setVisibility(View.VISIBLE);
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after state 0; cancelling stops further ticks from writing to
        // views after destroy.
        if (timer != null) timer.cancel();
    }
}
