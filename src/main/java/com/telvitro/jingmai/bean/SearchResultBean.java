/*
 * Holds a result's id, name, srcDetail and minimum price, all strings.
 */
package com.telvitro.jingmai.bean;

public class SearchResultBean {

    public String id;
    public String name;
    public String srcDetail;
    public String minPrice;
}
