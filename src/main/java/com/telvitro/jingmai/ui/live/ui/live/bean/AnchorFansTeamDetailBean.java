/*
 * Holds an anchor's fans-team details: team name, member count as text, team id and the coin price
 * to join. Its toString prints all four fields on one line.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class AnchorFansTeamDetailBean extends BaseStandardResponse<AnchorFansTeamDetailBean> {

    public String liveFansTeamName;
    public String liveFansTeamPCount;
    public int liveFansTeamId;
    public int joinTeamPayCoin;


    @Override
    public String toString() {
        return "AnchorFansTeamDetailBean{" +
                "liveFansTeamName='" + liveFansTeamName + '\'' +
                ", liveFansTeamPCount='" + liveFansTeamPCount + '\'' +
                ", liveFansTeamId=" + liveFansTeamId +
                ", joinTeamPayCoin=" + joinTeamPayCoin +
                '}';
    }
}
