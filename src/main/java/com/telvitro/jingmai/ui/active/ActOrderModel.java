/*
 * View model that sends the three activity-order requests and pushes each successful result into
 * baseLiveData, tagged with its function type. The detail and list activities observe that
 * LiveData and branch on funcType. They compare it against the same URL strings used here, so a
 * URL and its case label must change together.
 */
package com.telvitro.jingmai.ui.active;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.SeeOnBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class ActOrderModel extends BaseBindingViewModel {

    public ActOrderModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void requestSuccess(String funcType, Object object) {
        // Wrapping the parsed result with its funcType lets one LiveData carry replies from
        // different requests.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(funcType, object));
    }


    /**
     * 获取物流信息
     */
    public void getLogisticMessage(String orderId) {
        String getLogisticMessageUrl = ApiConstant.URL_ACT_ORDER_LOGISTIC_LIST;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("orderNo", orderId);
        sendStandardGetRequest(getLogisticMessageUrl, paramMap, ActLogisticBean.class, false);
    }

    /**
     * Requests recommended products for the user.
     */
    public void getSeeOnAndOn(String uid) {
        String getProductListJson = ApiConstant.URL_SEE_ON_AND_ON;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("uid", uid);
        // Sent as a JSON POST body, unlike the other two GET requests; the detail activity casts
        // the reply to a List of SeeOnBean.
        sendStandardPostJsonRequest(getProductListJson, paramMap, SeeOnBean.class, false);
    }


    public void getOrderList(int pageIndex, int pageSize) {
        String getLogisticMessageUrl = ApiConstant.URL_ACT_ORDER_LIST;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageIndex", pageIndex);
        paramMap.put("pageSize", pageSize);
        // pageIndex is 1-based here: ActiveOrderListActivity starts it at 1 and resets it to 1.
        sendStandardGetRequest(getLogisticMessageUrl, paramMap, ActOrderListBean.class, false);
    }


}
