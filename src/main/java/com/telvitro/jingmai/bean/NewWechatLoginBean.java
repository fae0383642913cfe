/*
 * Holds what a login returns: access token, user id and code, phone, nickname, avatar URL, openId,
 * userData, a certification type, isSynchronize, several int flags prefixed jp, an isBindAli flag
 * and showGuide. Every field is private with a getter and no setter, so values are set only when
 * the object is filled by reflection and stay fixed afterwards.
 */
package com.telvitro.jingmai.bean;

public class NewWechatLoginBean {

    private String access_token;
    private int userId;
    private String userCode;
    private String userPhone;
    private String nickName;
    private String headUrl;
    private String openId;
    private String userData;
    private String certificationtype;
    /**
     * The getter is named isBindAli, so the bean property is bindAli, while the field name is
     * isBindAli.
     */
    private boolean isBindAli;
    /**
     * These are ints rather than booleans, so compare them against numeric values.
     */
    private int isSynchronize;
    private int jpUserLevel;
    private int jpIsPartner;
    private int jpIsLiveHall;
    private boolean showGuide;

    public String getAccess_token() {
        return access_token;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUserData() {
        return userData;
    }

    public String getCertificationtype() {
        return certificationtype;
    }

    public boolean isBindAli() {
        return isBindAli;
    }

    public int getIsSynchronize() {
        return isSynchronize;
    }

    public int getJpUserLevel() {
        return jpUserLevel;
    }

    public int getJpIsPartner() {
        return jpIsPartner;
    }

    public int getJpIsLiveHall() {
        return jpIsLiveHall;
    }

    public boolean isShowGuide() {
        return showGuide;
    }
}
