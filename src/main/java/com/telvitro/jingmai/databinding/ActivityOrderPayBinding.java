/*
 * Data-binding base type for the activity_order_pay layout: it holds the payment screen's views as
 * final fields, including the included title binding, and stores the clickManager variable that
 * ActivityOrderPayBindingImpl turns into a click listener on payBtn. Every static factory resolves
 * to either ViewDataBinding.inflateInternal or bind with R.layout.activity_order_pay. The
 * no-component overloads pass DataBindingUtil.getDefaultComponent() to the component-taking ones.
 * The subclass constructor fills all fields, so they are non-null for the binding's lifetime.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.OrderPayActivity;

public abstract class ActivityOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton aliRb;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final TextView payPriceTv;

  @NonNull
  public final TextView payStateTv;

  @NonNull
  public final RadioButton quickRb;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @NonNull
  public final RadioButton wxRb;

  /**
   * Holds the activity that handles clicks; it is null until setClickManager runs. The setter is
   * abstract, so the subclass also marks it dirty and schedules a rebind.
   */
  @Bindable
  protected OrderPayActivity mClickManager;

  /**
   * _localFieldCount is the number of observed child objects; the subclass passes 1, for the title
   * binding.
   */
  protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton aliRb, TextView orderNoTv, TextView payBtn, RadioGroup payGroup, TextView payPriceTv, TextView payStateTv, RadioButton quickRb, LayoutBaseTitleBgWhiteBinding title, RadioButton wxRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliRb = aliRb;
    this.orderNoTv = orderNoTv;
    this.payBtn = payBtn;
    this.payGroup = payGroup;
    this.payPriceTv = payPriceTv;
    this.payStateTv = payStateTv;
    this.quickRb = quickRb;
    this.title = title;
    this.wxRb = wxRb;
    // Registers the included title binding as contained in this one, so that its rebinds are
    // driven through this binding's executeBindings.
    setContainedBinding(this.title);
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind, so the payBtn
   * listener follows each change.
   */
  public abstract void setClickManager(@Nullable OrderPayActivity clickManager);

  @Nullable
  public OrderPayActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, which is the form callers normally use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps its root in this binding type, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to
    // the hierarchy itself.
    return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, null, false, component);
  }

  public static ActivityOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_order_pay layout, since the result is cast to this
    // type.
    return (ActivityOrderPayBinding)bind(component, view, R.layout.activity_order_pay);
  }
}
