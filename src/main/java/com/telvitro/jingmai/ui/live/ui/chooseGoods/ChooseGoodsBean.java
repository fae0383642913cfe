/*
 * Product row from the list response; isSelect is toggled by the choose-goods screen on taps and
 * read by its adapter.
 */
package com.telvitro.jingmai.ui.live.ui.chooseGoods;

import com.telvitro.jingmai.base.BaseBindingResponseLive;

public class ChooseGoodsBean extends BaseBindingResponseLive<ChooseGoodsBean> {
/**
 * The value collected into the selection and sent, comma-joined, to the add endpoints.
 */
public int productid;
public int shopid;
public String producttitle;
public String shortname;
public String srcdetail;
public String memberprice;
public String marketprice;
public boolean isSelect;

    public ChooseGoodsBean(ChooseGoodsBean successData, ChooseGoodsBean errorData) {
        super(successData, errorData);
    }
}
