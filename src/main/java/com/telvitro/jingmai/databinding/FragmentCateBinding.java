/*
 * Offers the static factories for the fragment_cate layout, which has no view fields of its own.
 * The four-argument inflate and the two-argument inflate that takes a component both call the
 * library's inflateInternal with this layout id. The shorter overloads forward with
 * DataBindingUtil's default component, and bind does the same for a view that is already inflated.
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

public abstract class FragmentCateBinding extends ViewDataBinding {
  protected FragmentCateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCateBinding>inflateInternal(inflater, R.layout.fragment_cate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates the layout without a parent, so no parent layout params
    // apply to its root.
    return ViewDataBinding.<FragmentCateBinding>inflateInternal(inflater, R.layout.fragment_cate, null, false, component);
  }

  public static FragmentCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCateBinding)bind(component, view, R.layout.fragment_cate);
  }
}
