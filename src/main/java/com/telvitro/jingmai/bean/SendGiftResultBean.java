/*
 * Holds the result of sending a gift: the gift info, a num count and an integral value, all
 * read-only through getters.
 */
package com.telvitro.jingmai.bean;

public class SendGiftResultBean {

    private GiftInfoBean giftInfo;
    private int num;
    private int integral;

    public GiftInfoBean getGiftInfo() {
        return giftInfo;
    }

    public int getNum() {
        return num;
    }

    public int getIntegral() {
        return integral;
    }

    /**
     * Gift details: an id, a name, a small image URL and an animation URL.
     */
    public static class GiftInfoBean {

        private int id;
        private String name;
        private String smallimg;
        private String animationUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSmallimg() {
            return smallimg;
        }

        public String getAnimationUrl() {
            return animationUrl;
        }
    }
}
