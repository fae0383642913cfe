/*
 * Plain public fields for one banner: a picture, a jumpType code and a jumpContent string.
 */
package com.telvitro.jingmai.bean;

public class ShopHomeBannerBean {
    public String pic;
    public int jumpType;
    public String jumpContent;
}
