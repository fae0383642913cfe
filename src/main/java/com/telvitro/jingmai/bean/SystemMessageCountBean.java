/*
 * Getter-only holder of two int counts, systemCount and walletCount, which default to zero.
 */
package com.telvitro.jingmai.bean;

public class SystemMessageCountBean {

    private int systemCount;
    private int walletCount;

    public int getSystemCount() {
        return systemCount;
    }

    public int getWalletCount() {
        return walletCount;
    }
}
