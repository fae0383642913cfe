/*
 * Holds typed references to the activity_zero_shop views, an included title-bar binding and a
 * ZeroShopActivity variable, plus the static ways to obtain an instance. Inflating or binding goes
 * through ViewDataBinding with that layout id. Overloads lacking a component argument supply
 * DataBindingUtil's default one. Nothing here binds data: the constructor stores the references
 * and registers the included binding, and setClickManager is left abstract.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.zero.activity.ZeroShopActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityZeroShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space sp1;

  @NonNull
  public final Space sp2;

  /**
   * This is a plain TextView; the included title bar is vTitle below.
   */
  @NonNull
  public final TextView title;

  /**
   * This is the included layout's own binding, not a view, so its views are reached through it.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding vTitle;

  /**
   * Stays null until setClickManager is called, and subclasses raise change notices for it.
   */
  @Bindable
  protected ZeroShopActivity mClickManager;

  protected ActivityZeroShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
      EditText etSearch, ImageView img1, ImageView ivClear, RecyclerView recyclerView,
      NestedScrollView scrollLayout, TextView searchTv, SmartRefreshLayout smartRefreshLayout,
      Space sp1, Space sp2, TextView title, LayoutBaseTitleBgWhiteBinding vTitle) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.etSearch = etSearch;
    this.img1 = img1;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.searchTv = searchTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.title = title;
    this.vTitle = vTitle;
    // Registers vTitle as a contained binding, which depends on vTitle already being assigned.
    setContainedBinding(this.vTitle);
  }

  /**
   * The subclass stores the activity and schedules a rebind.
   */
  public abstract void setClickManager(@Nullable ZeroShopActivity ClickManager);

  @Nullable
  public ZeroShopActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityZeroShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZeroShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null, and attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<ActivityZeroShopBinding>inflateInternal(inflater, R.layout.activity_zero_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZeroShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZeroShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityZeroShopBinding>inflateInternal(inflater, R.layout.activity_zero_shop, null, false, component);
  }

  public static ActivityZeroShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZeroShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_zero_shop.
    return (ActivityZeroShopBinding)bind(component, view, R.layout.activity_zero_shop);
  }
}
