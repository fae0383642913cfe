/*
 * Base binding for activity_live_channel_new. It exposes nine final view references, covering a
 * content container, a radio group of bottom tabs, the live view and a start-live image, plus a
 * bindable LiveChannelNewActivity click manager. The implementing class provides setClickManager
 * and uses the stored manager to attach click listeners; getClickManager reads it back. Static
 * inflate and bind methods build the binding from this layout and use the default component when
 * none is passed.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelNewActivity;

public abstract class ActivityLiveChannelNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View liveView;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final ImageView startLive;

  @NonNull
  public final TextView vBottom1;

  @NonNull
  public final RadioButton vBottom2;

  @NonNull
  public final RadioButton vBottom3;

  @NonNull
  public final TextView vBottom4;

  @NonNull
  public final View viewBottom;

  /**
   * Read by the subclass's executeBindings to attach clicks to liveView and startLive; while it is
   * null, those views get a null listener.
   */
  @Bindable
  protected LiveChannelNewActivity mClickManager;

  /**
   * The views come from the subclass's slot array and are assigned field by field without checks.
   */
  protected ActivityLiveChannelNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View liveView, RadioGroup radio, ImageView startLive,
      TextView vBottom1, RadioButton vBottom2, RadioButton vBottom3, TextView vBottom4,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.liveView = liveView;
    this.radio = radio;
    this.startLive = startLive;
    this.vBottom1 = vBottom1;
    this.vBottom2 = vBottom2;
    this.vBottom3 = vBottom3;
    this.vBottom4 = vBottom4;
    this.viewBottom = viewBottom;
  }

  /**
   * The subclass implementation sets dirty bit 0x1, notifies property 5 and requests a rebind.
   */
  public abstract void setClickManager(@Nullable LiveChannelNewActivity clickManager);

  @Nullable
  public LiveChannelNewActivity getClickManager() {
    // Null until a click manager has been set.
    return mClickManager;
  }

  @NonNull
  public static ActivityLiveChannelNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveChannelNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added under root or only measured against its
    // layout parameters.
    return ViewDataBinding.<ActivityLiveChannelNewBinding>inflateInternal(inflater, R.layout.activity_live_channel_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveChannelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveChannelNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so getRoot() must be attached by the caller.
    return ViewDataBinding.<ActivityLiveChannelNewBinding>inflateInternal(inflater, R.layout.activity_live_channel_new, null, false, component);
  }

  public static ActivityLiveChannelNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveChannelNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree and expects it to be inflated from activity_live_channel_new.
    return (ActivityLiveChannelNewBinding)bind(component, view, R.layout.activity_live_channel_new);
  }
}
