/*
 * Exposes the views of the fragment_cate_main layout, two RecyclerViews and a SmartRefreshLayout,
 * as public final fields, and supplies the static factories that produce the binding. The
 * constructor only stores the handles that the subclass maps from the view tree. The inflate
 * overloads end in the library's inflateInternal with this layout id, and bind wraps a view that
 * is already inflated. DataBindingUtil's default component is filled in when none is given.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;

public abstract class FragmentCateMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRv;

  /**
   * Mapped from the view with id refresh_layout, so the field name differs from the id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tabOthersCateRv;

  /**
   * The views arrive already cast by the subclass, in the order homeRv, refreshLayout,
   * tabOthersCateRv.
   */
  protected FragmentCateMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRv, SmartRefreshLayout refreshLayout, RecyclerView tabOthersCateRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRv = homeRv;
    this.refreshLayout = refreshLayout;
    this.tabOthersCateRv = tabOthersCateRv;
  }

  @NonNull
  public static FragmentCateMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCateMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCateMainBinding>inflateInternal(inflater, R.layout.fragment_cate_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCateMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment.
    return ViewDataBinding.<FragmentCateMainBinding>inflateInternal(inflater, R.layout.fragment_cate_main, null, false, component);
  }

  public static FragmentCateMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCateMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCateMainBinding)bind(component, view, R.layout.fragment_cate_main);
  }
}
