/*
 * Sets a LiveData value from any thread: directly on the main thread, by postValue elsewhere.
 */
package com.telvitro.jingmai.utils;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class LiveDataUtils {

    public static <T> void postSetValue(MutableLiveData<T> liveData, T value) {
        if (liveData == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
