/*
 * Issues the home page's network requests and hands every result to one shared live-data stream
 * that the page observes. Each public method builds a small parameter map and passes it, with an
 * endpoint and a response class, to the base class's standard GET or JSON-POST helpers. The base
 * class then calls back requestSuccess, requestFinish or requestFail. getToken is the exception:
 * it sends its own RxHttp GET and posts to the same stream itself. Observers tell results apart by
 * the key carried with each posted value.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.GetTokenBean;
import com.telvitro.jingmai.bean.HomeTopCateBeanNew;
import com.telvitro.jingmai.bean.IsGiveBeeBean;
import com.telvitro.jingmai.bean.NewBannerBean;
import com.telvitro.jingmai.bean.NewUserImgBean;
import com.telvitro.jingmai.bean.NewUserInfoBean;
import com.telvitro.jingmai.bean.VersionBean;
import com.telvitro.jingmai.bean.WelfareBean;
import com.telvitro.jingmai.ui.message.MessageCountBean;
import com.telvitro.jingmai.ui.signScore.bean.ResponseBeanForOldBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import com.telvitro.jingmai.net.ApiConstant;

/**
 * 主页Model
 */
public class NewMainViewModel extends BaseBindingViewModel {

    /**
     * 1.网络请求返回后 ：接口名（我们自定义的），返回的数据
     */
    @Override
    protected void requestSuccess(String funcName, Object t) {
        // Wraps the parsed response with its request key, so a single observer can route every
        // result with a switch on that key.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData(funcName, t));
    }

    /**
     * 2.网络请求返回后 ：接口名（我们自定义的），返回的数据
     */
    @Override
    protected void requestFinish(String funcType, Object result) {
        super.requestFinish(funcType, result);
        // After the base handling, a second value carrying the result's string form is posted to
        // the same stream, so observers of baseLiveData receive this as well as the wrapper from
        // requestSuccess.
        LiveDataUtils.postSetValue(baseLiveData, new ResponseBeanForOldBean(funcType, result.toString()));
    }

    /**
     * 3.网络请求出错
     */
    @Override
    protected void requestFail(String funcName, Object t) {
        // Failures are left entirely to the base class; nothing is posted to the stream here.
        super.requestFail(funcName, t);
    }

    public NewMainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Links this device to the user for push delivery by sending the uid, the phone, the
     * ANDROID_ID setting read through the activity's content resolver and the JPush registration
     * ID. Both platform and source are fixed to android.
     */
    public void bindJpush(Activity activity, String uid, String user_phone) {
        Map<String, Object> queries = new HashMap();
        String id = Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        queries.put("uid", uid);
        queries.put("platform", "android");
        queries.put("UserPhone", user_phone);
        queries.put("equipmentId", id);
        queries.put("source", "android");
        queries.put("registrationId", JPushInterface.getRegistrationID(activity));
        sendStandardPostJsonRequest(ApiConstant.URL_SET_JPUSH_RELATION, queries, BaseStandardResponse.class, false);
    }

    public void getAppVersion() {
        Map<String, Object> queries = new HashMap();
        sendStandardGetRequest(ApiConstant.URL_GET_APP_VERSION, queries, VersionBean.class, false);
    }

    /**
     * Posts the uid to ask whether the user qualifies for the activity, parsed as IsGiveBeeBean;
     * getIntegral posts the same uid to the matching reward endpoint.
     */
    public void isGetIntegral(String uid) {
        Map<String, Object> queries = new HashMap();
        queries.put("uid", uid);
        sendStandardPostJsonRequest(ApiConstant.IS_GET_INTEGRAL, queries, IsGiveBeeBean.class, false);

    }


    public void getIntegral(String uid) {
        Map<String, Object> queries = new HashMap();
        queries.put("uid", uid);
        sendStandardPostJsonRequest(ApiConstant.GET_INTEGRAL, queries, BaseStandardResponse.class, false);
    }

    public void getToken(String user_id) {
        // Bypasses the base helpers. The token is posted only when code is 0, keyed by the full
        // request address. Any other code, or a transport error, is shown as a toast and never
        // reaches observers.
        Map m = new HashMap();
        m.put("userid", user_id);
        RxHttp.get(ApiConstant.URL_GET_TOKEN)
                .addAll(m)
                .asObject(GetTokenBean.class)
                .subscribe(t -> {
                    if (t.code == 0) {
                        baseLiveData.postValue(new BaseBindingLiveData(ApiConstant.URL_GET_TOKEN, t.data));
                    } else {
                        ToastUtils.show(t.msg);
                    }
                }, e -> {
                    ToastUtils.show(e.toString());
                });
    }

    public void loadHomeTopCate() {
        Map<String, Object> queries = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_MAIN_TOP_CATE_NEW, queries, HomeTopCateBeanNew.class);
    }

    /**
     * 加载人新区图片
     */
    public void loadNewUserImg() {
        Map<String, Object> queries = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_NEW_USER_IMG, queries, NewUserImgBean.class);
    }

    /**
     * 加载B类Banner
     */
    public void getBannerData() {
        Map<String, Object> queries = new HashMap<>();
        // Only the type value differs from getMainBannerData: "B" here and "A" there, sent to the
        // same banner endpoint and parsed as NewBannerBean.
        queries.put("type", "B");
        sendStandardPostJsonRequest(ApiConstant.URL_GET_BANNER_LIST, queries, NewBannerBean.class, false);
    }

    /**
     * 加载Banner
     */
    public void getMainBannerData() {
        Map<String, Object> queries = new HashMap<>();
        queries.put("type", "A");
        sendStandardPostJsonRequest(ApiConstant.URL_GET_BANNER_LIST, queries, NewBannerBean.class, false);
    }

    /**
     * 加载个人信息
     */
    public void getUserInfo(String uid) {
        Map<String, Object> queries = new HashMap<>();
        queries.put("uid", uid);
        sendStandardGetRequest(ApiConstant.URL_USER_INFO, queries, NewUserInfoBean.class, false);
    }

    /**
     * 获取消息数量
     */
    public synchronized void getMessageCount(String uid) {
        // The method is synchronized, so concurrent calls on this instance build and hand off
        // their requests one at a time.
        Map<String, Object> queries = new HashMap<>();
        queries.put("uid", uid);
        sendStandardGetRequest(ApiConstant.URL_IM_MESSAGE_COUNT, queries, MessageCountBean.class, false);
    }

    /**
     * 加载福利店铺
     */
    public void welfareShop() {
        Map<String, Object> queries = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_WELFARE_SHOP, queries, WelfareBean.class, false);
    }


}
