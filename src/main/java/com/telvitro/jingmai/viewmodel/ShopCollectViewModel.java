/*
 * Shop-favourites view model that lists the user's saved shops page by page, removes one or many
 * of them, and pages through the ShopJoshin list. Each action is a base-class GET or JSON POST.
 * Every successful reply is wrapped with its tag in a BaseBindingLiveData and posted to the shared
 * baseLiveData, so one observer handles all four calls.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.ShopCollectBean;
import com.telvitro.jingmai.bean.ShopJoShinBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class ShopCollectViewModel extends BaseBindingViewModel {

    public ShopCollectViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * isLive is sent unchanged as an int flag; pageNow and pageSize go out as page and pageSize,
     * so paging is counted on the server.
     */
    public void getCollectShops(Activity activity, String uid, int pageNow, int pageSize, int isLive) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNow);
        params.put("pageSize", pageSize);
        params.put("uid", uid);
        params.put("isLive", isLive);
        sendStandardGetRequest(ApiConstant.URL_GET_SHOP_COLLECT, params, ShopCollectBean.class);
    }


    /**
     * Single-shop removal: the sis argument is sent under the key sid, together with the uid.
     */
    public void deleteCollectShops(Activity activity, String uid, String sis) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", sis);
        params.put("uid", uid);
        sendStandardGetRequest( ApiConstant.URL_DELETE_SHOP_COLLECT, params, BaseStandardResponse.class, true);
    }

    /**
     * Batch overload: sids is one pre-joined string sent as the datchShop field of a JSON body,
     * and no uid is added, unlike the single-shop overload.
     */
    public void deleteCollectShops(String sids) {
        Map<String, Object> params = new HashMap<>();
        params.put("datchShop", sids);
        sendStandardPostJsonRequest( ApiConstant.URL_DATCH_DELETE_SHOP_COLLECT, params, BaseStandardResponse.class, true);
    }

    /**
     * Page size is fixed at 20; only the page index comes from the caller.
     */
    public void shopJoShin(int page) {
        String url = ApiConstant.URL_SHOP_JO_SHIN;
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", page);
        params.put("pageSize", 20);
        sendStandardGetRequest(url, params, ShopJoShinBean.class,false);
    }

    @Override
    protected void requestSuccess(String tag, Object data) {
        // All four requests land here, so observers tell the lists and the deletes apart by tag.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<Object>(tag, data));
    }
}
