/*
 * Builds query maps for listing products and adding a selection, and sends them through base-class
 * request helpers along with the class to parse into. requestSuccess wraps each result together
 * with its funcType, the request URL. It then posts the pair to baseLiveData, which
 * ChooseGoodsActivity observes and switches on.
 */
package com.telvitro.jingmai.ui.live.ui.chooseGoods;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class ChooseGoodsModel extends BaseBindingViewModel {

    public ChooseGoodsModel(Application application) {
        super(application);

    }

    @Override
    public void requestSuccess(String funcType, Object responseBean) {
        // The URL passed as funcType doubles as the routing key in the activity's switch.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(funcType, responseBean));
    }


    /**
     * pageIndex starts at 1, matching the activity's page counter.
     */
    public void getGoodsList(String userID, int pageIndex, int pageSize) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userid", userID);
        paramsMap.put("pageIndex", pageIndex);
        paramsMap.put("pageSize", pageSize);
        sendLiveGetRequest(ApiConstant.URL_GET_PRODUCT_LIB, paramsMap, ChooseGoodsBean.class);
    }

    public void addProductLib(String ids) {
        Map<String, Object> paramsMap = new HashMap<>();
        // ids is the comma-joined string built by the activity, e.g. "5,9,12".
        paramsMap.put("goodids", ids);
        sendGetRequestLive(ApiConstant.URL_ADD_PRODUCT_LIB, paramsMap, BaseLiveDataBean.class);
    }

    public void addShopWindow(String ids) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ids", ids);
        // roomid is always sent as 0 by this method.
        paramsMap.put("roomid", 0);
        sendGetRequestLive(ApiConstant.URLADD_SHOP_WINDOW, paramsMap, BaseLiveDataBean.class);
    }

}
