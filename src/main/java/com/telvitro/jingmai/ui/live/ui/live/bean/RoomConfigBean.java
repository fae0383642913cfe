/*
 * Room display settings: an anchor nick heading and nick name, an introduction text and a flag
 * saying whether that text is enabled. anchorUserNickName can be set but has no getter here.
 * roomIntroduce and its flag can only be read, so they keep the values they were filled with.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

public class RoomConfigBean {

    private String anchorUserNickHeading;
    private String anchorUserNickName;
    private String roomIntroduce;
    private boolean roomIntroduceEnable;

    public String getAnchorUserNickHeading() {
        return anchorUserNickHeading;
    }

    public void setAnchorUserNickHeading(String anchorUserNickHeading) {
        this.anchorUserNickHeading = anchorUserNickHeading;
    }

    public void setAnchorUserNickName(String anchorUserNickName) {
        this.anchorUserNickName = anchorUserNickName;
    }

    public String getRoomIntroduce() {
        return roomIntroduce;
    }

    public boolean isRoomIntroduceEnable() {
        return roomIntroduceEnable;
    }
}
