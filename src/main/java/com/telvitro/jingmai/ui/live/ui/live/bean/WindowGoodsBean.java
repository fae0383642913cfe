package com.telvitro.jingmai.ui.live.ui.live.bean;

public class WindowGoodsBean {

    public int goodid;
    public String goodsmallImg;
    public String sallprice;
}
