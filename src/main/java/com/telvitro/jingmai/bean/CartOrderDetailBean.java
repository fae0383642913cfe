/*
 * Holds an order number, pay price and a SingleOrderDetailBean list.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class CartOrderDetailBean {
    public String orderNo;
    public String payPrice;
    public List<SingleOrderDetailBean> orders;
}
