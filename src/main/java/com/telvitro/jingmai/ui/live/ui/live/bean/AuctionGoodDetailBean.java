/*
 * Holds one auction item's detail: bid prices and times as strings, status, images, video and
 * remaining time. The boxed Integer fields are null when unset, while the primitive surplusTime
 * defaults to 0.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

public class AuctionGoodDetailBean extends BaseStandardResponse<AuctionGoodDetailBean> {

    public Integer activityBidID;
    public String  bidBasePrice;
    public String  bidEndTime;
    public String  bidStartTime;
    public Integer bidStatus;
    public String  comparePriceDesc;
    public List<String> imageUrls;
    public String  latestPrice;
    public String  onceAddPrice;
    public String  productTitle;
    public String  videoUrl;
    public long    surplusTime;

}
