package com.telvitro.jingmai.ui.postSale.bean;

public class PostSaleDetailBean {
    public int id;
    public String orderNumber;
    public String productName;
    public String srcDetail;
    public int count;
    public String refundPrice;
    public int ptype;
    public String reason;
    public String describe;
    public int status;
    public String statusName;
    public String createTime;
    public String delivery;
    public String deliveryNumber;
}
