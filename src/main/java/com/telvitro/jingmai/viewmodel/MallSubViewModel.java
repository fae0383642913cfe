/*
 * Loads the mall home page: banner, module layout, welfare modules, top categories, a popup, and
 * two paged product feeds. Each request goes through an inherited GET helper with its own response
 * class. The requests are independent and share no state. Results passed to requestSuccess are
 * posted with their tag to baseLiveData.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.bean.HomeTopCateBeanNew;
import com.telvitro.jingmai.bean.WelfareBean;
import com.telvitro.jingmai.ui.live.ui.channel.bean.HomeModuleBean;
import com.telvitro.jingmai.ui.newMainPage.bean.ActivityPopBean;
import com.telvitro.jingmai.ui.newMainPage.bean.MainGuessLikeBean;
import com.telvitro.jingmai.ui.newMainPage.bean.MallMainBannerBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class MallSubViewModel extends BaseBindingViewModel {
    public MallSubViewModel(Application application) {
        super(application);
    }

    @Override
    protected void requestSuccess(String tag, Object response) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, response));
    }


    /**
     * 首页banner
     */
    public void getMallBanner() {
        // The banner, module layout and welfare requests all send empty maps and pass false as the
        // fourth argument.
        Map<String, Object> map = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_GET_MAIN_BANNER, map, MallMainBannerBean.class, false);
    }

    public void getHomeModule() {
        Map<String, Object> map = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_HOME_MODULEGET, map, HomeModuleBean.class, false);
    }

    /**
     * 获取直播间 拼团 秒杀 抢优惠等
     */
    public void getModuleData() {
        Map<String, Object> map = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_WELFARE_SHOP, map, WelfareBean.class, false);
    }


    /**
     * 首页顶部分类新接口
     */
    public void loadHomeTopCate() {
        Map<String, Object> map = new HashMap<>();
        // Uses the three-argument overload, as do the hot-sales and popup requests.
        sendStandardGetRequest(ApiConstant.URL_MAIN_TOP_CATE_NEW, map, HomeTopCateBeanNew.class);
    }

    /**
     * 商城主页猜喜欢
     */
    public void getMainLike(int page) {
        Map<String, Object> map = new HashMap<>();
        // Paged with a fixed size of 20; only the page number comes from the caller.
        map.put("page", page);
        map.put("pageSize", 20);
        sendStandardGetRequest(ApiConstant.URL_MAIN_GUESS_YOU_LIKE1, map, MainGuessLikeBean.class, false);
    }

    /**
     * 商城主页热销
     */
    public void getMoreSaleData(int page, String cpid) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        // The caller's cpid is sent under the key cid. Both feeds decode into MainGuessLikeBean,
        // so one list type serves both guess-you-like and hot sales.
        map.put("cid", cpid);
        sendStandardGetRequest(ApiConstant.URL_GET_TAB_OTHERS_MORE_HOT, map, MainGuessLikeBean.class);
    }

    /**
     * 获取弹窗
     */
    public void getActivityPop() {
        Map<String, Object> map = new HashMap<>();
        sendStandardGetRequest(ApiConstant.URL_ACTIVITY_POP, map, ActivityPopBean.class);
    }
}
