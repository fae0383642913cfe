/*
 * Plain public fields for a recommended item; minPrice is held as a string.
 */
package com.telvitro.jingmai.bean;

public class ShopRecommendBean {

    public String id;
    public String name;
    public String srcDetail;
    public String minPrice;
}
