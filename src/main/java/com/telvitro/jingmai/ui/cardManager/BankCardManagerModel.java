/*
 * Issues the card, wallet, income, withdrawal and voucher requests for several activities and
 * sends every successful response into one shared LiveData. Each public method builds a parameter
 * map and calls a base-class GET or JSON POST helper with an endpoint URL and a response class.
 * requestSuccess then wraps the endpoint tag and the parsed object together. Observers tell
 * responses apart by comparing that tag with the same URL strings, so an endpoint string changed
 * here must also change in each observer's switch.
 */
package com.telvitro.jingmai.ui.cardManager;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.ui.cardManager.bean.DaysIncomeBean;
import com.telvitro.jingmai.ui.cardManager.bean.InComeBean;
import com.telvitro.jingmai.ui.cardManager.bean.UserAccountBean;
import com.telvitro.jingmai.ui.cardManager.bean.VoucherBean;
import com.telvitro.jingmai.ui.cardManager.bean.WithdrawRecordBean;
import com.telvitro.jingmai.ui.shopmall.bean.WalletDetailBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class BankCardManagerModel  extends BaseBindingViewModel {



    public BankCardManagerModel(@NonNull Application application) {
        super(application);
    }
    @Override
    protected void requestSuccess(String funcType, Object object) {
        // Posts through LiveDataUtils so the result arrives together with its funcType. All
        // requests share baseLiveData, so observers must filter on funcType.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData(funcType,object));
    }

    /**
     * Sends the type as the only query parameter and expects a WalletDetailBean.
     */
    public void getMineWalletDetails(String userId,int type) {

        Map<String, Object> params = new HashMap<>();
        params.put("type",type);
        sendStandardGetRequest(ApiConstant.URL_GET_WALLET_DETAIL, params, WalletDetailBean.class, false);
    }

    /**
     * 绑定支付宝
     * @param code
     */
    public void bindZfb(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        sendStandardGetRequest(ApiConstant.URL_BIND_ALI, params, BaseStandardResponse.class, true);
    }

    /**
     * 获取用户账户信息
     */
    public void getUserAccount() {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty parameter map, and the account is parsed into UserAccountBean.
        sendStandardGetRequest(ApiConstant.URL_GET_USER_ACCOUNT, params, UserAccountBean.class, false);
    }

    /**
     * 提现
     */
    public void withDraw(String userId, double requestMoney) {
        // Truncates toward zero, so a request of 12.9 is sent as 12.
        int requestMoneyInt = new Double(requestMoney).intValue();
        Map<String, Object> params = new HashMap<>();
        // userId must be a decimal integer string, because Integer.valueOf throws
        // NumberFormatException otherwise, before any request is sent.
        params.put("userId", Integer.valueOf(userId));
        params.put("anyTimeWithdrawals", 1);
        params.put("accountType", 1);
        params.put("requestMoney", requestMoneyInt);
        sendStandardPostJsonRequest(ApiConstant.URL_WITH_DRAW, params, BaseStandardResponse.class, false);
    }

    public void getDaysIncome(int typeId, int classType, int teamType, int pageIndex, int pageSize) {

        // Parameters pass straight through. Callers page from index 1 with a size of 20.
        Map<String, Object> params = new HashMap<>();
        params.put("typeId",typeId);
        params.put("classType",classType);
        params.put("teamType", teamType);
        params.put("pageIndex",pageIndex);
        params.put("pageSize",pageSize);
        sendStandardGetRequest(ApiConstant.URL_DAYS_GUESS_INCOME, params, DaysIncomeBean.class, false);

    }

    /**
     * 预估收益接口
     * @param status
     * @param type
     * @param pageIndex
     * @param pageSize
     */
    public void getIncomeData(int status, int type, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("status",status);
        params.put("type",type);
        params.put("pageIndex",pageIndex);
        params.put("pageSize",pageSize);
        sendStandardGetRequest(ApiConstant.URL_INCOME_TOTAL, params, InComeBean.class, false);
    }

    /**
     * 提现记录
     * @param userId
     * @param status
     * @param pageIndex
     * @param pageSize
     */
    public void getWithDrawRecord(String userId, int status, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Keys here are capitalised, unlike the other endpoints, and the map goes out as a JSON
        // POST body.
        params.put("UserId", userId);
        params.put("Status", status);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        sendStandardPostJsonRequest(ApiConstant.URL_GET_WITH_DRAW_RECORD, params, WithdrawRecordBean.class, false);

    }

    /**
     * 优惠券列表
     */
    public void getVoucherList(int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // The search key sent from this method is always the empty string.
        params.put("searchKey", "");
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        sendStandardGetRequest(ApiConstant.URL_GET_VOUCHER, params, VoucherBean.class, false);
    }



}
