/*
 * Supplies the requests behind choosing goods for the showcase: the top category list, a paged
 * product list to pick from, and adding one product to the showcase. Every method builds a new
 * parameter map and sends it through the base view model. Replies arrive in requestSuccess and are
 * posted to baseLiveData under the request URL as funcType.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.HomeTopCateBeanNew;
import com.telvitro.jingmai.ui.live.ui.live.bean.ChooseGuardListBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class MyToolsModel extends BaseBindingViewModel {
    public MyToolsModel(Application application) {
        super(application);
    }

    @Override
    protected void requestSuccess(String funcType, Object o) {
        LiveDataUtils.postSetValue(baseLiveData,new BaseBindingLiveData<>(funcType,o));
    }

    public void loadHomeTopCate() {
        Map<String, Object> params = new HashMap<>();
        // Sends an empty map, so the category list takes no query parameters; this call uses the
        // overload without the trailing boolean.
        sendStandardGetRequest(ApiConstant.URL_MAIN_TOP_CATE_NEW, params, HomeTopCateBeanNew.class);
    }

    /**
     * 获取守护商品列表
     * @param cid
     * @param type
     * @param orderType
     * @param pageIndex
     * @param pageSize
     */
    public void getGuardGoodsList(String cid,int type,int orderType,int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // productName is always sent as an empty string, so this list is never filtered by name
        // from here.
        params.put("productName","");
        params.put("cid",cid);
        params.put("type",type);
        params.put("orderType",orderType);
        params.put("pageIndex",pageIndex);
        params.put("pageSize",pageSize);
        sendStandardGetRequest(ApiConstant.URL_GET_CHOOSE_GUARD_LIST, params, ChooseGuardListBean.class,false);

    }
    //添加橱窗
    public void addWindow(int productid) {
        Map<String, Object> params = new HashMap<>();
        // The single int id is turned into the string form productIds takes, and type is fixed at
        // 0 for this add call.
        params.put("productIds", String.valueOf(productid));
        params.put("type", 0);
        sendStandardPostJsonRequest(ApiConstant.URL_ADD_WINDOW, params, BaseStandardResponse.class, false);

    }
}
