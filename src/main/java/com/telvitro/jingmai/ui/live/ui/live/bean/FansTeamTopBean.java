/*
 * Holds a fans team's header data: anchor, team name, and today's and total member counts as ints.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class FansTeamTopBean extends BaseStandardResponse<FansTeamTopBean> {

    public String anchorHeadUrl;    // 主播头像
    public String anchorName;       // 主播名
    public String fansTeamName;     // 粉丝团名
    public int todayJoinPNum;       // 今日加入团员
    public int totalJoinPNum;       // 粉丝团总数

}
