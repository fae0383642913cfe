/*
 * Holds a product's review summary: a total, counts per rating band named as they stand, and the
 * review list.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class AppraiselistBean {

    public int allEvaluateCount;
    public int haoPingCount;
    public int zhongPingCount;
    public int chaPingCount;
    public List<ProductReviewListBean> productReviewList;

    public static class ProductReviewListBean {

        public String userName;
        public String userPic;
        public String content;
        public int score;
        public String addTime;
        /**
         * Not initialised here, so it stays null for a review unless filled.
         */
        public List<String> imgs;
    }
}
