/*
 * Holds an order number and a pay price, both as strings.
 */
package com.telvitro.jingmai.bean;

public class CartOrderBean {
    public String orderNo;
    public String payPrice;
}
