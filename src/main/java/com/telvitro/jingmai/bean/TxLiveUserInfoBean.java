/*
 * A user's id, name and avatar fixed at construction, plus an extra string that can be set later.
 */
package com.telvitro.jingmai.bean;

public class TxLiveUserInfoBean {

    private String userId;
    private String userName;
    private String userAvatar;
    /**
     * Not set by the constructor, so it stays null until setExtra is called.
     */
    private String extra;

    public TxLiveUserInfoBean(String userId, String userName, String userAvatar) {
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
