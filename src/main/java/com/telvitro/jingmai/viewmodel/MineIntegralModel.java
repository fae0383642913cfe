/*
 * Requests the user's points ledger and posts the parsed IntegralBean to observers as a tagged
 * BaseBindingLiveData on baseLiveData.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.IntegralBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * @Description 积分
 */
public class MineIntegralModel extends BaseBindingViewModel {
    public MineIntegralModel(Application application) {
        super(application);
    }


    /**
     * addType is sent under the key aType and time under queryTime; the key names, not the
     * parameter names, are what goes into the request.
     */
    public void getIntegralList(Activity acitivity, String uid, int page, int type,int addType,String time) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("page", page);
        params.put("type", type);
        params.put("aType", addType);
        // Asks for up to 2000 rows per page, far more than the 10 or 20 used by the other list
        // requests.
        params.put("pageSize", 2000);
        params.put("queryTime", time);
        sendStandardGetRequest(ApiConstant.URL_SELF_INTEGRAL, params, IntegralBean.class, true);
    }

    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }
}
