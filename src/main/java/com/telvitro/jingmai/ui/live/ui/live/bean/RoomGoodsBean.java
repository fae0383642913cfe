/*
 * One product listed in a live room, held as public fields; the price and the sort order are
 * strings.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

public class RoomGoodsBean {

    public int id;
    public int goodid;
    public String goodtitle;
    public String subtitle;
    public String goodsmallImg;
    public String sallprice;
    public String goodSort;
    public int isExplain;
}
