/*
 * Declares typed references to the message screen's views and carries the click handler variable.
 * The views include the refresh layout, two RecyclerViews and the plain views that act as buttons.
 * A concrete subclass supplies the views to the constructor and implements setClick, which stores
 * the handler in mClick for getClick to return. The inflate overloads inflate
 * R.layout.fragment_message through ViewDataBinding.inflateInternal, and the bind overloads attach
 * to an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.newMainPage.NewMessageFragment;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final View clearUnread;

  @NonNull
  public final RecyclerView footRecycleView;

  @NonNull
  public final View messageAdd;

  @NonNull
  public final View messageContact;

  @NonNull
  public final View recommendRv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final LinearLayout titleLl;

  @Bindable
  protected NewMessageFragment mClick;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clearUnread, RecyclerView footRecycleView, View messageAdd, View messageContact,
      View recommendRv, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View statusView, LinearLayout titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearUnread = clearUnread;
    this.footRecycleView = footRecycleView;
    this.messageAdd = messageAdd;
    this.messageContact = messageContact;
    this.recommendRv = recommendRv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.titleLl = titleLl;
  }

  /**
   * The implementation in this package stores the handler in mClick, marks it dirty and schedules
   * a rebind that reattaches the click listeners.
   */
  public abstract void setClick(@Nullable NewMessageFragment click);

  @Nullable
  public NewMessageFragment getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root. With a non-null root and
    // false, only the parent's layout params are used.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_message layout.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
