/*
 * Holds the coin income and expense totals as strings, plus a list of flow records.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

public class CoinRedPacketBean extends BaseStandardResponse<CoinRedPacketBean> {

    public String incomeCoins;
    public String expendCoins;
    public List<FinanceFlowDatasBean> financeFlowDatas;

    /**
     * Static nested, so records are built without an outer instance. Here coins is an int while
     * returnCoins is a string, and mysteryBagId needs a long.
     */
    public static class FinanceFlowDatasBean {

        public int typeId;
        public String typeName;
        public int userid;
        public String userNickName;
        public String userHeading;
        public String createTime;
        public String roomName;
        public int roomId;
        public int coins;
        public String returnCoins;
        public long mysteryBagId;
    }
}
