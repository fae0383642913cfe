/*
 * Adds one int count to BaseStandardResponse; it reads 0 until set.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

//获取平台消息未读条数
public class MessageUnReadBean extends BaseStandardResponse<MessageUnReadBean> {

    public int unreadCount;
}
