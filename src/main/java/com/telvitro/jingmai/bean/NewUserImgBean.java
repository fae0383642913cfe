/*
 * Mixes public int flags with two private fields. isShow and newComerUrl are reachable only
 * through their getters and setters, while the rest are read directly.
 */
package com.telvitro.jingmai.bean;

public class NewUserImgBean {

    /**
     * isShow : 0
     */

    private int isShow;
    public int isWelfareShow;

    public int isZeroShow;
    public int isJPShow;
    public String zeroPurchaseUrl;


    private String newComerUrl;

    public String getNewComerUrl() {
        return newComerUrl;
    }

    public void setNewComerUrl(String newComerUrl) {
        this.newComerUrl = newComerUrl;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
