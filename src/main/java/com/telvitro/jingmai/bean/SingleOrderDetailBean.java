/*
 * Plain public fields describing one order: status as both text and an int, shop, times, payment
 * method, amounts as strings, contact mobile, remark and a surplusTime count, plus lists of
 * addresses and line items.
 */
package com.telvitro.jingmai.bean;

import java.util.List;

public class SingleOrderDetailBean {

    public String number;
    public String orderState;
    public int orderState_num;
    public int orderType;
    public String shopID;
    public String shopName;
    public String addTime;
    public String payDate;
    public String paymentMethod;
    public String productPrice;
    public String paymentPrice;
    public String fee;
    public String receiveMobile;
    public String userRemark;
    public int surplusTime;
    /**
     * Held as a list, so readers must handle zero or several address entries.
     */
    public List<UserAddressBean> userAddress;
    public List<OrderDetailBean> orderDetail;

    public static class UserAddressBean {

        public String contact;
        public String province;
        public String city;
        public String town;
        public String address;
    }

    /**
     * One line item: product, image, property text, count, price and a per-item status code with
     * its name.
     */
    public static class OrderDetailBean {

        public String productID;
        public String productName;
        public String srcDetail;
        public String propertysText;
        public int count;
        public String orderPrice;
        public int status;
        public String statusName;
    }
}
