/*
 * Describes the merchant account for socket setup: avatar, name, seller and uid, all as strings.
 */
package com.telvitro.jingmai.ui.message.websocket;

public class SocketUserInit {

    /**
     * avatar : 商户头像
     * name : 商户名称
     * seller : 不用管
     * uid : md54c
     */

    public String avatar;
    public String name;
    public String seller;
    public String uid;

    /**
     * Prints all four fields quoted; null values appear as 'null'.
     */
    @Override
    public String toString() {
        return "SocketUserInit{" +
                "avatar='" + avatar + '\'' +
                ", name='" + name + '\'' +
                ", seller='" + seller + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
