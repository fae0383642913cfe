/*
 * Order confirmation for "buy now" of one product spec (started by GoodsDetailsActivity with sid,
 * pid, pro_size_id, roomid, num, activityId, zbId, channel and inteId). The default address reply
 * asks for the spec's price detail for that address; the detail fills the goods row and the
 * totals. Submitting creates the order (an exclusive-goods order when inteId is set, a live-room
 * order when it came from a room or an anchor) and opens OrderPayActivity for it. EventBus
 * delivers the picked address, the picked coupon and address removal.
 */
package com.telvitro.jingmai.ui.acy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.ProductSizeDetailAdapter;
import com.telvitro.jingmai.bean.AllAddressBean;
import com.telvitro.jingmai.bean.DefaultAddressBean;
import com.telvitro.jingmai.bean.EditOrderCouponBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.bean.ProductSizeBean;
import com.telvitro.jingmai.bean.SingleOrderBean;
import com.telvitro.jingmai.databinding.ActivityEditOrderNormalBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.StrUtils;
import com.telvitro.jingmai.viewmodel.EditOrderNormalModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class EditOrderNormalActivity extends BaseBindingActivity<EditOrderNormalModel, ActivityEditOrderNormalBinding> {

    private Activity mActivity;
    private String userId;
    /**
     * "0" means no address. Commit checks for it, and address removal sets it again.
     */
    private String curAddressId = "0";
    /**
     * Null until the size-detail reply arrives. Commit with a null detail requests it instead of
     * ordering.
     */
    private ProductSizeBean detailBean;
    private List<ProductSizeBean> lists = new ArrayList<>();
    /**
     * "0" until an EditOrderCouponBean event picks a coupon.
     */
    private String couponId = "0";
    /**
     * The picked coupon's amount. It is subtracted from playPrice in every total shown.
     */
    private int dkCount = 0;
    /**
     * Int extras default to 0 when missing, except num, which defaults to 1.
     */
    private int sid, num, roomid, activityId, zbId, inteId;
    private String pid, proSizeId, channel;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_order_normal;
    }

    @Override
    public void initView(ActivityEditOrderNormalBinding binding) {
        mActivity = this;
        adaptarStatusBar(this, binding.title.commonTitleLayout, false);
        binding.title.commonTitleTitle.setText(R.string.order_edit);
        binding.title.commonTitleBack.setOnClickListener(view -> finish());
        binding.setClickManager(this);
        userId = PreferencesUtils.getInstance().getString("user_id");
        Intent intent = getIntent();
        sid = intent.getIntExtra("sid", 0);
        pid = intent.getStringExtra("pid");
        proSizeId = intent.getStringExtra("pro_size_id");
        num = intent.getIntExtra("num", 1);
        roomid = intent.getIntExtra("roomid", 0);
        activityId = intent.getIntExtra("activityId", 0);
        zbId = intent.getIntExtra("zbId", 0);
        // A missing channel becomes "", so the requests never get null for it.
        channel = intent.getStringExtra("channel") == null ? "" : intent.getStringExtra("channel");
        inteId = intent.getIntExtra("inteId", 0);
        EventBus.getDefault().register(this);
        binding.goodsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> showTotal());

        viewModel.getBaseLiveData().observe(this, dataBean -> {
            switch (dataBean.funcType) {
                case ApiConstant.URL_GET_DEFAULT_ADDRESS:
                    DefaultAddressBean address = (DefaultAddressBean) dataBean.data;
                    if (address != null && address.id != 0) {
                        setAddress(address.province + address.city + address.town, address.address, address.contact, address.mobile,
                                String.valueOf(address.id), address.isDefault);
                        // Detail is loaded only when an address exists. Otherwise the first load
                        // waits for an address to be picked.
                        loadDetail();
                    } else {
                        binding.addAddressTv.setText(R.string.click_to_add_address);
                        ToastUtils.show("请先添加收货地址");
                    }
                    break;
                case ApiConstant.URL_GET_SIZE_DETAIL:
                    detailBean = (ProductSizeBean) dataBean.data;
                    lists.clear();
                    // A one-element list. The adapter is rebuilt on each reply rather than
                    // notified.
                    lists.add(detailBean);
                    binding.goodsRv.setAdapter(new ProductSizeDetailAdapter(R.layout.item_cart_goods, lists, 0));
                    binding.goodType.setText(detailBean.getShopName());
                    // The goods amount leaves out the freight. For example, totalPrice 105 with
                    // fee 5 shows 100.
                    binding.orderPTv.setText("商品金额：￥ " + StrUtils.formatPrice(detailBean.totalPrice - detailBean.fee));
                    binding.orderYunFei.setText("+ ￥ " + StrUtils.formatPrice(detailBean.fee));
                    binding.orderJdTv.setText(detailBean.getScore());
                    int coupons = detailBean.useableCoupons == null ? 0 : detailBean.useableCoupons.size();
                    binding.couponName.setText(coupons + "张可用");
                    showTotal();
                    break;
                case ApiConstant.URL_BUY_ORDER:
                // Both order replies are handled the same way. activityId is passed on to the
                // payment page too.
                case ApiConstant.URL_INTEGRAL_BUY_NOW:
                    SingleOrderBean orderBean = (SingleOrderBean) dataBean.data;
                    startActivity(new Intent(mActivity, OrderPayActivity.class).putExtra("orderNo", orderBean.getOrderNo()).putExtra("flag", 1)
                            .putExtra("activityId", activityId));
                    finish();
                    break;
            }
        });
        viewModel.getDefaultAddress(this, userId);
    }

    private void loadDetail() {
        viewModel.getProductSizeDetail(mActivity, userId, curAddressId, proSizeId, num, activityId, roomid, channel);
    }

    @Override
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.addAddressTv || i == R.id.editAddress) {
            startActivity(new Intent(mActivity, AllAddressActivity.class));
        } else if (i == R.id.layoutCoupon) {
            // Shows a toast only when no coupons can be used.
            if (detailBean == null || detailBean.useableCoupons == null || detailBean.useableCoupons.isEmpty()) {
                ToastUtils.show("暂无可用优惠券");
            }
        } else if (i == R.id.order_commit) {
            if (TextUtils.equals("0", curAddressId)) {
                ToastUtils.show("请选择收货地址");
                return;
            }
            if (detailBean == null) {
                // Fetches the detail that commit needs and stops there, so the user taps commit
                // again once it arrives.
                loadDetail();
                return;
            }
            String remark = binding.remarkTv.getText().toString().trim();
            double packet = binding.checkBox.isChecked() ? packet() : 0;
            // inteId wins over room and anchor. The room call is used when either roomid or zbId
            // is non-zero; otherwise the plain overload is used.
            if (inteId != 0) {
                viewModel.buyIntegralOrder(mActivity, sid, curAddressId, userId, pid, proSizeId, num, "", remark, couponId, activityId, channel, packet, inteId);
            } else if (roomid != 0 || zbId != 0) {
                viewModel.buyOrder(mActivity, sid, curAddressId, userId, pid, proSizeId, num, "", remark, couponId, activityId, roomid, channel, packet, zbId);
            } else {
                viewModel.buyOrder(mActivity, sid, curAddressId, userId, pid, proSizeId, num, "", remark, couponId, activityId, channel, packet, "", 0);
            }
        }
    }

    private double packet() {
        try {
            // Limited to what is left after the coupon and never negative. For example, packet
            // "30", playPrice 100 and dkCount 80 give 20. With dkCount 120 the result is 0.
            return Math.max(0, Math.min(Double.parseDouble(detailBean.getPacket()), detailBean.playPrice - dkCount));
        } catch (Exception e) {
            return 0;
        }
    }

    private void showTotal() {
        if (detailBean == null) return;
        binding.yueMessageTv.setText("总额" + detailBean.getUserPacket() + "元，可抵用 " + packet() + "元");
        // Shows the price after the coupon but before packet.
        binding.payTv.setText("￥ " + StrUtils.formatPrice(detailBean.playPrice - dkCount));
        // For example, playPrice 100, dkCount 80 and a ticked box with packet 20 give 0.
        double pay = detailBean.playPrice - dkCount - (binding.checkBox.isChecked() ? packet() : 0);
        binding.totalPay.setText("实付款：￥ " + StrUtils.formatPrice(pay));
    }

    private void setAddress(String street, String detail, String receiver, String mobile, String id, boolean isDefault) {
        // Sets the id that the commit check and loadDetail read.
        curAddressId = id;
        binding.addAddressTv.setText("");
        binding.street.setText(street);
        binding.detailAddress.setText(detail);
        binding.connectTv.setText(receiver + " " + StrUtils.secretMobile(mobile));
        binding.defaultAddress.setVisibility(isDefault ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AllAddressBean eventBean) {
        setAddress(eventBean.province + eventBean.city + eventBean.town, eventBean.address, eventBean.contact, eventBean.mobile, eventBean.id, eventBean.isDefault);
        // Reloads the detail for the new address id.
        loadDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditOrderCouponBean eventBus) {
        couponId = String.valueOf(eventBus.getCouponId());
        // Only the amount and id change here. showTotal applies them to every total shown.
        dkCount = eventBus.getAmount();
        // An empty coupon name shows the prompt text instead.
        binding.couponName.setText(TextUtils.isEmpty(eventBus.getCouponName()) ? "请选择优惠券" : eventBus.getCouponName());
        showTotal();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEvent) {
        // Type 100 clears the address and resets the id to "0", which blocks commit.
        if (100 == messageEvent.getType()) {
            curAddressId = "0";
            binding.addAddressTv.setText(R.string.click_to_add_address);
            binding.street.setText("");
            binding.detailAddress.setText("");
            binding.connectTv.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so no more events reach this activity.
        EventBus.getDefault().unregister(this);
    }
}
