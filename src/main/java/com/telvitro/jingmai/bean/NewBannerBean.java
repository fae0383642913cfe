/*
 * Banner entry that feeds the banner library through BaseBannerInfo. getXBannerUrl hands over
 * imgUrl, and type starts as an empty string rather than null.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class NewBannerBean extends BaseStandardResponse<NewBannerBean> implements BaseBannerInfo {
    public String color;//颜色字符串
    public String imgUrl;
    public String title;
    public String type = "";
    public String link;
    public String shopId;

    @Override
    public Object getXBannerUrl() {
        return imgUrl;
    }

    /**
     * Always returns null, so the title field is never passed through this interface.
     */
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
