/*
 * Declares the public view handles for the platform contacts layout and the static factories that
 * create a concrete binding for R.layout.activity_platform_contacts. Each inflate or bind overload
 * without a component passes DataBindingUtil's default component to the deprecated overload that
 * takes one. That overload hands the layout id to ViewDataBinding's inflate or bind helper.
 * Subclasses pass the views they find into the protected constructor.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;

public abstract class ActivityPlatformContactsBinding extends ViewDataBinding {
  /**
   * The list view found in the inflated layout.
   */
  @NonNull
  public final RecyclerView contactsRv;

  /**
   * Binding of the included orange title layout, not a view.
   */
  @NonNull
  public final LayoutBaseTitleOrangeBinding title;

  protected ActivityPlatformContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactsRv, LayoutBaseTitleOrangeBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsRv = contactsRv;
    this.title = title;
    // Registers the included binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityPlatformContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlatformContactsBinding>inflateInternal(inflater, R.layout.activity_platform_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlatformContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityPlatformContactsBinding>inflateInternal(inflater, R.layout.activity_platform_contacts, null, false, component);
  }

  public static ActivityPlatformContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlatformContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_platform_contacts layout; the base-typed
    // result is cast to this class.
    return (ActivityPlatformContactsBinding)bind(component, view, R.layout.activity_platform_contacts);
  }
}
