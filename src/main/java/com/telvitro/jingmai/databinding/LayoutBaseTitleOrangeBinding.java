/*
 * Gives typed handles to four views of layout_base_title_orange: a back button, a right-side
 * ImageView, a title TextView and a Toolbar. It also holds the static inflate and bind entry
 * points. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload ends in ViewDataBinding.bind. The forms without a component supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets the final view fields
 * once, from one inflated tree.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

public abstract class LayoutBaseTitleOrangeBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView commonTitleBack;

  @NonNull
  public final ImageView commonTitleRightImage;

  @NonNull
  public final TextView commonTitleTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order must match the argument order used by the subclass: back, right image,
   * title, then Toolbar, even though the Toolbar is the root.
   */
  protected LayoutBaseTitleOrangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView commonTitleBack, ImageView commonTitleRightImage, TextView commonTitleTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.commonTitleRightImage = commonTitleRightImage;
    this.commonTitleTitle = commonTitleTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutBaseTitleOrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTitleOrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflation that has a parent ends here, with R.layout.layout_base_title_orange fixed.
    return ViewDataBinding.<LayoutBaseTitleOrangeBinding>inflateInternal(inflater, R.layout.layout_base_title_orange, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseTitleOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTitleOrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root in a container.
    return ViewDataBinding.<LayoutBaseTitleOrangeBinding>inflateInternal(inflater, R.layout.layout_base_title_orange, null, false, component);
  }

  public static LayoutBaseTitleOrangeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseTitleOrangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by R.layout.layout_base_title_orange.
    return (LayoutBaseTitleOrangeBinding)bind(component, view, R.layout.layout_base_title_orange);
  }
}
