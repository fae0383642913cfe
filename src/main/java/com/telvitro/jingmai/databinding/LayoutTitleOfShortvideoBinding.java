/*
 * Gives typed access to the title bar of layout_title_of_shortvideo: a Toolbar container, a left
 * TextView and a right SuperTextView. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.layout_title_of_shortvideo. The overloads without a component argument use
 * DataBindingUtil's default component. bind wraps a view that already has this layout as its root.
 * A concrete subclass supplies the three views through the protected constructor, and callers then
 * set text and listeners on these final fields.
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

public abstract class LayoutTitleOfShortvideoBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonTitleLayout;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final SuperTextView rightTv;

  protected LayoutTitleOfShortvideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar commonTitleLayout, TextView leftTv, SuperTextView rightTv) {
    // The base class stores the root and the count of observed local fields passed in by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
  }

  @NonNull
  public static LayoutTitleOfShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleOfShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutTitleOfShortvideoBinding>inflateInternal(inflater, R.layout.layout_title_of_shortvideo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleOfShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleOfShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent until the caller adds it.
    return ViewDataBinding.<LayoutTitleOfShortvideoBinding>inflateInternal(inflater, R.layout.layout_title_of_shortvideo, null, false, component);
  }

  public static LayoutTitleOfShortvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleOfShortvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of layout_title_of_shortvideo, so that the binding found
    // for it is this type.
    return (LayoutTitleOfShortvideoBinding)bind(component, view, R.layout.layout_title_of_shortvideo);
  }
}
