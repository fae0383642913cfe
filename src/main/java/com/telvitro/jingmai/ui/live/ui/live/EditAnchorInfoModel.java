/*
 * Backs EditAnchorInfoActivity: each method builds a parameter map and sends one request through
 * the base class helpers. requestSuccess wraps every successful result with its request type as
 * funcType and passes it to the shared baseLiveData, which the activity switches on. All profile
 * edits go to the same modify-user-info request, with a modifiedItems array naming the keys being
 * changed. Address lookups are a POST for the province list, then GETs for a province's cities by
 * pid and a city's towns by cid.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Activity;
import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.bean.GetCityBean;
import com.telvitro.jingmai.bean.GetProvinceBean;
import com.telvitro.jingmai.bean.MorenAddressBean;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class EditAnchorInfoModel extends BaseBindingViewModel {

    public EditAnchorInfoModel(Application application) {
        super(application);
    }

    @Override
    public void requestSuccess(String funcType, Object object) {
        // Every request type goes through this single LiveData, so observers must tell results
        // apart by funcType.
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(funcType, object));
    }

    public void upLoadBackgroudImg(File imgFile) {
        Map<String, Object> param = new HashMap<>();
        param.put("n", 1);
        // The file is sent along with the parameter map; the activity casts the result's data to
        // the image URL String.
        sendStandardPostJsonRequestWithFile(ApiConstant.URL_UPLOAD_IMAGE, param, imgFile, BaseStandardResponse.class, false);
    }

    public void saveImg(String imgUrl) {
        Map<String, Object> param = new HashMap<>();
        // modifiedItems names the same key that holds the new value.
        String[] modifiedItems = new String[]{"headimg"};
        param.put("headimg", imgUrl);
        param.put("modifiedItems", modifiedItems);
        sendStandardPostJsonRequest(ApiConstant.URL_EDITANCHORINFO, param, BaseStandardResponse.class, true);
    }

    public void editSex(int sex) {
        Map<String, Object> param = new HashMap<>();
        String[] modifiedItems = new String[]{"sex"};
        // sex is the sex picker's index, 0 or 1.
        param.put("sex", sex);
        param.put("modifiedItems", modifiedItems);
        sendStandardPostJsonRequest(ApiConstant.URL_EDITANCHORINFO, param, BaseStandardResponse.class, true);
    }

    public void editBirthday(String birthday) {
        Map<String, Object> param = new HashMap<>();
        String[] modifiedItems = new String[]{"birthday"};
        // The activity sends birthday as a yyyy-MM-dd string.
        param.put("birthday", birthday);
        param.put("modifiedItems", modifiedItems);
        sendStandardPostJsonRequest(ApiConstant.URL_EDITANCHORINFO, param, BaseStandardResponse.class, true);
    }

    public void editAddress(String province, String city, String town) {
        Map<String, Object> param = new HashMap<>();
        // All three address parts are sent in one request, even if only some were picked.
        String[] modifiedItems = new String[]{"province", "city", "town"};
        param.put("province", province);
        param.put("city", city);
        param.put("town", town);
        param.put("modifiedItems", modifiedItems);
        sendStandardPostJsonRequest(ApiConstant.URL_EDITANCHORINFO, param, BaseStandardResponse.class, true);
    }

    public void getAllAddress(Activity context) {
        Map<String, Object> param = new HashMap<>();
        // No parameters are sent; the response is parsed into MorenAddressBean, whose
        // resultProvince list fills the first level.
        sendStandardPostJsonRequest(ApiConstant.URL_GET_CITY, param, MorenAddressBean.class, false);
    }

    public void getCityByProvince(Activity activity, String pId) {
        Map<String, Object> param = new HashMap<>();
        param.put("pid", pId);
        // The result holds the given province's cities in resultCity.
        sendStandardGetRequest(ApiConstant.URL_GET_PROVINCE, param, GetProvinceBean.class);
    }

    public void getTownByCity(Activity activity, String cityId) {
        Map<String, Object> param = new HashMap<>();
        param.put("cid", cityId);
        // The result holds the given city's towns in resultTown.
        sendStandardGetRequest(ApiConstant.URL_GET_STREET, param, GetCityBean.class);
    }
}
