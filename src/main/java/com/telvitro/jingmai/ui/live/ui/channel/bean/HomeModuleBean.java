/*
 * Holds the home page's module settings: per-module show flags, titles, icon addresses and two
 * image addresses. It extends BaseStandardResponse parameterised on itself, so the wrapper's
 * payload type is this same class. In the sample every show flag is the int 1.
 */
package com.telvitro.jingmai.ui.live.ui.channel.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class HomeModuleBean extends BaseStandardResponse<HomeModuleBean> {

    /**
     * isActivityShow : 1
     * isJxShow : 1
     * isJpShow : 1
     * activityTitle : 活动专场
     * jxTitle : 精选主播
     * jpTitle : 今日特卖
     * shopTitle : 商城
     * dayTitle : 天天专辑
     */

    public int isActivityShow;
    public int isJxShow;
    public int isJpShow;
    public String activityTitle;
    public String jxTitle;
    public String jpTitle;
    public String shopTitle;
    public String dayTitle;
    public String activityIconUrl;
    public String jxIconUrl;
    public String jpIconUrl;
    public String shopIconUrl;
    public String dayIconUrl;
    public String acivityImgUrl;
    public String dayImgUrl;
}
