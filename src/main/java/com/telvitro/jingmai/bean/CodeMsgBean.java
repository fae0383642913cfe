/*
 * Holds a reply code and message, both read-only through getters.
 */
package com.telvitro.jingmai.bean;

public class CodeMsgBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
