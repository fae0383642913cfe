/*
 * Gives typed access to the four views of layout_common_title_gradient and the static ways to
 * create or attach that binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.layout_common_title_gradient; the overloads without a component argument fill in
 * DataBindingUtil's default one. bind wraps a view that has already been inflated. A concrete
 * subclass finds the views and passes them to the protected constructor, so callers reach the back
 * button, title bar layout, status bar spacer and title text through final fields instead of
 * lookups.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

public abstract class LayoutCommonTitleGradientBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView commonTitleBack;

  @NonNull
  public final RelativeLayout commonTitleLayout;

  @NonNull
  public final View commonTitleStatusBar;

  @NonNull
  public final TextView commonTitleTitle;

  protected LayoutCommonTitleGradientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView commonTitleBack, RelativeLayout commonTitleLayout, View commonTitleStatusBar,
      TextView commonTitleTitle) {
    // The base constructor stores the root view and the number of observed local fields. The
    // subclass passes 0 here because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.commonTitleLayout = commonTitleLayout;
    this.commonTitleStatusBar = commonTitleStatusBar;
    this.commonTitleTitle = commonTitleTitle;
  }

  @NonNull
  public static LayoutCommonTitleGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as DataBindingUtil's default, so most callers can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Either way, root only
    // supplies the layout parameters for the new root view.
    return ViewDataBinding.<LayoutCommonTitleGradientBinding>inflateInternal(inflater, R.layout.layout_common_title_gradient, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonTitleGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached. The caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<LayoutCommonTitleGradientBinding>inflateInternal(inflater, R.layout.layout_common_title_gradient, null, false, component);
  }

  public static LayoutCommonTitleGradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonTitleGradientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of layout_common_title_gradient, so that the
    // binding made for it is this type.
    return (LayoutCommonTitleGradientBinding)bind(component, view, R.layout.layout_common_title_gradient);
  }
}
