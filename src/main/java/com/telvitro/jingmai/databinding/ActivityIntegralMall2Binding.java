/*
 * Gives typed access to the activity_integral_mall2 layout: its back button, cl3 container, list
 * and refresh layout are held as final fields, alongside a bindable click manager. The inflate and
 * bind overloads all resolve through ViewDataBinding with that layout id, and the short forms add
 * DataBindingUtil's default component. The subclass fills the view fields from its mapped bindings
 * array. It also implements setClickManager, which stores the activity that then receives clicks
 * on back.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.zero.activity.IntegralMallActivity;

public abstract class ActivityIntegralMall2Binding extends ViewDataBinding {
  /**
   * Only view here with a click binding; the subclass sets its listener whenever the click manager
   * changes.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Kept here so getClickManager can return it; only the subclass setter assigns it and schedules
   * the rebind.
   */
  @Bindable
  protected IntegralMallActivity mClickManager;

  protected ActivityIntegralMall2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout cl3, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cl3 = cl3;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Passing null removes the click listener from back on the next binding pass.
   */
  public abstract void setClickManager(@Nullable IntegralMallActivity clickManager);

  @Nullable
  public IntegralMallActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityIntegralMall2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralMall2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, as with LayoutInflater.
    return ViewDataBinding.<ActivityIntegralMall2Binding>inflateInternal(inflater, R.layout.activity_integral_mall2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralMall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralMall2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityIntegralMall2Binding>inflateInternal(inflater, R.layout.activity_integral_mall2, null, false, component);
  }

  public static ActivityIntegralMall2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralMall2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this layout's binding type.
    return (ActivityIntegralMall2Binding)bind(component, view, R.layout.activity_integral_mall2);
  }
}
