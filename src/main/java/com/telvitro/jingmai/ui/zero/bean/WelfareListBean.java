/*
 * Public-field product row of the welfare, zero-price and integral listings, bound by
 * WelfareListAdapter.
 */
package com.telvitro.jingmai.ui.zero.bean;

public class WelfareListBean {

    public String productId;
    public int activityId;
    public String productName;
    public String productImg;
    public String price;
    public String marketPrice;
    public String integral;
    public int sales;
}
