/*
 * The live-side reply envelope {code, msg, data, count}: code 0 is success, count is the total for paged lists.
 */
package com.telvitro.jingmai.base;

public class BaseBindingResponseLive<T> {

    public int code;

    public String msg;

    public T data;

    public int count;

    public BaseBindingResponseLive() {
    }

    /** The reply beans that extend this hand a reply and an error reply; the reply's data is kept. */
    public BaseBindingResponseLive(T successData, T errorData) {
        this.data = successData;
    }
}
