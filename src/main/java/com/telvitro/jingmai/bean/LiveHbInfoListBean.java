/*
 * Holds a count plus a list of nested CoinRedPacketBean records, each a flat set of private fields
 * reached only through paired getters and setters. Nothing is computed here: every accessor reads
 * or writes exactly one field, so whatever fills an instance decides every value. Reference fields
 * start as null, int fields as 0 and boolean fields as false. Because no default list is created,
 * callers must null-check coinRedPacket before iterating it.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class LiveHbInfoListBean {

    /**
     * Independent of coinRedPacket: setting one never updates the other, so a count of 2 alongside
     * a list of 3 entries is possible and nothing here notices.
     */
    private int canUserCoinRedPacketCount;
    /**
     * Null until set; the getter returns the stored list reference itself, so elements added or
     * removed through it change this bean's contents.
     */
    private List<CoinRedPacketBean> coinRedPacket;

    public int getCanUserCoinRedPacketCount() {
        return canUserCoinRedPacketCount;
    }

    public void setCanUserCoinRedPacketCount(int canUserCoinRedPacketCount) {
        this.canUserCoinRedPacketCount = canUserCoinRedPacketCount;
    }

    public List<CoinRedPacketBean> getCoinRedPacket() {
        return coinRedPacket;
    }

    public void setCoinRedPacket(List<CoinRedPacketBean> coinRedPacket) {
        this.coinRedPacket = coinRedPacket;
    }

    /**
     * Static nested, so entries can be created and held without any enclosing LiveHbInfoListBean
     * instance.
     */
    public static class CoinRedPacketBean {

        private int roomId;
        private String subjectId;
        private int outCoins;
        private int jackpotCount;
        /**
         * createTime, showTime, planEndTime and serviceTime are all plain Strings, so any
         * comparison or arithmetic with them, for example against the int countdown fields, needs
         * parsing first.
         */
        private String createTime;
        private int limitTypeId;
        /**
         * The three is-prefixed booleans keep the prefix in the field name, but their accessors
         * drop it (isSatisfy()/setSatisfy). Bean tools that go through accessors therefore see the
         * property names satisfy, register and follow, while field-based readers see isSatisfy,
         * isRegister and isFollow.
         */
        private boolean isSatisfy;
        private String satisfyMsg;
        private boolean isRegister;
        private boolean isFollow;
        private String showTime;
        /**
         * Plain ints with no range check, so zero or negative values are stored exactly as given.
         */
        private int countdownMinute;
        private String planEndTime;
        private int senderUserid;
        private String senderUserNickName;
        private String senderUserNickHeading;
        private int remnantSecondCountdown;
        private String serviceTime;
        /**
         * This is the only field with an initializer; the explicit false equals the default, and
         * only setCanOpen changes it.
         */
        private boolean canOpen = false;

        public int getRemnantSecondCountdown() {
            return remnantSecondCountdown;
        }

        public void setRemnantSecondCountdown(int remnantSecondCountdown) {
            this.remnantSecondCountdown = remnantSecondCountdown;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public boolean isCanOpen() {
            return canOpen;
        }

        public void setCanOpen(boolean canOpen) {
            this.canOpen = canOpen;
        }

        public boolean isFollow() {
            return isFollow;
        }

        /**
         * Writes the field isFollow from a parameter that drops the prefix, so no this. qualifier
         * is needed.
         */
        public void setFollow(boolean follow) {
            isFollow = follow;
        }

        public boolean isRegister() {
            return isRegister;
        }

        public void setRegister(boolean register) {
            isRegister = register;
        }

        public boolean isSatisfy() {
            return isSatisfy;
        }

        public void setSatisfy(boolean satisfy) {
            isSatisfy = satisfy;
        }

        public int getCountdownMinute() {
            return countdownMinute;
        }

        public void setCountdownMinute(int countdownMinute) {
            this.countdownMinute = countdownMinute;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public int getOutCoins() {
            return outCoins;
        }

        public void setOutCoins(int outCoins) {
            this.outCoins = outCoins;
        }

        public int getJackpotCount() {
            return jackpotCount;
        }

        public void setJackpotCount(int jackpotCount) {
            this.jackpotCount = jackpotCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getLimitTypeId() {
            return limitTypeId;
        }

        public void setLimitTypeId(int limitTypeId) {
            this.limitTypeId = limitTypeId;
        }

        public String getSatisfyMsg() {
            return satisfyMsg;
        }

        public void setSatisfyMsg(String satisfyMsg) {
            this.satisfyMsg = satisfyMsg;
        }

        public String getShowTime() {
            return showTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public String getPlanEndTime() {
            return planEndTime;
        }

        public void setPlanEndTime(String planEndTime) {
            this.planEndTime = planEndTime;
        }

        public int getSenderUserid() {
            return senderUserid;
        }

        public void setSenderUserid(int senderUserid) {
            this.senderUserid = senderUserid;
        }

        public String getSenderUserNickName() {
            return senderUserNickName;
        }

        public void setSenderUserNickName(String senderUserNickName) {
            this.senderUserNickName = senderUserNickName;
        }

        public String getSenderUserNickHeading() {
            return senderUserNickHeading;
        }

        public void setSenderUserNickHeading(String senderUserNickHeading) {
            this.senderUserNickHeading = senderUserNickHeading;
        }
    }
}
