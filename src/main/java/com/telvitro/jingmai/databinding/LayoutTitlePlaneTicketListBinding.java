/*
 * Gives typed factory methods for the layout R.layout.layout__title_plane_ticket_list, which holds
 * no views as fields. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin calls
 * inflateInternal with the layout id, or for bind, looks up the binding on an existing view. The
 * constructor only passes its three arguments to ViewDataBinding.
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

public abstract class LayoutTitlePlaneTicketListBinding extends ViewDataBinding {
  protected LayoutTitlePlaneTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTitlePlaneTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflater apply root's layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitlePlaneTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitlePlaneTicketListBinding>inflateInternal(inflater, R.layout.layout__title_plane_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitlePlaneTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitlePlaneTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false attaches nothing, so layout params declared on the XML root are not
    // applied.
    return ViewDataBinding.<LayoutTitlePlaneTicketListBinding>inflateInternal(inflater, R.layout.layout__title_plane_ticket_list, null, false, component);
  }

  public static LayoutTitlePlaneTicketListBinding bind(@NonNull View view) {
    // Forwards with the default component. The result is not marked NonNull, unlike the inflate
    // methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitlePlaneTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on the given view and casts it to this type.
    return (LayoutTitlePlaneTicketListBinding)bind(component, view, R.layout.layout__title_plane_ticket_list);
  }
}
