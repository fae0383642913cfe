/*
 * Declares the typed handle for the fragment_main_normal layout, exposing a RecyclerView named
 * homeRv and a SmartRefreshLayout, plus a bindable NormalMainFragment held as the click manager.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. Each returns a subclass that fills the view fields in its
 * constructor. The manager is read through getClickManager, and setting it is left abstract for
 * the subclass.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.newMainPage.NormalMainFragment;

public abstract class FragmentMainNormalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The last manager passed to setClickManager; it is null until one is set.
   */
  @Bindable
  protected NormalMainFragment mClickManager;

  /**
   * Stores the two views already mapped by the subclass.
   */
  protected FragmentMainNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRv, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRv = homeRv;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass, which decides whether a change triggers a rebind.
   */
  public abstract void setClickManager(@Nullable NormalMainFragment clickManager);

  @Nullable
  public NormalMainFragment getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static FragmentMainNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_main_normal, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMainNormalBinding>inflateInternal(inflater, R.layout.fragment_main_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentMainNormalBinding>inflateInternal(inflater, R.layout.fragment_main_normal, null, false, component);
  }

  public static FragmentMainNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for this layout id over an already-inflated view.
    return (FragmentMainNormalBinding)bind(component, view, R.layout.fragment_main_normal);
  }
}
