/*
 * One after-sale application (extra "postSaleId", as the after-sale list sends it): its state, goods,
 * refund amount, reason, order and return waybill. A pending application can be revoked here; one
 * waiting for the return parcel opens EditMailMessageActivity. A revoke posts MessageEventBean 106, on
 * which the list and this screen reload (as they do when the waybill is sent).
 */
package com.telvitro.jingmai.ui.postSale.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.databinding.ActivityPostSaleBinding;
import com.telvitro.jingmai.net.ApiConstant;
import com.telvitro.jingmai.ui.BaseBindingActivity;
import com.telvitro.jingmai.ui.acy.EditMailMessageActivity;
import com.telvitro.jingmai.ui.postSale.PostSaleModel;
import com.telvitro.jingmai.ui.postSale.bean.PostSaleDetailBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostSaleDetailActivity extends BaseBindingActivity<PostSaleModel, ActivityPostSaleBinding> {

    /**
     * Read once from the intent in initView, then used as the key for the detail request, for the
     * revoke call and as the "postSaleId" extra handed to EditMailMessageActivity; it is passed on
     * unchanged even if the extra is absent.
     */
    private String postSaleId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_post_sale;
    }

    @Override
    public void initView(ActivityPostSaleBinding binding) {
        adaptarStatusBar(this, binding.title.commonTitleLayout, true);
        binding.title.commonTitleTitle.setText("售后详情");
        binding.title.commonTitleBack.setOnClickListener(view -> finish());
        postSaleId = getIntent().getStringExtra("postSaleId");
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while this screen exists.
        EventBus.getDefault().register(this);
        binding.mailTv.setOnClickListener(v -> startActivity(new Intent(this, EditMailMessageActivity.class).putExtra("postSaleId", postSaleId)));
        binding.revokeTv.setOnClickListener(v -> viewModel.cancelPostSale(postSaleId));
        // One observer serves both requests and routes by funcType; any other funcType is ignored.
        viewModel.getBaseLiveData().observe(this, dataBean -> {
            switch (dataBean.funcType) {
                case ApiConstant.URL_CANCEL_POST_SALE:
                    ToastUtils.show("已撤销申请");
                    // The revoke does not reload the screen directly: the posted event comes back
                    // to this activity's own onMessageEvent, which requests the detail again, and
                    // it also reaches the list.
                    EventBus.getDefault().post(new MessageEventBean(106));
                    break;
                case ApiConstant.URL_GET_DETAIL:
                    show((PostSaleDetailBean) dataBean.data);
                    break;
            }
        });
        // The observer is already attached, so the detail result goes through show when it
        // arrives.
        viewModel.getPostSaleDetails(postSaleId);
    }

    /**
     * Fills every view from one detail result and sets the three status-dependent parts, so
     * calling it again after a reload fully replaces what was shown.
     */
    private void show(PostSaleDetailBean bean) {
        binding.statusTv.setText(bean.statusName);
        Glide.with(this).load(bean.srcDetail).into(binding.goodsImg);
        binding.goodsNameTv.setText(bean.productName + "  x " + bean.count);
        binding.priceTv.setText("退款金额：￥ " + bean.refundPrice);
        binding.reasonTv.setText("售后原因：" + bean.reason);
        binding.orderNoTv.setText("订单编号：" + bean.orderNumber);
        binding.expressTv.setText("退货物流：" + bean.delivery + " " + bean.deliveryNumber);
        // Visibility by status: 1 shows the waybill button and revoke, 2 shows the return waybill
        // line and revoke, and 3 or more hides all three. Status 0 shows only revoke.
        binding.expressTv.setVisibility(bean.status == 2 ? View.VISIBLE : View.GONE);
        binding.mailTv.setVisibility(bean.status == 1 ? View.VISIBLE : View.GONE);
        binding.revokeTv.setVisibility(bean.status < 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewClick(View v) {
    }

    /**
     * Runs on the main thread, so the view model is called from the UI thread; only type 106
     * triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean event) {
        if (event.getType() == 106) {
            viewModel.getPostSaleDetails(postSaleId);
        }
    }

    /**
     * Unregistering pairs with the registration in initView, so the bus no longer holds this
     * finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
