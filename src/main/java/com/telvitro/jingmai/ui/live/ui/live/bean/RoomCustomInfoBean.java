/*
 * Holds a viewer's status in one room: coin balance, room ban and mute flags, follow and fan-team
 * membership, fan medal and level, and two assistant roles. Only the mute flag and the two role
 * flags have setters, so those three can be changed in place once the object exists, while every
 * other value is read-only through its getter.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

public class RoomCustomInfoBean {

    /**
     * Each value here is a String, flags, counts and levels included, so callers compare text
     * rather than numbers or booleans.
     */
    private String userCoins;
    private String isRoomBan;
    private String isForbid;
    private String isFollow;
    private String isJoinFansTeam;
    private String isOpenFanTeam;
    private String fansMedalType;
    private String fansLevel;
    private String fansTeamName;
    private String isAssiser;
    private String isSmallAssistant;

    public String getUserCoins() {
        return userCoins;
    }

    public String getIsRoomBan() {
        return isRoomBan;
    }

    public String getIsForbid() {
        return isForbid;
    }

    public void setIsForbid(String isForbid) {
        this.isForbid = isForbid;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getIsJoinFansTeam() {
        return isJoinFansTeam;
    }

    public String getIsOpenFanTeam() {
        return isOpenFanTeam;
    }

    public String getFansMedalType() {
        return fansMedalType;
    }

    public String getFansLevel() {
        return fansLevel;
    }

    public String getFansTeamName() {
        return fansTeamName;
    }

    public String getIsAssiser() {
        return isAssiser;
    }

    public void setIsAssiser(String isAssiser) {
        this.isAssiser = isAssiser;
    }

    public String getIsSmallAssistant() {
        return isSmallAssistant;
    }

    public void setIsSmallAssistant(String isSmallAssistant) {
        this.isSmallAssistant = isSmallAssistant;
    }
}
