/*
 * Holds a channel's integer id and its channel_name, both read-only.
 */
package com.telvitro.jingmai.bean;

public class IMChannelBean {

    private int id;
    private String channel_name;

    public int getId() {
        return id;
    }

    public String getChannel_name() {
        return channel_name;
    }
}
