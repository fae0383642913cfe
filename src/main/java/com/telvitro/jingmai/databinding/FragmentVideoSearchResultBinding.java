/*
 * Typed binding for fragment_video_search_result, with no child view fields, only the root kept by
 * the base class. The inflate overloads resolve this layout id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root. Variants without
 * a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentVideoSearchResultBinding extends ViewDataBinding {
  /**
   * No view parameters, because the layout maps no child ids.
   */
  protected FragmentVideoSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only takes effect with a parent.
    return ViewDataBinding.<FragmentVideoSearchResultBinding>inflateInternal(inflater, R.layout.fragment_video_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates an unattached root with no parent layout parameters.
    return ViewDataBinding.<FragmentVideoSearchResultBinding>inflateInternal(inflater, R.layout.fragment_video_search_result, null, false, component);
  }

  public static FragmentVideoSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (FragmentVideoSearchResultBinding)bind(component, view, R.layout.fragment_video_search_result);
  }
}
