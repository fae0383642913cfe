/*
 * Describes one gift send: the sender's id, avatar and name, the gift's id, name, image and
 * animation URL, how many were sent, and the anchor's name. All of it is fixed by the constructor
 * except theGiftCount, the one field with a setter, which stays 0 until it is set.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

public class SendGiftBean implements Cloneable {

    private String theUserId;
    private String userAvatar;
    private String userName;
    private int theGiftId;
    private String giftName;
    private String giftImg;
    private int theSendGiftSize;
    private int sendCount;
    private int theGiftCount;
    private String animationUrl;
    private String anchorName;

    public SendGiftBean(String theUserId, String userAvatar, String userName, int theGiftId, String giftName, String giftImg,
                        int theSendGiftSize, String animationUrl, String anchorName) {
        this.theUserId = theUserId;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.theGiftId = theGiftId;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.theSendGiftSize = theSendGiftSize;
        // sendCount is seeded from theSendGiftSize and nothing changes it later, so a send of 5
        // reads 5 from both getters.
        this.sendCount = theSendGiftSize;
        this.animationUrl = animationUrl;
        this.anchorName = anchorName;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies field by field; every field is an int or an immutable String, so a
        // copy's theGiftCount can be set without touching the original.
        return super.clone();
    }

    public String getTheUserId() {
        return theUserId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public int getTheGiftId() {
        return theGiftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public int getTheSendGiftSize() {
        return theSendGiftSize;
    }

    public int getSendCount() {
        return sendCount;
    }

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }

    public String getAnchorName() {
        return anchorName;
    }
}
