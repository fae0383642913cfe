/*
 * Response carrying only the mobile of the user matched by a recommend code.
 */
package com.telvitro.jingmai.ui.shopmall.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class TeamMoveBean extends BaseStandardResponse<TeamMoveBean> {

    public String mobile;
}
