/*
 * Declares the typed view holder for the activity_cate_goods layout: two RecyclerViews, a
 * SmartRefreshLayout, a plain View and the binding of an included search bar, plus one bindable
 * variable of type CateGoodsActivity. The subclass supplies the views through the constructor and
 * implements setClickManager, while getClickManager reads the stored value back. Instances come
 * from the inflate overloads, which build the tree from the layout, or from bind, which wraps an
 * existing tree; every overload without a component argument uses DataBindingUtil's default
 * component.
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
import com.telvitro.jingmai.ui.newMainPage.CateGoodsActivity;

public abstract class ActivityCateGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchBarMallBinding searchBar;

  @NonNull
  public final RecyclerView tabOthersCateRv;

  @NonNull
  public final View view;

  @Bindable
  protected CateGoodsActivity mClickManager;

  protected ActivityCateGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRv, SmartRefreshLayout refreshLayout,
      SearchBarMallBinding searchBar, RecyclerView tabOthersCateRv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRv = homeRv;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.tabOthersCateRv = tabOthersCateRv;
    this.view = view;
    // Only the search bar is an included binding, so it is the only field linked as a contained
    // child for rebind routing.
    setContainedBinding(this.searchBar);
  }

  /**
   * Implemented by the subclass, which writes the value into mClickManager.
   */
  public abstract void setClickManager(@Nullable CateGoodsActivity clickManager);

  @Nullable
  public CateGoodsActivity getClickManager() {
    // Returns null until setClickManager or setVariable has supplied a value.
    return mClickManager;
  }

  @NonNull
  public static ActivityCateGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCateGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityCateGoodsBinding>inflateInternal(inflater, R.layout.activity_cate_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCateGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<ActivityCateGoodsBinding>inflateInternal(inflater, R.layout.activity_cate_goods, null, false, component);
  }

  public static ActivityCateGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCateGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_cate_goods tree; the lookup is keyed by that layout
    // id, and the cast assumes this binding type comes back.
    return (ActivityCateGoodsBinding)bind(component, view, R.layout.activity_cate_goods);
  }
}
