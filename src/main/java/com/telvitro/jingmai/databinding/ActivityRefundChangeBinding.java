/*
 * Gives typed access to the activity_refund_change layout through the androidx data binding
 * library. The static inflate factories inflate that layout resource, and the bind factories wrap
 * a view that is already inflated. The forms without a component fill in the default from
 * DataBindingUtil. The class holds no view fields or variables of its own.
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

public abstract class ActivityRefundChangeBinding extends ViewDataBinding {
  protected ActivityRefundChangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRefundChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_refund_change into root. When attachToRoot is
    // false, root only supplies layout parameters, and the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ActivityRefundChangeBinding>inflateInternal(inflater, R.layout.activity_refund_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates the view detached and without parent layout parameters,
    // which suits a view handed straight to an activity as its content.
    return ViewDataBinding.<ActivityRefundChangeBinding>inflateInternal(inflater, R.layout.activity_refund_change, null, false, component);
  }

  public static ActivityRefundChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library lookup for this layout id. The cast holds only when view is the
    // root of an activity_refund_change layout.
    return (ActivityRefundChangeBinding)bind(component, view, R.layout.activity_refund_change);
  }
}
