/*
 * Pairs two RoomBean values, up and down, each giving an id and an imgurl.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

public class RoomArrayBean {

    public RoomBean up;
    public RoomBean down;

    public static class RoomBean {

        public int id;
        public String imgurl;
    }
}
