/*
 * Builds the query parameters for the welfare, zero-price and integral product lists and for the
 * shop category tree, and sends each as a GET request. Every successful reply is posted to the
 * shared base LiveData, tagged with the request URL; that URL is the key the activities switch on.
 */
package com.telvitro.jingmai.ui.zero.activity;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.ShopHomeNewCateBean;
import com.telvitro.jingmai.ui.zero.bean.WelfareListBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class WelfareModel extends BaseBindingViewModel {

    public WelfareModel(Application application) {
        super(application);
    }

    @Override
    protected void requestSuccess(String funcType, Object result) {
        // funcType is the URL passed to sendStandardGetRequest. Any URL change here has to be
        // matched by the case labels in the observing activities.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(funcType, result));
    }

    /**
     * 福利专区
     */
    public void getWelfareList(int pageIndex, int pageSize, int shopCategoryId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("shopCategoryId", shopCategoryId);
        sendStandardGetRequest(ApiConstant.URL_WELFARE_LIST, map, WelfareListBean.class, false);
    }

    /**
     * 今日捡漏王
     */
    public void getZeroList(int pageIndex, int pageSize, String searchKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("searchKey", searchKey);
        sendStandardGetRequest(ApiConstant.URL_ZERO_LIST, map, WelfareListBean.class, false);
    }

    /**
     * 积分活动
     */
    public void getIntegralList(int pageIndex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // The integral list is always requested with an empty search key.
        map.put("searchKey", "");
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        sendStandardGetRequest(ApiConstant.URL_INTEGRAL_LIST, map, WelfareListBean.class, false);
    }

    /**
     * 获取分类顶部栏
     */
    public void getCateData(String shopId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ShopID", shopId);
        // Unlike the list requests, this one uses the overload without the trailing boolean
        // argument.
        sendStandardGetRequest(ApiConstant.URL_NEW_SHOP_GOODS_CATE, map, ShopHomeNewCateBean.class);
    }
}
