/*
 * Describes a customer joining a chat by avatar, ID, name and seller code, all as strings.
 * Construct it either with all four values or empty and fill it in later.
 */
package com.telvitro.jingmai.ui.message.websocket;

public class SocketCustomerIn {

    /**
     * customer_avatar : 用户的头像
     * customer_id : 用户ID
     * customer_name : 用户名称
     * seller_code : 没有任何用
     */

    public String customer_avatar;
    public String customer_id;
    public String customer_name;
    public String seller_code;

    /**
     * Quotes every field, so a null field prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "SocketCustomerIn{" +
                "customer_avatar='" + customer_avatar + '\'' +
                ", customer_id='" + customer_id + '\'' +
                ", customer_name='" + customer_name + '\'' +
                ", seller_code='" + seller_code + '\'' +
                '}';
    }

    public SocketCustomerIn(String customer_avatar, String customer_id, String customer_name, String seller_code) {
        this.customer_avatar = customer_avatar;
        this.customer_id = customer_id;
        this.customer_name = customer_name;
        this.seller_code = seller_code;
    }

    /**
     * Leaves all four fields null until they are assigned.
     */
    public SocketCustomerIn() {
    }
}
