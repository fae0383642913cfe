package com.telvitro.jingmai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageSystemListBean implements MultiItemEntity {

    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
