/*
 * Popup settings; ActivityDialog reads pic and the three jump fields.
 */
package com.telvitro.jingmai.ui.newMainPage.bean;

public class ActivityPopBean {

    public int isPopup;
    public String pic;
    public int isJump;
    public int jumpType;
    public String jumpContent;
}
