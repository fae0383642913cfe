/*
 * Holds an order price summary for one product choice: shop name, totalPrice, playPrice and fee as
 * doubles, score and packet strings, usable coupons, product name, property text and buyNum.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class ProductSizeBean {

    private String shopName;
    /**
     * These amounts are doubles, while score, packet, userPacket and threeGroupPrice are strings,
     * so mixing them needs explicit parsing.
     */
    public double totalPrice;
    public double playPrice;
    public double fee;
    private String score;
    private String packet;
    private String userPacket;
    private String threeGroupPrice;
    /**
     * Declared as List<Object>, so its elements have no typed shape here.
     */
    public List<Object> useableCoupons;
    public ProductBean product;
    public String propertysText;
    public int buyNum;

    /**
     * Keeps only productName.
     */
    public static class ProductBean {
        public String productName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getScore() {
        return score;
    }

    public String getPacket() {
        return packet;
    }

    public String getUserPacket() {
        return userPacket;
    }

    public String getThreeGroupPrice() {
        return threeGroupPrice;
    }
}
