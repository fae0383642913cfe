/*
 * Holds a list of awards, each with a nickname, an avatar URL and an integer amount.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class LiveHbResultListBean {

    /**
     * Null unless filled, so check before iterating.
     */
    private List<AwardsBean> awards;

    public List<AwardsBean> getAwards() {
        return awards;
    }

    public static class AwardsBean {

        private String nickName;
        private String userHeadimg;
        private int amount;

        public String getNickName() {
            return nickName;
        }

        public String getUserHeadimg() {
            return userHeadimg;
        }

        public int getAmount() {
            return amount;
        }
    }
}
