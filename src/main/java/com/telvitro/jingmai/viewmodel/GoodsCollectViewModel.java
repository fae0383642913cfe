/*
 * Builds the request maps for the favourites list: a paged fetch of collected goods, batch
 * removal, a product parameter lookup and add-to-cart. Each map is passed with its response class
 * to the inherited send helpers. Results handed to requestSuccess are posted with their tag to the
 * inherited baseLiveData, so one observer receives every response from this model.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.bean.GoodsCollectBean;
import com.telvitro.jingmai.ui.postSale.bean.ProperitiesBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class GoodsCollectViewModel extends BaseBindingViewModel {
    private MutableLiveData<BaseResponseData> mutableLiveData;

    public MutableLiveData<BaseResponseData> getMutableLiveData() {
        // Built on first access and then reused, so every caller observes the same instance.
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        return mutableLiveData;
    }


    public GoodsCollectViewModel(Application application) {
        super(application);
    }

    /**
     * 获取收藏的商品列表
     */
    public void getCollectGoods(Activity activity, String uid, int page, int pageSize) {
        // page and pageSize are forwarded unchanged. This method neither checks their range nor
        // computes an offset.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("uid", uid);
        sendStandardGetRequest(ApiConstant.URL_GET_GOODS_COLLECT, map, GoodsCollectBean.class, false);
    }

    /**
     * 取消收藏商品
     */
    public void deleteCollectGoods(String uid, String pid) {
        Map<String, Object> map = new HashMap<>();
        // The pid string is sent under list_pid to the batch-delete endpoint, whereas the
        // single-item calls use the key pid.
        map.put("list_pid", pid);
        map.put("uid", uid);
        sendStandardPostJsonRequest(ApiConstant.URL_BATCH_DELETE_GOODS_COLLECT, map, BaseStandardResponse.class, false);
    }

    /**
     * 获取商品参数
     */
    public void getGoodParams(int pid) {
        Map<String, Object> map = new HashMap<>();
        // pid is an int here, while the other methods take it as a String. It is boxed into the
        // map as an Integer.
        map.put("pid", pid);
        sendStandardGetRequest(ApiConstant.URL_GET_GOODS_PARAM, map, ProperitiesBean.class);
    }

    /**
     * 添加购物车
     */
    public void AddCart(String uid, String pid, int num, String channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("num", num);
        map.put("channel", channel);
        // Sends the same keys to the same URL as GoodDetailModel.AddCart, but without its log
        // line.
        sendStandardPostJsonRequest(ApiConstant.URL_ADD_CART, map, BaseStandardResponse.class, false);
    }


    @Override
    protected void requestSuccess(String tag, Object response) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, response));
    }
}
