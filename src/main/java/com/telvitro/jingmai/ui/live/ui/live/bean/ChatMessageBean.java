/*
 * Holds one chat line: the sender's name and id, the message text, an avatar Uri, an extra string
 * and an int type, plus four fans strings. The short constructor leaves id, avatar and extra null.
 * Under either constructor the fans fields start null until their setters are called. Name, id,
 * message, extra and type are fixed once constructed, while the avatar can be replaced afterwards.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import android.net.Uri;

public class ChatMessageBean {

    private String name;
    private String id;
    private String message;
    private Uri avatar;
    private String extra;
    private int type;
    private String fansBrand;
    private String fansBrandRank;
    private String fansLevel;
    private String fansTeamName;

    public ChatMessageBean(String name, String message, int type) {
        this.name = name;
        this.message = message;
        this.type = type;
    }

    /**
     * Fills every field except the four fans strings.
     */
    public ChatMessageBean(String name, String id, String message, Uri avatar, String extra, int type) {
        this.name = name;
        this.id = id;
        this.message = message;
        this.avatar = avatar;
        this.extra = extra;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Uri getAvatar() {
        return avatar;
    }

    public void setAvatar(Uri avatar) {
        this.avatar = avatar;
    }

    public String getExtra() {
        return extra;
    }

    public int getType() {
        return type;
    }

    public String getFansBrand() {
        return fansBrand;
    }

    public void setFansBrand(String fansBrand) {
        this.fansBrand = fansBrand;
    }

    public String getFansBrandRank() {
        return fansBrandRank;
    }

    public void setFansBrandRank(String fansBrandRank) {
        this.fansBrandRank = fansBrandRank;
    }

    public String getFansLevel() {
        return fansLevel;
    }

    public void setFansLevel(String fansLevel) {
        this.fansLevel = fansLevel;
    }

    public String getFansTeamName() {
        return fansTeamName;
    }

    public void setFansTeamName(String fansTeamName) {
        this.fansTeamName = fansTeamName;
    }
}
