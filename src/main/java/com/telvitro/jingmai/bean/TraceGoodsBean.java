/*
 * Holds one viewed-goods record as public string fields, plus two flags, both false by default,
 * for checkbox visibility and selection.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

/**
 * @说明: 足迹商品实体类
 */

public class TraceGoodsBean   extends BaseStandardResponse<TraceGoodsBean> {

    public String id;
    public String name;
    public String intime;
    public String srcDetail;
    public String productID;
    public String marketPrice;
    public boolean isChecked = false;
    public boolean isShowCheckBox = false;
}
