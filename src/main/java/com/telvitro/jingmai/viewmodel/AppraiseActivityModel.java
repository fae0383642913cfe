/*
 * Drives writing a product review. It loads an order's detail, loads that order's products
 * awaiting review, uploads images one file per call, and posts the finished review. All requests
 * share the inherited baseLiveData, where requestSuccess publishes each parsed reply with its tag.
 * mAppraiseData is a separate LiveData that is created lazily.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.AppraiseGoodsBean;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.bean.SingleOrderDetailBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class AppraiseActivityModel extends BaseBindingViewModel {

    /**
     * Stays null until getmAppraiseData first runs.
     */
    private MutableLiveData<BaseResponseData> mAppraiseData;

    public AppraiseActivityModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponseData> getmAppraiseData() {
        if (mAppraiseData == null) {
            mAppraiseData = new MutableLiveData<>();
        }

        return mAppraiseData;
    }

    public void getOrderDetail(Activity activity, String orderNo, String uId) {
        String url = ApiConstant.URL_GET_SINGLE_ORDER_DETAIL;
        Map<String, Object> params = new HashMap<>();
        params.put("OrderNo", orderNo);
        params.put("uid", uId);
        // The reply is parsed into SingleOrderDetailBean.
        sendStandardGetRequest(url, params, SingleOrderDetailBean.class, false);
    }

    public void getOrderDetail1(Activity activity, String orderNo, String uId) {
        String url = ApiConstant.URL_GET_APPRAISE_ORDER_DETAIL;
        Map<String, Object> params = new HashMap<>();
        params.put("OrderNo", orderNo);
        params.put("uid", uId);
        // Sends the same OrderNo and uid as getOrderDetail but to the review-list endpoint, and
        // parses the reply as AppraiseGoodsBean.
        sendStandardGetRequest(url, params, AppraiseGoodsBean.class, false);
    }

    public void submitData(Activity activity, String productId, String userId, int haoping, float mLogisticsRatingbar, float mPackageRatingbar,
                           float mEmployeesRatingbar, String shopId, String mTitle, String mContent, String orderId,
                           String mImgUrl1, String mImgUrl2, String mImgUrl3, String mImgUrl4, String mImgUrl5, boolean b) {
        String url = ApiConstant.URL_ADD_REVIEW;
        Map<String, Object> params = new HashMap<>();
        params.put("productID", productId);
        params.put("userID", userId);
        // haoping is sent as an int, while the three ratings below are floats mapped in order:
        // logistics to point1, package to point2 and employees to point3.
        params.put("haoping", haoping);
        params.put("point1", mLogisticsRatingbar);
        params.put("point2", mPackageRatingbar);
        params.put("point3", mEmployeesRatingbar);
        params.put("shopID", shopId);
        params.put("title", mTitle);
        params.put("content", mContent);
        params.put("orderID", orderId);
        // All five image keys are always put in the body, whatever value the caller passes for
        // each slot.
        params.put("img1", mImgUrl1);
        params.put("img2", mImgUrl2);
        params.put("img3", mImgUrl3);
        params.put("img4", mImgUrl4);
        params.put("img5", mImgUrl5);
        // The trailing boolean b goes out under the key reviewAll.
        params.put("reviewAll", b);
        sendStandardPostJsonRequest(url, params, BaseStandardResponse.class, false);
    }

    public void upLoadImage(Activity activity, File file, int n) {
        String url = ApiConstant.URL_UPLOAD_IMAGE;
        Map<String, Object> params = new HashMap<>();
        // n is passed through from the caller here, while AddNickNameModel fixes it at 1.
        params.put("n", n);
        sendStandardPostJsonRequestWithFile(url, params, file, BaseStandardResponse.class, false);
    }

    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }
}
