/*
 * One reason node with an id and a name; children holds nested ReportReasonBean nodes, so reasons
 * form a tree.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class ReportReasonBean {

    private int id;
    private String name;
    /**
     * May be null at a node, so check it before recursing.
     */
    private List<ReportReasonBean> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ReportReasonBean> getChildren() {
        return children;
    }
}
