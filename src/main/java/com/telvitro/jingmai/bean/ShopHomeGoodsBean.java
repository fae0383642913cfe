/*
 * Plain public fields for one goods item; price and cashbackAmount are kept as strings, not
 * numbers.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class ShopHomeGoodsBean {

    public String id;
    public String name;
    public String pic;
    public String price;
    public String cashbackAmount;
    public List<String> productTabsArr;
}
