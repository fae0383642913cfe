/*
 * Declares the typed view handles, a nested title binding and the click-handler variable for the
 * activity_window_manager layout. A subclass does the change tracking. Instances come from
 * inflate, which inflates the layout, or from bind, which wraps an inflated view; the short
 * overloads fill in DataBindingUtil's default component. The title field is itself a binding for
 * an included layout, and it is registered as contained so this binding drives it.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.WindowManagerActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWindowManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView anchorTv;

  @NonNull
  public final RelativeLayout deleteRl;

  @NonNull
  public final SuperTextView deleteTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEt;

  /**
   * Unlike the other fields, this is a binding object for the included white-background title
   * layout, not a single view.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * Holds the object whose onViewClick handles clicks. It is null until setClickManager stores
   * one, and getClickManager returns it as is.
   */
  @Bindable
  protected WindowManagerActivity mClickManager;

  /**
   * Receives every view already found in the inflated tree. The local field count is how many
   * observable fields the subclass watches, which includes the nested title binding.
   */
  protected ActivityWindowManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView anchorTv, RelativeLayout deleteRl, SuperTextView deleteTv,
      RecyclerView recycleView, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      EditText searchEt, LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorTv = anchorTv;
    this.deleteRl = deleteRl;
    this.deleteTv = deleteTv;
    this.recycleView = recycleView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.title = title;
    // Registers title as a child of this binding, so the nested binding's rebind requests go
    // through this one.
    setContainedBinding(this.title);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the delete
   * button's listener changes on the next pass.
   */
  public abstract void setClickManager(@Nullable WindowManagerActivity clickManager);

  @Nullable
  public WindowManagerActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityWindowManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWindowManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWindowManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_window_manager into root, attaching it only if attachToRoot is true, and
    // returns the binding made for that layout.
    return ViewDataBinding.<ActivityWindowManagerBinding>inflateInternal(inflater, R.layout.activity_window_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWindowManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached root view and must add it
    // to a parent itself.
    return ViewDataBinding.<ActivityWindowManagerBinding>inflateInternal(inflater, R.layout.activity_window_manager, null, false, component);
  }

  public static ActivityWindowManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWindowManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_window_manager, since the binding
    // is picked by that layout id.
    return (ActivityWindowManagerBinding)bind(component, view, R.layout.activity_window_manager);
  }
}
