package com.telvitro.jingmai.bean;

public class ShopHomeGoodsSearchBean {

    public int page;
    public int orderId;
    /** For the price order: 1 high first, 0 low first. */
    public int desc;

    public ShopHomeGoodsSearchBean(int page, int orderId, int desc) {
        this.page = page;
        this.orderId = orderId;
        this.desc = desc;
    }
}
