/*
 * Plain public fields: a license image string and a list of guarantee entries, each with an icon,
 * title and content.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class ShopGuarantBean {

    public String licenseImg;
    public List<GuaranteeInfosBean> guaranteeInfos;

    public static class GuaranteeInfosBean {

        public String icon;
        public String title;
        public String content;
    }
}
