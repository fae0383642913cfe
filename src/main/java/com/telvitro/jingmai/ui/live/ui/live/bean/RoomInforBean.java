/*
 * Room details reply: the praise count, the room record with anchor, chat id and play addresses,
 * and the customer-service entry. It extends BaseBindingResponseLive typed on itself, so one class
 * serves as both the reply and its data, and every value is read through getters only.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseBindingResponseLive;

// Read through sendGetRequestLive, which parses the whole reply as this class and hands on its data.
public class RoomInforBean extends BaseBindingResponseLive<RoomInforBean> {

    private int roomPraiseCount;
    private RoomdataBean roomdata;
    private KefuInfoBean kefuInfo;

    public int getRoomPraiseCount() {
        return roomPraiseCount;
    }

    public RoomdataBean getRoomdata() {
        return roomdata;
    }

    public KefuInfoBean getKefuInfo() {
        return kefuInfo;
    }

    /**
     * Nested room record: the two ids are ints and every other value is a String, including
     * livePlayUrl and hlsPlayUrl, which are held side by side; nothing in this class picks between
     * them.
     */
    public static class RoomdataBean {

        private int roomid;
        private int userid;
        private String chatid;
        private String anchorname;
        private String anchorheadimg;
        private String imgurl;
        private String content;
        private String keyword;
        private String classifyname;
        private String livePlayUrl;
        private String hlsPlayUrl;

        public int getRoomid() {
            return roomid;
        }

        public int getUserid() {
            return userid;
        }

        public String getChatid() {
            return chatid;
        }

        public String getAnchorname() {
            return anchorname;
        }

        public String getAnchorheadimg() {
            return anchorheadimg;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getContent() {
            return content;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getClassifyname() {
            return classifyname;
        }

        public String getLivePlayUrl() {
            return livePlayUrl;
        }

        public String getHlsPlayUrl() {
            return hlsPlayUrl;
        }
    }

    /**
     * With no setter, shopId keeps Java's default 0 whenever it is not filled, which the field
     * comment below treats as no shop.
     */
    public static class KefuInfoBean {

        private String imSellerCode;
        // the anchor's shop whose service the room's 客服 opens (0: none, the platform's service)
        private int shopId;

        public String getImSellerCode() {
            return imSellerCode;
        }

        public int getShopId() {
            return shopId;
        }
    }
}
