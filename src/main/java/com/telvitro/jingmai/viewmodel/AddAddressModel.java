/*
 * Backs address editing: it loads the default address, looks places up by province id and then by
 * city id, and saves or deletes an address. The lookups and the delete use the GET helper, while
 * the default-address load and the save post JSON. Every parsed reply is published with its tag on
 * the inherited baseLiveData by requestSuccess. A separate getAddressDatas LiveData is also
 * exposed and created lazily.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.BaseResponseData;
import com.telvitro.jingmai.bean.GetCityBean;
import com.telvitro.jingmai.bean.GetProvinceBean;
import com.telvitro.jingmai.bean.MorenAddressBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class AddAddressModel extends BaseBindingViewModel {

    /**
     * Created on first access through its getter rather than in the constructor, so it stays null
     * until the getter is called.
     */
    private MutableLiveData<BaseResponseData> getAddressDatas;

    public AddAddressModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseResponseData> getGetAddressDatas() {
        if (getAddressDatas == null) {
            getAddressDatas = new MutableLiveData<>();
        }

        return getAddressDatas;
    }

    public void getAllAddress(Activity activity) {
        String url = ApiConstant.URL_GET_CITY;
        Map<String, Object> params = new HashMap<>();

        // Posts an empty JSON body, so no parameter identifies the user here.
        sendStandardPostJsonRequest(url, params, MorenAddressBean.class, false);
    }


    public void getCityByProvince(Activity activity, String pId) {
        String url = ApiConstant.URL_GET_PROVINCE;
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pId);
        // Uses the three-argument overload, without the trailing false flag that most other calls
        // here pass.
        sendStandardGetRequest(url, params, GetProvinceBean.class);
    }


    public void getTownByCity(Activity activity, String cId) {
        String url = ApiConstant.URL_GET_STREET;
        Map<String, Object> params = new HashMap<>();
        params.put("cid", cId);
        sendStandardGetRequest(url, params, GetCityBean.class);
    }

    public void saveAddress(Activity activity, String username, String moble, String province, String city, String country,
                            int areaInfo, String address, String uId, boolean isDefault, String did) {
        String url = ApiConstant.URL_EDIT_ADDRESS;
        Map<String, Object> params = new HashMap<>();
        params.put("name", username);
        params.put("moble", moble);
        params.put("province", province);
        params.put("city", city);
        // The country argument is sent under the key town.
        params.put("town", country);
        // areaInfo is the only numeric field and goes out as an int, not a string.
        params.put("areaInfo_ID", areaInfo);
        params.put("address", address);
        params.put("uid", uId);
        // isDefault travels as a boolean, and did is the same key that deleteAddress sends to name
        // an address.
        params.put("isDefault", isDefault);
        params.put("did", did);

        sendStandardPostJsonRequest(url, params, BaseStandardResponse.class, false);
    }

    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }

    public void deleteAddress(String did, String uId) {

        String url = ApiConstant.URL_DELETE_ADDRESS;
        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        params.put("uid", uId);

        // Deletion uses the GET helper with did and uid, while saveAddress posts JSON.
        sendStandardGetRequest(url, params, BaseStandardResponse.class, false);
    }

}
