/*
 * The standard reply envelope {code, msg, data}: code 0 is success, data an object, a list or a string.
 */
package com.telvitro.jingmai.base;

public class BaseStandardResponse<T> {

    public int code;

    public String msg;

    public T data;

    @Override
    public String toString() {
        return "BaseStandardResponse{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
