/*
 * Gives typed access to the activity_coin_in_come layout, which exposes no view fields and no
 * variables. The overloads that take no component add the default DataBindingComponent and
 * forward. The others hand this layout's id to ViewDataBinding.inflateInternal or to the base bind
 * call.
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

public abstract class ActivityCoinInComeBinding extends ViewDataBinding {
  /**
   * No views are passed in, so the binding holds only its root and the count of observed fields.
   */
  protected ActivityCoinInComeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCoinInComeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinInComeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinInComeBinding>inflateInternal(inflater, R.layout.activity_coin_in_come, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinInComeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the returned root is left for the caller to
    // place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinInComeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinInComeBinding>inflateInternal(inflater, R.layout.activity_coin_in_come, null, false, component);
  }

  public static ActivityCoinInComeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinInComeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type for a view inflated from this layout.
    return (ActivityCoinInComeBinding)bind(component, view, R.layout.activity_coin_in_come);
  }
}
