/*
 * Carries a live trend response made of one notice block and a list of broadcast records. The
 * notice block and each record are nested static classes with private fields behind plain getters
 * and setters. Like the other response beans, it extends BaseStandardResponse on its own type.
 * Each record keeps the raw start and end times and also ready-made display strings, a date and a
 * time range, so a view can show them without formatting. Getters return exactly the stored
 * references, so a caller that changes the returned list changes the list held here.
 */
package com.telvitro.jingmai.ui.live.ui.channel.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

/**
 * @Package com.telvitro.jingmai.ui.live.ui.channel.bean;
 */
public class LiveTrendBean extends BaseStandardResponse<LiveTrendBean> {


    /**
     * noticeInfo : {"liveNotice":"这个视频写得不错","liveNoticeEnable":true}
     * records : [{"playtime":"2022-01-09 15:44:19","playendtime":"2022-01-09 15:44:22","playtimeTxt":"2022-01-09","playtimeRangTxt":"15:44 - 15:44","roomId":1,"roomName":"这个房间我建的","anchorIdUserId":7,"anchorId":7}]
     */

    private NoticeInfoBean noticeInfo;
    /**
     * records stays null until setRecords is called, so callers must check it before iterating.
     */
    private List<RecordsBean> records;

    public NoticeInfoBean getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(NoticeInfoBean noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Pairs the notice text with an enable flag. liveNoticeEnable is a primitive boolean, so an
     * unset flag reads as false and the notice counts as disabled.
     */
    public static class NoticeInfoBean {
        /**
         * liveNotice : 这个视频写得不错
         * liveNoticeEnable : true
         */

        private String liveNotice;
        private boolean liveNoticeEnable;

        public String getLiveNotice() {
            return liveNotice;
        }

        public void setLiveNotice(String liveNotice) {
            this.liveNotice = liveNotice;
        }

        public boolean isLiveNoticeEnable() {
            return liveNoticeEnable;
        }

        public void setLiveNoticeEnable(boolean liveNoticeEnable) {
            this.liveNoticeEnable = liveNoticeEnable;
        }
    }

    /**
     * One broadcast entry. In the sample, anchorIdUserId and anchorId are both 7, but the code
     * keeps them as two independent ints with separate accessors.
     */
    public static class RecordsBean {
        /**
         * playtime : 2022-01-09 15:44:19
         * playendtime : 2022-01-09 15:44:22
         * playtimeTxt : 2022-01-09
         * playtimeRangTxt : 15:44 - 15:44
         * roomId : 1
         * roomName : 这个房间我建的
         * anchorIdUserId : 7
         * anchorId : 7
         */

        private String playtime;
        private String playendtime;
        /**
         * In the sample, playtimeTxt is the date part of playtime: "2022-01-09 15:44:19" gives
         * "2022-01-09".
         */
        private String playtimeTxt;
        /**
         * The sample joins the start and end hour:minute and drops the seconds, so 15:44:19 to
         * 15:44:22 gives "15:44 - 15:44".
         */
        private String playtimeRangTxt;
        /**
         * Unlike the public roomid in LiveChannelBean, this id is private and read through
         * getRoomId.
         */
        private int roomId;
        private String roomName;
        private int anchorIdUserId;
        private int anchorId;

        public String getPlaytimeTxt() {
            return playtimeTxt;
        }

        public void setPlaytimeTxt(String playtimeTxt) {
            this.playtimeTxt = playtimeTxt;
        }

        public String getPlaytimeRangTxt() {
            return playtimeRangTxt;
        }

        public void setPlaytimeRangTxt(String playtimeRangTxt) {
            this.playtimeRangTxt = playtimeRangTxt;
        }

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

        public int getAnchorIdUserId() {
            return anchorIdUserId;
        }

        public void setAnchorIdUserId(int anchorIdUserId) {
            this.anchorIdUserId = anchorIdUserId;
        }

        public int getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(int anchorId) {
            this.anchorId = anchorId;
        }

        public String getPlaytime() {
            return playtime;
        }

        public void setPlaytime(String playtime) {
            this.playtime = playtime;
        }

        public String getPlayendtime() {
            return playendtime;
        }

        public void setPlayendtime(String playendtime) {
            this.playendtime = playendtime;
        }
    }
}
