/*
 * Holds one fans team the user has joined. JoinedFansTeamAdapter reads its avatar, names and
 * openLightUp; any nonzero openLightUp shows the auto-light label.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class JoinedFansTeamBean extends BaseStandardResponse<JoinedFansTeamBean> {

        public int openLightUp;
        public int qmd;
        public int fansTeamId;
        public int joinDays;
        public int lvl;
        public String teamName;
        public String ct;
        public String anchorName;
        public String anchorHeadUrl;
}
