/*
 * Six public fields with no logic; orderNo is a single String, so splitting it into several
 * numbers is left to callers.
 */
package com.telvitro.jingmai.bean;

//退货物流
public class LogisticsBean {


    /**
     * statusId : 3
     * orderNo : 1536583730 1536583731 1536583732
     * statusName : 交易关闭
     * productName : 布朗伯男士长袖衬衫新款时尚复古学生衬衫高中休闲韩版商务男装外搭 白色，M
     * orderDate : 2018-09-10 16:14:49
     */

    public int statusId;
    public String orderNo;
    public String statusName;
    public String productName;
    public String orderDate;
    public String prductImg;
}
