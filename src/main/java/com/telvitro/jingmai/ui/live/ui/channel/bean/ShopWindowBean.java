/*
 * Describes one shop-window product: ids, name, image, price, sales figures, tags and display
 * settings. It extends BaseStandardResponse on its own type. price is a string such as "12.00", so
 * the two decimals are kept exactly as given.
 */
package com.telvitro.jingmai.ui.live.ui.channel.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

public class ShopWindowBean extends BaseStandardResponse<ShopWindowBean> {

    /**
     * activityId : 0
     * brokerage : 0
     * isAddMyWindow : 0
     * price : 12.00
     * productId : 1
     * productName : 面包
     * productTabs : 糕点点心 包子 面包 蛋糕
     * saleNum : 30
     * shopId : 0
     * showStatus : 0
     * sort : 0
     * totalCount : 999999
     * userid : 99999
     */

    public int activityId;
    public int brokerage;
    public int isAddMyWindow;
    public String price;
    public String productId;
    public String productImg;
    public String productName;
    public String productTabs;
    public int saleNum;
    public String salesText;
    public String createTime;

    /**
     * The sample shows productTabs as one space-separated string, while productTabsList holds tags
     * as a list. The class contains no code that fills one field from the other.
     */
    public List<String> productTabsList;

    public int shopId;
    public int showStatus;
    public int sort;
    /**
     * totalCount and productId are strings even though the sample values (999999, 1) are numeric.
     */
    public String totalCount;
    public int userid;
}
