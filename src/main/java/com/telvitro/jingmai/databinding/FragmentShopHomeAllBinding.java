/*
 * Exposes the views of the shop home "all" layout: a SmartRefreshLayout, a RecyclerView and a
 * CommonTabLayout. Static inflate and bind helpers create the binding for fragment_shop_home_all
 * or attach one to an existing root of it. The subclass supplies the views to the protected
 * constructor, which stores them in final fields. Helpers without a component argument delegate
 * with DataBindingUtil's default component.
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

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;

public abstract class FragmentShopHomeAllBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shopHomeAllRv;

  @NonNull
  public final CommonTabLayout shopHomeAllTab;

  /**
   * The argument order matches the subclass's slots 1, 2 and 3: refresh layout, list, then tabs.
   */
  protected FragmentShopHomeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView shopHomeAllRv,
      CommonTabLayout shopHomeAllTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.shopHomeAllRv = shopHomeAllRv;
    this.shopHomeAllTab = shopHomeAllTab;
  }

  @NonNull
  public static FragmentShopHomeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHomeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shop_home_all into root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<FragmentShopHomeAllBinding>inflateInternal(inflater, R.layout.fragment_shop_home_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHomeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller adds the root view to a container.
    return ViewDataBinding.<FragmentShopHomeAllBinding>inflateInternal(inflater, R.layout.fragment_shop_home_all, null, false, component);
  }

  public static FragmentShopHomeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopHomeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the view to be the root of fragment_shop_home_all, since the result is cast to this
    // type.
    return (FragmentShopHomeAllBinding)bind(component, view, R.layout.fragment_shop_home_all);
  }
}
