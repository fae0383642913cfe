/*
 * Declares the typed handle for the fragment_shop_home_main layout, with a banner ImageView and a
 * RecyclerView set once by the constructor. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and subclasses supply the concrete views and the local
 * field count.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class FragmentShopHomeMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final RecyclerView shopHomeMainRv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentShopHomeMainBindingImpl passes 0.
   */
  protected FragmentShopHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImg, RecyclerView shopHomeMainRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.shopHomeMainRv = shopHomeMainRv;
  }

  @NonNull
  public static FragmentShopHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentShopHomeMainBinding>inflateInternal(inflater, R.layout.fragment_shop_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<FragmentShopHomeMainBinding>inflateInternal(inflater, R.layout.fragment_shop_home_main, null, false, component);
  }

  public static FragmentShopHomeMainBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding looked up for R.layout.fragment_shop_home_main being of this
    // type, so view should be the root of that layout.
    return (FragmentShopHomeMainBinding)bind(component, view, R.layout.fragment_shop_home_main);
  }
}
