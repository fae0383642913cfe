/*
 * Selectable product row: the id, name, image and price as strings, the tag texts, and flags for
 * whether it is checked and whether its checkbox shows.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

import java.util.List;

public class WindowGoodsListBean {

    public String productId;
    public String productName;
    public String productImg;
    public String price;
    public List<String> productTabsList;
    public int totalCount;
    public boolean isCheck;
    public boolean isShowCheckBox;
}
