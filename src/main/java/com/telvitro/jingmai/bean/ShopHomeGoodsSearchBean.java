package com.telvitro.jingmai.bean;

public class ShopHomeGoodsSearchBean {

    public int page;
    public int orderId;

    public ShopHomeGoodsSearchBean(int page, int orderId) {
        this.page = page;
        this.orderId = orderId;
    }
}
