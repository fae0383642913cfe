package com.telvitro.jingmai.ui.postSale.bean;

import com.telvitro.jingmai.bean.GoodsDetailBean;

/** One spec of a goods (GetProductProperties): name the spec, value its price and stock, id its size id. */
public class ProperitiesBean extends GoodsDetailBean.ParametersBean {

    private String id;

    public String getId() {
        return id;
    }
}
