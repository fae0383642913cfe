/*
 * Abstract binding for the passenger-choosing layout. It holds the confirm button, the list, the
 * add-passenger row and the included title binding. Its static inflate and bind factories all
 * resolve to activity_chonse_passenger, and those called without a component use DataBindingUtil's
 * default component. A concrete subclass supplies the binding logic.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

public abstract class ActivityChonsePassengerBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout vAddPassenger;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding vTitle;

  /**
   * The subclass passes in views it has already resolved from its slot array. _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected ActivityChonsePassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView btnOk, RecyclerView recyclerView, LinearLayout vAddPassenger,
      LayoutBaseTitleBgWhiteBinding vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
    this.vAddPassenger = vAddPassenger;
    this.vTitle = vTitle;
    // Registering the title as a contained binding routes the title's rebind requests through this
    // binding.
    setContainedBinding(this.vTitle);
  }

  @NonNull
  public static ActivityChonsePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChonsePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChonsePassengerBinding>inflateInternal(inflater, R.layout.activity_chonse_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChonsePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChonsePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the layout detached, without layout params from
    // a parent.
    return ViewDataBinding.<ActivityChonsePassengerBinding>inflateInternal(inflater, R.layout.activity_chonse_passenger, null, false, component);
  }

  public static ActivityChonsePassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChonsePassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // activity_chonse_passenger.
    return (ActivityChonsePassengerBinding)bind(component, view, R.layout.activity_chonse_passenger);
  }
}
