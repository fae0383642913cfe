/*
 * Gives typed access to fourteen views of the include_order_detail layout: TextViews, a
 * SuperTextView, two LinearLayouts and two RelativeLayouts. These appear to be the labels and rows
 * of an order summary. The root view has no field here and is reached through getRoot(). Inflate
 * overloads end in inflateInternal with R.layout.include_order_detail, and bind overloads end in
 * ViewDataBinding.bind with that id. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once by the protected constructor,
 * which a subclass calls after mapping the tree.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

public abstract class IncludeOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPrice;

  @NonNull
  public final SuperTextView copyNo;

  @NonNull
  public final RelativeLayout feeRl;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final LinearLayout foldLl;

  @NonNull
  public final TextView lastPay;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final LinearLayout payTimeLl;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout remarkRl;

  @NonNull
  public final TextView remarkTv;

  /**
   * The fourteen view parameters are in alphabetical field order, so a subclass mapping by layout
   * order must reorder them. For example, allPrice comes first here but sits in slot 8 of the
   * mapped array.
   */
  protected IncludeOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allPrice, SuperTextView copyNo, RelativeLayout feeRl, TextView feeTv,
      LinearLayout foldLl, TextView lastPay, TextView orderNo, TextView orderTime,
      TextView payTime, LinearLayout payTimeLl, TextView paymentMethod, TextView remark,
      RelativeLayout remarkRl, TextView remarkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPrice = allPrice;
    this.copyNo = copyNo;
    this.feeRl = feeRl;
    this.feeTv = feeTv;
    this.foldLl = foldLl;
    this.lastPay = lastPay;
    this.orderNo = orderNo;
    this.orderTime = orderTime;
    this.payTime = payTime;
    this.payTimeLl = payTimeLl;
    this.paymentMethod = paymentMethod;
    this.remark = remark;
    this.remarkRl = remarkRl;
    this.remarkTv = remarkTv;
  }

  @NonNull
  public static IncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot true makes the inflated tree a child of root.
    return ViewDataBinding.<IncludeOrderDetailBinding>inflateInternal(inflater, R.layout.include_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must add the returned root view to a container.
    return ViewDataBinding.<IncludeOrderDetailBinding>inflateInternal(inflater, R.layout.include_order_detail, null, false, component);
  }

  public static IncludeOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from include_order_detail.
    return (IncludeOrderDetailBinding)bind(component, view, R.layout.include_order_detail);
  }
}
