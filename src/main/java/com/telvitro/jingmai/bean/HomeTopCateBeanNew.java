/*
 * Holds one top category with its child categories, a check flag and showStatus; both levels are
 * Serializable.
 */
package com.telvitro.jingmai.bean;

import java.io.Serializable;
import java.util.List;

public class HomeTopCateBeanNew implements Serializable {

    public String id;
    public String cid;
    public String name;
    public String srcDetail;
    public int showStatus;
    public boolean isCheck;
    public List<ChildListBean> childList;

    /**
     * Sets only cid, name, id and isCheck; srcDetail and childList stay null and showStatus stays
     * 0 until assigned.
     */
    public HomeTopCateBeanNew(String cid, String name, String id, boolean isCheck) {
        this.cid = cid;
        this.name = name;
        this.id = id;
        this.isCheck = isCheck;
    }

    public static class ChildListBean implements Serializable {

        public String id;
        public String name;
        public String cid;
        public String srcDetail;

        /**
         * Argument order is id, name, cid, srcDetail, which differs from the parent's cid, name,
         * id order, so pass arguments with care.
         */
        public ChildListBean(String id, String name, String cid, String srcDetail) {
            this.id = id;
            this.name = name;
            this.cid = cid;
            this.srcDetail = srcDetail;
        }
    }
}
