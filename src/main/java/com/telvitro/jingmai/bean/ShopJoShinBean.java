/*
 * Read-only data for one shop entry: id, name, logo, a joshinCount, a date string and a list of
 * product entries. Every field has only a getter and there are no setters or constructors, so
 * values must be filled from outside the class.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class ShopJoShinBean {

    private int shopId;
    private String shopName;
    private String shopLogo;
    /**
     * Stored on its own and not derived from the size of productJoshins, so the two can differ.
     */
    private int joshinCount;
    private String joshinDate;
    private List<ProductJoshinsBean> productJoshins;

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public int getJoshinCount() {
        return joshinCount;
    }

    public String getJoshinDate() {
        return joshinDate;
    }

    public List<ProductJoshinsBean> getProductJoshins() {
        return productJoshins;
    }

    /**
     * Nested product entry holding a product id and an image string, both read-only here.
     */
    public static class ProductJoshinsBean {

        private int productId;
        private String productImg;

        public int getProductId() {
            return productId;
        }

        public String getProductImg() {
            return productImg;
        }
    }
}
