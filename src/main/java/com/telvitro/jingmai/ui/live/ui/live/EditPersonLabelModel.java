/*
 * Sends the personalized-label update with modifiedItems naming only "personalizedLabel". Every
 * successful reply is posted to baseLiveData tagged with its request key, which
 * EditPersonLabelActivity switches on to detect the save.
 */
package com.telvitro.jingmai.ui.live.ui.live;

import android.app.Application;
import android.util.Log;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.base.BaseStandardResponse;
import com.telvitro.jingmai.utils.LiveDataUtils;

import java.util.HashMap;
import java.util.Map;
import com.telvitro.jingmai.net.ApiConstant;

public class EditPersonLabelModel extends BaseBindingViewModel {
    public EditPersonLabelModel(Application application) {
        super(application);
    }

    @Override
    public void requestSuccess(String funcType, Object data) {
        Log.e("cccc", "requestSuccess "+"" + funcType + " ");
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData(funcType,data));
    }
    public void editPersonLabel(String personalizedLabel) {
        Map<String, Object> params = new HashMap<>();
        String [] arr = {"personalizedLabel"};
        params.put("personalizedLabel",personalizedLabel);
        params.put("modifiedItems",arr);
        sendStandardPostJsonRequest(ApiConstant.URL_EDITANCHORINFO, params, BaseStandardResponse.class, true);
    }


}
