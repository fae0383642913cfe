/*
 * Builds requests for the mall and user screens: SMS tokens and codes, Alipay binding, team lists
 * and transfers, level info, recommended products and badge counts. Each method fills a parameter
 * map and passes it, with a reply type, to the base class GET or JSON POST sender. Every reply
 * comes back through requestSuccess as a BaseBindingLiveData tagged with its request address.
 * Screens observe baseLiveData and switch on that address, so the addresses here are also the keys
 * they match on.
 */
package com.telvitro.jingmai.ui.shopmall;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.bean.CodeTokenBean;
import com.telvitro.jingmai.bean.LoginBean;
import com.telvitro.jingmai.ui.newMainPage.bean.MainGuessLikeBean;
import com.telvitro.jingmai.ui.shopmall.bean.CartPostSaleNumBean;
import com.telvitro.jingmai.ui.shopmall.bean.LevelBean;
import com.telvitro.jingmai.ui.shopmall.bean.MyTeamBean;
import com.telvitro.jingmai.ui.shopmall.bean.TeamMoveApplyBean;
import com.telvitro.jingmai.ui.shopmall.bean.TeamMoveBean;
import com.telvitro.jingmai.ui.shopmall.bean.TeamVerifyBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class MallModel extends BaseBindingViewModel {
    public MallModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void requestSuccess(String funcType, Object t) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(funcType, t));
    }

//    获取发送短信令牌，调用方式：get

    public void getCodeToken() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("Source", "android");
        sendStandardGetRequest(ApiConstant.URL_GET_CODE_TOKEN, requestMap, CodeTokenBean.class, false);
    }


//    发送验证码（附带发送短信令牌），调用方式：post

    public void getCodeWithToken(String token, String phone) {
        Map<String, Object> requestMap = new HashMap<>();
        // The token from the getCodeToken reply goes with the phone number.
        requestMap.put("token", token);
        requestMap.put("userPhone", phone);
        // This form always sends sendType 6; the overload below takes the value from the caller
        // and is otherwise the same, including the LoginBean reply type.
        requestMap.put("sendType", 6);
        sendStandardPostJsonRequest(ApiConstant.URL_SEND_USER_PHONE_CODE, requestMap, LoginBean.class, true);
    }

    public void getCodeWithToken(String token, String phone, int sendType) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("token", token);
        requestMap.put("userPhone", phone);
        requestMap.put("sendType", sendType);
        sendStandardPostJsonRequest(ApiConstant.URL_SEND_USER_PHONE_CODE, requestMap, LoginBean.class, true);
    }

//        设置支付宝信息，请求方式：post

    public void bindAli(int userId,String realName, String userAlipay, String userPhone, String phoneCode) {
        // All five values go in one JSON body, and the reply is parsed as LoginBean, like the code
        // requests.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("userId",userId);
        requestMap.put("realName", realName);
        requestMap.put("userAlipay", userAlipay);
        requestMap.put("userPhone", userPhone);
        requestMap.put("phoneCode", phoneCode);
        sendStandardPostJsonRequest(ApiConstant.URL_BIND_ALI_OLD, requestMap, LoginBean.class, true);
    }

//    获取我的团队列表，请求方式：get

    public void getMyTeam(int pageIndex, int pageSize) {
        // Both paging values come from the caller; unlike getMainLike, this request has no fixed
        // page size.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("pageIndex", pageIndex);
        requestMap.put("pageSize", pageSize);
        sendStandardGetRequest(ApiConstant.URL_MINE_TEAM, requestMap, MyTeamBean.class, false);
    }

//    我的—等级信息，请求方式：get

    public void getMineLevel() {
        // Requests with no parameters still pass an empty map to the sender.
        Map<String, Object> requestMap = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_MY_LEVEL, requestMap, LevelBean.class, false);
    }

//    推荐商品列表，请求方式：get，每页 20 个

    public void getMainLike(int page) {
        Map<String, Object> requestMap = new HashMap<>();
        // The key here is page rather than pageIndex, with a fixed size of 20.
        requestMap.put("page", page);
        requestMap.put("pageSize", 20);
        sendStandardGetRequest(ApiConstant.URL_MAIN_GUESS_YOU_LIKE1, requestMap, MainGuessLikeBean.class, true);
    }

//    请求方式：get

    public void sendMessageVisit(String userCode) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("UserCode", userCode);
        // Sends the user code and parses the reply as BaseResponseData.
        sendStandardGetRequest(ApiConstant.URL_SEND_VISITE_MESSAGE, requestMap, BaseResponseData.class, true);
    }

//    根据用户推荐码获得用户，请求方式：get

    public void getUserByRecommendCode(String recommendCode) {
        Map<String, Object> requestMap = new HashMap<>();
        // The same kind of recommendCode is what subTeamMoveApply later submits together with a
        // check code.
        requestMap.put("recommendCode", recommendCode);
        sendStandardGetRequest(ApiConstant.URL_GET_USER_BY_RECOMMEND_CODE, requestMap, TeamMoveBean.class, false);
    }

//    获得申请的用户列表，请求方式：get，无参数

    public void getApplyList() {
        Map<String, Object> requestMap = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_GET_APPLY_lIST, requestMap, TeamMoveApplyBean.class, false);
    }

//    提交团队转移申请，请求方式：post

    public void subTeamMoveApply(String recommendCode, String checkCode) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("recommendCode", recommendCode);
        requestMap.put("checkCode", checkCode);
        sendStandardPostJsonRequest(ApiConstant.URL_APPLY_MOVE_TEAM, requestMap, BaseResponseData.class, true);
    }

//    请求方式：get，无参数

    public void getCheckList() {
        Map<String, Object> requestMap = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_GET_CHECK_LIST, requestMap, TeamVerifyBean.class, false);
    }

//    转出审核，请求方式：post

    public void teamOutApply(int applyId, int agreeStatus) {
        Map<String, Object> requestMap = new HashMap<>();
        // teamOutApply and teamInApply send the same applyId and agreeStatus body and differ only
        // in the address, so the reply's address tells an observer which check finished.
        requestMap.put("applyId", applyId);
        requestMap.put("agreeStatus", agreeStatus);
        sendStandardPostJsonRequest(ApiConstant.URL_TEAM_OUT_CHECK, requestMap, BaseResponseData.class, true);
    }

//    转入审核，请求方式：post

    public void teamInApply(int applyId, int agreeStatus) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("applyId", applyId);
        requestMap.put("agreeStatus", agreeStatus);
        sendStandardPostJsonRequest(ApiConstant.URL_TEAM_IN_CHECK, requestMap, BaseResponseData.class, true);
    }

    public void getCartAndPostSaleNums() {
        Map<String, Object> requestMap = new HashMap<>();
        // Fetches the cart and after-sale badge counts with no parameters; the reply is parsed as
        // CartPostSaleNumBean.
        sendStandardGetRequest(ApiConstant.URL_GET_CART_POST_SALE_NUM, requestMap, CartPostSaleNumBean.class, false);
    }
}
