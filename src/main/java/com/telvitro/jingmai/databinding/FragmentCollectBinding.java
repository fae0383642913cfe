/*
 * Holds final references to the three views of the fragment_collect layout, a SmartRefreshLayout,
 * its ClassicsHeader and the workRv RecyclerView. Static factories either inflate the layout or
 * wrap an existing view. The layout binds no variables, so the binding only spares callers view
 * lookups, and the concrete class fills the fields through the constructor.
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

import com.telvitro.jingmai.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCollectBinding extends ViewDataBinding {

  public final ClassicsHeader refreshHead;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView workRv;

  /**
   * Parameters arrive as header, refresh layout and RecyclerView, matching the casts in the
   * concrete subclass; the three have distinct types, so a wrong order would not compile.
   */
  protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout, RecyclerView workRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.workRv = workRv;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether root receives the
   * inflated layout or only lends its layout parameters.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_collect and returns the binding built for it, passing component
    // through.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_collect layout.
   */
  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view,
                                            @Nullable Object component) {
    // The cast narrows the returned binding to this layout's type.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
