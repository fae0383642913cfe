/*
 * Holds a total price and team consumption records, each with avatar, nickname, order date, status
 * text and commission.
 */
package com.telvitro.jingmai.ui.cardManager.bean;

import java.util.List;

public class InComeBean {

    public String totalPrice;
    public List<MyTeamConsumeRecordListBean> myTeamConsumeRecordList;

    public static class MyTeamConsumeRecordListBean {

        public String userAvatar;
        public String userNickName;
        public String orderDate;
        public String orderStatusIDDesc;
        public String orderCommission;
    }
}
