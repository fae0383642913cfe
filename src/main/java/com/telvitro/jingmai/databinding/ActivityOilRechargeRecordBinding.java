/*
 * Declares the binding type for the activity_oil_recharge_record layout and adds no view fields or
 * variables to ViewDataBinding. Every inflate and bind overload resolves to
 * R.layout.activity_oil_recharge_record, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent() as the component, so all routes produce a binding tied to
 * that one layout.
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

public abstract class ActivityOilRechargeRecordBinding extends ViewDataBinding {
  protected ActivityOilRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOilRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, which calls inflateInternal with the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOilRechargeRecordBinding>inflateInternal(inflater, R.layout.activity_oil_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOilRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOilRechargeRecordBinding>inflateInternal(inflater, R.layout.activity_oil_recharge_record, null, false, component);
  }

  public static ActivityOilRechargeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOilRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time, so a binding of another type fails it at run time.
    return (ActivityOilRechargeRecordBinding)bind(component, view, R.layout.activity_oil_recharge_record);
  }
}
