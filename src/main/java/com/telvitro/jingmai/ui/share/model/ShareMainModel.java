/*
 * Builds the request maps for the share screens and posts each server reply into baseLiveData as a
 * BaseBindingLiveData tagged with its request address, which is how PosterFragment's observer
 * tells replies apart.
 */
package com.telvitro.jingmai.ui.share.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.NoDataBean;
import com.telvitro.jingmai.bean.ShareCategoryBean;
import com.telvitro.jingmai.bean.ShareContentBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class ShareMainModel extends BaseBindingViewModel {
    public ShareMainModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void requestSuccess(String funcType, Object t) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(funcType, t));
    }

    @Override
    protected void requestSuccess(String funcType, Object t, String msg, int count) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(funcType, t, msg, count));
    }

//    获得分享内容分类列表，请求方式: get

    public void getShareCategory(int type) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("type", type);
        sendStandardGetRequest(ApiConstant.URL_GET_SHARE_CATEGORY, requestMap, ShareCategoryBean.class, false);
    }

//    分享记录，请求方式：post

    public void getShareRecordAdd(int shareContentId) {
        Map<String, Object> requestMap = new HashMap<>();
        // Records a share of the given content id; the reply is parsed as NoDataBean.
        requestMap.put("shareContentId", shareContentId);
        sendStandardPostJsonRequest(ApiConstant.URL_GET_SHARE_RECORD, requestMap, NoDataBean.class, false);
    }

//    获得分享内容列表，请求方式: get，每页 20 个

    public void getShareContent(String searchKey, int type, int categoryId, int pageIndex) {
        Map<String, Object> requestMap = new HashMap<>();
        // searchKey goes under the key seachkey as written; PosterFragment always passes an empty
        // string.
        requestMap.put("seachkey", searchKey);
        requestMap.put("type", type);
        requestMap.put("categoryId", categoryId);
        requestMap.put("pageIndex", pageIndex);
        // Fixed page size of 20; PosterFragment uses the same 20 to work out its last page.
        requestMap.put("pageSize", 20);
        sendLiveGetRequestReturnMsgCount(ApiConstant.URL_GET_SHARE_CONTENT, requestMap, ShareContentBean.class);
    }
}
