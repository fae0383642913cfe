/*
 * Declares the typed handles for the dialog_agree_policy_webview layout, a LinearLayout container
 * and a plain View, along with static factories for creating the binding. Every inflate overload
 * reaches inflateInternal with this layout id, and every bind overload reaches
 * ViewDataBinding.bind. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the found views to the protected
 * constructor.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class DialogAgreePolicyWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogWebViewLayout;

  @NonNull
  public final View registerAgreementDialogOk;

  /**
   * The view arguments are stored as given, and the constructor does not check them for null.
   */
  protected DialogAgreePolicyWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogWebViewLayout, View registerAgreementDialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogWebViewLayout = dialogWebViewLayout;
    this.registerAgreementDialogOk = registerAgreementDialogOk;
  }

  @NonNull
  public static DialogAgreePolicyWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the root is added to the given parent; with false the parent, if any,
   * only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static DialogAgreePolicyWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreePolicyWebviewBinding>inflateInternal(inflater, R.layout.dialog_agree_policy_webview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreePolicyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreePolicyWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreePolicyWebviewBinding>inflateInternal(inflater, R.layout.dialog_agree_policy_webview, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from this layout.
   */
  public static DialogAgreePolicyWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreePolicyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAgreePolicyWebviewBinding)bind(component, view, R.layout.dialog_agree_policy_webview);
  }
}
