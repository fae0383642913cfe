/*
 * Holds one listed product's name, picture, price, market price and sales text.
 */
package com.telvitro.jingmai.bean;

public class IntegralMallListDataBean {

    public String proName;
    public String proPic;
    public String proPrice;
    public String marketPrice;
    public String salesText;
}
