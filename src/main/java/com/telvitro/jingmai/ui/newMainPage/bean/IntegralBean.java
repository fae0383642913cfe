/*
 * A named group whose products carry only a picture each.
 */
package com.telvitro.jingmai.ui.newMainPage.bean;

import java.util.List;

public class IntegralBean {

    public String name;
    public List<ProductsListBean> productsList;

    public static class ProductsListBean {

        public String pic;
    }
}
