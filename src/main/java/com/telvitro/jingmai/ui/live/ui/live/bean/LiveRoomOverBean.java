/*
 * Holds what is shown when a live room is over: the room's info and a list of broadcasts. Both
 * parts are nested static classes with private fields behind plain getters and setters. The
 * top-level getters return the stored references as they are, so if the list was never set,
 * getLiveBroadcastList returns null rather than an empty list.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.google.gson.annotations.SerializedName;
import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

public class LiveRoomOverBean extends BaseStandardResponse<LiveRoomOverBean> {

    private RoomInfoBean roomInfo;
    private List<LiveBroadcastListBean> liveBroadcastList;

    public RoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    public List<LiveBroadcastListBean> getLiveBroadcastList() {
        return liveBroadcastList;
    }

    public void setLiveBroadcastList(List<LiveBroadcastListBean> liveBroadcastList) {
        this.liveBroadcastList = liveBroadcastList;
    }

    /**
     * Room id, anchor id, notice text and total viewer count; the ints default to 0 when never
     * set.
     */
    public static class RoomInfoBean {

        private int roomId;
        private int anchorUserId;
        private String liveNotice;
        private int viewUserTotalNum;

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public int getAnchorUserId() {
            return anchorUserId;
        }

        public void setAnchorUserId(int anchorUserId) {
            this.anchorUserId = anchorUserId;
        }

        public String getLiveNotice() {
            return liveNotice;
        }

        public void setLiveNotice(String liveNotice) {
            this.liveNotice = liveNotice;
        }

        public int getViewUserTotalNum() {
            return viewUserTotalNum;
        }

        public void setViewUserTotalNum(int viewUserTotalNum) {
            this.viewUserTotalNum = viewUserTotalNum;
        }
    }

    /**
     * One broadcast in the list: its id, name, image URL, chat id, the anchor's id, nickname and
     * head image, and a like count.
     */
    public static class LiveBroadcastListBean {

        private int id;
        /**
         * Gson binds the JSON key name to nameX, so code calls getNameX and setNameX while the
         * payload still uses name.
         */
        @SerializedName("name")
        private String nameX;
        private String imgurl;
        private String chatid;
        private int anchorUserId;
        private String anchorNickName;
        private String anchorHeadimg;

        /**
         * The like count is an int and defaults to 0 when the key is missing.
         */
        private int likesnum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the value that came from the name key.
         */
        public String getNameX() {
            return nameX;
        }

        public void setNameX(String nameX) {
            this.nameX = nameX;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getChatid() {
            return chatid;
        }

        public void setChatid(String chatid) {
            this.chatid = chatid;
        }

        public int getAnchorUserId() {
            return anchorUserId;
        }

        public void setAnchorUserId(int anchorUserId) {
            this.anchorUserId = anchorUserId;
        }

        public String getAnchorNickName() {
            return anchorNickName;
        }

        public void setAnchorNickName(String anchorNickName) {
            this.anchorNickName = anchorNickName;
        }

        public String getAnchorHeadimg() {
            return anchorHeadimg;
        }

        public void setAnchorHeadimg(String anchorHeadimg) {
            this.anchorHeadimg = anchorHeadimg;
        }

        public int getLikesnum() {
            return likesnum;
        }

        public void setLikesnum(int likesnum) {
            this.likesnum = likesnum;
        }
    }
}
