/*
 * Event payload carrying a list position and a child position inside that list item.
 */
package com.telvitro.jingmai.bean.EventBusBean;

public class PropertyChangeBean {

    public int listPosition;
    public int childPosition;
    public PropertyChangeBean(int listPosition,int childPosition) {
        this.listPosition=listPosition;
        this.childPosition=childPosition;
    }
}
