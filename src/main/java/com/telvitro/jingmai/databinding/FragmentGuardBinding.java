/*
 * Exposes the two views of the fragment_guard layout, a VideoPagerView and a SmartRefreshLayout,
 * together with the static factories that produce the binding. The constructor stores the handles
 * that the subclass found. Each inflate overload ends in the library's inflateInternal for this
 * layout id, and bind wraps an already inflated view. DataBindingUtil's default component is used
 * when none is passed.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.view.VideoPagerView;

public abstract class FragmentGuardBinding extends ViewDataBinding {
  /**
   * Named recyclerView after its view id, although its type is VideoPagerView.
   */
  @NonNull
  public final VideoPagerView recyclerView;

  /**
   * Mapped from the view whose id is refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPagerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root is attached only when attachToRoot is true, and the parent may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuardBinding>inflateInternal(inflater, R.layout.fragment_guard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the root gets no parent and is not attached.
    return ViewDataBinding.<FragmentGuardBinding>inflateInternal(inflater, R.layout.fragment_guard, null, false, component);
  }

  public static FragmentGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuardBinding)bind(component, view, R.layout.fragment_guard);
  }
}
