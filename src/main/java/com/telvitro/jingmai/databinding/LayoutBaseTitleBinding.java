/*
 * Gives typed handles to the back button, Toolbar and title TextView of layout_base_title, and the
 * static entry points that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_base_title. Every bind overload ends in
 * ViewDataBinding.bind. The no-component forms supply DataBindingUtil.getDefaultComponent(). The
 * protected constructor sets the final fields once, so a binding always refers to the views of the
 * single tree it was built on.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

public abstract class LayoutBaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView commonTitleBack;

  @NonNull
  public final Toolbar commonTitleLayout;

  @NonNull
  public final TextView commonTitleTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its listener array for observed
   * fields from it.
   */
  protected LayoutBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView commonTitleBack, Toolbar commonTitleLayout, TextView commonTitleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.commonTitleLayout = commonTitleLayout;
    this.commonTitleTitle = commonTitleTitle;
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflation that has a parent ends here, with the layout id fixed.
    return ViewDataBinding.<LayoutBaseTitleBinding>inflateInternal(inflater, R.layout.layout_base_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LayoutBaseTitleBinding>inflateInternal(inflater, R.layout.layout_base_title, null, false, component);
  }

  public static LayoutBaseTitleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is keyed by R.layout.layout_base_title.
    return (LayoutBaseTitleBinding)bind(component, view, R.layout.layout_base_title);
  }
}
