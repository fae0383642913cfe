/*
 * Sends no requests of its own. It only supplies requestSuccess, which wraps each tag and result
 * in a BaseBindingLiveData and posts it to baseLiveData.
 */
package com.telvitro.jingmai.viewmodel;

import android.app.Application;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.utils.LiveDataUtils;

public class PayResultModel extends BaseBindingViewModel {
    public PayResultModel(Application application) {
        super(application);
    }

    @Override
    protected void requestSuccess(String tag, Object object) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(tag, object));
    }
}
