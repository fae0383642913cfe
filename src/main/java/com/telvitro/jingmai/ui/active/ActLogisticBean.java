/*
 * Response model for one activity order's detail: order and receiver data, carrier and tracking
 * number, the product shown at the top, and the tracking entries that ActLogisticAdapter renders
 * row by row.
 */
package com.telvitro.jingmai.ui.active;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

public class ActLogisticBean extends BaseStandardResponse<ActLogisticBean> {
    public int status;
    public String orderNo;
    public String receiverName;
    public String receiverPhone;
    public String receiverAdress;

    public String sendCompany;
    public String sendNumber;
    public String productName;
    public String productImage;


    public List<LogisticsListBean> logisticsList;

    public static class LogisticsListBean {

        public String status;
        public String statusCode;
        public String context;
        public String time;
        public String icon;
    }
}
