/*
 * Base binding type for the message menu setting layout (activity_message_menu_setting). It
 * exposes no view fields and no variables, only the root held by ViewDataBinding. The static
 * factories inflate this layout or attach to an existing view. Each overload without a component
 * argument forwards to the matching deprecated overload with DataBindingUtil's default component.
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

public abstract class ActivityMessageMenuSettingBinding extends ViewDataBinding {
  protected ActivityMessageMenuSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count comes from the concrete subclass, which passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMessageMenuSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageMenuSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMessageMenuSettingBinding>inflateInternal(inflater, R.layout.activity_message_menu_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, also using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageMenuSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the inflated view unattached for the caller to place.
    return ViewDataBinding.<ActivityMessageMenuSettingBinding>inflateInternal(inflater, R.layout.activity_message_menu_setting, null, false, component);
  }

  public static ActivityMessageMenuSettingBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageMenuSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the menu setting layout id and casts it, so the view must come from
    // that layout.
    return (ActivityMessageMenuSettingBinding)bind(component, view, R.layout.activity_message_menu_setting);
  }
}
