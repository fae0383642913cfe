/*
 * One after-sale reason; name is the text the picker dialog lists and submits.
 */
package com.telvitro.jingmai.ui.postSale.bean;

public class ReasonBean {
    public int id;
    public String name;
}
