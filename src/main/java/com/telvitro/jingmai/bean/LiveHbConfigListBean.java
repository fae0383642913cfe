package com.telvitro.jingmai.bean;

public class LiveHbConfigListBean {

    private int totalAmount;

    public int getTotalAmount() {
        return totalAmount;
    }
}
