/*
 * Declares a binding type for R.layout.item_share_text_img with no view fields of its own. Its
 * inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and its bind
 * overloads reach ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class ItemShareTextImgBinding extends ViewDataBinding {
  /**
   * Passes only the base arguments, as there are no view fields to set.
   */
  protected ItemShareTextImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShareTextImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTextImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemShareTextImgBinding>inflateInternal(inflater, R.layout.item_share_text_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareTextImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the no-parent path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTextImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ItemShareTextImgBinding>inflateInternal(inflater, R.layout.item_share_text_img, null, false, component);
  }

  public static ItemShareTextImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTextImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view to this layout id and casts the result.
    return (ItemShareTextImgBinding)bind(component, view, R.layout.item_share_text_img);
  }
}
