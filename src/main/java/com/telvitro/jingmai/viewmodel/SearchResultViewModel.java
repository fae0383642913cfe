/*
 * Requests one page of product search results and posts the parsed SearchResultBean to
 * baseLiveData with its tag. It calls the same endpoint as SearchModel.searchByKey, but here the
 * caller chooses orderid, cid and desc, and sid is added with the value 0.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.SearchResultBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class SearchResultViewModel extends BaseBindingViewModel {

    public SearchResultViewModel(Application application) {
        super(application);
    }

    /**
     * @param desc（0正序，1反序）
     */
    public void getSearchResultGoods(Activity activity, int page, int orderId, String keyWord, int cid, int desc) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", "20");
        params.put("orderid", orderId);
        params.put("key", keyWord);
        // cid is sent as an int here, whereas SearchModel sends it as an empty string.
        params.put("cid", cid);
        params.put("desc", desc);
        params.put("minPrice", "");
        params.put("maxPrice", "");
        // Price range and brand are still sent as empty strings, so this screen sets only sort,
        // category and direction.
        params.put("BrandID", "");
        params.put("sid", 0);

        sendStandardGetRequest(ApiConstant.URL_GET_SEARCH_RESULT, params, SearchResultBean.class);
    }

    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }
}
