/*
 * Abstract binding for activity_manager_address_main. Its only field is the included title
 * binding, which the constructor registers as a contained binding. The static inflate and bind
 * overloads all resolve to R.layout.activity_manager_address_main and differ only in parent,
 * attachment and component.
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

public abstract class ActivityManagerAddressMainBinding extends ViewDataBinding {
  /**
   * Binding of the included white-background title layout, not a plain View.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  protected ActivityManagerAddressMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseTitleBgWhiteBinding title) {
    // The subclass supplies the observed-field count along with the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registers the title as a child binding of this one.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityManagerAddressMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerAddressMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into the optional parent and attaches only if attachToRoot is true.
    return ViewDataBinding.<ActivityManagerAddressMainBinding>inflateInternal(inflater, R.layout.activity_manager_address_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerAddressMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerAddressMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root view.
    return ViewDataBinding.<ActivityManagerAddressMainBinding>inflateInternal(inflater, R.layout.activity_manager_address_main, null, false, component);
  }

  /**
   * Binds an already inflated view of activity_manager_address_main, using the default component.
   */
  public static ActivityManagerAddressMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerAddressMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManagerAddressMainBinding)bind(component, view, R.layout.activity_manager_address_main);
  }
}
