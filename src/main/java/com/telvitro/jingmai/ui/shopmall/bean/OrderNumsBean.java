/*
 * Four integer order counts, one per stage: awaiting payment, delivery, receipt and review.
 */
package com.telvitro.jingmai.ui.shopmall.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class OrderNumsBean extends BaseStandardResponse<OrderNumsBean> {

    public int waitPayCount;
    public int waitDeliveryCount;
    public int waitReceiptCount;
    public int waitReviewCount;
}
