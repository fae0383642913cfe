/*
 * Holds one of the user's auction records: product, bid price, and result codes and text. Its
 * numbers are boxed, so all fields can be null.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class AuctionRecordBean extends BaseStandardResponse<AuctionRecordBean> {

    public Integer activityBidID;
    public String  productTitle;
    public String  productImgUrl;
    public String  bidPrice;
    public Integer bidResult;
    public Integer bidUserResult;
    public String  bidResultDesc;

}
