/*
 * Holds a cart: total price, checked count, an all-checked flag and one entry per shop with its
 * own check flag and product rows.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class NewCartListBean {
    public String totalPrice;
    public int checkedCount;
    public boolean isAllChecked;
    public List<CartListBean> cartList;

    public static class CartListBean {
        public String shopId;
        public String shopName;
        public boolean isChecked;
        public List<ProDataBean> proData;

        /**
         * One cart row with ids, name, picture, price, property text, buyNum with buyMin and
         * buyMax, and a check flag.
         */
        public static class ProDataBean {
            public int id;
            public String productID;
            public String proName;
            public String proPic;
            public String proPrice;
            public String propertysText;
            /**
             * Nothing here keeps buyNum between buyMin and buyMax, so callers clamp it.
             */
            public int buyNum;
            public int buyMin;
            public int buyMax;
            public boolean isChecked;
        }
    }
}
