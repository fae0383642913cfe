/*
 * Read-only pair of an order number and a threeGroupID string, both getter-only with no setters.
 */
package com.telvitro.jingmai.bean;

public class SingleOrderBean {

    private String orderNo;
    private String threeGroupID;

    public String getOrderNo() {
        return orderNo;
    }

    public String getThreeGroupID() {
        return threeGroupID;
    }
}
