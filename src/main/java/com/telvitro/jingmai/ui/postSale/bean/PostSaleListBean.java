/*
 * One row of the after-sale list. Its id keys the detail, revoke and waybill actions, and status
 * decides the row's buttons.
 */
package com.telvitro.jingmai.ui.postSale.bean;

public class PostSaleListBean {
    public int id;
    public String orderNumber;
    public String productName;
    public String srcDetail;
    public int count;
    public String refundPrice;
    public int ptype;
    public String reason;
    public int status;
    public String statusName;
    public String createTime;
}
