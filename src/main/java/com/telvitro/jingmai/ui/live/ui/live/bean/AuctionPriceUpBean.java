/*
 * Holds a price-raise update for an auction, with bidder, room, and current, maximum, step and
 * base prices. It has no response base class. Gson's SerializedName binds each field to a
 * capitalized key, so renaming a field keeps the mapping but changing an annotation breaks it.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.google.gson.annotations.SerializedName;

public class AuctionPriceUpBean {

    @SerializedName("ActivityBidID")
    public int    activityBidID;
    @SerializedName("ChatId")
    public String chatId;
    @SerializedName("UserId")
    public String userId;
    @SerializedName("UserNickName")
    public String userNickName;
    @SerializedName("UserMobile")
    public String userMobile;
    @SerializedName("RoomID")
    public int    roomID;
    @SerializedName("LatestPrice")
    public String latestPrice;
    @SerializedName("MaxPrice")
    public String maxPrice;
    @SerializedName("OnceAddPrice")
    public String onceAddPrice;
    @SerializedName("BidBasePrice")
    public String bidBasePrice;
    /**
     * Boxed, so it stays null when the key is absent, whereas the int ids stay 0.
     */
    @SerializedName("BidStatus")
    public Integer bidStatus;
    @SerializedName("BidStartTime")
    public String  bidStartTime;
    @SerializedName("BidEndTime")
    public String  bidEndTime;
    @SerializedName("SubmitTime")
    public String  submitTime;
}
