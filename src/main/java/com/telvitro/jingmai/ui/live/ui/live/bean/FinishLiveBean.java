/*
 * Holds the summary of a finished live session: room, anchor, start and end times, duration text,
 * coins, viewers, new fans, gift senders and likes. The fields are private and reached only
 * through plain getters and setters.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseBindingResponseLive;

import java.io.Serializable;

/**
 * Serializable, so an instance can be put into a Bundle or Intent extra; all of its own fields are
 * ints or strings.
 */
public class FinishLiveBean extends BaseBindingResponseLive<FinishLiveBean> implements Serializable {

    private int roomId;
    private String roomName;
    private int anchorUserId;
    private String playStartTime;
    /**
     * The field keeps a lowercase t, unlike playStartTime, and its accessor names getPlayEndtime
     * and setPlayEndtime follow that spelling.
     */
    private String playEndtime;
    /**
     * The duration is kept as a string, so no arithmetic is done on it here.
     */
    private String liveDurationTime;
    /**
     * The counters from here down are ints and default to 0 when never set.
     */
    private int coins;
    private int viewUserCount;
    private int newFansCount;
    private int sendGiftUserCount;
    private int thumbUpCount;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getAnchorUserId() {
        return anchorUserId;
    }

    public void setAnchorUserId(int anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public String getPlayStartTime() {
        return playStartTime;
    }

    public void setPlayStartTime(String playStartTime) {
        this.playStartTime = playStartTime;
    }

    public String getPlayEndtime() {
        return playEndtime;
    }

    public void setPlayEndtime(String playEndtime) {
        this.playEndtime = playEndtime;
    }

    public String getLiveDurationTime() {
        return liveDurationTime;
    }

    public void setLiveDurationTime(String liveDurationTime) {
        this.liveDurationTime = liveDurationTime;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getViewUserCount() {
        return viewUserCount;
    }

    public void setViewUserCount(int viewUserCount) {
        this.viewUserCount = viewUserCount;
    }

    public int getNewFansCount() {
        return newFansCount;
    }

    public void setNewFansCount(int newFansCount) {
        this.newFansCount = newFansCount;
    }

    public int getSendGiftUserCount() {
        return sendGiftUserCount;
    }

    public void setSendGiftUserCount(int sendGiftUserCount) {
        this.sendGiftUserCount = sendGiftUserCount;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public void setThumbUpCount(int thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }
}
