/*
 * Holds one fans-team member; the level and the intimacy total arrive as strings, not numbers.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class FansTeamMemberBean extends BaseStandardResponse<FansTeamMemberBean> {

    public int states;
    public String teamName;
    public String userHeadUrl;
    public int userId;
    public String userName;
    public String userQmdLvl;
    public String userQmdTotal;
}
