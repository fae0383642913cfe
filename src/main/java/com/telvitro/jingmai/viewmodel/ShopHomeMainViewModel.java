/*
 * Shop home page view model that issues the page's requests: banner ads, shop info, paged in-shop
 * product search, follow and unfollow, and the shop detail text. Successes go to baseLiveData as a
 * BaseBindingLiveData with the tag. When the base class calls requestFinish, a
 * ResponseBeanForOldBean with the tag and the data's string form is posted to the same LiveData,
 * so observers must check the wrapper type. The shop is sent as sid in every request except
 * getShopTirmContent, which sends an int shopid.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.adapter.ShopInfoBean;
import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.ShopHomeBannerBean;
import com.telvitro.jingmai.bean.ShopHomeGoodsBean;
import com.telvitro.jingmai.bean.ShopTirmContentBean;
import com.telvitro.jingmai.ui.signScore.bean.ResponseBeanForOldBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class ShopHomeMainViewModel extends BaseBindingViewModel {


    public ShopHomeMainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void requestSuccess(String tag, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<Object>(tag, data));
    }
    @Override
    protected void requestFinish(String tag, Object data) {
        // The base handling runs before the extra value is posted; data must be non-null here
        // because toString is called on it.
        super.requestFinish(tag, data);
        LiveDataUtils.postSetValue(baseLiveData, new ResponseBeanForOldBean<Object>(tag,data.toString()));
    }

    /**
     * 获取banner数据
     *
     * @param shopId 店铺ID
     */
    public void getBannerData(final Activity context, String shopId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", shopId);
        // Only the shop id is sent; the reply is parsed as ShopHomeBannerBean.
        sendStandardGetRequest(ApiConstant.URL_GET_SHOP_ADS, params, ShopHomeBannerBean.class, false);
    }

    /**
     * 展示店铺信息
     *
     * @param shopId   店铺ID
     * @param uId      用户的uid
     */
    public void getShopInfo(final Activity activity, String shopId, String uId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", shopId);
        params.put("uid", uId);
        // The uid is sent with the shop id, and the reply is parsed as ShopInfoBean from the
        // adapter package.
        sendStandardGetRequest( ApiConstant.URL_GET_SHOP_INFO, params, ShopInfoBean.class);
    }

    /**
     * 按关键字搜索店铺内的商品
     *
     * @param shopId     - 店铺ID
     * @param categoryId - 分类ID
     * @param keyWord    - 关键字
     * @param pageIndex  - 页码
     * @param sortWay    - 排序方式
     * @param desc       - 排序方向
     */
    public void getShopAllGoods(final Activity activity, String shopId, int categoryId, String keyWord, int pageIndex, int sortWay, int desc) {
        // cid narrows the search to a category and key to a keyword; orderid and desc carry the
        // sort choice as ints; the page size is fixed at 20.
        Map<String, Object> params = new HashMap<>();
        params.put("sid", shopId);
        params.put("cid", categoryId);
        params.put("key", keyWord);
        params.put("page", pageIndex);
        params.put("pageSize", 20);
        params.put("orderid", sortWay);
        params.put("desc", desc);
        sendStandardGetRequest(ApiConstant.URL_SEARCH_SHOP_GOODS, params, ShopHomeGoodsBean.class);
    }

    /**
     * 取消收藏
     *
     * @param uId    用户的uid
     * @param shopId 店铺ID
     */
    public void deleteCollectShops(final Activity activity, String uId, String shopId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", shopId);
        params.put("uid", uId);
        // Uses the same endpoint and sid/uid pair as the single delete in ShopCollectViewModel,
        // and the reply is parsed as BaseStandardResponse.
        sendStandardGetRequest(ApiConstant.URL_DELETE_SHOP_COLLECT, params, BaseStandardResponse.class);
    }

    //收藏
    public void collectShops(final Activity activity, String uId, String shopId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", shopId);
        params.put("uid", uId);

        // Follow mirrors unfollow with the same two keys and reply type, so the observer can only
        // tell them apart by tag.
        sendStandardGetRequest(ApiConstant.URL_ADD_SHOP_COLLECT, params, BaseStandardResponse.class);
    }


    /**
     * @param userId       用户的uid
     * @param couponHeadId 优惠券的索引
     */
    public void getCoupon(String userId, int couponHeadId) {
        Map params = new HashMap();
        params.put("couponHeadId", couponHeadId);
        params.put("userid", userId);
    }

    // -----------------------------  店铺详情  ----------------------------

    public void getShopTirmContent(int shopid) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopid", shopid);
        String url = ApiConstant.URL_SHOP_TIRM_CONTENT;
        // The shop id goes out as an int under shopid, unlike the string sid of the other
        // requests.
        sendStandardGetRequest(url , params, ShopTirmContentBean.class, true);
    }

}
