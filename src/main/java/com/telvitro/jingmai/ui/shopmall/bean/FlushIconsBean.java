/*
 * Carries four flags as boxed Integer, so each one can be null, unlike plain int fields.
 */
package com.telvitro.jingmai.ui.shopmall.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class FlushIconsBean extends BaseStandardResponse<FlushIconsBean> {

    public Integer jpUserLevel;
    public Integer jpIsLiveHall;
    public Integer jpIsPartner;
    public Integer isSynchronize;
}
