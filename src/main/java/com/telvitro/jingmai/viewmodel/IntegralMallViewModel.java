/*
 * Loads the points-mall screen: a paged product list filtered by discount and key, the points
 * category list, and a banner list. Each request goes through an inherited helper with its
 * response class. Results given to requestSuccess are posted with their tag to the shared
 * baseLiveData. The separate mutableLiveData is only created on demand by its getter.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.bean.IntegralMallCateBean;
import com.telvitro.jingmai.bean.IntegralMallListDataBean;
import com.telvitro.jingmai.bean.NewBannerBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class IntegralMallViewModel extends BaseBindingViewModel {

    private MutableLiveData<BaseResponseData> mutableLiveData;

    public MutableLiveData<BaseResponseData> getMutableLiveData() {
        // Lazy creation keeps a single instance for all callers.
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        return mutableLiveData;
    }

    public IntegralMallViewModel(Application application) {
        super(application);
    }

    /**
     * 获取积分商城数据
     */
    public void getIntegralMallListData(Activity activity, int page, String discount, String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Page size is fixed at 20; callers choose only the page number.
        map.put("pageSize", 20);
        // discount and key are forwarded as given, and a HashMap accepts null values, so nulls
        // reach the send helper unchanged.
        map.put("discount", discount);
        map.put("key", key);
        sendStandardGetRequest(ApiConstant.URL_INTEGRAL_MALL_DATA, map, IntegralMallListDataBean.class, false);
    }

    /**
     * 获取积分商品分类
     * */
    public void getIntegralCate(){
        Map<String,Object> map = new HashMap<>();
        // No parameters are set, so the whole category list is requested.
        sendStandardGetRequest(ApiConstant.URL_INTEGRAL_MALL_CATE,map,IntegralMallCateBean.class,false);
    }

    @Override
    protected void requestSuccess(String tag, Object response) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, response));
    }

    public void getIntegralMallBannerData() {
        Map<String, Object> map = new HashMap<>();
        // The banner request is a JSON POST whose only parameter is the fixed type value D.
        map.put("type", "D");
        sendStandardPostJsonRequest(ApiConstant.URL_GET_BANNER_LIST, map, NewBannerBean.class, false);
    }
}
