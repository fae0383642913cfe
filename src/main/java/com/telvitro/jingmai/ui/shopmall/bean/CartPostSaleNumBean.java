/*
 * Holds two integer counts from a response: cart items and refunds.
 */
package com.telvitro.jingmai.ui.shopmall.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class CartPostSaleNumBean extends BaseStandardResponse<CartPostSaleNumBean> {

    public int cartCount;
    public int refundCount;
}
