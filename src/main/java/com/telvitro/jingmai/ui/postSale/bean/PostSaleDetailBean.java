/*
 * One after-sale application as the detail screen shows it; status 1, 2 and values below 3 decide
 * which buttons and lines appear.
 */
package com.telvitro.jingmai.ui.postSale.bean;

public class PostSaleDetailBean {
    public String orderNumber;
    public String productName;
    public String srcDetail;
    public int count;
    public String refundPrice;
    public String reason;
    public int status;
    public String statusName;
    public String delivery;
    public String deliveryNumber;
}
