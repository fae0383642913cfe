/*
 * Gives typed factory methods for R.layout.search_bar_tv_white_bg, a layout with no views held as
 * fields. Overloads that omit a component supply DataBindingUtil.getDefaultComponent() and call
 * deprecated versions. Those pass the layout id to inflateInternal or use it to bind an existing
 * view. The constructor forwards its arguments to ViewDataBinding.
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

public abstract class SearchBarTvWhiteBgBinding extends ViewDataBinding {
  protected SearchBarTvWhiteBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchBarTvWhiteBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only provides layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarTvWhiteBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchBarTvWhiteBgBinding>inflateInternal(inflater, R.layout.search_bar_tv_white_bg, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarTvWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarTvWhiteBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view stays detached and the root's XML layout params are not used.
    return ViewDataBinding.<SearchBarTvWhiteBgBinding>inflateInternal(inflater, R.layout.search_bar_tv_white_bg, null, false, component);
  }

  public static SearchBarTvWhiteBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarTvWhiteBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that matches this layout id on the given view.
    return (SearchBarTvWhiteBgBinding)bind(component, view, R.layout.search_bar_tv_white_bg);
  }
}
