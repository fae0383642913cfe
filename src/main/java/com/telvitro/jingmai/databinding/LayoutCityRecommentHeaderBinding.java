/*
 * Provides the static inflate and bind entry points for layout_city_recomment_header. It has no
 * view fields, so callers work through the binding's root. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutCityRecommentHeaderBinding extends ViewDataBinding {
  /**
   * Holds no view references, so only the component, root and local field count are passed on.
   */
  protected LayoutCityRecommentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCityRecommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters; the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCityRecommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflation that has a parent ends here, with this layout id fixed.
    return ViewDataBinding.<LayoutCityRecommentHeaderBinding>inflateInternal(inflater, R.layout.layout_city_recomment_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCityRecommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCityRecommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root in a container.
    return ViewDataBinding.<LayoutCityRecommentHeaderBinding>inflateInternal(inflater, R.layout.layout_city_recomment_header, null, false, component);
  }

  public static LayoutCityRecommentHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCityRecommentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.layout_city_recomment_header.
    return (LayoutCityRecommentHeaderBinding)bind(component, view, R.layout.layout_city_recomment_header);
  }
}
