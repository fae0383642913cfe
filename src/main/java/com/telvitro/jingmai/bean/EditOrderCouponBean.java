/*
 * Holds one coupon: an id, a name and an integer amount, all read-only through getters.
 */
package com.telvitro.jingmai.bean;

public class EditOrderCouponBean {

    private int couponId;
    private String couponName;
    private int amount;

    public int getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getAmount() {
        return amount;
    }
}
