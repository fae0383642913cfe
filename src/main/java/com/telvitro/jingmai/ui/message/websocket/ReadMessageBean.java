/*
 * Pairs a user id with a message id to mark that message read.
 */
package com.telvitro.jingmai.ui.message.websocket;

// 标记已读的对象
public class ReadMessageBean {

    public String uid;
    public String mid;

    public ReadMessageBean(String uid, String mid) {
        this.uid = uid;
        this.mid = mid;
    }
}
