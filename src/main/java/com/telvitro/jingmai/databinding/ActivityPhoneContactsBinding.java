/*
 * Data-binding base type for the activity_phone_contacts layout, whose only exposed member is the
 * included orange title binding. The constructor registers that title as a contained binding, so
 * its work is run by this binding. The static factories inflate the layout or bind an existing
 * view with R.layout.activity_phone_contacts, and the overloads without a component pass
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

public abstract class ActivityPhoneContactsBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_base_title_orange, filled from slot 1 by the subclass.
   */
  @NonNull
  public final LayoutBaseTitleOrangeBinding title;

  protected ActivityPhoneContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseTitleOrangeBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Makes the title a child of this binding, so its rebind requests are carried out through this
    // binding's executeBindings.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityPhoneContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_phone_contacts and wraps it, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityPhoneContactsBinding>inflateInternal(inflater, R.layout.activity_phone_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityPhoneContactsBinding>inflateInternal(inflater, R.layout.activity_phone_contacts, null, false, component);
  }

  public static ActivityPhoneContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_phone_contacts layout, since the result is cast to
    // this type.
    return (ActivityPhoneContactsBinding)bind(component, view, R.layout.activity_phone_contacts);
  }
}
