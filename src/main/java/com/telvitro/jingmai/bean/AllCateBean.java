/*
 * Pairs a parent cid with its child categories, each with its own cid, name and srcDetail.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class AllCateBean {

    public String cid;
    public List<ChildListBean> childList;

    public static class ChildListBean {

        public String cid;
        public String name;
        public String srcDetail;
    }
}
