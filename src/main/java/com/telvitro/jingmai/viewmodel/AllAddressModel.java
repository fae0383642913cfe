/*
 * Fetches a user's addresses by uid from one of two endpoints and publishes the parsed
 * AllAddressBean with its tag on baseLiveData.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.AllAddressBean;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class AllAddressModel extends BaseBindingViewModel {


    /**
     * Created lazily by getBaseResponse, and kept separate from the inherited baseLiveData that
     * requestSuccess posts to.
     */
    private MutableLiveData<BaseResponseData> baseResponse;

    public AllAddressModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponseData> getBaseResponse() {
        if (baseResponse == null) {
            baseResponse = new MutableLiveData<>();
        }

        return baseResponse;
    }

    public void getAllAddress(Activity activity, String uId, int type) {
        // Only type 0 selects the ProductOrder all-addresses path. Any other value, for example 1
        // or -1, selects the GetUserAddress path at the host root. Both replies are parsed as
        // AllAddressBean.
        String url = type == 0 ? ApiConstant.URL_GET_ALL_ADDRESS : ApiConstant.URL_CITY_ADDRESS_ALL;
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uId);

        sendStandardGetRequest(url, params, AllAddressBean.class, false);
    }

    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }
}
