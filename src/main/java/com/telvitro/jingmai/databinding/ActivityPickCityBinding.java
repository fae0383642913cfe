/*
 * Data-binding base type for the activity_pick_city layout, exposing the CitySelectView cityView
 * and a plain View, statusView. The subclass constructor fills both from the bindings array. The
 * static factories inflate the layout or bind an existing view with R.layout.activity_pick_city,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). No binding
 * variables are declared.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cretin.tools.cityselect.view.CitySelectView;
import com.telvitro.jingmai.R;

public abstract class ActivityPickCityBinding extends ViewDataBinding {
  /**
   * City picker widget from the bindings array's slot 1, fixed for the binding's lifetime.
   */
  @NonNull
  public final CitySelectView cityView;

  /**
   * A generic View from slot 2, typed as View because the layout gives no narrower type.
   */
  @NonNull
  public final View statusView;

  protected ActivityPickCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CitySelectView cityView, View statusView) {
    // The subclass passes a local field count of 0, because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityView = cityView;
    this.statusView = statusView;
  }

  @NonNull
  public static ActivityPickCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pick_city and wraps it, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPickCityBinding>inflateInternal(inflater, R.layout.activity_pick_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityPickCityBinding>inflateInternal(inflater, R.layout.activity_pick_city, null, false, component);
  }

  public static ActivityPickCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_pick_city layout, since the result is cast to this
    // type.
    return (ActivityPickCityBinding)bind(component, view, R.layout.activity_pick_city);
  }
}
