/*
 * Plain public fields describing a collected shop, plus two booleans, isChecked and
 * isShowCheckBox, that default to false.
 */
package com.telvitro.jingmai.bean;

public class ShopCollectBean {

    public int id;
    public String name;
    public String srcLogo;
    public float lv;
    public String collectDate;
    public int isLive;
    public boolean isChecked;
    public boolean isShowCheckBox;
}
