/*
 * Wraps one goods id string, fixed at construction, and has no other state.
 */
package com.telvitro.jingmai.ui.live.ui.live.bean;

public class EventRoomGoodsBean {

    private String goodsId;

    public EventRoomGoodsBean(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
