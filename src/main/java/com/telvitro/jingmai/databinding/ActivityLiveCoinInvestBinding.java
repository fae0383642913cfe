/*
 * Base binding for activity_live_coin_invest. It holds final references to a payment radio group
 * with two options, a coin text view, an amount EditText, an invest button and an included title
 * binding, plus a bindable LiveCoinInvestActivity click manager. The constructor stores the views
 * and links the title binding as a contained binding. setClickManager is left to the subclass, and
 * the static inflate and bind methods create the binding for this layout or attach it to an
 * existing one, using the default component when none is given.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.LiveCoinInvestActivity;

public abstract class ActivityLiveCoinInvestBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton aliRb;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView investBtn;

  @NonNull
  public final EditText moneyEt;

  @NonNull
  public final RadioGroup payGroup;

  /**
   * A nested binding for the included title layout rather than a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @NonNull
  public final RadioButton wxRb;

  /**
   * Null until the subclass's setClickManager stores an activity.
   */
  @Bindable
  protected LiveCoinInvestActivity mClickManager;

  /**
   * Each parameter is assigned in order to the field of the same name.
   */
  protected ActivityLiveCoinInvestBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton aliRb, TextView coinTv, TextView investBtn, EditText moneyEt, RadioGroup payGroup, LayoutBaseTitleBgWhiteBinding title, RadioButton wxRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliRb = aliRb;
    this.coinTv = coinTv;
    this.investBtn = investBtn;
    this.moneyEt = moneyEt;
    this.payGroup = payGroup;
    this.title = title;
    this.wxRb = wxRb;
    // Makes this binding the container of title, so title's rebind runs as part of this binding's
    // rebind pass.
    setContainedBinding(this.title);
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setClickManager(@Nullable LiveCoinInvestActivity clickManager);

  @Nullable
  public LiveCoinInvestActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityLiveCoinInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCoinInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityLiveCoinInvestBinding>inflateInternal(inflater, R.layout.activity_live_coin_invest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveCoinInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCoinInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller attaches getRoot().
    return ViewDataBinding.<ActivityLiveCoinInvestBinding>inflateInternal(inflater, R.layout.activity_live_coin_invest, null, false, component);
  }

  public static ActivityLiveCoinInvestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCoinInvestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree and expects it to be inflated from activity_live_coin_invest.
    return (ActivityLiveCoinInvestBinding)bind(component, view, R.layout.activity_live_coin_invest);
  }
}
