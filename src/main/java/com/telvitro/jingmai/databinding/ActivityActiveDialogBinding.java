/*
 * Abstract data-binding class for the activity_active_dialog layout, exposing its two TextViews,
 * contentTv and knowTv, as final fields. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated;
 * the overloads without a component argument pass DataBindingUtil's default component. No binding
 * variables are declared, so this class only gives typed access to the views.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitro.jingmai.R;

public abstract class ActivityActiveDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView knowTv;

  /**
   * Called by ActivityActiveDialogBindingImpl once the views have been found; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityActiveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv,
      TextView knowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.knowTv = knowTv;
  }

  @NonNull
  public static ActivityActiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveDialogBinding>inflateInternal(inflater, R.layout.activity_active_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the new tree has no parent and the caller must attach the returned
    // root.
    return ViewDataBinding.<ActivityActiveDialogBinding>inflateInternal(inflater, R.layout.activity_active_dialog, null, false, component);
  }

  public static ActivityActiveDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActiveDialogBinding)bind(component, view, R.layout.activity_active_dialog);
  }
}
