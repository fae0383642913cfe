/*
 * Holds an isReferralCode flag and a passwordCode string.
 */
package com.telvitro.jingmai.bean;

public class FixUserPhoneBean {

    public boolean isReferralCode;
    public String passwordCode;
}
