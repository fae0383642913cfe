/*
 * Gives typed access to five views of the include_goods_detail_search layout: a Toolbar, three
 * SuperTextViews and an EditText. Each inflate overload resolves to inflateInternal with
 * R.layout.include_goods_detail_search. Each bind overload resolves to ViewDataBinding.bind with
 * that id. Overloads lacking a component use DataBindingUtil.getDefaultComponent(). The fields are
 * final and filled once by the protected constructor that a subclass calls.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

public abstract class IncludeGoodsDetailSearchBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView backTv;

  @NonNull
  public final EditText goodsSearchEt;

  @NonNull
  public final SuperTextView goodsShare;

  /**
   * This is the layout's root view, passed from slot 0 of the mapped array.
   */
  @NonNull
  public final Toolbar searchBar;

  @NonNull
  public final SuperTextView toMineCar;

  /**
   * A subclass must supply the views in this alphabetical parameter order, which differs from
   * their slot order in the mapped array.
   */
  protected IncludeGoodsDetailSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView backTv, EditText goodsSearchEt,
      SuperTextView goodsShare, Toolbar searchBar, SuperTextView toMineCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.goodsSearchEt = goodsSearchEt;
    this.goodsShare = goodsShare;
    this.searchBar = searchBar;
    this.toMineCar = toMineCar;
  }

  @NonNull
  public static IncludeGoodsDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoodsDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the new tree becomes a child of root.
    return ViewDataBinding.<IncludeGoodsDetailSearchBinding>inflateInternal(inflater, R.layout.include_goods_detail_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGoodsDetailSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoodsDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller must add the root view to a parent.
    return ViewDataBinding.<IncludeGoodsDetailSearchBinding>inflateInternal(inflater, R.layout.include_goods_detail_search, null, false, component);
  }

  public static IncludeGoodsDetailSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGoodsDetailSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid for a view inflated from include_goods_detail_search.
    return (IncludeGoodsDetailSearchBinding)bind(component, view, R.layout.include_goods_detail_search);
  }
}
