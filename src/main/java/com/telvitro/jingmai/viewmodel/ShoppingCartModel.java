/*
 * Shopping-cart view model that reads the cart, toggles the checked state of items, shops or the
 * whole cart, changes quantities, deletes items, moves items to favourites, and loads recommended
 * products and the default address. Reads use GET and every change uses a JSON POST. Several
 * changes read the uid from PreferencesUtils under user_id instead of taking it as a parameter, so
 * an id must be stored there before they run. All replies go to baseLiveData with their tag, so
 * one observer serves the whole screen.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.ChangeCheckStatusBean;
import com.telvitro.jingmai.bean.DefaultAddressBean;
import com.telvitro.jingmai.bean.HomeTabMainGuessYouLikeBean;
import com.telvitro.jingmai.bean.NewCartListBean;
import com.telvitro.jingmai.utils.LiveDataUtils;
import com.telvitro.jingmai.utils.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class ShoppingCartModel extends BaseBindingViewModel {

    public ShoppingCartModel(@NonNull Application application) {
        super(application);
    }

    public void getCartList(final Activity context, String uId) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uId);
        String url = ApiConstant.URL_GET_CART_LIST;
        // Loads the cart for the uid passed in; the reply is parsed as NewCartListBean.
        sendStandardGetRequest(url , params, NewCartListBean.class);
    }

    /**
     * 修改 商品勾选的状态
     *
     * @param cartId    -  购物车商品记录的ID
     * @param isChecked - 是否选中
     */
    public void changeCheckedCart(Activity context, int cartId, boolean isChecked) {
        Map<String, Object> params = new HashMap<>();
        // cid is the cart record id, not the product id, and only that one record changes.
        params.put("isChecked", isChecked);
        params.put("cid", cartId);
        // The uid comes from stored preferences rather than the caller, so this acts on whichever
        // user is saved under user_id.
        String uid = PreferencesUtils.getInstance().getString("user_id");
        params.put("uid", uid);
        String url = ApiConstant.URL_CHANGE_CHECKED_CART;
        sendStandardPostJsonRequest(url, params, ChangeCheckStatusBean.class, false);
    }

    /**
     * 修改购物车中所有商品的勾选状态
     *
     * @param userId    用户的uid
     * @param isChecked 是否选中
     */
    public void changeAllCart(Activity context, String userId, boolean isChecked) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        // The key here is IsChecked with a capital I, while changeCheckedCart and changeShopChoose
        // send isChecked.
        params.put("IsChecked", isChecked);
        String url = ApiConstant.URL_CHANGE_ALL_CART;
        sendStandardPostJsonRequest(url, params, ChangeCheckStatusBean.class, false);
    }

    /**
     * 改变店铺的购物车 选中的状态
     *
     * @param shopId    店铺ID
     * @param isChecked 是否选中
     */
    public void changeShopChoose(String shopId, boolean isChecked) {
        // No uid is sent, unlike the single-item and whole-cart toggles; the body holds only
        // shopId and isChecked.
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("isChecked", isChecked);
        String url = ApiConstant.URL_CHANGE_SHOP_CHECK;
        sendStandardPostJsonRequest(url, params, ChangeCheckStatusBean.class, false);
    }


    /**
     * 清除所有购物车商品
     *
     * @param userId 用户的uid
     */
    public void clearAllCart(final Activity activity, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        String url = ApiConstant.URL_CLEAR_CART;
        // The reply is parsed as BaseStandardResponse rather than the ChangeCheckStatusBean of the
        // toggles.
        sendStandardPostJsonRequest(url, params, BaseStandardResponse.class, false);
    }

    /**
     * 将购物车中勾选的商品移入收藏列表
     *
     * @param userId  - 用户的uid
     * @param pId     商品的ID
     */
    public void collectByList(final Activity context, String userId, String pId) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        // pId goes out as one string under pid, next to the caller's uid.
        params.put("pid", pId);
        String url = ApiConstant.URL_ADD_GOODS_COLLECT;
        sendStandardPostJsonRequest(url, params, BaseStandardResponse.class, false);
    }

    /**
     * 删除已勾选商品
     *
     * @param ids     购物车记录ID列表
     */
    public void clearCartForList(final Activity context, String ids) {
        Map<String, Object> params = new HashMap<>();
        // ids is one pre-joined string sent as cartList_Id, and the uid is read from preferences,
        // not from a parameter.
        params.put("cartList_Id", ids);
        String uid = PreferencesUtils.getInstance().getString("user_id");
        params.put("uid", uid);
        String url = ApiConstant.URL_DEL_CART_LIST;
        sendStandardPostJsonRequest(url, params, BaseStandardResponse.class, false);
    }

    public void updateNum(final Activity context, String cartId, int num) {
        Map<String, Object> params = new HashMap<>();
        // cartId is a String here but an int in changeCheckedCart, and both go under cid; the
        // reply shares ChangeCheckStatusBean with the toggles.
        params.put("cid", cartId);
        params.put("num", num);
        String uid = PreferencesUtils.getInstance().getString("user_id");
        params.put("uid", uid);
        String url = ApiConstant.URL_SET_CART;
        sendStandardPostJsonRequest(url, params, ChangeCheckStatusBean.class, false);
    }

    public void getMainLike(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size is fixed at 20; the reply is parsed as HomeTabMainGuessYouLikeBean.
        params.put("pageSize", 20);
        String url = ApiConstant.URL_MAIN_GUESS_YOU_LIKE1;
        sendStandardGetRequest(url, params, HomeTabMainGuessYouLikeBean.class,false);
    }

    /**
     * @param uId     用户的ID
     */
    public void getDefaultAddress(final Activity context, String uId) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uId);
        // The address is fetched for the uid passed in, and the reply is parsed as
        // DefaultAddressBean.
        sendStandardGetRequest(ApiConstant.URL_GET_DEFAULT_ADDRESS, params, DefaultAddressBean.class);
    }

    @Override
    protected void requestSuccess(String tag, Object data) {
        // Every cart request lands here, so the tag identifies which change or read answered.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<Object>(tag, data));
    }
}
