/*
 * Typed holder for the activity_register layout. It exposes the phoneEt, codeEt, pswEt and
 * recommendEt edit texts, the cb checkbox, the agreementTv, commit and getCode texts, and the
 * included title layout as a nested binding. The inflate factories inflate activity_register and
 * the bind factories wrap an existing view, with the component defaulting from DataBindingUtil.
 * The library picks the concrete subclass, which fills these final fields through the protected
 * constructor.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvitro.jingmai.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText pswEt;

  @NonNull
  public final EditText recommendEt;

  /**
   * Holds the binding of the included title layout, not a View, so the title's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTv,
      CheckBox cb,
      EditText codeEt,
      TextView commit,
      TextView getCode,
      EditText phoneEt,
      EditText pswEt,
      EditText recommendEt,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
    this.cb = cb;
    this.codeEt = codeEt;
    this.commit = commit;
    this.getCode = getCode;
    this.phoneEt = phoneEt;
    this.pswEt = pswEt;
    this.recommendEt = recommendEt;
    this.title = title;
    // Registers this binding as the title's container, so rebind requests from the title are
    // routed through this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_register. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the returned root view.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_register layout, because the lookup
    // is keyed by that layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
