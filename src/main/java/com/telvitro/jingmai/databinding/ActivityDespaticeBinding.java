/*
 * Gives typed access to the views of the activity_despatice layout: the company and number text
 * views, the locRecycleView list and the included white title bar. It declares no variables. Every
 * inflate and bind overload reaches ViewDataBinding.inflateInternal or the base bind call with
 * this layout's id. The subclass created there supplies the views through the constructor.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;

public abstract class ActivityDespaticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView company;

  @NonNull
  public final RecyclerView locRecycleView;

  @NonNull
  public final TextView number;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  protected ActivityDespaticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView company, RecyclerView locRecycleView, TextView number,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.locRecycleView = locRecycleView;
    this.number = number;
    this.title = title;
    // Adopts the title binding as a child, so its rebind requests are routed through this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityDespaticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default DataBindingComponent and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDespaticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDespaticeBinding>inflateInternal(inflater, R.layout.activity_despatice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDespaticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDespaticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDespaticeBinding>inflateInternal(inflater, R.layout.activity_despatice, null, false, component);
  }

  public static ActivityDespaticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDespaticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, so the view should come from this layout.
    return (ActivityDespaticeBinding)bind(component, view, R.layout.activity_despatice);
  }
}
