/*
 * Declares the binding type for the activity_order_details layout. It exposes sixteen views as
 * final fields, two of them included bindings (orderLl and title), and one bindable variable, the
 * ClickManager of OrderDetailsActivity. The concrete subclass passes every field to the
 * constructor, which also registers both includes as children so that lifecycle and rebind calls
 * reach them. Callers set the variable through setClickManager, which the subclass implements to
 * store it in mClickManager and schedule a rebind; the static inflate and bind overloads tie every
 * instance to R.layout.activity_order_details.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.OrderDetailsActivity;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView StateTv;

  @NonNull
  public final TextView acceptStationTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btnRed;

  @NonNull
  public final TextView buyRepeatTv;

  @NonNull
  public final LinearLayout expressLl;

  @NonNull
  public final TextView expressStateTv;

  @NonNull
  public final TextView nameAndPhone;

  @NonNull
  public final IncludeOrderDetailBinding orderLl;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * Written by the subclass's setter and read by getClickManager; null until a ClickManager is
   * set.
   */
  @Bindable
  protected OrderDetailsActivity.ClickManager mClickManager;

  /**
   * The parameter order must match the casts in the subclass constructor; swapping two TextViews
   * would compile but bind the wrong views.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView StateTv, TextView acceptStationTv, TextView addressTv, View bottomView,
      TextView btn0, TextView btn3, TextView btnRed, TextView buyRepeatTv, LinearLayout expressLl,
      TextView expressStateTv, TextView nameAndPhone, IncludeOrderDetailBinding orderLl,
      RecyclerView recycleView, TextView shopName, TextView timeTv,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.StateTv = StateTv;
    this.acceptStationTv = acceptStationTv;
    this.addressTv = addressTv;
    this.bottomView = bottomView;
    this.btn0 = btn0;
    this.btn3 = btn3;
    this.btnRed = btnRed;
    this.buyRepeatTv = buyRepeatTv;
    this.expressLl = expressLl;
    this.expressStateTv = expressStateTv;
    this.nameAndPhone = nameAndPhone;
    this.orderLl = orderLl;
    this.recycleView = recycleView;
    this.shopName = shopName;
    this.timeTv = timeTv;
    this.title = title;
    // Registers each included binding as a child of this one; these are the fields the subclass
    // observes as local fields 0 and 1.
    setContainedBinding(this.orderLl);
    setContainedBinding(this.title);
  }

  /**
   * Abstract so that the subclass can mark the variable dirty and request a rebind when it
   * changes.
   */
  public abstract void setClickManager(@Nullable OrderDetailsActivity.ClickManager clickManager);

  @Nullable
  public OrderDetailsActivity.ClickManager getClickManager() {
    // Returns the last value set, which may be null.
    return mClickManager;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the tree comes back unattached.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view by this layout id and casts it.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
