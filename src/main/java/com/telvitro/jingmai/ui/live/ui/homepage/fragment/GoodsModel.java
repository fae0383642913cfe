/*
 * Requests an anchor's goods library by user id and room id. Each result is tagged with the
 * request URL as funcType and posted to baseLiveData for GoodsFragment's observer.
 */
package com.telvitro.jingmai.ui.live.ui.homepage.fragment;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class GoodsModel extends BaseBindingViewModel {

    public GoodsModel(Application application) {
        super(application);

    }

    @Override
    public void requestSuccess(String funcType, Object responseBean) {
        // GoodsFragment's switch matches on this funcType.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(funcType, responseBean));
    }


    public void getGoodsList(String numberID, String rid) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userid", numberID);
        // roomid is passed as the String it arrives as.
        paramsMap.put("roomid", rid);
        sendLiveGetRequest(ApiConstant.URL_GET_ANCHOR_GOODS, paramsMap, GoodsBean.class);
    }

}
