/*
 * Exposes the five id-carrying views of the search_bar_mall layout as final fields and provides
 * inflate and bind entry points that create that layout or wrap an existing tree of it. Every
 * overload ends in ViewDataBinding, which resolves the layout id to SearchBarMallBindingImpl, the
 * only caller of the protected constructor.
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

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

/**
 * Abstract: the concrete subclass supplies these views, and it keeps the root RelativeLayout
 * itself because this class has no field for it.
 */
@SuppressWarnings("unchecked")
public abstract class SearchBarMallBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView commonTitleBack;

  @NonNull
  public final ImageView rightTv;

  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final SuperTextView titleNumTv;

  @NonNull
  public final SuperTextView toolsImg;

  /**
   * The parameter order must match the subclass call: three of the five parameters are
   * SuperTextView, so a swap would compile and attach the wrong view to a field.
   */
  protected SearchBarMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView commonTitleBack, ImageView rightTv, TextView searchEdit,
      SuperTextView titleNumTv, SuperTextView toolsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.rightTv = rightTv;
    this.searchEdit = searchEdit;
    this.titleNumTv = titleNumTv;
    this.toolsImg = toolsImg;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the new tree.
   */
  @NonNull
  public static SearchBarMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBarMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_bar_mall; the cast is correct only while that layout resolves to
    // SearchBarMallBindingImpl.
    return ViewDataBinding.<SearchBarMallBinding>inflateInternal(inflater, R.layout.search_bar_mall, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBarMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params yet.
    return ViewDataBinding.<SearchBarMallBinding>inflateInternal(inflater, R.layout.search_bar_mall, null, false, component);
  }

  /**
   * Wraps an already-inflated search_bar_mall tree, returning the existing binding if the root
   * already carries one.
   */
  public static SearchBarMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchBarMallBinding)bind(component, view, R.layout.search_bar_mall);
  }
}
