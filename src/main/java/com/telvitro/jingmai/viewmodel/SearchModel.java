/*
 * Serves the search page with two requests: a paged product search by keyword with a fixed sort
 * and blank filters, and a keyword lookup capped at 100 entries that is posted as JSON. Both
 * replies are posted to baseLiveData with their tag through requestSuccess.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.SearchByKeyBean;
import com.telvitro.jingmai.bean.SearchResultBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class SearchModel extends BaseBindingViewModel {
    public SearchModel(Application application) {
        super(application);
    }

    public void searchByKey(Activity activity, int page, String keyWord) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", keyWord);
        // Sort is fixed at orderid 1 with desc 0. Category, price range and brand are sent as
        // empty strings rather than left out of the map.
        params.put("orderid", 1);
        params.put("page", page);
        // pageSize is the string "20", the same value SearchResultViewModel sends to this
        // endpoint.
        params.put("pageSize", "20");
        params.put("cid", "");
        params.put("desc", 0);
        params.put("minPrice", "");
        params.put("maxPrice", "");
        params.put("BrandID", "");

        sendStandardGetRequest(ApiConstant.URL_GET_SEARCH_RESULT, params, SearchResultBean.class);
    }


    public void searchProductWithKey(Activity activity, String keyWord, int searchType) {
        Map<String, Object> params = new HashMap<>();
        params.put("Keyword", keyWord);
        // Limit caps the lookup at 100 entries; searchType is passed through from the caller
        // unchanged.
        params.put("Limit", 100);
        params.put("SearchType", searchType);

        sendStandardPostJsonRequest(ApiConstant.URL_GET_GOODS_PARAM1, params, SearchByKeyBean.class, false);
    }

    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));

    }
}
