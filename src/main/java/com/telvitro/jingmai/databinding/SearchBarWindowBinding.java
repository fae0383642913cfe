/*
 * Declares the binding type for the search_bar_window layout and the static factories that create
 * it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. Those overloads
 * hand the layout id to the data-binding runtime, which builds the concrete binding.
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

public abstract class SearchBarWindowBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields the binding watches. It is passed
   * straight through to ViewDataBinding.
   */
  protected SearchBarWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchBarWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.search_bar_window into root. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SearchBarWindowBinding>inflateInternal(inflater, R.layout.search_bar_window, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is not attached
    // to any view group.
    return ViewDataBinding.<SearchBarWindowBinding>inflateInternal(inflater, R.layout.search_bar_window, null, false, component);
  }

  public static SearchBarWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The runtime checks it against
    // R.layout.search_bar_window, and the result is cast to this type.
    return (SearchBarWindowBinding)bind(component, view, R.layout.search_bar_window);
  }
}
