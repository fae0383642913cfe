/*
 * Holds the order id and payment URL returned when a payment order is created, kept private behind
 * getters and setters.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

/**
 * @说明: 支付宝支付发起订单实体类
 */

public class ZfbPayResultBean   extends BaseStandardResponse<ZfbPayResultBean> {
    private String orderid;
    private String payUrl;


    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
