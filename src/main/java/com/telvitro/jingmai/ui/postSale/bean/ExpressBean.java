/*
 * Holds a courier's display name and code as two strings.
 */
package com.telvitro.jingmai.ui.postSale.bean;

public class ExpressBean {

    public String typeName;
    public String exCode;
}
