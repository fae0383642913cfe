/*
 * Drives the order screens: the paged order list, counts per order type, logistics and after-sale
 * details, and member actions (delete, cancel, confirm receipt, refund only) posted as JSON. Each
 * call builds a parameter map and passes it to the base class's sendStandardGetRequest or
 * sendStandardPostJsonRequest, along with the bean class the reply is parsed into. Results come
 * back through requestSuccess as tagged BaseBindingLiveData. requestFinish also posts a
 * ResponseBeanForOldBean holding the result as text, so observers of baseLiveData receive both
 * kinds of value and must check the type.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.DespaticelBean;
import com.telvitro.jingmai.bean.MyOrderBean;
import com.telvitro.jingmai.ui.postSale.bean.PreparePostSaleBean;
import com.telvitro.jingmai.ui.shopmall.bean.OrderNumsBean;
import com.telvitro.jingmai.ui.signScore.bean.ResponseBeanForOldBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * name :我的订单；
 */
public class MyOrderModel extends BaseBindingViewModel {

    public MyOrderModel(Application application) {
        super(application);
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(Activity activity, int sate, String uid, String searchKey, int page) {

        // Logs under the calling screen's class name; activity must not be null because getClass
        // is called on it.
        Log.i(activity.getClass().getName(), "getOrderList");
        Map<String, Object> params = new HashMap<>();
        // Keys are sent exactly as written, including sate and the lower-case searchkey; renaming
        // them changes the request.
        params.put("sate", sate);
        params.put("uid", uid);
        params.put("searchkey", searchKey);
        params.put("page", page);
        // Twenty orders per page; page is passed through unchanged, so it uses whatever starting
        // index the caller uses.
        params.put("pageSize", 20);

        sendStandardGetRequest(ApiConstant.URL_GET_ORDER_LIST, params, MyOrderBean.class);
    }


    public void deleteOrder(Activity activity, String uid, String orderNo) {
        Log.e(activity.getClass().getName(), "deleteOrder");
        Map<String, Object> params = new HashMap<>();
        params.put("OrderNo", orderNo);
        params.put("uid", uid);

        // Delete, cancel and confirm receipt share one shape: OrderNo plus uid, posted as JSON and
        // parsed into BaseStandardResponse. Only the endpoint differs.
        sendStandardPostJsonRequest(ApiConstant.URL_DELETE_ORDER, params, BaseStandardResponse.class, false);

    }

    public void cancelOrder(Activity activity, String uid, String orderNo) {
        Log.e(activity.getClass().getName(), "cancelOrder");
        Map<String, Object> params = new HashMap<>();
        params.put("OrderNo", orderNo);
        params.put("uid", uid);

        sendStandardPostJsonRequest(ApiConstant.URL_CANCEL_ORDER, params, BaseStandardResponse.class, false);

    }


    public void confirmReceipt(Activity activity, String uid, String orderNo) {
        Log.e(activity.getClass().getName(), "confirmReceipt");
        Map<String, Object> params = new HashMap<>();
        params.put("OrderNo", orderNo);
        params.put("uid", uid);

        sendStandardPostJsonRequest(ApiConstant.URL_CONFIRM_RECEIPT, params, BaseStandardResponse.class, false);

    }


    /**
     * 获取单个商品准备售后的信息
     */
    public void getSingleMessage(String orderNumber, String productSizeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNumber", orderNumber);
        params.put("productSizeID", productSizeId);
        // isAdd is always false here; note that the key is productSizeID, with an upper-case ID.
        params.put("isAdd", false);

        sendStandardGetRequest(ApiConstant.URL_SINGLE_POST_SALE, params, PreparePostSaleBean.class);

    }


    /**
     * 申请仅退款
     */
    public void applyBackRefund(String orderNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNumber", orderNumber);

        // Only the order number is posted, and the reply is parsed with the same
        // PreparePostSaleBean type that getSingleMessage uses.
        sendStandardPostJsonRequest(ApiConstant.URL_APPLY_BACK_REFUND, params, PreparePostSaleBean.class, false);
    }

    /**
     * 获取物流配送信息
     */
    public void getDespaticesList(String orderCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderCode);
        // The key is sent as orderCode, starting with a lower-case o; OrderDetailModel sends
        // OrderCode to the same endpoint.
        sendStandardGetRequest(ApiConstant.URL_GET_LOGISTICS_NEW, params, DespaticelBean.class);

    }

    /**
     * 获取订单类型数量
     */
    public void getOrderTypeNums() {
        // This request takes no parameters, so an empty map is passed rather than null.
        sendStandardGetRequest(ApiConstant.URL_GET_ORDER_TYPE_NUM, new HashMap<>(), OrderNumsBean.class, false);
    }


    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }

    /**
     * Runs the base handling first, then posts a ResponseBeanForOldBean<String> holding
     * result.toString(), so result must not be null. It shares baseLiveData with requestSuccess,
     * so the two value types are interleaved on one stream.
     */
    @Override
    protected void requestFinish(String tag, Object result) {
        super.requestFinish(tag, result);
        LiveDataUtils.postSetValue(baseLiveData, new ResponseBeanForOldBean<String>(tag, result.toString()));
    }


}
