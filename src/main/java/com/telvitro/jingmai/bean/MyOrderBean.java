/*
 * One order row with its items: top-level order fields plus a list of OrderDetailBean, all public
 * and without logic. Money values mix types: fee and paymentPrice are Strings, while coin and
 * integral are ints. Any total must parse the text fields before adding them.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

import java.util.List;

/**
 * 我的订单列表
 */
public class MyOrderBean extends BaseStandardResponse<MyOrderBean> {

    /**
     * Number : 10021520990720646600
     * OrderState : 已发货
     * OrderState_num : 3
     * PaymentPrice : 微信支付:1000+积分:0
     * Fee : 1000
     * reviewStatus : 0
     * AddTime : 2018/1/28 15:13:59
     * threeGroup :
     * orderType :
     * znum :
     * 数量
     * ShopID : 2
     */

    public int activityID;
    public int orderType;
    public int znum;
    public String threeGroup;
    /**
     * A String holds order numbers such as 10021520990720646600, which is above Long.MAX_VALUE
     * (9223372036854775807) and would overflow a long.
     */
    public String number;
    public String orderState;
    public int orderState_num;
    public int statusID;
    public String shopName;
    public String paymentPrice;
    public String fee;
    public int reviewStatus;
    public String addTime;
    public int shopID;
    public List<OrderDetailBean> orderDetail;

    public static class OrderDetailBean {
        /**
         * PropertysText : {\"cid_19\": \"38码\"}
         * productID : 5168
         * ProductSizeID : 247
         * OrderNumber : 10021520851100823600
         * Coin:金币数
         * Integral:积分数
         * Count : 1
         * ProductName : 网红韩版时尚字母印花字母休闲鞋单鞋女2018春夏季新款平底工作鞋女士鞋子
         * SrcDetail : upload/20180122112134.jpg
         * OrderPrice : 1000
         * Status : 3
         * StatusName : 已发货
         */

        public String propertysText;//属性文本
        public int productID;//产品id
        public int coin;//金币
        public int integral;//积分
        public String productSizeID;
        public String orderNumber;
        public int count;
        public String productName;
        public String srcDetail;
        public String orderPrice;
        public int status;
        public String statusName;
    }
}
