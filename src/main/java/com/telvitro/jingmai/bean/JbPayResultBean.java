/*
 * Wraps one orderid string, readable only through getOrderid.
 */
package com.telvitro.jingmai.bean;

public class JbPayResultBean {

    private String orderid;

    public String getOrderid() {
        return orderid;
    }
}
