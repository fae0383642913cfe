/*
 * Exposes three views of the shop category layout: a left RecyclerView, a right RecyclerView and a
 * TextView above the right list. Static helpers inflate fragment_shop_home_cate or attach a
 * binding to an existing root of it. A subclass passes the views to the protected constructor,
 * which keeps them in final fields. Overloads without a component argument delegate using
 * DataBindingUtil's default component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;

public abstract class FragmentShopHomeCateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentShopCateLeftRv;

  @NonNull
  public final RecyclerView fragmentShopCateRightRv;

  @NonNull
  public final TextView fragmentShopCateRightRvTitle;

  /**
   * The two RecyclerView parameters have the same type, so swapping them would compile but wire
   * the left and right lists the wrong way round.
   */
  protected FragmentShopHomeCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentShopCateLeftRv, RecyclerView fragmentShopCateRightRv,
      TextView fragmentShopCateRightRvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentShopCateLeftRv = fragmentShopCateLeftRv;
    this.fragmentShopCateRightRv = fragmentShopCateRightRv;
    this.fragmentShopCateRightRvTitle = fragmentShopCateRightRvTitle;
  }

  @NonNull
  public static FragmentShopHomeCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHomeCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shop_home_cate into root, and adds it as a child only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentShopHomeCateBinding>inflateInternal(inflater, R.layout.fragment_shop_home_cate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopHomeCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHomeCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and nothing is attached, so layout params from a container are not
    // applied until the caller adds the view.
    return ViewDataBinding.<FragmentShopHomeCateBinding>inflateInternal(inflater, R.layout.fragment_shop_home_cate, null, false, component);
  }

  public static FragmentShopHomeCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopHomeCateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_shop_home_cate layout for this cast to succeed.
    return (FragmentShopHomeCateBinding)bind(component, view, R.layout.fragment_shop_home_cate);
  }
}
