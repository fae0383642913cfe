/*
 * Read-only row of the fans and follow lists: user id, avatar, nickname and creation time, exposed
 * through getters with no setters.
 */
package com.telvitro.jingmai.ui.shortVideo.bean;

public class FansBean {

    private int userid;
    private String headimg;
    private String nickname;
    private String createtime;

    public int getUserid() {
        return userid;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreatetime() {
        return createtime;
    }
}
