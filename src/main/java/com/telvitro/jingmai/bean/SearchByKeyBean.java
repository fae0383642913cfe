/*
 * Holds a search keyword string together with its id.
 */
package com.telvitro.jingmai.bean;

public class SearchByKeyBean {
    public String id;
    public String keyword;
}
