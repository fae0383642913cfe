/*
 * Holds the view handles of the fragment_goods layout, a RecyclerView and a CommonTabLayout, and
 * the static factories that create the binding. The constructor just stores the views that the
 * subclass looked up. The inflate overloads finish in the library's inflateInternal for this
 * layout id, inflating either under a parent or detached, and bind wraps an already inflated view.
 * Overloads without a component argument pass DataBindingUtil's default.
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
import com.telvitro.jingmai.R;

public abstract class FragmentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final CommonTabLayout tab;

  /**
   * The subclass supplies both views already cast and passes 0 local fields, since nothing here is
   * observed.
   */
  protected FragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goodsRv, CommonTabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRv = goodsRv;
    this.tab = tab;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentGoodsBinding>inflateInternal(inflater, R.layout.fragment_goods, null, false, component);
  }

  public static FragmentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoodsBinding)bind(component, view, R.layout.fragment_goods);
  }
}
