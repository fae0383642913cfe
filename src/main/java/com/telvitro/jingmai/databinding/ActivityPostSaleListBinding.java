/*
 * Exposes typed references to the post-sale list layout: a search field, a radio group of type
 * filters, a SmartRefreshLayout around the RecyclerView, and the included title binding. Static
 * factories inflate or bind that layout. Each one ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_post_sale_list, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivityPostSaleListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final RadioButton changeRb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioButton refundRb;

  @NonNull
  public final RadioButton returnRb;

  @NonNull
  public final EditText searchEt;

  /**
   * A child binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @NonNull
  public final RadioGroup typeGroup;

  /**
   * The subclass passes the views in this parameter order, and _localFieldCount tells the base
   * class how many observed fields it tracks.
   */
  protected ActivityPostSaleListBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton allRb, RadioButton changeRb, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RadioButton refundRb, RadioButton returnRb, EditText searchEt, LayoutBaseTitleBgWhiteBinding title, RadioGroup typeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRb = allRb;
    this.changeRb = changeRb;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refundRb = refundRb;
    this.returnRb = returnRb;
    this.searchEt = searchEt;
    this.title = title;
    this.typeGroup = typeGroup;
    // Registers title as a contained binding, so its rebind requests go through this binding and
    // are not scheduled separately.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityPostSaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostSaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityPostSaleListBinding>inflateInternal(inflater, R.layout.activity_post_sale_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostSaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the view is left
    // unattached.
    return ViewDataBinding.<ActivityPostSaleListBinding>inflateInternal(inflater, R.layout.activity_post_sale_list, null, false, component);
  }

  public static ActivityPostSaleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostSaleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (ActivityPostSaleListBinding)bind(component, view, R.layout.activity_post_sale_list);
  }
}
