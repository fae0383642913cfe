package com.telvitro.jingmai.ui.postSale.bean;

public class ProperitiesBean {
}
