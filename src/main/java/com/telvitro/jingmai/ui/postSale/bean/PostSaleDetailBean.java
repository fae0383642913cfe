package com.telvitro.jingmai.ui.postSale.bean;

public class PostSaleDetailBean {
}
