/*
 * Shows the signed-in user's orders in six status tabs, with paging, search, per-status count
 * badges and per-order actions. Every request goes through one MyOrderModel, and all results come
 * back on a single LiveData. The observer dispatches each result by its funcType string, so a
 * request and its handler are linked only through shared fields such as page, state, curBean and
 * curOrderNum. Order actions arrive as EventBus events from the list items. They open a
 * confirmation dialog or another screen, or call the model, whose replies then reload the list and
 * the counts.
 */
package com.telvitro.jingmai.ui.acy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.adapter.MyOrderAdapter;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.bean.DespaticelBean;
import com.telvitro.jingmai.bean.EventBusBean.MessageEventBean;
import com.telvitro.jingmai.bean.MyOrderBean;
import com.telvitro.jingmai.bean.TabEntity;
import com.telvitro.jingmai.common.EventBusEvent;
import com.telvitro.jingmai.databinding.ActivityMyOrderBinding;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.ui.postSale.activity.ChoosePostSaleGoodsActivity;
import com.telvitro.jingmai.ui.postSale.activity.PostSaleEnterActivity;
import com.telvitro.jingmai.ui.postSale.bean.PreparePostSaleBean;
import com.telvitro.jingmai.ui.shopmall.bean.OrderNumsBean;
import com.telvitro.jingmai.utils.PreferencesUtils;
import com.telvitro.jingmai.viewmodel.MyOrderModel;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 我的订单页面
 */
