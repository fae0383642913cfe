/*
 * Holds a request URL together with its raw string data, both fixed at construction.
 */
package com.telvitro.jingmai.ui.signScore.bean;

public class ResponseBeanForOldBean<T> {

    public String url;//請求URL
    public String data;

    public ResponseBeanForOldBean(String url, String data) {
        this.url = url;
        this.data = data;
    }


}
