/*
 * Reply with code, msg and a string data field, all read-only through getters.
 */
package com.telvitro.jingmai.bean;

public class NoDataBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
