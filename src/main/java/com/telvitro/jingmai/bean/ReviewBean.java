/*
 * Holds a total review count and review items typed from AppraiselistBean.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class ReviewBean {

    public int allEvaluateCount;
    public List<AppraiselistBean.ProductReviewListBean> productReviewList;
}
