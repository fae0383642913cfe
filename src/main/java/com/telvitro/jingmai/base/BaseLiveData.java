/*
 * The view models' shared LiveData. A class of its own, not a parameterized MutableLiveData, because the
 * view models extend BaseBindingViewModel raw: the getter's type then stays typed for the screens' observers.
 */
package com.telvitro.jingmai.base;

import androidx.lifecycle.MutableLiveData;

public class BaseLiveData extends MutableLiveData<BaseBindingLiveData> {
}
