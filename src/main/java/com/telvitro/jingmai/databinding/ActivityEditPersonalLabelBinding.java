/*
 * Gives typed access to the name input, the count text and the included title binding of the
 * activity_edit_personal_label layout. The layout declares no variables, so there is no setter.
 * The static inflate and bind methods pass the fixed layout id to ViewDataBinding, which builds
 * the concrete subclass.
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

public abstract class ActivityEditPersonalLabelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvNum;

  /**
   * Nested binding for the title include, registered as contained so that its rebinds go through
   * this binding.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding vTitle;

  /**
   * Receives the views the subclass resolved, in this parameter order.
   */
  protected ActivityEditPersonalLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, TextView tvNum, LayoutBaseTitleBgWhiteBinding vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvNum = tvNum;
    this.vTitle = vTitle;
    setContainedBinding(this.vTitle);
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityEditPersonalLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always resolves activity_edit_personal_label by its resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityEditPersonalLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPersonalLabelBinding>inflateInternal(inflater, R.layout.activity_edit_personal_label, root, attachToRoot, component);
  }

  /**
   * With no parent, the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityEditPersonalLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPersonalLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPersonalLabelBinding>inflateInternal(inflater, R.layout.activity_edit_personal_label, null, false, component);
  }

  public static ActivityEditPersonalLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout; the result is cast to this type.
   */
  @Deprecated
  public static ActivityEditPersonalLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPersonalLabelBinding)bind(component, view, R.layout.activity_edit_personal_label);
  }
}
