/*
 * Declares the typed handles for the dialog_agree_policy layout, a plain View and a
 * MultiLinkTextView, plus static factories. The inflate overloads route to inflateInternal with
 * that layout id and the bind overloads route to ViewDataBinding.bind. When no component is given,
 * they use DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views
 * its subclass found.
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
import com.telvitro.jingmai.view.MultiLinkTextView;

public abstract class DialogAgreePolicyBinding extends ViewDataBinding {
  @NonNull
  public final View dialogAgree;

  @NonNull
  public final MultiLinkTextView dialogPrivacyAgreement;

  /**
   * dialogAgree is typed as a plain View, so callers can attach listeners or change its visibility
   * but get no widget-specific methods.
   */
  protected DialogAgreePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogAgree, MultiLinkTextView dialogPrivacyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAgree = dialogAgree;
    this.dialogPrivacyAgreement = dialogPrivacyAgreement;
  }

  @NonNull
  public static DialogAgreePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreePolicyBinding>inflateInternal(inflater, R.layout.dialog_agree_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<DialogAgreePolicyBinding>inflateInternal(inflater, R.layout.dialog_agree_policy, null, false, component);
  }

  public static DialogAgreePolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreePolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the object that bind returns for this layout id being a
    // DialogAgreePolicyBinding.
    return (DialogAgreePolicyBinding)bind(component, view, R.layout.dialog_agree_policy);
  }
}