public class MyOrderActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private ActivityMyOrderBinding activityMyOrderBinding;
    /**
     * Backing list handed to the adapter; a page-1 result replaces its contents and later pages
     * are appended.
     */
    private List<MyOrderBean> mOrderData = new ArrayList<>();
    private MyOrderAdapter orderAdapter;
    /**
     * 1-based page number shared by all list requests; reset to 1 for refresh, tab change, search
     * and refund, and incremented by load-more.
     */
    private int page = 1;
    /**
     * Status code sent with each list request: 10 for the "all" tab, otherwise tab index minus
     * one, e.g. tab 3 gives 2.
     */
    private int state = 0;
    private String user_id;
    /**
     * Tab index requested by the launching Intent, defaulting to 0, the "all" tab.
     */
    private int order_status = 0;
    private MyOrderModel myOrderModel;
    /**
     * Single dispatcher for every model reply; each case handles the data of the request whose
     * funcType it matches.
     */
    private Observer observer = new Observer<BaseBindingLiveData>() {
        @Override
        public void onChanged(BaseBindingLiveData bindingLiveData) {
            switch (bindingLiveData.funcType) {
                case ApiConstant.URL_GET_ORDER_LIST:
                    List<MyOrderBean> ordereBeans = (List<MyOrderBean>) bindingLiveData.data;
                    setOrderData(ordereBeans);

                    // A page shorter than 20 items is treated as the last one and load-more is
                    // switched off, e.g. 7 items stop paging while 20 keep it on.
                    if (ordereBeans.size() < 20) {
                        activityMyOrderBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        activityMyOrderBinding.refreshLayout.finishLoadMore();
                    }
                    // Only a page-1 load can answer a pull-to-refresh, so only then is the refresh
                    // indicator stopped.
                    if (page == 1) {
                        activityMyOrderBinding.refreshLayout.finishRefresh();
                    }
                    break;
                // After a delete or cancel, the current tab is re-requested from page 1
                // and the badge counts are reloaded, so both reflect the change.
                case ApiConstant.URL_DELETE_ORDER:
                case ApiConstant.URL_CANCEL_ORDER:
                    page = 1;
                    myOrderModel.getOrderList(MyOrderActivity.this, state, user_id, "", page);
                    myOrderModel.getOrderTypeNums();
                    break;
                case ApiConstant.URL_GET_LOGISTICS_NEW:
                    // Reply to the logistics lookup started from "view logistics"; goExpress also
                    // relies on curOrderNum, which was set before that request.
                    DespaticelBean despaticelBean = (DespaticelBean) bindingLiveData.data;
                    goExpress(despaticelBean);
                    break;
                case ApiConstant.URL_GET_ORDER_TYPE_NUM:
                    // Each of the four badges is hidden when its count is zero and otherwise shows
                    // the count.
                    OrderNumsBean orderNumsBean = (OrderNumsBean) bindingLiveData.data;

                    //待付款
                    if (orderNumsBean.waitPayCount == 0) {
                        activityMyOrderBinding.sTv1.setVisibility(View.GONE);
                    } else {
                        activityMyOrderBinding.sTv1.setVisibility(View.VISIBLE);
                        activityMyOrderBinding.sTv1.setText(String.valueOf(orderNumsBean.waitPayCount));
                    }

                    //待发货
                    if (orderNumsBean.waitDeliveryCount == 0) {
                        activityMyOrderBinding.sTv2.setVisibility(View.GONE);
                    } else {
                        activityMyOrderBinding.sTv2.setVisibility(View.VISIBLE);
                        activityMyOrderBinding.sTv2.setText(String.valueOf(orderNumsBean.waitDeliveryCount));
                    }

                    //待收货
                    if (orderNumsBean.waitReceiptCount == 0) {
                        activityMyOrderBinding.sTv3.setVisibility(View.GONE);
                    } else {
                        activityMyOrderBinding.sTv3.setVisibility(View.VISIBLE);
                        activityMyOrderBinding.sTv3.setText(String.valueOf(orderNumsBean.waitReceiptCount));
                    }

                    //待评价
                    if (orderNumsBean.waitReviewCount == 0) {
                        activityMyOrderBinding.sTv4.setVisibility(View.GONE);
                    } else {
                        activityMyOrderBinding.sTv4.setVisibility(View.VISIBLE);
                        activityMyOrderBinding.sTv4.setText(String.valueOf(orderNumsBean.waitReviewCount));
                    }

                    break;
                // Receipt confirmed: curBean was set in the confirm dialog's OK handler just
                // before the request, so it names the order to review. The 114 event is also
                // received by this activity, which then reloads page 1.
                case ApiConstant.URL_CONFIRM_RECEIPT: {
                    Intent intent = new Intent(MyOrderActivity.this, AppraiseActivity.class);
                    intent.putExtra("orderNo", curBean.number);
                    startActivity(intent);
                    EventBus.getDefault().post(new MessageEventBean(114));
                    break;
                }

                // Reply to getSingleMessage from the after-sales branch for single-item orders;
                // its data is passed on unchanged to the post-sale entry screen.
                case ApiConstant.URL_SINGLE_POST_SALE: {
                    PreparePostSaleBean preparePostSaleBean = (PreparePostSaleBean) bindingLiveData.data;
                    Intent intent = new Intent(MyOrderActivity.this, PostSaleEnterActivity.class);
                    intent.putExtra("preparePostSaleBean", preparePostSaleBean);
                    startActivity(intent);
                    break;
                }
                case ApiConstant.URL_APPLY_BACK_REFUND:
                    // Resetting to page 1 makes the reloaded list replace the adapter data instead
                    // of appending to it.
                    page = 1;
                    myOrderModel.getOrderList(MyOrderActivity.this, state, user_id, "", page);
                    myOrderModel.getOrderTypeNums();
                    break;
            }
        }
    };
    /**
     * Order picked in the confirm-receipt or refund dialog, read again when the receipt reply
     * arrives.
     */
    private MyOrderBean curBean;
    /**
     * Order number of the last logistics lookup, passed to the package list when an order has
     * several shipments.
     */
    private String curOrderNum;
    /**
     * Currently selected tab index; reFlushData compares against it to skip reloading when the
     * same tab is tapped again.
     */
    private int curPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityMyOrderBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).statusBarView(activityMyOrderBinding.commonTitleStatusBar).init();
        // Pairs with the unregister in onDestroy; both subscriber methods depend on this
        // registration.
        EventBus.getDefault().register(this);
        activityMyOrderBinding.setClickManager(new ClickManager());
        activityMyOrderBinding.commonTitleBack.setOnClickListener(v -> finish());
        activityMyOrderBinding.searchEdit.setHint(getString(R.string.order_search));
        order_status = getIntent().getIntExtra("intent_order_status", 0);

        // Sent with every list, delete, cancel and receipt request.
        user_id=PreferencesUtils.getInstance().getString("user_id");
        // The ViewModel must exist before initView, which issues the first request and subscribes
        // the observer.
        myOrderModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(MyOrderModel.class);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 114 is posted after a confirmed receipt; it reloads the first page of the current tab
     * and ignores every other type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean event) {
        if (event.getType() != 114) return;
        page = 1;
        myOrderModel.getOrderList(MyOrderActivity.this, state, user_id, "", page);
    }

    /**
     * Dispatches item actions by comparing the message with localized button labels, so those
     * strings must match what the list items post; event.data is cast to the tapped MyOrderBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEvent event) {
        if (event != null) {
            Log.e(this.getClass().getName(), "onMessageEvent=" + event.msg);
            if (event.msg.equals(getResources().getString(R.string.delete_order))
                    || "deleteLl".equals(event.msg)) {
                showSureDialog(1, (MyOrderBean) event.data);
            } else if (event.msg.equals(getResources().getString(R.string.pay_now))) {

                MyOrderBean myOrderBean = (MyOrderBean) event.data;
                Intent intent = new Intent(MyOrderActivity.this, OrderPayActivity.class);
                intent.putExtra("orderNo", myOrderBean.number);
                intent.putExtra("flag", 1);
                startActivity(intent);
            } else if (event.msg.equals(getResources().getString(R.string.cancel_order))) {
                showSureDialog(2, (MyOrderBean) event.data);
            } else if (event.msg.equals(getResources().getString(R.string.remind_shipment))) {
                // Only a toast is shown; no request is made.
                ToastUtils.show("提醒发货成功");
            } else if (event.msg.equals(getResources().getString(R.string.view_logistics))) {
                MyOrderBean myOrderBean = (MyOrderBean) event.data;
                // Stored before the request because the logistics reply is handled in the
                // observer, which then reads this field in goExpress.
                curOrderNum = myOrderBean.number;
                myOrderModel.getDespaticesList(curOrderNum);
            } else if (event.msg.equals(getResources().getString(R.string.confirm_receipt))) {
                // DialogSettings fields are global to the dialog library, so this also affects
                // dialogs shown later.
                DialogSettings.theme = DialogSettings.THEME.LIGHT;
                MessageDialog.show(this, "确认收货", "是否确认收货？", "确认", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Set only on OK, so curBean matches the order whose receipt is confirmed
                        // when the reply arrives.
                        curBean = (MyOrderBean) event.data;
                        myOrderModel.confirmReceipt(MyOrderActivity.this, user_id, curBean.number);
                        return false;
                    }
                }).setButtonTextInfo(new TextInfo().setFontColor(getResources().getColor(R.color.color_city_blue)));
            } else if (event.msg.equals(getResources().getString(R.string.review_now))) {
                MyOrderBean myOrderBean = (MyOrderBean) event.data;
                Intent intent = new Intent(MyOrderActivity.this, AppraiseActivity.class);
                intent.putExtra("orderNo", myOrderBean.number);
                startActivity(intent);
            } else if (event.msg.equals(getResources().getString(R.string.apply_after_sales))) {
                MyOrderBean myOrderBean = (MyOrderBean) event.data;
                Intent intent = null;
                // More than one line item opens a goods picker. With exactly one item, its size id
                // is requested, intent stays null here, and the observer opens the post-sale
                // screen when the reply comes back.
                if (myOrderBean.orderDetail != null && myOrderBean.orderDetail.size() > 1) {
                    intent = new Intent(MyOrderActivity.this, ChoosePostSaleGoodsActivity.class);
                    intent.putExtra("orderNum", myOrderBean.number);
                } else if (myOrderBean.orderDetail != null && !myOrderBean.orderDetail.isEmpty()) {
                    myOrderModel.getSingleMessage(myOrderBean.number, myOrderBean.orderDetail.get(0).productSizeID);
                }
                if (intent != null) {
                    startActivity(intent);
                }
            } else if (event.msg.equals(getResources().getString(R.string.apply_back_money))) {
                DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                DialogSettings.theme = DialogSettings.THEME.LIGHT;
                //弹出提示框
                MessageDialog.show(this, "申请退款", "确定要申请退款吗？",
                        "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        baseDialog.doDismiss();
                        // The refund reply resets the list to page 1 in the observer; curBean is
                        // not read on that path.
                        curBean = (MyOrderBean) event.data;
                        myOrderModel.applyBackRefund(curBean.number);
                        return false;
                    }
                }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        baseDialog.doDismiss();
                        return false;
                    }
                }).setButtonTextInfo(new TextInfo().setFontColor(getResources().getColor(R.color.color_city_blue)));
            } else if (event.msg.equals("showMore")) {

            }
        }
    }

    /**
     * Routes a logistics result. More than one shipment opens the package list by order number,
     * while one or zero shipments open the detail screen with the bean itself. A null bean or a
     * null list shows a toast instead.
     */
    private void goExpress(DespaticelBean despaticelBean) {

        if (despaticelBean != null && despaticelBean.getLogisticsStateList != null) {

            Intent intent = null;
            if (despaticelBean.getLogisticsStateList.size() > 1) {
                intent = new Intent(MyOrderActivity.this, MyPackageActivity.class);
                intent.putExtra("orderNo", curOrderNum);
            } else {
                intent = new Intent(MyOrderActivity.this, DespaticeActivity.class);
                intent.putExtra("despaticelBean", despaticelBean);
            }
            startActivity(intent);
        } else {
            ToastUtils.show("暂无快递信息");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Badge counts are reloaded every time the screen returns to the foreground, e.g. after
        // paying or reviewing in another screen.
        myOrderModel.getOrderTypeNums();
    }

    /**
     * flag 1 deletes the order and any other value cancels it; the reply reaches the observer,
     * which reloads the list and counts.
     */
    private void showSureDialog(int flag, MyOrderBean bean) {
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        MessageDialog.show(this, "提示", (1 == flag ? "是否删除该订单？" : "是否取消该订单？"), "确定", "取消").setButtonOrientation(1).setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                baseDialog.doDismiss();
                if (1 == flag) {

                    myOrderModel.deleteOrder(MyOrderActivity.this, user_id, bean.number);

                } else {
                    myOrderModel.cancelOrder(MyOrderActivity.this, user_id, bean.number);
                }
                return false;
            }
        }).setOnCancelButtonClickListener((baseDialog, v) -> {
            baseDialog.doDismiss();
            return false;
        });
    }

    private void initView() {
        // This tab order fixes the index-to-state mapping used in initView and reFlushData, and it
        // lines up with the six views handled in ClickManager.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity(getResources().getString(R.string.all)));
        tabs.add(new TabEntity(getResources().getString(R.string.wait_pay)));
        tabs.add(new TabEntity(getResources().getString(R.string.wait_send)));
        tabs.add(new TabEntity(getResources().getString(R.string.wait_receive)));
        tabs.add(new TabEntity(getResources().getString(R.string.wait_review)));
        tabs.add(new TabEntity(getResources().getString(R.string.finished)));
        activityMyOrderBinding.myOrderTab.setTabData(tabs);
        activityMyOrderBinding.rightTv.setVisibility(View.VISIBLE);
        // Searches with the raw, untrimmed text, so empty text reloads the unfiltered first page.
        activityMyOrderBinding.rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                myOrderModel.getOrderList(MyOrderActivity.this, state, user_id, activityMyOrderBinding.searchEdit.getText().toString(), page);
            }
        });

        // The keyboard search action trims the text and ignores blank input; returning true
        // consumes only the search action.
        activityMyOrderBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                String number = activityMyOrderBinding.searchEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(number)) {
                    page = 1;
                    myOrderModel.getOrderList(MyOrderActivity.this, state, user_id, number, page);
                }
                return true;
            }
            return false;
        });

        activityMyOrderBinding.myOrderRv.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new MyOrderAdapter(this, R.layout.item_myorder, mOrderData);
        orderAdapter.setEmptyView(R.layout.recycleview_empty, (ViewGroup) activityMyOrderBinding.myOrderRv.getParent());
        activityMyOrderBinding.myOrderRv.setAdapter(orderAdapter);

        // Initial mapping, e.g. order_status 0 gives state 10 and order_status 4 gives state 3.
        activityMyOrderBinding.myOrderTab.setCurrentTab(order_status);
        if (order_status == 0) {
            state = 10;
        } else {
            state = order_status - 1;
        }
        //记录初始选中的tab
        curPosition = order_status;

        // page is still 1 here, so the first result replaces the empty list.
        myOrderModel.getOrderList(MyOrderActivity.this, state, user_id, "", page);
        myOrderModel.getBaseLiveData().observe(this, observer);

        activityMyOrderBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        activityMyOrderBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        myOrderModel.getOrderList(MyOrderActivity.this, state, user_id, activityMyOrderBinding.searchEdit.getText().toString(), page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        myOrderModel.getOrderList(MyOrderActivity.this, state, user_id, activityMyOrderBinding.searchEdit.getText().toString(), page);
    }

    /**
     * Relies on page still matching the request that produced orders, because it chooses between
     * replace and append by that field alone.
     */
    public void setOrderData(List<MyOrderBean> orders) {

        if (1 == page) {
            orderAdapter.setNewData(orders);
        } else {
            orderAdapter.addData(orders);
        }
    }

    /**
     * Bound through data binding; each of the six views selects the tab with the same index, and
     * an unmatched id leaves index 0, the "all" tab.
     */
    public class ClickManager {

        public void onClick(View v) {
            int index = 0;
            switch (v.getId()) {
                case R.id.view1:
                    index = 0;
                    activityMyOrderBinding.myOrderTab.setCurrentTab(index);
                    break;
                case R.id.view2:
                    index = 1;
                    activityMyOrderBinding.myOrderTab.setCurrentTab(index);
                    break;
                case R.id.view3:
                    index = 2;
                    activityMyOrderBinding.myOrderTab.setCurrentTab(index);
                    break;
                case R.id.view4:
                    index = 3;
                    activityMyOrderBinding.myOrderTab.setCurrentTab(index);
                    break;
                case R.id.view5:
                    index = 4;
                    activityMyOrderBinding.myOrderTab.setCurrentTab(index);
                    break;
                case R.id.view6:
                    index = 5;
                    activityMyOrderBinding.myOrderTab.setCurrentTab(index);
                    break;
            }

            reFlushData(index);
        }

    }

    /**
     * Example: position 2 gives state 1 and page 1, then sets curPosition to 2, so tapping tab 2
     * again does nothing.
     */
    private void reFlushData(int position) {

        //相同的tab不执行
        if (curPosition == position) return;

        if (position == 0) {
            state = 10;
        } else {
            state = position - 1;
        }
        page = 1;
        myOrderModel.getOrderList(MyOrderActivity.this, state, user_id, activityMyOrderBinding.searchEdit.getText().toString(), page);
        curPosition = position;
    }
}
