/*
 * Gives typed access to the single view with an id, a TextView, in the fragmant_video_like layout.
 * The static inflate overloads create a new tree through ViewDataBinding, and bind wraps a tree
 * that already exists; both end in the protected constructor, which stores that view once.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class FragmantVideoLikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * The subclass supplies the TextView it found in the tree; the field is final, so it cannot be
   * replaced later.
   */
  protected FragmantVideoLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static FragmantVideoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmantVideoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmantVideoLikeBinding>inflateInternal(inflater, R.layout.fragmant_video_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmantVideoLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmantVideoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached, so the caller owns placing
    // getRoot() in a container.
    return ViewDataBinding.<FragmantVideoLikeBinding>inflateInternal(inflater, R.layout.fragmant_video_like, null, false, component);
  }

  public static FragmantVideoLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmantVideoLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's tree, because it decides which binding the base method
    // builds before the cast.
    return (FragmantVideoLikeBinding)bind(component, view, R.layout.fragmant_video_like);
  }
}
