/*
 * Holds an item's title, picture, price, intergral and sales text.
 */
package com.telvitro.jingmai.bean;

public class RankGoodsBean {

    public String title;
    public String pic;
    public String price;
    public String intergral;
    public String salesText;
}
