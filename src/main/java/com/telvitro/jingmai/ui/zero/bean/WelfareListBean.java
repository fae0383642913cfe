package com.telvitro.jingmai.ui.zero.bean;

public class WelfareListBean {

    public String productId;
    public int activityId;
}
