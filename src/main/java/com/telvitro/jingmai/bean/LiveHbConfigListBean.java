/*
 * Holds one option: total amount, hit count, countdown in minutes and a selection flag.
 */
package com.telvitro.jingmai.bean;

public class LiveHbConfigListBean {

    private int totalAmount;

    private int hitCount;

    /**
     * countdownMinute has a setter, so it can be changed locally; no range check is done.
     */
    private int countdownMinute;

    /**
     * Starts false and is changed through setSelect; the getter is named isSelect, so the bean
     * property is select.
     */
    private boolean isSelect;

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getHitCount() {
        return hitCount;
    }

    public int getCountdownMinute() {
        return countdownMinute;
    }

    public void setCountdownMinute(int countdownMinute) {
        this.countdownMinute = countdownMinute;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
