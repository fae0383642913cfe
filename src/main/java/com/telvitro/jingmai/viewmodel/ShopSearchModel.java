/*
 * Shop search view model that sends a keyword and a page index to the shop paging search and posts
 * the parsed ShopSearchBean, with its tag, to baseLiveData.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.ShopSearchBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class ShopSearchModel extends BaseBindingViewModel {
    public ShopSearchModel(@NonNull Application application) {
        super(application);
    }

    public void searchShopByKey(Activity activity,int pageIndex, String key) {
        Map<String, Object> params = new HashMap<>();
        // The keys are capitalised (Keywords, PageIndex, PageSize), unlike the lowercase keys of
        // the other requests; the page size is fixed at 20.
        params.put("Keywords", key);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 20);
        sendStandardGetRequest(ApiConstant.URL_SHOP_SEARCH_RESULT, params, ShopSearchBean.class);
    }

    @Override
    protected void requestSuccess(String tag, Object data) {
        // Search results reach observers here, wrapped with the request tag.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<Object>(tag, data));
    }
}
