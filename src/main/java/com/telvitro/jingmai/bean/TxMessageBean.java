/*
 * Mutable message holder with a content string, an extrs string and a TxLiveUserInfoBean; all
 * three start null and each has a getter and a setter.
 */
package com.telvitro.jingmai.bean;

public class TxMessageBean {

    private String content;
    private String extrs;
    private TxLiveUserInfoBean userInfo;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtrs() {
        return extrs;
    }

    public void setExtrs(String extrs) {
        this.extrs = extrs;
    }

    public TxLiveUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(TxLiveUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
