/*
 * Declares the typed binding for the activity_fans_right layout. It exposes a LinkTextView, a
 * RecyclerView, a SmartRefreshLayout and the included title's binding as final fields, all set
 * once in the constructor. The constructor also registers the title as a contained binding.
 * Callers get an instance through the static inflate overloads, which create the tree from
 * activity_fans_right, or the bind overloads, which wrap an existing view. In both cases the short
 * forms supply DataBindingUtil's default component.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.view.LinkTextView;

public abstract class ActivityFansRightBinding extends ViewDataBinding {
  /**
   * The field type is the project's LinkTextView, not a plain TextView, so the subclass casts its
   * slot to that class.
   */
  @NonNull
  public final LinkTextView linkTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the binding of the included title layout, not its root view.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  protected ActivityFansRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkTextView linkTv, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkTv = linkTv;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    // Without this registration, the included title would not be driven by this binding's
    // invalidation and lifecycle calls.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityFansRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_fans_right through inflateInternal and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityFansRightBinding>inflateInternal(inflater, R.layout.activity_fans_right, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached tree.
    return ViewDataBinding.<ActivityFansRightBinding>inflateInternal(inflater, R.layout.activity_fans_right, null, false, component);
  }

  public static ActivityFansRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_fans_right.
    return (ActivityFansRightBinding)bind(component, view, R.layout.activity_fans_right);
  }
}
