/*
 * Generic reply envelope: code, msg, a payload of type T, funcType and a success flag.
 */
package com.telvitro.jingmai.bean;

public class BaseResponseData<T> {

    public int code;
    public String msg;
    public T data;
    public String funcType;
    public boolean success;

    /**
     * Sets only data, msg and success, so code stays 0 and funcType stays null.
     */
    public BaseResponseData(T data, String msg, boolean success) {
        this.data = data;
        this.msg = msg;
        this.success = success;
    }
}
