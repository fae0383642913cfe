/*
 * Checkout preview for a cart: order totals at the top, then one PreviewProductBean per shop, each
 * carrying its coupons, items and per-item coupon. Every class is a bag of public fields with no
 * methods, so nothing ties the totals to the items, and totals are not recomputed when items
 * change. Types are mixed: totals are double, shop and item prices are Strings, and coupon amounts
 * are int. Arithmetic across levels therefore needs conversions first.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

/**
 * 我的购物车中---结算页面详情bean
 */
public class PayForCartBean {

    /**
     * packet : 2
     * totalOrderPrice : 1651
     * score : 600
     * totalNumbers : 5
     * currentCouponID : 0
     * totalFee : 1741
     * payPrice : 1651
     * userPacket : 0
     */

    public double totalOrderPrice;
    public double totalFee;
    public double payPrice;
    public int score;
    public int totalNumbers;
    /**
     * packet and userPacket are Strings, while the other top-level counts are numeric types.
     */
    public String packet;
    public int currentCouponID;
    public String userPacket;
    /**
     * Null until set; each element carries its own shopID and item list.
     */
    public List<PreviewProductBean> previewProduct;

    public static class PreviewProductBean {
        /**
         * onlinePay : 1
         * cashDelivery : 2
         * shopID : 77
         * shopIntergra : 12
         * yunfei : 10
         * Amount : 10
         * shopProductPrice : 1200
         * shopPrice : 1230
         * couponName :
         * couponId : -1
         * interagalName :
         * remarks :
         * useableCoupons : []
         * proData : [{"id":"12549","proPic":"/upload/20180110103841.jpg","proName":"匠心之作满屏二维码搞怪旅行情侣互联网蜜月旅行笔记本子","proPrice":"1200","buyNum":"1","intergra":"12","zIntergra":"12","checked":"","productID":"4641","buyMin":"1","buyMax":"1","stockCount":"1","propertysText":"","pid":"0","zPrice":"1200","useableCoupons":[]}]
         * deliveryData : []
         */

        public String onlinePay;
        public String cashDelivery;
        public String shopID;
        public String shopName;
        public String shopIntergra;
        public String shopPacket;
        public String yunfei;
        /**
         * Amount starts with a capital letter, unlike its neighbours, so code that reads or writes
         * it must use that exact spelling.
         */
        public int Amount;
        public String shopProductPrice;
        public String shopPrice;
        public String couponName;
        public int couponId;
        public String interagalName;
        public String remarks;
        /**
         * Two coupon lists exist at different levels: this one is typed as UseableCouponsBean,
         * while ProDataBean.useableCoupons is List<?>, whose elements can only be read as Object.
         */
        public List<UseableCouponsBean> useableCoupons;
        public List<ProDataBean> proData;
        public List<?> deliveryData;

        public static class UseableCouponsBean {
            /**
             * expiredDate : 2018-07-31
             * name : 满199返29
             * deductAmount : 29
             * reachAmount : 199
             * id : 4
             * usableDate : 2018-07-01
             * shopId : 77
             * deductCount : 0
             */


            public String expiredDate;
            public String name;
            public int deductAmount;
            public int reachAmount;
            public int id;
            public String usableDate;
            public int shopId;
            public int deductCount;
            /**
             * Starts false in every new entry and changes only when some code assigns it.
             */
            public boolean isCheck;
        }

        public static class ProDataBean {
            /**
             * id : 12549
             * proPic : /upload/20180110103841.jpg
             * proName : 匠心之作满屏二维码搞怪旅行情侣互联网蜜月旅行笔记本子
             * proPrice : 1200
             * buyNum : 1
             * intergra : 12
             * zIntergra : 12
             * checked :
             * productID : 4641
             * buyMin : 1
             * buyMax : 1
             * stockCount : 1
             * propertysText :
             * pid : 0
             * zPrice : 1200
             * useableCoupons : []
             */

            public String id;
            public String proPic;
            public String proName;
            public String proPrice;
            public String buyNum;
            public String intergra;
            public String zIntergra;
            public String checked;
            public String productID;
            /**
             * buyMin and buyMax are ints, while buyNum and stockCount are Strings, so a quantity
             * check compares parsed values; for example, buyNum "1" parses to 1 and is then
             * compared with buyMax 1.
             */
            public int buyMin;
            public int buyMax;
            public String stockCount;
            public String propertysText;
            public String pid;
            public String zPrice;
            public List<?> useableCoupons;
            public int isDeleted;

            /**
             * Null until set, so read its fields only after a null check.
             */
            public SingleItemCouponBean singleItemCoupon;

            /**
             * Nested three levels deep, but static at every level, so it can be created without
             * any enclosing instance.
             */
            public static class SingleItemCouponBean {
                /**
                 * id : 17
                 * couponType : 2
                 * name : 测测
                 * deductCount : 0
                 * maxDeductAmount : 0
                 * reachAmount : 1
                 * deductAmount : 1
                 * shopID : 77
                 * issueCount : 0
                 * totalObtained : 0
                 * totalUsed : 0
                 * state : 0
                 * usableDate : 2018-07-01
                 * expiredDate : 2018-07-31
                 */

                public int id;
                public int couponType;
                public String name;
                public int deductCount;
                public int maxDeductAmount;
                public int reachAmount;
                public int deductAmount;
                public int shopID;
                public int issueCount;
                public int totalObtained;
                public int totalUsed;
                public int state;
                public String usableDate;
                public String expiredDate;
                public String shopName;
            }
        }
    }
}
