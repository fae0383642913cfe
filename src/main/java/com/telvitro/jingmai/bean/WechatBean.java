/*
 * The same six payment fields as WeChatPayBean, but exposed as public mutable fields.
 */
package com.telvitro.jingmai.bean;

public class WechatBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
}
