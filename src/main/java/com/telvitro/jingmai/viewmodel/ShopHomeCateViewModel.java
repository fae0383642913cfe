/*
 * Shop-category view model that requests one shop's category tree by shop ID and posts the parsed
 * ShopHomeNewCateBean, wrapped with its tag, to baseLiveData.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.ShopHomeNewCateBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class ShopHomeCateViewModel extends BaseBindingViewModel {
    public ShopHomeCateViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCateData(String shopId) {
        Map<String, Object> map = new HashMap<>();
        // The key is ShopID, capitalised, unlike the sid key that the shop-home requests use.
        map.put("ShopID", shopId);
        sendStandardGetRequest(ApiConstant.URL_NEW_SHOP_GOODS_CATE, map, ShopHomeNewCateBean.class);
    }

    @Override
    protected void requestSuccess(String tag, Object data) {
        // The single request of this model is delivered here, tagged, to baseLiveData.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<Object>(tag, data));
    }
}
