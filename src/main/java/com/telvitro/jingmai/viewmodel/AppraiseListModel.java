/*
 * Fetches one page of reviews for a product and publishes the parsed AppraiselistBean with its tag
 * on the inherited baseLiveData (null data when the request fails).
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.AppraiselistBean;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class AppraiseListModel extends BaseBindingViewModel {

    /**
     * Created lazily by getLiveData and kept separate from baseLiveData.
     */
    private MutableLiveData<BaseResponseData> mutableLiveData;

    public AppraiseListModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponseData> getLiveData() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }

        return mutableLiveData;
    }

    public void getAppraiseList(Activity activity, String pId, int page, int pageSize, int type) {
        String url = ApiConstant.URL_GET_REVIEW_LIST;
        Map<String, Object> params = new HashMap<>();
        params.put("ProductID", pId);
        // page, pageSize and type go out exactly as given, for example page 2 with pageSize 10,
        // with no range check here.
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("type", type);
        // Uses the three-argument overload, without the false flag that most other requests pass.
        sendStandardGetRequest(url, params, AppraiselistBean.class);
    }

    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }

    /** A failed page reaches the screen too, with no data, so a page 1 waiting for it is sent. */
    @Override
    protected void requestFail(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, null));
    }

}
