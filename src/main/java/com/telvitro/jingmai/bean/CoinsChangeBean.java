/*
 * Pairs a user id with a coins count; both are read-only.
 */
package com.telvitro.jingmai.bean;

public class CoinsChangeBean {

    private int userid;
    private int coins;

    public int getUserid() {
        return userid;
    }

    public int getCoins() {
        return coins;
    }
}
