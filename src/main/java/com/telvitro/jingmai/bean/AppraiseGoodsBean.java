/*
 * Holds the review a user writes for one product of one shop: score, text and images.
 */
package com.telvitro.jingmai.bean;

import java.util.ArrayList;
import java.util.List;

public class AppraiseGoodsBean {

    public int productId;
    public String productName;
    public String srcDetail;
    public int shopId;
    public String shopName;
    public int score;
    public String Content;
    /**
     * Starts as an empty list, so images can be added without a null check.
     */
    public List<String> imgs = new ArrayList<>();
}
