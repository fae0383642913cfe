/*
 * Declares the binding type for R.layout.include_title_normal_white, exposing backIv and titleTv
 * as final fields set once by the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated overloads with the component argument
 * are where the real work happens.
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

import com.telvitro.jingmai.R;

public abstract class IncludeTitleNormalWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Passes _localFieldCount to ViewDataBinding unchanged and stores each view exactly as given, so
   * a subclass must find both views before calling this.
   */
  protected IncludeTitleNormalWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static IncludeTitleNormalWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleNormalWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; the new view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<IncludeTitleNormalWhiteBinding>inflateInternal(inflater, R.layout.include_title_normal_white, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleNormalWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleNormalWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is detached, and any layout parameters
    // on its root are not resolved against a parent.
    return ViewDataBinding.<IncludeTitleNormalWhiteBinding>inflateInternal(inflater, R.layout.include_title_normal_white, null, false, component);
  }

  public static IncludeTitleNormalWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleNormalWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is bound against this layout id, and the result is cast to this type.
    return (IncludeTitleNormalWhiteBinding)bind(component, view, R.layout.include_title_normal_white);
  }
}
