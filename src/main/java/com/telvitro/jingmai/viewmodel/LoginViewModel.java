/*
 * Builds the login requests: password, Alipay code, WeChat tokens and phone verification code. It
 * also fetches the login banner and the token used before requesting a verification code. Each
 * method fills a map and calls an inherited GET or JSON POST helper with a response class;
 * requestSuccess then posts each response with its tag to baseLiveData. The class keeps no state,
 * so across getCodeToken, getCodeWithToken and loginWithCode the caller must carry the token and
 * phone between calls.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.CodeTokenBean;
import com.telvitro.jingmai.bean.LoginBannerBean;
import com.telvitro.jingmai.bean.LoginBean;
import com.telvitro.jingmai.bean.NewWechatLoginBean;
import com.telvitro.jingmai.utils.LiveDataUtils;
import com.telvitro.jingmai.utils.MD5Utils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class LoginViewModel extends BaseBindingViewModel {

    public LoginViewModel(Application application) {

        super(application);
    }

    /**
     * 获取登录Banner
     */
    public void getLoginBanner() {
        Map<String, Object> map = new HashMap<>();
        // The banner fetch passes false, whereas every login request in this class passes true.
        sendStandardGetRequest(ApiConstant.URL_GET_LOGIN_BANNER, map, LoginBannerBean.class, false);
    }


    @Override
    protected void requestSuccess(String tag, Object response) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, response));
    }

    /**
     * 账号密码登录接口
     */
    public void loginWithPsd(String phone, String password) {
        // Only the digest of the password plus a fixed suffix goes into the map. Changing either
        // the suffix or the hash changes the value sent for the same password.
        String code = password + "XYWL"; //添加后缀
        String passwords = MD5Utils.MD5(code); //MD5加密

        Map<String, Object> map = new HashMap<>();
        map.put("userPhone", phone);
        map.put("password", passwords);
        // loginType is a literal text value; loginWithCode sends a different value under the same
        // key.
        map.put("loginType", "账号登录");
        String url = ApiConstant.URL_LOGIN;
        sendStandardPostJsonRequest(url, map, LoginBean.class, true);
    }

    /**
     * 支付宝登录
     */
    public void loginWithZFB(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("aliCode", code);
        // Alipay login decodes into NewWechatLoginBean, the same response class WeChat login uses.
        sendStandardPostJsonRequest(ApiConstant.URL_LOGIN_ZFB, map, NewWechatLoginBean.class, true);
    }

    /**
     * 获取验证码的token
     */
    public void getCodeToken() {
        Map<String, Object> map = new HashMap<>();
        map.put("Source", "android");
        sendStandardGetRequest(ApiConstant.URL_GET_CODE_TOKEN, map, CodeTokenBean.class, false);
    }

    /**
     * 根据token发送验证码接口，返回成功和失败
     */
    public void getCodeWithToken(String token, String phone){
        Map<String,Object> map = new HashMap<>();
        // The token is passed through unchanged; this class neither obtains nor checks it.
        map.put("token",token);
        map.put("userPhone",phone);
        map.put("sendType",1);
        // The send-code reply is decoded as LoginBean, the same class the login calls use.
        sendStandardPostJsonRequest(ApiConstant.URL_SEND_USER_PHONE_CODE,map,LoginBean.class,true);
    }
    /**
     * 发送验证码后，验证码登录
     */
    public void loginWithCode(String phone, String checkCode){
        Map<String,Object> map = new HashMap<>();
        map.put("userPhone",phone);
        map.put("checkCode",checkCode);
        map.put("loginType","验证码登录");
        sendStandardPostJsonRequest(ApiConstant.URL_LOGIN_CODE,map,LoginBean.class,true);
    }

    /**
     * Sends the WeChat access token, open id and union id under their own keys, each exactly as
     * given by the caller.
     */
    public void loginWithWeChat(String access, String openid, String unionid){
        Map<String,Object> map = new HashMap<>();
        map.put("wxAccessToken",access);
        map.put("weixinOpenId",openid);
        map.put("wxUnionId",unionid);
        sendStandardPostJsonRequest(ApiConstant.URL_LOGIN_WECHAT,map,NewWechatLoginBean.class,true);
    }

}
