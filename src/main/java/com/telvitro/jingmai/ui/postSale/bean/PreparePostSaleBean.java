/*
 * Preview of an after-sale application: a total refund and its goods lines. Both classes are
 * Serializable, so the preview can travel as an Intent extra.
 */
package com.telvitro.jingmai.ui.postSale.bean;

import java.io.Serializable;
import java.util.List;

public class PreparePostSaleBean implements Serializable {
    public String totalRefundPrice;
    public List<BeansBean> beans;

    public static class BeansBean implements Serializable {
        public int id;
        public String orderNumber;
        public String productName;
        public String srcDetail;
        public String propertysText;
        public String refundPrice;
        /**
         * Kept as a string; at submit an empty value becomes 0 and anything else is parsed to an
         * int.
         */
        public String productSizeID;
        public int count;
    }
}
