/*
 * Declares the binding type for the search_result_bar layout and its static factories. The inflate
 * and bind overloads without a component pass the default DataBindingUtil component to the
 * deprecated overloads. Those overloads give R.layout.search_result_bar to the data-binding
 * runtime, which creates the concrete binding.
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

public abstract class SearchResultBarBinding extends ViewDataBinding {
  /**
   * Forwards the count of observable local fields to ViewDataBinding without changing it.
   */
  protected SearchResultBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchResultBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. Otherwise root is used only to
    // size the layout.
    return ViewDataBinding.<SearchResultBarBinding>inflateInternal(inflater, R.layout.search_result_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<SearchResultBarBinding>inflateInternal(inflater, R.layout.search_result_bar, null, false, component);
  }

  public static SearchResultBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view of R.layout.search_result_bar. The generic result is cast to
    // this type.
    return (SearchResultBarBinding)bind(component, view, R.layout.search_result_bar);
  }
}
