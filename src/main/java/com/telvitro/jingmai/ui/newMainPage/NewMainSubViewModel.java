/*
 * Issues the main-page content requests. Each method builds a parameter map and passes it, with
 * the request path and response bean class, to the base class senders. Results come back through
 * requestSuccess and requestFinish, which post to baseLiveData tagged with funcType. Observing
 * fragments then switch on that value.
 */
package com.telvitro.jingmai.ui.newMainPage;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.NewBannerBean;
import com.telvitro.jingmai.bean.NewUserImgBean;
import com.telvitro.jingmai.bean.WelfareBean;
import com.telvitro.jingmai.ui.newMainPage.bean.MainGuessLikeBean;
import com.telvitro.jingmai.ui.newMainPage.bean.MallMainBannerBean;
import com.telvitro.jingmai.ui.signScore.bean.ResponseBeanForOldBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class NewMainSubViewModel extends BaseBindingViewModel {
    public NewMainSubViewModel(Application application) {
        super(application);
    }

    @Override
    protected void requestSuccess(String funcType, Object result) {
        // Wraps the parsed result together with its funcType so observers can tell which request
        // it answers.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData(funcType, result));
    }

    @Override
    protected void requestFinish(String funcType, Object result) {
        super.requestFinish(funcType, result);
        // Posts a second wrapper type, ResponseBeanForOldBean with the result's string form, on
        // the same live data. Observers can therefore receive both kinds for one request.
        LiveDataUtils.postSetValue(baseLiveData, new ResponseBeanForOldBean(funcType, result.toString()));
    }

    @Override
    protected void requestFail(String funcType, Object result) {
        super.requestFail(funcType, result);
    }

    /**
     * Pages through results 20 items at a time, filtered by cid.
     */
    public void getMoreSaleData(int page, String cid) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("cid", cid);
        sendStandardGetRequest(ApiConstant.URL_GET_TAB_OTHERS_MORE_HOT, map, MainGuessLikeBean.class);
    }
    public void getBannerData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "B");
        // Sent as a JSON POST with type set to B, unlike the GET requests around it.
        sendStandardPostJsonRequest(ApiConstant.URL_GET_BANNER_LIST, map, NewBannerBean.class, false);
    }

    public void getMainLike(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        sendStandardGetRequest(ApiConstant.URL_MAIN_GUESS_YOU_LIKE1, map, MainGuessLikeBean.class);
    }

    public void loadNewUserImg(){
        Map<String, Object> map = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_NEW_USER_IMG, map, NewUserImgBean.class);

    }
    public void welfareShop(){
        Map<String,Object> map = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_WELFARE_SHOP, map, WelfareBean.class, false);
    }
    public void getActivityBg(){
        sendStandardGetRequest(ApiConstant.URL_GET_ACTIVITY_PAGE_BG, new HashMap<>(), MallMainBannerBean.class, false);
    }
    public void getActGoodsList(int page, int pageSize){
        Map<String,Object> map = new HashMap<>();
        // Uses the key pageIndex rather than page, and the caller chooses pageSize instead of the
        // fixed 20 used above.
        map.put("pageIndex", page);
        map.put("pageSize", pageSize);
        map.put("searchKey", "");
        sendStandardGetRequest(ApiConstant.URL_GET_ACT_GOODS, map, ActGoodsBean.class, false);
    }
}
