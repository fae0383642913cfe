/*
 * One order line offered for after-sale; isCheck holds whether the user has picked it.
 */
package com.telvitro.jingmai.ui.postSale.bean;

public class OrderGoodsBean {

    public int id;
    public String productName;
    public String propertysText;
    public String srcDetail;
    public String refundPrice;
    public boolean isCheck;
}
