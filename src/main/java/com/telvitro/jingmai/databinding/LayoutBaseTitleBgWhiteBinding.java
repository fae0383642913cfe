/*
 * Gives typed handles to five views of layout_base_title_bg_white: a back button, a Toolbar, a
 * second SuperTextView, a title TextView and a plain View field for the search area. It also holds
 * the static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets the final fields once,
 * from views found in a single inflated tree.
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

public abstract class LayoutBaseTitleBgWhiteBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView commonTitleBack;

  @NonNull
  public final Toolbar commonTitleLayout;

  @NonNull
  public final SuperTextView commonTitleManager;

  @NonNull
  public final TextView commonTitleTitle;

  /**
   * Typed only as View, so callers must cast before using anything specific to the view's class.
   */
  @NonNull
  public final View searchEdit;

  /**
   * The parameter order must match the argument order used by the subclass. Two parameters share
   * the SuperTextView type, so swapping them would still compile but would bind the wrong views.
   */
  protected LayoutBaseTitleBgWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView commonTitleBack, Toolbar commonTitleLayout, SuperTextView commonTitleManager,
      TextView commonTitleTitle, View searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.commonTitleLayout = commonTitleLayout;
    this.commonTitleManager = commonTitleManager;
    this.commonTitleTitle = commonTitleTitle;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static LayoutBaseTitleBgWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTitleBgWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflation that has a parent ends here, with this layout id fixed.
    return ViewDataBinding.<LayoutBaseTitleBgWhiteBinding>inflateInternal(inflater, R.layout.layout_base_title_bg_white, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseTitleBgWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTitleBgWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<LayoutBaseTitleBgWhiteBinding>inflateInternal(inflater, R.layout.layout_base_title_bg_white, null, false, component);
  }

  public static LayoutBaseTitleBgWhiteBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseTitleBgWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by R.layout.layout_base_title_bg_white.
    return (LayoutBaseTitleBgWhiteBinding)bind(component, view, R.layout.layout_base_title_bg_white);
  }
}
