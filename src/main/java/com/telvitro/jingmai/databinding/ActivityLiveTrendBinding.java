/*
 * Abstract binding for activity_live_trend. It holds the six views found by id plus the included
 * title binding, and it offers static inflate and bind overloads that all resolve to
 * R.layout.activity_live_trend. The subclass supplies the views through the protected constructor.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;

public abstract class ActivityLiveTrendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLiveNotice;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so callers must cast it themselves if they need a narrower type.
   */
  @NonNull
  public final View tvPublish;

  /**
   * Also a plain View; only View methods are available without a cast.
   */
  @NonNull
  public final View vPublish;

  /**
   * Binding of the included white-background title layout, not a View.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding vTitle;

  protected ActivityLiveTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RecyclerView recyclerView, TextView tvLiveNotice, TextView tvName,
      View tvPublish, View vPublish, LayoutBaseTitleBgWhiteBinding vTitle) {
    // Passes the observed-field count through; the subclass sets it to 1 for vTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.tvLiveNotice = tvLiveNotice;
    this.tvName = tvName;
    this.tvPublish = tvPublish;
    this.vPublish = vPublish;
    this.vTitle = vTitle;
    // Registers vTitle as a child binding of this one, so that it is tied to this binding rather
    // than standing alone.
    setContainedBinding(this.vTitle);
  }

  @NonNull
  public static ActivityLiveTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivityLiveTrendBinding>inflateInternal(inflater, R.layout.activity_live_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivityLiveTrendBinding>inflateInternal(inflater, R.layout.activity_live_trend, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_live_trend, using the default component.
   */
  public static ActivityLiveTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveTrendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveTrendBinding)bind(component, view, R.layout.activity_live_trend);
  }
}
