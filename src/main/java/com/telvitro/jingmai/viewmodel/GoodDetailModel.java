/*
 * Builds the request parameters for a product detail screen and hands each map, with a response
 * class, to request helpers inherited from BaseBindingViewModel. It covers product and
 * points-product details, reviews, recommendations, cart, favourites, browsing trace, share count,
 * mini-program code and shop guarantee. The class keeps no per-request state, so callers pass the
 * ids on every call. requestSuccess posts whatever response it is given, paired with its tag, to
 * the inherited baseLiveData.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.bean.GoodsDetailBean;
import com.telvitro.jingmai.bean.IMChannelBean;
import com.telvitro.jingmai.bean.ReviewBean;
import com.telvitro.jingmai.bean.SeeOnBean;
import com.telvitro.jingmai.bean.ShopGuarantBean;
import com.telvitro.jingmai.bean.ShopRecommendBean;
import com.telvitro.jingmai.utils.LiveDataUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class GoodDetailModel extends BaseBindingViewModel {
    /**
     * Created lazily by getBaseResponse. It is separate from the inherited baseLiveData that
     * requestSuccess posts to.
     */
    private MutableLiveData<BaseResponseData> mutableLiveData;

    public MutableLiveData<BaseResponseData> getBaseResponse() {
        // Created on first access, so every later call returns the same instance.
        if (null == mutableLiveData) {
            mutableLiveData = new MutableLiveData<>();
        }
        return mutableLiveData;
    }

    public GoodDetailModel(Application application) {
        super(application);
    }

    /**
     * 获取频道名
     *
     * @param url 请求地址
     */
    public void getChannelName(String url) {
        // Sends an empty parameter map to a URL the caller chooses. It goes through
        // sendLiveGetRequestAllSingle, the only sender in this class that is not one of the
        // standard GET or POST helpers.
        Map<String, Object> map = new HashMap<>();
        sendLiveGetRequestAllSingle(url, map, IMChannelBean.class);
    }

    /**
     * 获取商品详情
     */
    public void getGoodsDetails(String productId, String uid, int activityid, int roomId, String channel) {
        // The values are joined with no separator, so uid "u1" and pid "p9" log as "uid: u1pid:
        // p9".
        Log.i("collect: ", "uid: " + uid + "pid: " + productId);
        Map<String, Object> map = new HashMap<>();
        map.put("pid", productId);
        map.put("uid", uid);
        map.put("activityid", activityid);
        // roomid is added only for a nonzero roomId. With roomId 0 the map holds pid, uid,
        // activityid and channel; with roomId 12 it also holds roomid=12.
        if (roomId != 0) {
            map.put("roomid", roomId);
        }
        map.put("channel", channel);
        sendStandardGetRequest(ApiConstant.URL_PRODUCT_DETAIL, map, GoodsDetailBean.class);
    }

    /**
     * 获取积分商品详情
     */
    public void getIntegralGoodsDetails(String productId, int InteId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", productId);
        map.put("InteId", InteId);
        // Reuses GoodsDetailBean, so points products are decoded into the same shape as ordinary
        // product details.
        sendStandardGetRequest(ApiConstant.URL_INTEGRAL_PRODUCT_DETAIL, map, GoodsDetailBean.class);
    }

    /**
     * 获取再看看和再来一单
     */
    public void getSeeOnAndOn(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        sendStandardPostJsonRequest(ApiConstant.URL_SEE_ON_AND_ON, map, SeeOnBean.class, false);
    }

    /**
     * 获取更多推荐
     */
    public void getRecommendList(String pid, String sid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("sid", sid);
        sendStandardGetRequest(ApiConstant.URL_GET_RECOMMEND, map, ShopRecommendBean.class, false);
    }

    /**
     * 添加购物车
     */
    public void AddCart(String uid, String pid, int num, String channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("num", num);
        map.put("channel", channel);
        // Logs a fixed marker at error level on every add-to-cart call, before the request is
        // sent.
        Log.e("AddCart", "添加购物车------------------------");

        sendStandardPostJsonRequest(ApiConstant.URL_ADD_CART, map, BaseStandardResponse.class, false);
    }

    /**
     * 获取商品评论
     */
    public void getReviewList(String productId, int page, int type) {
        Map<String, Object> map = new HashMap<>();
        // Product ids go out under different keys per endpoint (pid, ProductID, productID,
        // productId), so each key must be kept exactly as written.
        map.put("ProductID", productId);
        map.put("page", page);
        map.put("type", type);
        sendStandardGetRequest(ApiConstant.URL_GET_REVIEW_LIST, map, ReviewBean.class);
    }

    /**
     * 取消收藏
     */
    public void deleteCollectGood(String uid, String pid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("uid", uid);
        // Same pid and uid map as addCollectGood and addTraceGood; only the endpoint differs.
        sendStandardPostJsonRequest(ApiConstant.URL_DELETE_GOODS_COLLECT, map, BaseStandardResponse.class, false);
    }

    /**
     * 收藏
     */
    public void addCollectGood(String uid, String pid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("uid", uid);
        sendStandardPostJsonRequest(ApiConstant.URL_ADD_GOODS_COLLECT, map, BaseStandardResponse.class, false);
    }

    /**
     * 添加浏览历史
     */
    public void addTraceGood(String uid, String pid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("uid", uid);
        sendStandardPostJsonRequest(ApiConstant.URL_ADD_TO_TRACE, map, BaseStandardResponse.class, false);
    }

    /**
     * 获取小程序码
     */
    public void createCode(String PId, int ActivityId) {
        Map<String, Object> map = new HashMap<>();
        map.put("productID", PId);
        map.put("activityId", ActivityId);
        map.put("reCreate", 1);
        // The user code is read from preferences under recommend_code at call time, so whatever
        // value is stored then is sent.
        map.put("userCode", PreferencesUtils.getInstance().getString("recommend_code"));
        sendStandardGetRequest(ApiConstant.URL_CREATE_CODE, map, BaseStandardResponse.class, false);
    }

    /**
     * 增加商品分享次数
     */
    public void addShareTimes(String productId) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        // Uses the three-argument overload, unlike createCode, which passes false explicitly.
        sendStandardGetRequest(ApiConstant.URL_ADD_SHARE_NUM, map, BaseStandardResponse.class);
    }



    /**
     * 获取商品保证
     */
    public void getShopGuarant(String shopId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        sendStandardGetRequest(ApiConstant.URL_GETGUARANTEE, map, ShopGuarantBean.class);
    }

    /**
     * Wraps the tag with the response, so observers of the single shared baseLiveData can tell
     * which request a result belongs to.
     */
    @Override
    protected void requestSuccess(String tag, Object response) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, response));
    }
}
