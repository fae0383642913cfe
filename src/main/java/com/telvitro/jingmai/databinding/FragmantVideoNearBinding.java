/*
 * Binds the fragmant_video_near layout, whose views carry no ids, so the binding gives callers
 * only the root, through getRoot(). As with the other bindings, the inflate overloads create the
 * tree through ViewDataBinding, and bind wraps one that is already inflated.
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

public abstract class FragmantVideoNearBinding extends ViewDataBinding {
  /**
   * There are no view parameters, only the component, the root, and the count of observable fields
   * passed on to the base class.
   */
  protected FragmantVideoNearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmantVideoNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmantVideoNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmantVideoNearBinding>inflateInternal(inflater, R.layout.fragmant_video_near, root, attachToRoot, component);
  }

  @NonNull
  public static FragmantVideoNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmantVideoNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, which the caller must add to a parent before it is shown.
    return ViewDataBinding.<FragmantVideoNearBinding>inflateInternal(inflater, R.layout.fragmant_video_near, null, false, component);
  }

  public static FragmantVideoNearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmantVideoNearBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragmant_video_near tree for the cast to this type to match.
    return (FragmantVideoNearBinding)bind(component, view, R.layout.fragmant_video_near);
  }
}
