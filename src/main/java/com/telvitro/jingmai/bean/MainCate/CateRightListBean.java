/*
 * Right-column list entry that is either an item or a group title; getItemType returns type so a
 * multi-type adapter can pick the matching layout.
 */
package com.telvitro.jingmai.bean.MainCate;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @说明: 主分类右侧listbean
 */

public class CateRightListBean implements MultiItemEntity {
    public static final int TYPE_ITEM=0;
    public static final int TYPE_TITLE=1;
    public String name;
    public String id;
    public int imgRes;//图片
    public int type;//0item_item  1 item_title
    public String groupName;//一级条目的名称

    /**
     * Item constructor: type becomes TYPE_ITEM, and groupName ties the item to its title row.
     */
    public CateRightListBean(@NonNull String name,@NonNull String id,int imgRes,String groupName){
        this.name=name;
        this.id=id;
        this.imgRes=imgRes;
        this.type=TYPE_ITEM;
        this.groupName=groupName;
    }

    /**
     * Title constructor: name doubles as groupName, id stays null and imgRes stays 0.
     */
    public CateRightListBean(@NonNull String name){
        this.name=name;
        this.groupName=name;
        this.type=TYPE_TITLE;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
