/*
 * Holds a room id and an image URL, read-only through getters.
 */
package com.telvitro.jingmai.bean;

public class FollowLiveListBean {

    private int roomid;
    private String imgurl;

    public int getRoomid() {
        return roomid;
    }

    public String getImgurl() {
        return imgurl;
    }
}
