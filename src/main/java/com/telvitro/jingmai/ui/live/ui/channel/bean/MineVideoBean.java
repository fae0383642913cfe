/*
 * Holds one of the user's own video posts in public fields; the fields match CollectBean one for
 * one.
 */
package com.telvitro.jingmai.ui.live.ui.channel.bean;

public class MineVideoBean {


    /**
     * trendsid : 16
     * typeid : 7
     * userid : 1
     * trendsdate : 2019-07-10 15:31:54
     * praisenum : 0
     * sharenum : 0
     * isPraise : 0
     * isFollow : 0
     * statustime : 2019-07-10 22:01:35
     * status : 3
     * isLike : 0
     */

    public int trendsid;
    public int typeid;
    public int userid;
    public String headimg;
    public String trendsdate;
    public String trendscon;
    public String nickname;
    public String cover;
    public String urls;
    /**
     * praisenum and sharenum are strings (sample "0"), while the praise, follow and like flags are
     * ints, so counts need parsing before arithmetic.
     */
    public String praisenum;
    public String sharenum;
    public int isPraise;
    public int isFollow;
    public String statustime;
    public int status;
    public int isLike;
}
