/*
 * Provides static factories for the activity_zero_shop_new layout, inflating it or binding a view
 * already inflated from it; the binding exposes no view fields, so callers work with the root view
 * alone. The non-deprecated overloads pass the default binding component to the deprecated ones,
 * which call the ViewDataBinding helpers keyed by the layout's resource id.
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

public abstract class ActivityZeroShopNewBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments because this binding exposes no view fields.
   */
  protected ActivityZeroShopNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityZeroShopNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZeroShopNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZeroShopNewBinding>inflateInternal(inflater, R.layout.activity_zero_shop_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZeroShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZeroShopNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached for the caller to place.
    return ViewDataBinding.<ActivityZeroShopNewBinding>inflateInternal(inflater, R.layout.activity_zero_shop_new, null, false, component);
  }

  public static ActivityZeroShopNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZeroShopNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_zero_shop_new, since that layout id picks
    // the binding type.
    return (ActivityZeroShopNewBinding)bind(component, view, R.layout.activity_zero_shop_new);
  }
}
