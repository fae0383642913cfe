/*
 * Adapts a single image string to the XBanner library's BaseBannerInfo, returning it as the banner
 * URL and null as the title.
 */
package com.telvitro.jingmai.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class StringBannerBean implements BaseBannerInfo {

    private String img;

    public StringBannerBean(String img) {
        this.img = img;
    }

    @Override
    public Object getXBannerUrl() {
        return img;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
