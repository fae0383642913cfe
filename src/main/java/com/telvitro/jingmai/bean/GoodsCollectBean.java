/*
 * Holds an item's id, title, picture, price and sales text, plus isChecked and isShowCheckBox
 * flags.
 */
package com.telvitro.jingmai.bean;

public class GoodsCollectBean {
    public String id;
    public String title;
    public String pic;
    public String price;
    public String salesText;
    public boolean isChecked;
    public boolean isShowCheckBox;
}
