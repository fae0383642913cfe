/*
 * Declares the typed handle for the fragment_like layout, exposing a VideoPagerView, a
 * SmartRefreshLayout and a plain View as final fields. There are no bindable variables. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind attaches
 * to a view that already holds it. In each pair, the deprecated overload takes an explicit
 * component and the other passes the default component.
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

public abstract class FragmentLikeBinding extends ViewDataBinding {
  @NonNull
  public final VideoPagerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View vLiveList;

  /**
   * Stores the three views handed over by the subclass, which looks them up before calling here.
   */
  protected FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPagerView recyclerView, SmartRefreshLayout refreshLayout, View vLiveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.vLiveList = vLiveList;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_like; when root is not null it supplies layout parameters even if
    // attachToRoot is false.
    return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, R.layout.fragment_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, R.layout.fragment_like, null, false, component);
  }

  public static FragmentLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library creates for this layout id from the given view.
    return (FragmentLikeBinding)bind(component, view, R.layout.fragment_like);
  }
}
