/*
 * Holds a ranking: the current user's own entry in meInfo and the rankList entries, each a
 * RankListBean with user id, nickname, avatar, coins and fan badge data. meInfo and each entry's
 * fansTags are the only fields with setters, so only those can be replaced after the object is
 * filled. All other fields are private with getters alone. ForbidListBean is a separate nested
 * type holding just a user id.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class AudienceBean {

    private RankListBean meInfo;
    private List<RankListBean> rankList;

    public RankListBean getMeInfo() {
        return meInfo;
    }

    public void setMeInfo(RankListBean meInfo) {
        this.meInfo = meInfo;
    }

    public List<RankListBean> getRankList() {
        return rankList;
    }

    /**
     * Every field is private, and fansTags is the only one with a setter; fansTags stays null
     * unless filled or set.
     */
    public static class RankListBean {

        private int userId;
        private String userNickName;
        private String userHeadimg;
        private int coins;
        private int fansMedalType;
        private int fansLevel;
        private String fansTeamName;
        private List<FansTagsBean> fansTags;

        public int getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserHeadimg() {
            return userHeadimg;
        }

        public int getCoins() {
            return coins;
        }

        public int getFansMedalType() {
            return fansMedalType;
        }

        public int getFansLevel() {
            return fansLevel;
        }

        public String getFansTeamName() {
            return fansTeamName;
        }

        public List<FansTagsBean> getFansTags() {
            return fansTags;
        }

        public void setFansTags(List<FansTagsBean> fansTags) {
            this.fansTags = fansTags;
        }
    }

    /**
     * Holds a single tag value from a ranked user's fansTags list.
     */
    public static class FansTagsBean {

        private String value;

        public String getValue() {
            return value;
        }
    }

    /**
     * Holds only a user id.
     */
    public static class ForbidListBean {

        private int userId;

        public int getUserId() {
            return userId;
        }
    }
}
