/*
 * Wraps each successful request's URL and data in a BaseBindingLiveData and posts it to
 * baseLiveData for the observing screen. It declares no request methods of its own, so any results
 * come only from inherited calls.
 */
package com.telvitro.jingmai.ui.city.ui.address;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telvitro.jingmai.base.BaseBindingLiveData;
import com.telvitro.jingmai.base.BaseBindingViewModel;
import com.telvitro.jingmai.utils.LiveDataUtils;

/**
 * 选择城市页面(PickVideoCityActivity)的 ViewModel：城市列表取自本地 assets，不发请求
 */
public class AddressViewModel extends BaseBindingViewModel {

    public AddressViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void requestSuccess(String url, Object data) {
        LiveDataUtils.postSetValue(baseLiveData, new BaseBindingLiveData<>(url, data));
    }
}
