/*
 * One row of the activity order list; status 0 hides the row's details button in ActOrderAdapter.
 */
package com.telvitro.jingmai.ui.active;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class ActOrderListBean extends BaseStandardResponse<ActOrderListBean> {
    public int status;
    public String orderNo;
    public String productName;
    public String productImage;
    public String statusName;
    public String createTime;
}
