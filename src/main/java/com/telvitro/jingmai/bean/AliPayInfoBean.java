/*
 * Wraps one private info string, exposed read-only through getInfo.
 */
package com.telvitro.jingmai.bean;

public class AliPayInfoBean {

    private String info;

    public String getInfo() {
        return info;
    }
}
