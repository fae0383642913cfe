/*
 * Read-only result of a live request: roomid and userid as ints, plus chatid, anchor name, anchor
 * headimg, imgurl, content and livePushUrl strings. With no constructor or setters, each field
 * keeps its default of 0 or null unless filled from outside.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

public class LivePlayResultBean {

    private int roomid;
    private int userid;
    private String chatid;
    private String anchorname;
    private String anchorheadimg;
    private String imgurl;
    private String content;
    private String livePushUrl;

    public int getRoomid() {
        return roomid;
    }

    public int getUserid() {
        return userid;
    }

    public String getChatid() {
        return chatid;
    }

    public String getAnchorname() {
        return anchorname;
    }

    public String getAnchorheadimg() {
        return anchorheadimg;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getContent() {
        return content;
    }

    public String getLivePushUrl() {
        return livePushUrl;
    }
}
