/*
 * The current team move application: status, recommend code and mobile, remark, and seconds left
 * for its countdown.
 */
package com.telvitro.jingmai.ui.shopmall.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class TeamMoveApplyBean extends BaseStandardResponse<TeamMoveApplyBean> {

    public int checkStatus;
    public String recommendCode;
    public String recommedMobile;
    public String createDate;
    public String remark;
    public int seconds;
}
