/*
 * One withdrawal record: amount, int status, creation and check times, remark.
 */
package com.telvitro.jingmai.ui.cardManager.bean;

public class WithdrawRecordBean {

    public String requestMoney;
    public int status;
    public String createTime;
    public String checkTime;
    public String remark;
}
