/*
 * Browsing-history view model that pages through and deletes the user's viewed products, loads one
 * product's properties and adds a product to the cart. Lists and properties are GET requests,
 * while deletion and add-to-cart are JSON POSTs. Every success is posted to baseLiveData wrapped
 * with its tag.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.TraceGoodsBean;
import com.telvitro.jingmai.ui.postSale.bean.ProperitiesBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class TraceViewModel extends BaseBindingViewModel {

    public TraceViewModel(@NonNull Application application) {
        super(application);
    }

    //    GET: /api/ProductOrder/GetUserProductHistoryList
    public void getTraceList(int pageNow, String uid, int pageSize) {
        // The caller chooses the page size here, unlike the fixed 20 in other list requests.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("page", pageNow);
        parmas.put("pageSize", pageSize);
        parmas.put("uid", uid);
        sendStandardGetRequest(ApiConstant.URL_GET_TRACE, parmas, TraceGoodsBean.class);
    }

    public void deleteTraceList(String uid, String nos) {
        Map<String, Object> parmas = new HashMap<>();
        // nos is one string carrying the history ids under hid_list, sent with the uid.
        parmas.put("hid_list", nos);
        parmas.put("uid", uid);
        sendStandardPostJsonRequest(ApiConstant.URL_BATCH_DELETE_TRACE, parmas, BaseStandardResponse.class, false);
    }

    /**
     * 获取商品参数信息
     *
     * @param productId 商品的ID
     */
    public void getGoodParams(int productId) {
        Map<String, Object> pramas = new HashMap<>();
        pramas.put("pid", productId);
        // Only the product id is sent; the reply is parsed as ProperitiesBean from the post-sale
        // package.
        sendStandardGetRequest(ApiConstant.URL_GET_GOODS_PARAM, pramas, ProperitiesBean.class);
    }

    /**
     * 添加到购物车
     *
     * @param userId    用户的uid
     * @param productId 商品的ID
     * @param num       加入到购物车的数量
     * @param channel   渠道
     */
    public void AddCart(String userId, String productId, int num, String channel) {
        // All four values go into the JSON body unchanged; num is not checked here, so zero or
        // negative amounts reach the server as given.
        Map<String, Object> pramas = new HashMap<>();
        pramas.put("uid", userId);
        pramas.put("pid", productId);
        pramas.put("num", num);
        pramas.put("channel", channel);
        sendStandardPostJsonRequest(ApiConstant.URL_ADD_CART, pramas,BaseStandardResponse.class, false);
    }

    @Override
    protected void requestSuccess(String tag, Object data) {
        // History, property and add-to-cart replies all arrive here and are told apart by tag.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<Object>(tag, data));
    }
}
