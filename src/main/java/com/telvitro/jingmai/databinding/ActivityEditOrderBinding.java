/*
 * Abstract binding for the activity_edit_order layout. It holds the address area, the shop
 * RecyclerView, the price and message text views, the checkbox, the commit button and the included
 * title-bar binding, all final and set once by the constructor. One bindable variable,
 * mClickManager, an EditOrderActivity, is handed to the concrete subclass, which installs it as
 * the click target of editAddress, addAddressTv and orderCommit. Static inflate and bind methods
 * create or attach an instance through the data binding library.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.EditOrderActivity;

public abstract class ActivityEditOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView connectTv;

  @NonNull
  public final TextView defaultAddress;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final LinearLayout editAddress;

  @NonNull
  public final TextView orderCommit;

  @NonNull
  public final TextView orderPTv;

  @NonNull
  public final TextView orderYunFei;

  @NonNull
  public final RecyclerView shopRv;

  @NonNull
  public final TextView street;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @NonNull
  public final TextView totalPay;

  @NonNull
  public final TextView yueMessageTv;

  @Bindable
  protected EditOrderActivity mClickManager;

  /**
   * The parameter order here is the order the subclass must use when passing views. It differs
   * from the slot order in the view array.
   */
  protected ActivityEditOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addAddressTv, CheckBox checkBox, TextView connectTv, TextView defaultAddress, TextView detailAddress, LinearLayout editAddress, TextView orderCommit, TextView orderPTv, TextView orderYunFei, RecyclerView shopRv, TextView street, LayoutBaseTitleBgWhiteBinding title, TextView totalPay, TextView yueMessageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressTv = addAddressTv;
    this.checkBox = checkBox;
    this.connectTv = connectTv;
    this.defaultAddress = defaultAddress;
    this.detailAddress = detailAddress;
    this.editAddress = editAddress;
    this.orderCommit = orderCommit;
    this.orderPTv = orderPTv;
    this.orderYunFei = orderYunFei;
    this.shopRv = shopRv;
    this.street = street;
    this.title = title;
    this.totalPay = totalPay;
    this.yueMessageTv = yueMessageTv;
    // Registering title as a contained binding routes its rebind requests through this binding.
    setContainedBinding(this.title);
  }

  /**
   * The implementation only records the value and schedules a rebind. The listeners change on the
   * next binding pass.
   */
  public abstract void setClickManager(@Nullable EditOrderActivity clickManager);

  @Nullable
  public EditOrderActivity getClickManager() {
    // Returns null until setClickManager has been called.
    return mClickManager;
  }

  @NonNull
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app sets one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_order into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityEditOrderBinding>inflateInternal(inflater, R.layout.activity_edit_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityEditOrderBinding>inflateInternal(inflater, R.layout.activity_edit_order, null, false, component);
  }

  public static ActivityEditOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_edit_order layout.
    return (ActivityEditOrderBinding)bind(component, view, R.layout.activity_edit_order);
  }
}
