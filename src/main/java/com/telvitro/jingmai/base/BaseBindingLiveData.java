/*
 * What a view model posts to its screen: the request URL the reply belongs to (funcType), the parsed data,
 * and where the reply has them, its msg and count.
 */
package com.telvitro.jingmai.base;

public class BaseBindingLiveData<T> extends BaseBindingResponse {

    public String funcType;

    public T data;

    public String msg;

    public int count;

    public BaseBindingLiveData(String funcType, T data) {
        this.funcType = funcType;
        this.data = data;
    }

    public BaseBindingLiveData(String funcType, T data, String msg) {
        this(funcType, data);
        this.msg = msg;
    }

    public BaseBindingLiveData(String funcType, T data, String msg, int count) {
        this(funcType, data, msg);
        this.count = count;
    }
}
