/*
 * Describes one live room: ids, cover and anchor details, play times, counters, flags and play
 * addresses. It extends BaseBindingResponseLive parameterised on itself. RoomsAdapter reads the
 * cover, title, counts and anchor fields, and FindFragment reads roomid and imgurl to open a room.
 */
package com.telvitro.jingmai.ui.live.ui.channel.bean;

import com.telvitro.jingmai.base.BaseBindingResponseLive;

/**
 * @Package com.telvitro.jingmai.ui.live.ui.channel.bean;
 */
public class LiveChannelBean extends   BaseBindingResponseLive<LiveChannelBean> {

    /**
     * roomid : 1
     * userid : 0
     * name :
     * anchorname :
     * playtime : 2021/4/29 14:02:34
     * playendtime : 2021/4/29 14:02:34
     * attentionnum : 0
     * isplay : 0
     * isvideo : 0
     * content :
     * ischat : 0
     * chatid :
     * createtime : 2021/4/29 14:02:34
     * likesnum : 1
     * keyword : 饰品;
     */

    public int roomid;
    public int userid;
    public String imgurl;
    public String name;
    public String anchorheadimg;
    public String anchorname;
    public String playtime;
    public String playendtime;
    public int attentionnum;
    public int isplay;
    public int isvideo;
    public String content;
    public int ischat;
    /**
     * chatid is typed Object, so any value type is kept as-is and callers must check its type
     * before casting.
     */
    public Object chatid;
    public String streamid;
    public String livePlayUrl;
    public String hlsPlayUrl;
    public String createtime;
    public int likesnum;
    public String keyword;

    /**
     * The constructor only forwards both arguments to the base and sets none of the fields
     * declared here.
     */
    public LiveChannelBean(LiveChannelBean bean, LiveChannelBean liveChannelBean) {
        super(bean,liveChannelBean);
    }
}
