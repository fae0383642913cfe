/*
 * One refund entry that PostSaleEnterActivity builds from each goods line at submit.
 */
package com.telvitro.jingmai.ui.postSale.bean;

public class OrderProductRefundListBean {

    public int orderProductID;
    public String refundPrice;
    public int changeProductID;
    public int changProductcount;
}
