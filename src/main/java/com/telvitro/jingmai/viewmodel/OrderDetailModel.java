/*
 * Backs a single-order screen: it loads an order by number and user, loads its logistics states,
 * and posts cancel or confirm-receipt actions as JSON. Every reply, whatever bean it is parsed
 * into, is posted to baseLiveData as a tagged BaseBindingLiveData by requestSuccess. The cancel
 * and confirm calls send the same OrderNo and uid body to the same endpoints as MyOrderModel, so
 * if that body changes, both view models must be changed together.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.DespaticelBean;
import com.telvitro.jingmai.bean.SingleOrderDetailBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class OrderDetailModel extends BaseBindingViewModel {
    public OrderDetailModel(Application application) {
        super(application);
    }

    /**
     * 拿到订单详情
     */
    public void getOrderDetail(Activity activity,String orderNUm,String uid){
        Map<String,Object>params=new HashMap<>();
        params.put("OrderNo",orderNUm);
        params.put("uid",uid);
        sendStandardGetRequest(ApiConstant.URL_GET_SINGLE_ORDER_DETAIL,params,SingleOrderDetailBean.class);
    }

    public void getDespaticeListNew(String orderCode){
        Map<String,Object> params=new HashMap<>();
        // OrderCode is capitalised here, whereas MyOrderModel.getDespaticesList sends orderCode to
        // this endpoint.
        params.put("OrderCode",orderCode);
        sendStandardGetRequest(ApiConstant.URL_GET_LOGISTICS_NEW,params,DespaticelBean.class);
    }


    /**
     * 订单取消
     */
    public void cancelOrder(Activity activity,String uid,String orderNo){
        Map<String,Object> params=new HashMap<>();
        params.put("OrderNo",orderNo);
        params.put("uid",uid);

        sendStandardPostJsonRequest(ApiConstant.URL_CANCEL_ORDER,params,BaseStandardResponse.class,false);

    }


    /**
     * 确认收货
     */
    public void confirmReceipt(Activity activity,String uid,String orderNo){
        Map<String,Object>params=new HashMap<>();
        params.put("OrderNo",orderNo);
        params.put("uid",uid);

        sendStandardPostJsonRequest(ApiConstant.URL_CONFIRM_RECEIPT,params,BaseStandardResponse.class,false);
    }




    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }
}
