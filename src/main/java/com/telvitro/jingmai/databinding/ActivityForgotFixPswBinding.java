/*
 * Declares the typed views of the activity_forgot_fix_psw layout, with its included title binding,
 * and the static factories that inflate or bind it. A subclass casts its slots and passes them to
 * the protected constructor. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to deprecated twins, which call inflateInternal or the
 * base bind with R.layout.activity_forgot_fix_psw.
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

public abstract class ActivityForgotFixPswBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText pswAgainEt;

  @NonNull
  public final EditText pswEt;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * The parameters run in alphabetical field order, from codeEt to title, and a subclass must cast
   * its slots in that order.
   */
  protected ActivityForgotFixPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEt,
      TextView commit,
      TextView getCode,
      EditText phoneEt,
      EditText pswAgainEt,
      EditText pswEt,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.commit = commit;
    this.getCode = getCode;
    this.phoneEt = phoneEt;
    this.pswAgainEt = pswAgainEt;
    this.pswEt = pswEt;
    this.title = title;
    // Registers title as a contained binding, so its rebinds are tied to this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityForgotFixPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotFixPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotFixPswBinding>inflateInternal(inflater, R.layout.activity_forgot_fix_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotFixPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotFixPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach return a detached root.
    return ViewDataBinding.<ActivityForgotFixPswBinding>inflateInternal(inflater, R.layout.activity_forgot_fix_psw, null, false, component);
  }

  public static ActivityForgotFixPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotFixPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_forgot_fix_psw layout.
    return (ActivityForgotFixPswBinding)bind(component, view, R.layout.activity_forgot_fix_psw);
  }
}
