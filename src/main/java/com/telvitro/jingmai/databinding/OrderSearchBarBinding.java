/*
 * Gives typed factory methods for R.layout.order_search_bar, a layout with no views held as
 * fields. Each overload missing a component adds DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated version. That version calls inflateInternal with the layout id or bind
 * on an existing view. The constructor passes its arguments through unchanged.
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

public abstract class OrderSearchBarBinding extends ViewDataBinding {
  protected OrderSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false returns the view unattached while still using root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderSearchBarBinding>inflateInternal(inflater, R.layout.order_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the view is unattached and the root's XML layout params are not applied.
    return ViewDataBinding.<OrderSearchBarBinding>inflateInternal(inflater, R.layout.order_search_bar, null, false, component);
  }

  public static OrderSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found for this layout id on the view, cast to this type.
    return (OrderSearchBarBinding)bind(component, view, R.layout.order_search_bar);
  }
}
