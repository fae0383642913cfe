/*
 * Describes one product in an activity listing. It extends BaseStandardResponse typed to itself,
 * so the same class is both the response and its payload.
 */
package com.telvitro.jingmai.ui.newMainPage;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

public class ActGoodsBean extends BaseStandardResponse<ActGoodsBean> {

    /**
     * minPrice : 239.32
     * normalPrice : 93.50
     * cashbackAmount : 923
     * sales : 12
     * salesText : 170082200
     * srcDetail : http://www.qq.com/xiaomi5.jpg
     * productName : 秋冬新款中长款过膝毛呢外套
     * productId : 22
     * activityId : 1
     */

    public String minPrice;
    /**
     * Prices stay strings, as in the samples 239.32 and 93.50, so no rounding happens on the way
     * in.
     */
    public String normalPrice;
    /**
     * cashbackAmount and sales are ints, unlike the prices.
     */
    public int cashbackAmount;
    public int sales;
    public String salesText;
    public String srcDetail;
    public String productName;
    public String productId;
    public int activityId;
    public List<String> productTabsArr;
    public String productNewcomerId;
}
