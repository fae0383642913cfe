/*
 * View model for the showcase goods request. getMineWindowGoods sends a GET with the user id,
 * page, page size and keyword. requestSuccess posts the endpoint URL and parsed result into
 * baseLiveData, where the activity's observer matches the URL as funcType.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.ui.live.ui.live.bean.WindowGoodsListBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class HisShowWindowModel extends BaseBindingViewModel {

    public HisShowWindowModel(Application application) {
        super(application);
    }

    @Override
    public void requestSuccess(String url, Object result) {
        // Wrapping the URL with the result lets a single live data carry different responses that
        // observers tell apart by funcType.
        LiveDataUtils.postSetValue(this.baseLiveData, new BaseBindingLiveData(url, result));
    }

    /**
     * 获取我的橱窗商品列表
     */
    public void getMineWindowGoods(String windowUserId, int pageIndex, int pageSize, String searchKeyWord) {
        Map<String, Object> paramsLister = new HashMap<>();
        paramsLister.put("windowUserId", windowUserId);
        paramsLister.put("pageIndex", pageIndex);
        paramsLister.put("pageSize", pageSize);
        paramsLister.put("searchKeyWord", searchKeyWord);
        sendStandardGetRequest(ApiConstant.URL_GET_WINDOW_LIST, paramsLister, WindowGoodsListBean.class, true);
    }
}
