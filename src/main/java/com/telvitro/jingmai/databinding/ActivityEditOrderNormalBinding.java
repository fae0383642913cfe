/*
 * Gives typed access to every view in the activity_edit_order_normal layout, including a
 * RecyclerView, an EditText and a coupon row, and holds the EditOrderNormalActivity used as the
 * click handler. The static inflate and bind methods resolve the layout by its fixed id and let
 * ViewDataBinding build the concrete subclass. That subclass fills these fields through the
 * protected constructor and implements setClickManager. The title include is kept as a nested
 * binding and registered as contained.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.EditOrderNormalActivity;

public abstract class ActivityEditOrderNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView connectTv;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView defaultAddress;

  @NonNull
  public final TextView detailAddress;

  /**
   * Declared as a LinearLayout here, so callers can use it as a container as well as a click
   * target.
   */
  @NonNull
  public final LinearLayout editAddress;

  @NonNull
  public final TextView goodType;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final RelativeLayout layoutCoupon;

  @NonNull
  public final TextView orderCommit;

  @NonNull
  public final TextView orderJdTv;

  @NonNull
  public final TextView orderPTv;

  @NonNull
  public final TextView orderYunFei;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final EditText remarkTv;

  @NonNull
  public final TextView street;

  /**
   * Nested binding for the included title layout rather than a view. It is registered as contained
   * in the constructor below.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @NonNull
  public final TextView totalPay;

  @NonNull
  public final TextView yueMessageTv;

  @Bindable
  protected EditOrderNormalActivity mClickManager;

  /**
   * Receives the views the subclass resolved from the layout, in this exact parameter order.
   * _localFieldCount sizes ViewDataBinding's observed-field tracking.
   */
  protected ActivityEditOrderNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addAddressTv, CheckBox checkBox, TextView connectTv, TextView couponName, TextView defaultAddress, TextView detailAddress, LinearLayout editAddress, TextView goodType, RecyclerView goodsRv, RelativeLayout layoutCoupon, TextView orderCommit, TextView orderJdTv, TextView orderPTv, TextView orderYunFei, TextView payTv, EditText remarkTv, TextView street, LayoutBaseTitleBgWhiteBinding title, TextView totalPay, TextView yueMessageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressTv = addAddressTv;
    this.checkBox = checkBox;
    this.connectTv = connectTv;
    this.couponName = couponName;
    this.defaultAddress = defaultAddress;
    this.detailAddress = detailAddress;
    this.editAddress = editAddress;
    this.goodType = goodType;
    this.goodsRv = goodsRv;
    this.layoutCoupon = layoutCoupon;
    this.orderCommit = orderCommit;
    this.orderJdTv = orderJdTv;
    this.orderPTv = orderPTv;
    this.orderYunFei = orderYunFei;
    this.payTv = payTv;
    this.remarkTv = remarkTv;
    this.street = street;
    this.title = title;
    this.totalPay = totalPay;
    this.yueMessageTv = yueMessageTv;
    // Links the title binding to this one, so a rebind the title requests is forwarded to this
    // binding.
    setContainedBinding(this.title);
  }

  /**
   * Implemented by the subclass, which stores the handler, marks it dirty and schedules a rebind.
   * A null handler clears the click listeners on the next bind.
   */
  public abstract void setClickManager(@Nullable EditOrderNormalActivity clickManager);

  /**
   * Returns the stored handler, which is null if none was set.
   */
  @Nullable
  public EditOrderNormalActivity getClickManager() {
    return mClickManager;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityEditOrderNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates activity_edit_order_normal by its resource id; the component is passed through
   * untyped.
   */
  @NonNull
  @Deprecated
  public static ActivityEditOrderNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditOrderNormalBinding>inflateInternal(inflater, R.layout.activity_edit_order_normal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent (a null root and attachToRoot false), so the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static ActivityEditOrderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOrderNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditOrderNormalBinding>inflateInternal(inflater, R.layout.activity_edit_order_normal, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with the default component.
   */
  public static ActivityEditOrderNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_edit_order_normal; the lookup result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityEditOrderNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditOrderNormalBinding)bind(component, view, R.layout.activity_edit_order_normal);
  }
}
