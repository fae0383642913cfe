package com.telvitro.jingmai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One notice of Push/GetMessagesList: its title, sub-title, content and the date it was sent; the screen
 * stamps the item type (1 system, 3 wallet, 4 interaction).
 */
public class MessageSystemListBean implements MultiItemEntity {

    private int itemType;

    public int id;
    public String title;
    public String subTitle;
    public String content;
    public String addDate;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
