package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseBindingResponseLive;

// Read through sendGetRequestLive, which parses the whole reply as this class and hands on its data.
public class WindowGoodsBean extends BaseBindingResponseLive<WindowGoodsBean> {

    public int goodid;
    public String goodsmallImg;
    public String sallprice;
}
