/*
 * Holds one blocked user's id, nickname and headimg; the class has only getters, so nothing in it
 * changes them.
 */
package com.telvitro.jingmai.ui.live.ui.channel.bean;

public class BlackListBean {

    private int userId;
    private String nickName;
    private String headimg;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadimg() {
        return headimg;
    }
}
