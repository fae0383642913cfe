/*
 * Exposes the views of the activity_edit_order_integral layout as typed final fields and holds the
 * click handler variable that connects some of them to an EditOrderIntegralActivity. Callers get
 * instances through the static inflate and bind methods, which pass the fixed layout id to
 * ViewDataBinding so that the concrete subclass builds the object and fills the fields.
 * setClickManager is left abstract for that subclass. The included title layout is held as its own
 * binding and registered as contained, so its rebinds travel up through this binding.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.EditOrderIntegralActivity;

public abstract class ActivityEditOrderIntegralBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final TextView connectTv;

  @NonNull
  public final View defaultAddress;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final View editAddress;

  @NonNull
  public final View layout3;

  @NonNull
  public final View orderCommit;

  @NonNull
  public final TextView orderJdTv;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView orderPTv;

  @NonNull
  public final TextView orderYunFei;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final TextView street;

  /**
   * This is the binding of the included title layout, not a plain view. The constructor registers
   * it as contained, so it is invalidated and rebound together with this binding.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalPay;

  @NonNull
  public final TextView yueMessageTv;

  @Bindable
  protected EditOrderIntegralActivity mClickManager;

  /**
   * Receives every view already resolved from the inflated layout. _localFieldCount tells
   * ViewDataBinding how many observed fields to track; the subclass passes 1, for the title
   * binding.
   */
  protected ActivityEditOrderIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAddressTv, CheckBox checkBox, TextView classTv, TextView connectTv,
      View defaultAddress, TextView detailAddress, View editAddress, View layout3,
      View orderCommit, TextView orderJdTv, LinearLayout orderLl, TextView orderPTv,
      TextView orderYunFei, TextView payTv, TextView remarkTv, LinearLayout scoreLl,
      TextView street, LayoutBaseTitleBgWhiteBinding title, TextView totalCount, TextView totalPay,
      TextView yueMessageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressTv = addAddressTv;
    this.checkBox = checkBox;
    this.classTv = classTv;
    this.connectTv = connectTv;
    this.defaultAddress = defaultAddress;
    this.detailAddress = detailAddress;
    this.editAddress = editAddress;
    this.layout3 = layout3;
    this.orderCommit = orderCommit;
    this.orderJdTv = orderJdTv;
    this.orderLl = orderLl;
    this.orderPTv = orderPTv;
    this.orderYunFei = orderYunFei;
    this.payTv = payTv;
    this.remarkTv = remarkTv;
    this.scoreLl = scoreLl;
    this.street = street;
    this.title = title;
    this.totalCount = totalCount;
    this.totalPay = totalPay;
    this.yueMessageTv = yueMessageTv;
    // Makes this binding the container of the title binding, so a rebind that the title requests
    // is forwarded up to this binding instead of running alone.
    setContainedBinding(this.title);
  }

  /**
   * The subclass stores the handler, marks it dirty and schedules a rebind. Passing null removes
   * the click listeners on the next bind.
   */
  public abstract void setClickManager(@Nullable EditOrderIntegralActivity clickManager);

  /**
   * Returns the handler last stored, or null before any has been set.
   */
  @Nullable
  public EditOrderIntegralActivity getClickManager() {
    return mClickManager;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityEditOrderIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates activity_edit_order_integral by its resource id and passes the untyped
   * component through.
   */
  @NonNull
  @Deprecated
  public static ActivityEditOrderIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditOrderIntegralBinding>inflateInternal(inflater, R.layout.activity_edit_order_integral, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below uses a null root and attachToRoot false, so the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityEditOrderIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOrderIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditOrderIntegralBinding>inflateInternal(inflater, R.layout.activity_edit_order_integral, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityEditOrderIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the layout-id lookup to this type. The view passed in must be the root of
   * activity_edit_order_integral.
   */
  @Deprecated
  public static ActivityEditOrderIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditOrderIntegralBinding)bind(component, view, R.layout.activity_edit_order_integral);
  }
}
