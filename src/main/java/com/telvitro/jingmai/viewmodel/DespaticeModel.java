/*
 * Fetches the shipping status of an order, either as one state or as a list, and sends each parsed
 * DespaticelBean to baseLiveData together with the request URL. Both calls parse into the same
 * bean type, so the URL is the only way an observer can tell them apart.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.DespaticelBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class DespaticeModel extends BaseBindingViewModel {

    public DespaticeModel(@NonNull Application application) {
        super(application);
    }

    public void getDespaticeList(String orderCode) {
        Map<String, Object> params = new HashMap<>();
        // The key is "OrderCode" here but "orderCode" in the list request. HashMap keys are
        // case-sensitive, so each must keep the spelling its endpoint reads.
        params.put("OrderCode", orderCode);
        // Uses the three-argument send overload without the boolean flag.
        sendStandardGetRequest(ApiConstant.URL_GET_LOGISTICS, params, DespaticelBean.class);
    }

    public void getDespaticesList(String orderCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderCode);
        sendStandardGetRequest(ApiConstant.URL_GET_LOGISTICS_NEW, params, DespaticelBean.class);
    }

    @Override
    protected void requestSuccess(String url, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(url, data));
    }
}
