/*
 * Fetches the full category list with a parameterless GET decoded into AllCateBean. Each response
 * given to requestSuccess is posted, with its tag, to the inherited baseLiveData.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.AllCateBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class HomeCateViewModel extends BaseBindingViewModel {

    public HomeCateViewModel(Application application) {
        super(application);
    }

    /**
     * 获取所有分类
     */
    public void getCateData(){
        // The map stays empty, so the request adds no parameters of its own.
        Map<String, Object> map = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_GET_ALL_CATE,map,AllCateBean.class);
    }


    @Override
    protected void requestSuccess(String tag, Object response) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, response));
    }
}
