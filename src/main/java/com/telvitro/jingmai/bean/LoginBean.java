/*
 * Public fields for a login result, with no methods, so any code can read or overwrite them
 * directly. The class passes itself as BaseStandardResponse's type argument. certificationtype and
 * description are typed Object and need a type check before casting.
 */
package com.telvitro.jingmai.bean;

import com.telvitro.jingmai.base.BaseStandardResponse;

//登录
public class LoginBean extends BaseStandardResponse<LoginBean>{

    public String access_token;
    public String token_type;
    public int expires_in;
    public int loginStatus;
    public String userCode;
    public int userId;
    public String nickName;
    public int jpUserLevel;
    public int jpIsPartner;
    public int jpIsLiveHall;
    public int isSynchronize;
    public String userData;
    public Object certificationtype;
    public String realName;
    public String userPhone;
    public String headUrl;
    public Object description;
    public String aliPayAccount;
    public String openId;
    public boolean isBindAli;
    public boolean isBindWx;
    public boolean showGuide;
    public String refresh_token;

}
