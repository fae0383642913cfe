/*
 * Holds one auction list entry. Unlike the detail bean, the bid id here is a String, and the tabs
 * come as a list of strings.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

public class AuctionListBean extends BaseStandardResponse<AuctionListBean> {

    public String activityBidID;
    public String roomID;
    public String productImgUrl;
    public String productTitle;
    public String bidStartTime;
    public String bidEndTime;
    public String bidBasePrice;
    public Integer bidStatus;
    public List<String> productTabs;
    public long surplusTime;

}
