/*
 * Provides the static inflate and bind entry points for layout_city_main_title. It exposes no view
 * fields, so callers reach the views only through the binding's root. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The forms without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutCityMainTitleBinding extends ViewDataBinding {
  /**
   * Passes only the component, root and local field count, since this type holds no view
   * references.
   */
  protected LayoutCityMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCityMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCityMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflation that has a parent ends here, with this layout id fixed.
    return ViewDataBinding.<LayoutCityMainTitleBinding>inflateInternal(inflater, R.layout.layout_city_main_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCityMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCityMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutCityMainTitleBinding>inflateInternal(inflater, R.layout.layout_city_main_title, null, false, component);
  }

  public static LayoutCityMainTitleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCityMainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is keyed by R.layout.layout_city_main_title.
    return (LayoutCityMainTitleBinding)bind(component, view, R.layout.layout_city_main_title);
  }
}
