/*
 * Data-binding base type for the activity_pay_result_main layout; it exposes no views and declares
 * no variables. Its static factories only inflate the layout or bind an existing view with
 * R.layout.activity_pay_result_main; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers get at the layout through the binding's root
 * view.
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

public abstract class ActivityPayResultMainBinding extends ViewDataBinding {
  /**
   * Declares no view fields; the subclass passes a local field count of 0.
   */
  protected ActivityPayResultMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPayResultMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPayResultMainBinding>inflateInternal(inflater, R.layout.activity_pay_result_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityPayResultMainBinding>inflateInternal(inflater, R.layout.activity_pay_result_main, null, false, component);
  }

  public static ActivityPayResultMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_pay_result_main layout, since the result is cast to
    // this type.
    return (ActivityPayResultMainBinding)bind(component, view, R.layout.activity_pay_result_main);
  }
}
