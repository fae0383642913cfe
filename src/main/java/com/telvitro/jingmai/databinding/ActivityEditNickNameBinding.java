/*
 * Abstract binding for the activity_edit_nick_name layout. It keeps the name EditText, the tvNum
 * text view and the included title-bar binding. With no variables in the layout, callers set text
 * and listeners on these fields directly. Static inflate and bind methods create or attach an
 * instance through the data binding library.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivityEditNickNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding vTitle;

  /**
   * The three view arguments come from the subclass, already found in the inflated tree.
   */
  protected ActivityEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, TextView tvNum, LayoutBaseTitleBgWhiteBinding vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvNum = tvNum;
    this.vTitle = vTitle;
    // Making vTitle a contained binding routes its rebind requests through this binding.
    setContainedBinding(this.vTitle);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_nick_name into root, adding it only when attachToRoot is true.
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is not attached to any parent, so the caller must add the root view.
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, null, false, component);
  }

  public static ActivityEditNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_edit_nick_name layout.
    return (ActivityEditNickNameBinding)bind(component, view, R.layout.activity_edit_nick_name);
  }
}
