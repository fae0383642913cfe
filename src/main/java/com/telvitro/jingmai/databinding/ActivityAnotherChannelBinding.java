/*
 * Declares the typed handle for the another-channel layout: a single FrameLayout field, vGroup,
 * plus static factories. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated sibling. That sibling
 * calls ViewDataBinding.inflateInternal with the activity_another_channel layout. bind does the
 * same for a view that is already inflated.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivityAnotherChannelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vGroup;

  protected ActivityAnotherChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vGroup = vGroup;
  }

  @NonNull
  public static ActivityAnotherChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root, and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnotherChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnotherChannelBinding>inflateInternal(inflater, R.layout.activity_another_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnotherChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnotherChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityAnotherChannelBinding>inflateInternal(inflater, R.layout.activity_another_channel, null, false, component);
  }

  public static ActivityAnotherChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnotherChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_another_channel, since bind looks the
    // binding up by that layout id.
    return (ActivityAnotherChannelBinding)bind(component, view, R.layout.activity_another_channel);
  }
}
