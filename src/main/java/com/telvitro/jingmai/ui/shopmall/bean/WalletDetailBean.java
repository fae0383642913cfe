/*
 * Wallet summary whose income, balance, settlement and order-count figures are all strings, so any
 * arithmetic on them needs parsing first; webUrl and the int isSynchronize flag come with them.
 */
package com.telvitro.jingmai.ui.shopmall.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class WalletDetailBean extends BaseStandardResponse<WalletDetailBean> {

    public String webUrl;
    public String giftIncome;
    public String comissionIncome;
    public String finishOrderIncome;
    public String coin;
    public String sevenDayIncome;
    public String balance;
    public String balanceRequest;
    public String todaySettlement;
    public String curMonthSettlement;
    public String todayIncome;
    public String todayOrderCount;
    public String sevenOrderCount;
    public int isSynchronize;
}
