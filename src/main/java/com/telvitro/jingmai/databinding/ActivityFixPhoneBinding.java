/*
 * Declares the typed views of the activity_fix_phone layout, with its included title binding, and
 * the factories that create them; a subclass passes the views in through the protected
 * constructor. Factories without a component argument use DataBindingUtil.getDefaultComponent()
 * and forward to their deprecated twins. Those twins call inflateInternal or the base bind with
 * R.layout.activity_fix_phone.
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

public abstract class ActivityFixPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView oldPhoneTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * A subclass must cast its slots in the order of these parameters, whatever the layout's slot
   * numbers are.
   */
  protected ActivityFixPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEt,
      TextView commit,
      TextView getCode,
      TextView oldPhoneTv,
      EditText phoneEt,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.commit = commit;
    this.getCode = getCode;
    this.oldPhoneTv = oldPhoneTv;
    this.phoneEt = phoneEt;
    this.title = title;
    // Makes title a contained binding of this one, so its rebinds are tied to this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityFixPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component argument fall back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFixPhoneBinding>inflateInternal(inflater, R.layout.activity_fix_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFixPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent and returned unattached.
    return ViewDataBinding.<ActivityFixPhoneBinding>inflateInternal(inflater, R.layout.activity_fix_phone, null, false, component);
  }

  public static ActivityFixPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFixPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_fix_phone layout.
    return (ActivityFixPhoneBinding)bind(component, view, R.layout.activity_fix_phone);
  }
}
