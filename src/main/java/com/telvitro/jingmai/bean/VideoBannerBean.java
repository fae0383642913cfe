/*
 * Pairs a banner image URL with an int type set by the constructor.
 */
package com.telvitro.jingmai.bean;

public class VideoBannerBean {
    public int type;
    public String imageUrl;

    public VideoBannerBean(String imageUrl, int type) {
        this.imageUrl=imageUrl;
        this.type=type;
    }
}
