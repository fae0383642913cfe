/*
 * Profile of a user as shown on a room's user card, holding the same facts under two sets of
 * names, such as userid and userId, nickname and userNickName, isforbid and userIsForbid. Each
 * getter reads only its own field, so a caller must use the set that was actually filled.
 * BanRoomPresent, for example, takes the id from getUserId but the mute and role flags from
 * isIsforbid, isIsAssiser and isSmallAssistant.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

public class SimpleUserInfoBean {

    private int userid;
    private String username;
    private String nickname;
    /**
     * headimg and headImg are two separate fields because Java names are case-sensitive, and each
     * has its own getter.
     */
    private String headimg;
    private String headImg;
    private String personalizedLabel;
    private int supportnum;
    private int fansnum;
    private String intime;
    private boolean isAssiser;
    private boolean isforbid;
    private boolean assistant;
    private boolean smallAssistant;
    private boolean openPerson;
    private String wearFandsTeam;
    private int userLevelSection;
    /**
     * Public and an int, so isFollow can be assigned directly; 1 means following, as isIsFollow
     * reads it.
     */
    public int isFollow;
    public int guardid;
    public int isShowLv;
    public String fansTeamName;
    public String levelSectionTitle;
    public String levelSymbolImg;
    /**
     * This second naming set has no setters; its fields stay 0, null or false until something
     * fills them.
     */
    private int userId;
    private String userNickName;
    private String userHeadimg;
    private String userIntro;
    private int userFollowNumber;
    private int userFansNumber;
    private boolean userIsFollowAnchor;
    private boolean userIsForbid;

    public int getIsFollow() {
        return isFollow;
    }

    /**
     * Any value other than 1 counts as not following, so 0, 2 and -1 all give false.
     */
    public boolean isIsFollow() {
        return isFollow == 1;
    }

    public int getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getPersonalizedLabel() {
        return personalizedLabel;
    }

    public int getSupportnum() {
        return supportnum;
    }

    public int getFansnum() {
        return fansnum;
    }

    public String getIntime() {
        return intime;
    }

    public boolean isIsAssiser() {
        return isAssiser;
    }

    public boolean isIsforbid() {
        return isforbid;
    }

    public boolean isAssistant() {
        return assistant;
    }

    public boolean isSmallAssistant() {
        return smallAssistant;
    }

    public boolean isOpenPerson() {
        return openPerson;
    }

    public String getWearFandsTeam() {
        return wearFandsTeam;
    }

    public int getUserLevelSection() {
        return userLevelSection;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserHeadimg() {
        return userHeadimg;
    }

    public String getUserIntro() {
        return userIntro;
    }

    public int getUserFollowNumber() {
        return userFollowNumber;
    }

    public int getUserFansNumber() {
        return userFansNumber;
    }

    public boolean isUserIsFollowAnchor() {
        return userIsFollowAnchor;
    }

    public boolean isUserIsForbid() {
        return userIsForbid;
    }
}
