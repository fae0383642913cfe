/*
 * Data-binding base type for the activity_pager layout, which exposes one vertical pager,
 * vpKtvGroup. Its static factories inflate the layout or bind an existing view by way of
 * R.layout.activity_pager; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The type declares no binding variables, so callers only
 * read the view field.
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
import com.telvitro.jingmai.ui.live.view.CustomVerticalViewPager;

public abstract class ActivityPagerBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the bindings array by ActivityPagerBindingImpl and never reassigned.
   */
  @NonNull
  public final CustomVerticalViewPager vpKtvGroup;

  /**
   * The subclass passes a local field count of 0, because this layout observes nothing.
   */
  protected ActivityPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomVerticalViewPager vpKtvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpKtvGroup = vpKtvGroup;
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pager and returns its binding, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPagerBinding>inflateInternal(inflater, R.layout.activity_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityPagerBinding>inflateInternal(inflater, R.layout.activity_pager, null, false, component);
  }

  public static ActivityPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_pager layout, since the result is cast to this
    // type.
    return (ActivityPagerBinding)bind(component, view, R.layout.activity_pager);
  }
}
