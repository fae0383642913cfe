/*
 * Abstract binding for the activity_edit_anchor_info layout. It holds final references to the head
 * image, the text views for birthday, location, name, person label, sex and user id, and the
 * binding of the included title bar. The static inflate and bind methods create or attach an
 * instance through the data binding library. The layout declares no variables, so callers read and
 * fill these views directly.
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

public abstract class ActivityEditAnchorInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonLabel;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding vTitle;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed local
   * fields from it. The view arguments arrive already located in the inflated tree.
   */
  protected ActivityEditAnchorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvBirthday, TextView tvLocation, TextView tvName,
      TextView tvPersonLabel, TextView tvSex, TextView tvUserId,
      LayoutBaseTitleBgWhiteBinding vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvBirthday = tvBirthday;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPersonLabel = tvPersonLabel;
    this.tvSex = tvSex;
    this.tvUserId = tvUserId;
    this.vTitle = vTitle;
    // Registering vTitle as a contained binding means rebind requests from the title bar are
    // routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.vTitle);
  }

  @NonNull
  public static ActivityEditAnchorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads that take no component pass DataBindingUtil.getDefaultComponent(), which stays
    // null unless the app installs a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAnchorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_edit_anchor_info layout into root, attaching it only
    // when attachToRoot is true, and returns the binding the library maps to that layout id.
    return ViewDataBinding.<ActivityEditAnchorInfoBinding>inflateInternal(inflater, R.layout.activity_edit_anchor_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAnchorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not added to any parent, so
    // the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityEditAnchorInfoBinding>inflateInternal(inflater, R.layout.activity_edit_anchor_info, null, false, component);
  }

  public static ActivityEditAnchorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAnchorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_edit_anchor_info layout, because the
    // result of the library's bind is cast straight to this type.
    return (ActivityEditAnchorInfoBinding)bind(component, view, R.layout.activity_edit_anchor_info);
  }
}
