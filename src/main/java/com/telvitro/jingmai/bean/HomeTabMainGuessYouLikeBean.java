/*
 * Holds one product card: id, title, picture, price, intergral and sales text, all strings.
 */
package com.telvitro.jingmai.bean;

public class HomeTabMainGuessYouLikeBean {

    public String id;
    public String title;
    public String pic;
    public String price;
    public String intergral;
    public String salesText;
}
