/*
 * Holds typed references to the message video layout's four TextViews, its RecyclerView and its
 * SmartRefreshLayout, and creates bindings for that layout. It declares no binding variables, so
 * it only exposes views. The inflate overloads inflate R.layout.fragment_message_video through
 * ViewDataBinding.inflateInternal, optionally into a parent. The bind overloads wrap an already
 * inflated root. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;

public abstract class FragmentMessageVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView logisLayout;

  @NonNull
  public final TextView messageContact;

  @NonNull
  public final TextView platformLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * The concrete subclass calls this with views already located in the inflated tree. Each field
   * is assigned once and never changes.
   */
  protected FragmentMessageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logisLayout,
      TextView messageContact,
      TextView platformLayout,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logisLayout = logisLayout;
    this.messageContact = messageContact;
    this.platformLayout = platformLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentMessageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the parent is used only for layout params. With true,
    // the inflated tree is added to it.
    return ViewDataBinding.<FragmentMessageVideoBinding>inflateInternal(inflater, R.layout.fragment_message_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<FragmentMessageVideoBinding>inflateInternal(inflater, R.layout.fragment_message_video, null, false, component);
  }

  public static FragmentMessageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_message_video layout.
    return (FragmentMessageVideoBinding)bind(component, view, R.layout.fragment_message_video);
  }
}
