/*
 * Requests shipment tracking: a paged list for a user and a single lookup by order code. Both are
 * decoded into LogisticsBean and sent with true as the fourth argument. Responses handed to
 * requestSuccess are posted with their tag to baseLiveData.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.bean.LogisticsBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * @des:物流信息
 */
public class LogisticsViewModel extends BaseBindingViewModel {

    private MutableLiveData<BaseResponseData> mutableLiveData;

    public LogisticsViewModel(Application application) {
        super(application);
    }

    /**
     * 获取物流信息
     */
    public void getLogisticsList(int pageIndex, String userId) {
        Map<String, Object> map = new HashMap<>();
        // The page number goes under pageIndex rather than the page key used by the other models'
        // list requests. The size is fixed at 20.
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 20);
        map.put("uid", userId);
        sendStandardGetRequest(ApiConstant.URL_LOGISTICS_LIST, map, LogisticsBean.class, true);
    }

    /**
     * 获取物流信息new
     */
    public void getLogisticsNew(String orderCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderCode", orderCode);
        // Only the order code is sent; no user id accompanies this lookup.
        sendStandardGetRequest(ApiConstant.URL_GET_LOGISTICS_NEW, map, LogisticsBean.class, true);
    }

    @Override
    protected void requestSuccess(String tag, Object response) {
        // Routes the tagged response to the shared baseLiveData, the same way the other view
        // models shown do.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, response));
    }
}
