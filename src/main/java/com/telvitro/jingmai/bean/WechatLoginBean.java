/*
 * Carries a login result: account and shop identifiers, VIP level, integral and money as ints,
 * then the token pair with expiresIn, and profile fields such as nickname, avatar, sex and contact
 * details.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

public class WechatLoginBean extends BaseStandardResponse<WechatLoginBean> {

    public String id;
    public String userId;
    public int userVip;
    public boolean isBusiness;
    public String openId;
    public String openIdGZH;
    public int shopId;
    public String qrcode;
    public int integral;
    public int money;
    public String tel;
    public String third_authId;

    public String accessToken;
    public String refreshToken;
    public String nickName;
    public String pic;
    public int expiresIn;
    public int sex;
    public String phone;
    public String birthday;
    public String email;
    public String tZtel;
}
