/*
 * A two-level category tree: the top list holds nodes with an int id, and each of those holds
 * child nodes whose id is a String.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class ShopHomeNewCateBean {

    public List<ChildNodesBeanXX> childNodes;

    public static class ChildNodesBeanXX {

        public int id;
        public String name;
        public List<ChildNodesBeanX> childNodes;

        public static class ChildNodesBeanX {

            public String id;
            public String name;
            public String srcDetail;
        }
    }
}
