/*
 * Standard-response bean that carries a single web address string.
 */
package com.telvitro.jingmai.ui.live.ui.homepage.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class WebUrlBean extends BaseStandardResponse<WebUrlBean> {

    public String webUrl;
}
