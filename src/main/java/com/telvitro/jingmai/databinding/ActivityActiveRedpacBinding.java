/*
 * Gives typed access to the two text views of the activity_active_redpac layout and builds the
 * binding, either by inflating that layout or by wrapping a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, both with R.layout.activity_active_redpac. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityActiveRedpacBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView knowTv;

  /**
   * The views arrive already located by the subclass. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityActiveRedpacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv,
      TextView knowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.knowTv = knowTv;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityActiveRedpacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveRedpacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveRedpacBinding>inflateInternal(inflater, R.layout.activity_active_redpac, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityActiveRedpacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveRedpacBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveRedpacBinding>inflateInternal(inflater, R.layout.activity_active_redpac, null, false, component);
  }

  /**
   * The view must come from activity_active_redpac, because that layout id is passed on for the
   * lookup.
   */
  public static ActivityActiveRedpacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. It is handed to the binding that is found or created.
   */
  @Deprecated
  public static ActivityActiveRedpacBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActiveRedpacBinding)bind(component, view, R.layout.activity_active_redpac);
  }
}
