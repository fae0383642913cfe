/*
 * Holds userVoucher and a product list, each product with id, name, srcDetail and minimum price.
 */
package com.telvitro.jingmai.ui.cardManager.bean;

import java.util.List;

public class VoucherBean {

    public String userVoucher;
    public List<IntegralProductRepsBean> integralProductReps;

    public static class IntegralProductRepsBean {

        public String productId;
        public String productName;
        public String srcDetail;
        public String minPrice;
    }
}
