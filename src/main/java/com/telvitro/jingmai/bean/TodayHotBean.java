/*
 * Plain item fields for a multi-type BaseRecyclerViewAdapterHelper list; getItemType returns the
 * public itemType field, which the adapter uses to choose the row layout.
 */
package com.telvitro.jingmai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TodayHotBean implements MultiItemEntity {

    public int itemType;
    public String name;
    public String srcDetail;
    public String minPrice;

    @Override
    public int getItemType() {
        return itemType;
    }
}
