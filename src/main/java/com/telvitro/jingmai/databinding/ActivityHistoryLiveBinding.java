/*
 * Abstract binding for the history live activity layout. It exposes the recycler view and the
 * binding of the included white-background title. The constructor stores both and registers the
 * title as contained in this binding. The inflate overloads that take no component use
 * DataBindingUtil's default, and all of them end in inflateInternal with
 * R.layout.activity_history_live. The bind overloads wrap a view already inflated from that
 * layout.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;

public abstract class ActivityHistoryLiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the binding of the included title layout, not a view.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding vTitle;

  protected ActivityHistoryLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutBaseTitleBgWhiteBinding vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.vTitle = vTitle;
    // Registering the title as contained routes a rebind requested by the title through this
    // binding.
    setContainedBinding(this.vTitle);
  }

  @NonNull
  public static ActivityHistoryLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityHistoryLiveBinding>inflateInternal(inflater, R.layout.activity_history_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the view.
    return ViewDataBinding.<ActivityHistoryLiveBinding>inflateInternal(inflater, R.layout.activity_history_live, null, false, component);
  }

  public static ActivityHistoryLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_history_live.
    return (ActivityHistoryLiveBinding)bind(component, view, R.layout.activity_history_live);
  }
}
