/*
 * Declares typed handles for the dialog_live_hb layout: three plain Views, a RadioGroup, a
 * RecyclerView and a CommonTabLayout, plus static factories for the binding. The inflate overloads
 * reach inflateInternal with this layout id, and the bind overloads reach ViewDataBinding.bind.
 * Any overload missing a component argument supplies DataBindingUtil.getDefaultComponent(). The
 * protected constructor copies the views the subclass found into public final fields.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.telvitro.jingmai.R;

public abstract class DialogLiveHbBinding extends ViewDataBinding {
  @NonNull
  public final View nothing;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View record;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View sendHb;

  @NonNull
  public final CommonTabLayout tab;

  /**
   * nothing, record and sendHb are all plain View parameters, so swapping them would not cause a
   * compile error; subclasses must follow this order.
   */
  protected DialogLiveHbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View nothing, RadioGroup radioGroup, View record, RecyclerView recyclerView, View sendHb,
      CommonTabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nothing = nothing;
    this.radioGroup = radioGroup;
    this.record = record;
    this.recyclerView = recyclerView;
    this.sendHb = sendHb;
    this.tab = tab;
  }

  @NonNull
  public static DialogLiveHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveHbBinding>inflateInternal(inflater, R.layout.dialog_live_hb, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<DialogLiveHbBinding>inflateInternal(inflater, R.layout.dialog_live_hb, null, false, component);
  }

  public static DialogLiveHbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveHbBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id.
    return (DialogLiveHbBinding)bind(component, view, R.layout.dialog_live_hb);
  }
}
