/*
 * Gives typed factory methods for R.layout.layout_to_shop_main_title, which exposes no views as
 * fields. Overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated ones. Those call inflateInternal with the layout id or bind an existing view. The
 * constructor just forwards its arguments to ViewDataBinding.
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

public abstract class LayoutToShopMainTitleBinding extends ViewDataBinding {
  protected LayoutToShopMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutToShopMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout params; attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToShopMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToShopMainTitleBinding>inflateInternal(inflater, R.layout.layout_to_shop_main_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToShopMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToShopMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and root layout params from XML are ignored.
    return ViewDataBinding.<LayoutToShopMainTitleBinding>inflateInternal(inflater, R.layout.layout_to_shop_main_title, null, false, component);
  }

  public static LayoutToShopMainTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToShopMainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for this layout id on the view.
    return (LayoutToShopMainTitleBinding)bind(component, view, R.layout.layout_to_shop_main_title);
  }
}
