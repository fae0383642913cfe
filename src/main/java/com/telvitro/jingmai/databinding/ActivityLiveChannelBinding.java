/*
 * Base binding type for the activity_live_channel layout, with no view fields or variables, only
 * static factories. inflate creates the layout from R.layout.activity_live_channel, optionally
 * under a parent, and bind wraps a view that already exists. Overloads without a component fill in
 * DataBindingUtil's default component before forwarding.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivityLiveChannelBinding extends ViewDataBinding {
  /**
   * The implementing class passes 0 here because it observes no fields.
   */
  protected ActivityLiveChannelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLiveChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree under root; false only uses root for layout parameters.
    return ViewDataBinding.<ActivityLiveChannelBinding>inflateInternal(inflater, R.layout.activity_live_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, so the caller is responsible for placing getRoot() in a hierarchy.
    return ViewDataBinding.<ActivityLiveChannelBinding>inflateInternal(inflater, R.layout.activity_live_channel, null, false, component);
  }

  public static ActivityLiveChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_live_channel.
    return (ActivityLiveChannelBinding)bind(component, view, R.layout.activity_live_channel);
  }
}
