/*
 * Holds the network calls for a user's showcase goods and coin red packet records. Each method
 * packs its arguments into a fresh map and sends it through the base view model's request helpers.
 * Every successful reply comes back through requestSuccess, which posts it to the shared
 * baseLiveData tagged with the request URL as funcType. Observers tell replies apart only by that
 * tag, so an endpoint string here must match the case an observer switches on.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Application;
import android.util.Log;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.ui.live.ui.live.bean.CoinRedPacketBean;
import com.telvitro.jingmai.ui.live.ui.live.bean.WindowGoodsListBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class MyShowWindowModel extends BaseBindingViewModel {
    public MyShowWindowModel(Application application) {
        super(application);
    }
    @Override
    public void requestSuccess(String funcType, Object o) {
        Log.e("cccc","requestSuccess "+funcType+" ");
        LiveDataUtils.postSetValue(baseLiveData,new BaseBindingLiveData<>(funcType,o));

    }
    //编辑橱窗商品
    public void editShopWindow(int id,String typeid){
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("typeid",typeid);
        // Edit and delete both go out as GET with the id in the parameters, and the reply parses
        // only as BaseStandardResponse, so callers learn the status, not an updated item.
        sendStandardGetRequest(ApiConstant.URL_EDITSHOPWINDOW,map, BaseStandardResponse.class,true);
    }
    //删除
    public void deleteShopWindow(int id){
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        sendStandardGetRequest(ApiConstant.URL_DELSHOPWINDOW,map, BaseStandardResponse.class,true);
    }
    //获取讨币记录
    public void getCoinRedPacketRecord(int page,int pageSize,int roomId,String queryTime){
        Map<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("pageSize",pageSize);
        map.put("roomId",roomId);
        map.put("queryTime",queryTime);
        // queryTime is passed through unchanged, so its format is whatever the caller supplies;
        // rows come back parsed as CoinRedPacketBean.
        sendStandardGetRequest(ApiConstant.URL_COIN_INCOME_RECORD,map, CoinRedPacketBean.class,true);
    }

    /**
     * 直播间商品橱窗，获取我的橱窗商品
     * @param windowUserId
     * @param pageIndex
     * @param pageSize
     * @param searchKeyWord
     */
    public void getMineWindowGoods(String windowUserId,int pageIndex,int pageSize,String searchKeyWord) {
        Map<String, Object> params = new HashMap<>();
        params.put("windowUserId",windowUserId);
        params.put("pageIndex",pageIndex);
        params.put("pageSize",pageSize);
        params.put("searchKeyWord",searchKeyWord);
        sendStandardGetRequest(ApiConstant.URL_GET_WINDOW_LIST, params, WindowGoodsListBean.class,true);
    }

    /**
     * 更新橱窗商品
     * @param productIds
     * @param type
     */
    public void editWindowGoods(String productIds,int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("productIds",productIds);
        params.put("type",type);
        // Unlike the other calls, this one sends the map as a JSON POST body; productIds is one
        // string, so any set of ids reaches the server in whatever form the caller built.
        sendStandardPostJsonRequest(ApiConstant.URL_EDIT_WINDOW_GOODS, params, BaseStandardResponse.class,true);
    }
}
