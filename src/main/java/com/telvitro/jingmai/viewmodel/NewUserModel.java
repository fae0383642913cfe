/*
 * Fetches the newcomer product list page by page and posts each parsed NewUserListBean to
 * baseLiveData as a tagged BaseBindingLiveData. It also exposes a separate LiveData of
 * BaseResponseData that is created lazily.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.bean.NewUserListBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 新人专享
 */

public class NewUserModel extends BaseBindingViewModel {
    /**
     * Created on the first call to getBaseResponse rather than in the constructor; read it through
     * that getter so callers never see null.
     */
    private MutableLiveData<BaseResponseData> baseResponse;

    public NewUserModel(Application application) {
        super(application);
    }


    public MutableLiveData<BaseResponseData> getBaseResponse() {
        // Later calls return the same instance, so observers registered earlier keep receiving
        // values.
        if (baseResponse == null) {
            baseResponse = new MutableLiveData<>();
        }
        return baseResponse;
    }


    public void getNewUserGoodsList(String searchKey, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("searchKey", searchKey);
        // This endpoint pages with pageIndex instead of page, and pageSize is sent as the string
        // "10".
        params.put("pageIndex", page);
        params.put("pageSize", "10");
        sendLiveGetRequestAllSingle(ApiConstant.URL_NEW_USER_GOODS_LIST, params, NewUserListBean.class);

    }

    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }

}
