/*
 * Order confirmation for the ticked cart lines (and "buy again", whose order number arrives as the
 * "orderType" extra). The default address comes first, and its reply asks for the settlement
 * preview of that address; the preview fills one row per shop (PayForCartAdapter) and the totals.
 * Submitting creates the orders and opens OrderPayActivity for the returned number (flag 2: a
 * cart order). EventBus delivers the address picked in AllAddressActivity and address removal.
 */
package com.telvitro.jingmai.ui.acy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.PayForCartAdapter;
import com.telvitro.jingmai.bean.AllAddressBean;
import com.telvitro.jingmai.bean.CartOrderBean;
import com.telvitro.jingmai.bean.DefaultAddressBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.bean.PayForCartBean;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.ActivityEditOrderBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.utils.StrUtils;
import com.telvitro.jingmai.viewmodel.EditOrderActivityModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class EditOrderActivity extends BaseBindingActivity<EditOrderActivityModel, ActivityEditOrderBinding> {

    private Activity mActivity;
    private String userId;
    /**
     * "0" means no address is chosen. Commit is refused while it holds that value, and address
     * removal puts it back.
     */
    private String curAddressId = "0";
    /**
     * Empty for the cart flow. Either way it is sent with every settlement preview request.
     */
    private String orderNo = "";
    /**
     * Null until the first preview reply. packet() and showTotal both treat null as having nothing
     * to show.
     */
    private PayForCartBean cartBean;
    private PayForCartAdapter adapter;
    /**
     * The adapter is built with this list. The preview reply clears and refills it in place, then
     * notifies the adapter.
     */
    private List<PayForCartBean.PreviewProductBean> shops = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_order;
    }

    @Override
    public void initView(ActivityEditOrderBinding binding) {
        mActivity = this;
        adaptarStatusBar(this, binding.title.commonTitleLayout, false);
        binding.title.commonTitleTitle.setText(R.string.order_edit);
        binding.title.commonTitleBack.setOnClickListener(view -> finish());
        binding.setClickManager(this);
        userId = PreferencesUtils.getInstance().getString("user_id");
        // "buy again" sends the order number; the cart sends nothing.
        Object no = getIntent().getExtras() == null ? null : getIntent().getExtras().get("orderType");
        // The extra is read with get rather than getString, so a number or a string both become
        // text. When the extra is missing the value is "".
        orderNo = no == null ? "" : String.valueOf(no);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        adapter = new PayForCartAdapter(this, R.layout.item_pay_for_cart, shops);
        // The adapter reports the clicked row's position, and chooseCoupon uses it to index shops.
        adapter.setClickListener(this::chooseCoupon);
        binding.shopRv.setLayoutManager(new LinearLayoutManager(this));
        binding.shopRv.setAdapter(adapter);
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> showTotal());

        viewModel.getBaseLiveData().observe(this, dataBean -> {
            switch (dataBean.funcType) {
                case ApiConstant.URL_GET_DEFAULT_ADDRESS:
                    DefaultAddressBean address = (DefaultAddressBean) dataBean.data;
                    // A null reply or an id of 0 counts as having no address.
                    if (address != null && address.id != 0) {
                        setAddress(address.province + address.city + address.town, address.address, address.contact, address.mobile,
                                String.valueOf(address.id), address.isDefault);
                    } else {
                        binding.addAddressTv.setText(R.string.click_to_add_address);
                        ToastUtils.show("请先添加收货地址");
                    }
                    // The preview is requested in both branches, so goods and totals load even
                    // when no address exists yet and curAddressId is still "0".
                    viewModel.getCartDetail(mActivity, userId, curAddressId, orderNo);
                    break;
                case ApiConstant.URL_PAY_FOR_CART:
                    cartBean = (PayForCartBean) dataBean.data;
                    shops.clear();
                    if (cartBean.previewProduct != null) {
                        for (PayForCartBean.PreviewProductBean shop : cartBean.previewProduct) {
                            // Fills missing lists and coupons, so every shop has a non-null
                            // proData and every item a non-null singleItemCoupon.
                            if (shop.proData == null) shop.proData = new ArrayList<>();
                            for (PayForCartBean.PreviewProductBean.ProDataBean goods : shop.proData) {
                                if (goods.singleItemCoupon == null) goods.singleItemCoupon = new PayForCartBean.PreviewProductBean.ProDataBean.SingleItemCouponBean();
                            }
                            shops.add(shop);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    binding.orderPTv.setText("商品金额：￥ " + StrUtils.formatPrice(cartBean.totalOrderPrice));
                    binding.orderYunFei.setText("运费：+ ￥ " + StrUtils.formatPrice(cartBean.totalFee));
                    // Runs after cartBean is set, so packet() already reads the new preview.
                    binding.yueMessageTv.setText("总额" + cartBean.userPacket + "元，可抵用 " + packet() + "元");
                    showTotal();
                    break;
                case ApiConstant.URL_CART_ORDER:
                    CartOrderBean orderBean = (CartOrderBean) dataBean.data;
                    // Posts the success event before opening payment. finish() keeps the
                    // confirmation page off the back stack.
                    EventBus.getDefault().post(new EventBusEvent("add_cart_success"));
                    startActivity(new Intent(mActivity, OrderPayActivity.class).putExtra("orderNo", orderBean.orderNo).putExtra("flag", 2));
                    finish();
                    break;
            }
        });
        viewModel.getDefaultAddress(this, userId);
    }

    @Override
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.addAddressTv || i == R.id.editAddress) {
            // The chosen address comes back through onMessageEvent(AllAddressBean).
            startActivity(new Intent(mActivity, AllAddressActivity.class));
        } else if (i == R.id.order_commit) {
            if (TextUtils.equals("0", curAddressId)) {
                ToastUtils.show("请选择收货地址");
                return;
            }
            if (shops.isEmpty()) {
                ToastUtils.show("请选择要结算的商品");
                return;
            }
            StringBuilder sid = new StringBuilder(), remark = new StringBuilder(), coupon = new StringBuilder();
            for (PayForCartBean.PreviewProductBean shop : shops) {
                // The separator is chosen from sid's length before the shop is appended, so all
                // three strings stay aligned by shop. For example, shops 3 and 7 with remarks "a"
                // and null and couponIds 0 and 12 give "3,7", "a," and "0,12".
                String sep = sid.length() == 0 ? "" : ",";
                sid.append(sep).append(shop.shopID);
                remark.append(sep).append(shop.remarks == null ? "" : shop.remarks);
                coupon.append(sep).append(shop.couponId);
            }
            // The packet amount is sent only when the checkbox is ticked; otherwise 0 is sent.
            viewModel.createCartOrder(mActivity, sid.toString(), curAddressId, userId, 0, "", "", "", "",
                    remark.toString(), coupon.toString(), binding.checkBox.isChecked() ? packet() : 0);
        }
    }

    private double packet() {
        try {
            // Capped at payPrice. For example, packet "30" and payPrice 25 give 25. A null or
            // unparseable packet gives 0.
            return cartBean == null || cartBean.packet == null ? 0 : Math.min(Double.parseDouble(cartBean.packet), cartBean.payPrice);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showTotal() {
        if (cartBean == null) return;
        // Subtracts packet() only when the box is ticked. For example, payPrice 25 with packet
        // "10" shows 15.
        double pay = cartBean.payPrice - (binding.checkBox.isChecked() ? packet() : 0);
        binding.totalPay.setText("实付款：￥ " + StrUtils.formatPrice(pay));
    }

    private void chooseCoupon(int pos) {
        PayForCartBean.PreviewProductBean shop = shops.get(pos);
        if (shop.useableCoupons == null || shop.useableCoupons.isEmpty()) {
            ToastUtils.show("暂无可用优惠券");
            return;
        }
        // Entry 0 is the no-coupon choice, so entries 1 to n follow useableCoupons in order.
        String[] names = new String[shop.useableCoupons.size() + 1];
        names[0] = "不使用优惠券";
        for (int i = 0; i < shop.useableCoupons.size(); i++) names[i + 1] = shop.useableCoupons.get(i).name;
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            // Maps the dialog index back to the list. For example, which 2 picks
            // useableCoupons.get(1), and which 0 clears the coupon id to 0 and the name to "".
            shop.couponId = which == 0 ? 0 : shop.useableCoupons.get(which - 1).id;
            shop.couponName = which == 0 ? "" : names[which];
            adapter.notifyItemChanged(pos);
        }).show();
    }

    private void setAddress(String street, String detail, String receiver, String mobile, String id, boolean isDefault) {
        // This is the only place that sets a real address id. The commit check and the preview
        // requests read it.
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
        // Requests a new preview for the newly picked address id.
        viewModel.getCartDetail(mActivity, userId, curAddressId, orderNo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEvent) {
        // Type 100 clears the shown address and resets curAddressId to "0". No preview is
        // requested, and commit is blocked until another address is picked.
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
        // Unregistered after super.onDestroy so events are not delivered to a finished activity.
        EventBus.getDefault().unregister(this);
    }
}
