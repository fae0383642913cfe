/*
 * One page of team data: totals for consumption and members, a check count, and the member list
 * that MyTeamAdapter renders row by row.
 */
package com.telvitro.jingmai.ui.shopmall.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

public class MyTeamBean extends BaseStandardResponse<MyTeamBean> {

    public String teamConsume;
    public int teamCount;
    public int checkCount;
    public List<MyTeamMemberListsBean> myTeamMemberLists;

    public static class MyTeamMemberListsBean {

        public int userId;
        public String nickName;
        public String avatar;
        public String mobile;
        public String createTime;
        public int userLevel;
        public String userConsume;
    }
}
