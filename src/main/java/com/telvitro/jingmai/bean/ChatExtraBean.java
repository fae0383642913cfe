/*
 * Holds an item attached to a chat message: id, cover image, name and price, all strings.
 */
package com.telvitro.jingmai.bean;

public class ChatExtraBean {

    private String id;
    private String cover;
    private String name;
    private String price;

    /**
     * Leaves every field null.
     */
    public ChatExtraBean() {
    }

    /**
     * Sets all four fields at once; with no setters, values stay fixed after construction.
     */
    public ChatExtraBean(String id, String cover, String name, String price) {
        this.id = id;
        this.cover = cover;
        this.name = name;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
