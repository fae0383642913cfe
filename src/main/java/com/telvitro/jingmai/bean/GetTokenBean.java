/*
 * Flat reply with code, msg and a string data field.
 */
package com.telvitro.jingmai.bean;

public class GetTokenBean {

    public int code;
    public String msg;
    public String data;
}
