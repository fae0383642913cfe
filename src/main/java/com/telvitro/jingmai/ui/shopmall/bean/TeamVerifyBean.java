/*
 * One join or leave request to review; TeamVerifyAdapter reads type for the title and agreeStatus
 * to decide whether buttons show.
 */
package com.telvitro.jingmai.ui.shopmall.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class TeamVerifyBean extends BaseStandardResponse<TeamVerifyBean> {

    public int applyId;
    public String createTime;
    public String expireTime;
    public int seconds;
    public String childUserMobile;
    public String childUserCode;
    public int type;
    public int agreeStatus;
}
