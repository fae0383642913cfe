/*
 * Holds one selectable product, with price and brokerage as strings. Here productTabs is a single
 * string, and isAddMyWindow is an int, not a boolean.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class ChooseGuardListBean extends BaseStandardResponse<ChooseGuardListBean> {

    public String productImg;
    public String productTabs;
    public int userid;
    public String createTime;
    public int productId;
    public String price;
    public String productName;
    public String brokerage;
    public int showStatus;
    public int saleNum;
    public int sort;
    public int isAddMyWindow;
}
