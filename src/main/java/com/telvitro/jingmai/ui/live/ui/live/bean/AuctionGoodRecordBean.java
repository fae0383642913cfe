/*
 * Holds one bid record with the bidder's nickname, the price, and the result codes and text.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class AuctionGoodRecordBean extends BaseStandardResponse<AuctionGoodRecordBean> {

    public int activityBidID;
    public String userNickName;
    public String bidPrice;
    public int bidResult;
    public int bidUserResult;
    public String bidResultDesc;

    /**
     * Prints only the nickname and bid price; the id and result fields are left out.
     */
    @Override
    public String toString() {
        return "AuctionGoodRecordBean{" +
                "userNickName='" + userNickName + '\'' +
                ", bidPrice='" + bidPrice + '\'' +
                '}';
    }
}
