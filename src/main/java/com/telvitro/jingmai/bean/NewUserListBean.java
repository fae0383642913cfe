/*
 * Holds a count and a list of products, each with an id, name, image, minimum price, sales text
 * and a list of tab labels.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class NewUserListBean {

    /**
     * Read as given, not computed from the size of the data list.
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String productId;
        private String productName;
        private String srcDetail;
        private String minPrice;
        private String sales;
        /**
         * Never initialised here, so it may be null.
         */
        private List<String> productTabsArr;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSrcDetail() {
            return srcDetail;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getSales() {
            return sales;
        }

        public List<String> getProductTabsArr() {
            return productTabsArr;
        }
    }
}
