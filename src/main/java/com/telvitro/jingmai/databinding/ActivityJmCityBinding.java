/*
 * Gives typed access to the activity_jm_city layout, which exposes no views or variables. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload reaches ViewDataBinding.bind. The short forms supply DataBindingUtil's default
 * component first.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivityJmCityBinding extends ViewDataBinding {
  protected ActivityJmCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed straight to ViewDataBinding for the subclass to use.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityJmCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJmCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the tree stays detached.
    return ViewDataBinding.<ActivityJmCityBinding>inflateInternal(inflater, R.layout.activity_jm_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJmCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJmCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityJmCityBinding>inflateInternal(inflater, R.layout.activity_jm_city, null, false, component);
  }

  public static ActivityJmCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJmCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this layout's binding type.
    return (ActivityJmCityBinding)bind(component, view, R.layout.activity_jm_city);
  }
}
