/*
 * Holds an isAct int flag, an actName, a jumpType int and a jumpUrl, all read-only through
 * getters.
 */
package com.telvitro.jingmai.bean;

public class LiveWindmillBean {

    private int isAct;
    private String actName;
    private int jumpType;
    private String jumpUrl;

    public int getIsAct() {
        return isAct;
    }

    public String getActName() {
        return actName;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
