/*
 * Wraps one integer coins count, read through getCoins.
 */
package com.telvitro.jingmai.bean;

public class LiveQhbBean {

    private int coins;

    public int getCoins() {
        return coins;
    }
}
