/*
 * Gathers what the pay screen needs: order or cart-order details, the list of payment methods, and
 * the payment requests for Alipay and WeChat Pay. Each payment request is built from a trade
 * number, an amount string and an integer passback value. Requests go through the base class's GET
 * helper, and the parsed beans return through requestSuccess, which posts them to baseLiveData
 * with their tag. The bank-card and verification-code methods build parameter maps from their
 * arguments, with payGroup fixed at 7 in both bank-card maps.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.CartOrderDetailBean;
import com.telvitro.jingmai.bean.PayNumBean;
import com.telvitro.jingmai.bean.SingleOrderDetailBean;
import com.telvitro.jingmai.bean.WechatBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class OrderPayModel extends BaseBindingViewModel {
    public OrderPayModel(Application application) {
        super(application);
    }


    /**
     * 拿到单个订单详情
     */
    public void getOrderDetail(String orderNumber,String uid){
        // Uses the same endpoint and keys as OrderDetailModel.getOrderDetail, but calls the
        // overload that takes the extra false flag.
        Map<String,Object> params=new HashMap<>();
        params.put("OrderNo",orderNumber);
        params.put("uid",uid);
        sendStandardGetRequest(ApiConstant.URL_GET_SINGLE_ORDER_DETAIL,params,SingleOrderDetailBean.class,false);

    }

    /**
     * 拿到购物车订单详情
     */
    public void getCartOrderDetail(String orderNumber,String uid){
        // Cart orders use a different endpoint and are parsed into CartOrderDetailBean, but they
        // send the same OrderNo and uid keys.
        Map<String,Object> params=new HashMap<>();
        params.put("OrderNo",orderNumber);
        params.put("uid",uid);
        sendStandardGetRequest(ApiConstant.URL_GET_ORDER_DETAIL,params,CartOrderDetailBean.class,false);

    }

    /**
     * 支付宝付款
     */
    public void callAliPay(String out_trade_no,String total_amount,int passback_params){
        Map<String,Object>params=new HashMap<>();
        // Keys use the snake_case names out_trade_no, total_amount and passback_params.
        // total_amount is a String, so the caller supplies the amount already formatted, such as
        // "12.50".
        params.put("out_trade_no",out_trade_no);
        params.put("total_amount",total_amount);
        params.put("passback_params",passback_params);

        // The reply is parsed only as a BaseStandardResponse, while the WeChat call parses into
        // its own WechatBean.
        sendStandardGetRequest(ApiConstant.URL_ALI_PAY,params,BaseStandardResponse.class,false);
    }


    /**
     * 微信支付
     */
    public void callWechatPay(String out_trade_no,String total_amount,int passback_params){
        Map<String,Object>params=new HashMap<>();
        params.put("out_trade_no",out_trade_no);
        params.put("total_amount",total_amount);
        params.put("passback_params",passback_params);

        // Calls the three-argument overload without the extra flag, unlike callAliPay.
        sendStandardGetRequest(ApiConstant.URL_WECHAT_PAY,params, WechatBean.class);
    }


    /**
     * 拿到支付方式
     */
    public void getPayNumber(){
        // No query parameters, so an empty map is passed.
        sendStandardGetRequest(ApiConstant.URL_GET_PAY_NUMBER,new HashMap<>(), PayNumBean.class);

    }

    /**
     * 银行卡同意
     */
    public void bankPaySingle(Activity activity,String bankNum,String uid,String orderNo){
        // Raw Map and HashMap types are used here, so the values put into the map are not
        // type-checked.
        Map params=new HashMap();
        params.put("bankNum",bankNum);
        params.put("payGroup",7);
        params.put("uid",uid);
        params.put("OrderNo",orderNo);


    }

    public void bankPayForCart(Activity activity,String bankNum,String uid,String orderNo){
        Map params=new HashMap();
        params.put("bankNum",bankNum);
        params.put("payGroup",7);
        params.put("uid",uid);
        params.put("OrderNo",orderNo);
    }


    public void doSureWithCode(Activity activity,String verificationCode,String uid,String orderId,String ip){
        Map params=new HashMap();
        params.put("verificationCode",verificationCode);
        params.put("uid",uid);
        params.put("orderId",orderId);
        params.put("ip",ip);
    }



    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }
}
