/*
 * An immutable pair of a share category's numeric id and display name, set once in the constructor
 * and only read afterwards.
 */
package com.telvitro.jingmai.bean;

public class ShareCategoryBean {

    private int categoryId;
    private String categoryName;

    public ShareCategoryBean(int categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
