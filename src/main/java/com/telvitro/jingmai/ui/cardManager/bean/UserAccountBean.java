/*
 * Holds the user's account data: a single userAliPay string.
 */
package com.telvitro.jingmai.ui.cardManager.bean;

public class UserAccountBean {

    public String userAliPay;
}
