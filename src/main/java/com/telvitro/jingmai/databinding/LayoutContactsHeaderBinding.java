/*
 * Gives typed access to the three clickable rows of layout_contacts_header, and the static inflate
 * and bind entry points for that layout. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.layout_contacts_header. The overloads without a
 * component argument use DataBindingUtil's default component. A concrete subclass finds the
 * RelativeLayout rows and passes them to the protected constructor, so callers can attach
 * listeners to addFriends, group and phoneContacts directly.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class LayoutContactsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addFriends;

  @NonNull
  public final RelativeLayout group;

  @NonNull
  public final RelativeLayout phoneContacts;

  protected LayoutContactsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addFriends, RelativeLayout group,
      RelativeLayout phoneContacts) {
    // The local field count passed by the subclass is 0, since this header has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriends = addFriends;
    this.group = group;
    this.phoneContacts = phoneContacts;
  }

  @NonNull
  public static LayoutContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutContactsHeaderBinding>inflateInternal(inflater, R.layout.layout_contacts_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root view that is not attached, which the caller places
    // itself.
    return ViewDataBinding.<LayoutContactsHeaderBinding>inflateInternal(inflater, R.layout.layout_contacts_header, null, false, component);
  }

  public static LayoutContactsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of layout_contacts_header. A view from any other layout
    // does not produce this type.
    return (LayoutContactsHeaderBinding)bind(component, view, R.layout.layout_contacts_header);
  }
}
