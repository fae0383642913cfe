/*
 * Abstract binding for activity_logistics. It exposes a RecyclerView, a SmartRefreshLayout and the
 * included title binding, and it holds a bindable LogisticsActivity click manager that the
 * subclass must store through setClickManager. The static inflate and bind overloads all use
 * R.layout.activity_logistics and differ only in parent, attachment and component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.LogisticsActivity;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsRv;

  /**
   * SmartRefreshLayout from the scwang refresh library, found in the layout by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included title layout; it is registered as a child in the constructor.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @Bindable
  protected LogisticsActivity mClickManager;

  protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsRv, SmartRefreshLayout refreshLayout, LayoutBaseTitleBgWhiteBinding title) {
    // The local field count comes from the subclass, which observes one field, the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsRv = newsRv;
    this.refreshLayout = refreshLayout;
    this.title = title;
    // Ties the included title binding to this one as a contained child binding.
    setContainedBinding(this.title);
  }

  /**
   * Abstract so that the concrete subclass decides what else happens when the activity is
   * assigned.
   */
  public abstract void setClickManager(@Nullable LogisticsActivity clickManager);

  @Nullable
  public LogisticsActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_logistics into the optional parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach; the caller places the root view.
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_logistics, using the default component.
   */
  public static ActivityLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
  }
}
