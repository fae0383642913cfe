/*
 * A banner item showing pic with no title; its jump fields match those ActivityDialog reads from
 * ActivityPopBean.
 */
package com.telvitro.jingmai.ui.newMainPage.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class MallMainBannerBean implements BaseBannerInfo {

    public String pic;
    public int isJump;
    public int jumpType;
    public String jumpContent;

    @Override
    public Object getXBannerUrl() {
        return pic;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
