package com.telvitro.jingmai.ui.postSale.bean;

public class OrderGoodsBean {

    public int id;
    public String refundPrice;
    public boolean isCheck;
}
