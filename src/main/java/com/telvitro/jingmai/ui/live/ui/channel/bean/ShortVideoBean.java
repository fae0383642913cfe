/*
 * Carries one short video post: the trendsid and userid numbers, the author's nickname and
 * headimg, and the trendscon text, cover, urls and address strings, along with follow, praise and
 * like flags and two counters. Because it implements Serializable, a whole instance can be put
 * into an Intent or Bundle extra.
 */
package com.telvitro.jingmai.ui.live.ui.channel.bean;

import java.io.Serializable;

public class ShortVideoBean implements Serializable {

    private int trendsid;
    private int userid;
    private String nickname;
    private String headimg;
    private String trendscon;
    private String cover;
    private String urls;
    private String address;
    /**
     * Only isFollow, isPraise, isLike and sharenum have setters, so a holder can update them in
     * place. Every other field, praisenum included, keeps the value it was filled with.
     */
    private int isFollow;
    private int isPraise;
    private int isLike;
    private int praisenum;
    private int sharenum;

    public int getTrendsid() {
        return trendsid;
    }

    public int getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getTrendscon() {
        return trendscon;
    }

    public String getCover() {
        return cover;
    }

    public String getUrls() {
        return urls;
    }

    public String getAddress() {
        return address;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getPraisenum() {
        return praisenum;
    }

    public int getSharenum() {
        return sharenum;
    }

    public void setSharenum(int sharenum) {
        this.sharenum = sharenum;
    }
}
