/*
 * Declares the playback layout's public handles and the static factories for
 * R.layout.activity_playback. The handles are a plain View named deleteVideo and a VideoPagerView.
 * Overloads without a component supply DataBindingUtil's default one and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding's helpers. A concrete subclass looks up
 * the views and passes them to the protected constructor.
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
import com.telvitro.jingmai.view.VideoPagerView;

public abstract class ActivityPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final View deleteVideo;

  /**
   * Despite its name, this field is a VideoPagerView.
   */
  @NonNull
  public final VideoPagerView recyclerView;

  protected ActivityPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deleteVideo, VideoPagerView recyclerView) {
    // There is no setContainedBinding call, because the layout has no included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteVideo = deleteVideo;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaybackBinding>inflateInternal(inflater, R.layout.activity_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root.
    return ViewDataBinding.<ActivityPlaybackBinding>inflateInternal(inflater, R.layout.activity_playback, null, false, component);
  }

  public static ActivityPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_playback layout.
    return (ActivityPlaybackBinding)bind(component, view, R.layout.activity_playback);
  }
}
