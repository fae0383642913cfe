/*
 * Holds one collected-post record in public fields and has no logic of its own.
 */
package com.telvitro.jingmai.ui.live.ui.channel.bean;

public class CollectBean {

    /**
     * trendsid : 1
     * typeid : 7
     * userid : 1
     * trendsdate : 2019-07-09 16:04:41
     * praisenum : 0
     * sharenum : 217
     * isPraise : 0
     * isFollow : 0
     * statustime : 2019-07-10 17:59:34
     * status : 3
     * isLike : 1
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
     * praisenum and sharenum are strings in the sample ("0", "217"), so numeric use needs parsing
     * first. isPraise, isFollow and isLike are ints with the sample values 0 or 1.
     */
    public String praisenum;
    public String sharenum;
    public int isPraise;
    public int isFollow;
    public String statustime;
    public int status;
    public int isLike;
}
