/*
 * Updates the user profile: it uploads an image file, then saves a head-image value or a new
 * nickname. Both saves post to the same endpoint. Each names its single changed field in a
 * one-element modifiedItems array placed beside that field's value. Every reply comes back through
 * requestSuccess and is published on baseLiveData with its tag.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class AddNickNameModel extends BaseBindingViewModel {
    public AddNickNameModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }

    public void upLoadImg(File file) {
        String url = ApiConstant.URL_UPLOAD_IMAGE;
        Map<String, Object> params = new HashMap<>();
        // n is fixed at 1 here, while AppraiseActivityModel.upLoadImage takes it from the caller.
        params.put("n", 1);
        sendStandardPostJsonRequestWithFile(url, params, file, BaseStandardResponse.class, false);
    }

    public void saveImg(String headImg) {
        String url = ApiConstant.URL_EDITANCHORINFO;
        Map<String, Object> params = new HashMap<>();
        String[] modifiedItem = new String[1];
        modifiedItem[0] = "headimg";
        params.put("headimg", headImg);
        // The array entry must match the key used for the value, here headimg; editNickName pairs
        // nickname with nickname in the same way.
        params.put("modifiedItems", modifiedItem);

        // The two saves pass true as the last flag, where the upload passes false.
        sendStandardPostJsonRequest(url, params, BaseStandardResponse.class, true);
    }

    public void editNickName(String nickName) {
        String url = ApiConstant.URL_EDITANCHORINFO;
        Map<String, Object> params = new HashMap<>();
        String[] modifiedItem = new String[1];
        modifiedItem[0] = "nickname";
        params.put("nickname", nickName);
        params.put("modifiedItems", modifiedItem);

        sendStandardPostJsonRequest(url, params, BaseStandardResponse.class, true);
    }
}
