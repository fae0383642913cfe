/*
 * Declares the typed views of the activity_fix_psw layout, including its included title binding,
 * and the factories that inflate or bind it. The protected constructor stores views that a
 * subclass has already cast. Each factory without a component argument hands
 * DataBindingUtil.getDefaultComponent() to a deprecated twin, which calls inflateInternal or the
 * base bind with R.layout.activity_fix_psw.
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

public abstract class ActivityFixPswBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final EditText pswAgainEt;

  @NonNull
  public final EditText pswEt;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * Seven views arrive in this parameter order, and a subclass must cast its slots to match it,
   * not the layout order.
   */
  protected ActivityFixPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEt,
      TextView commit,
      TextView getCode,
      TextView phoneTv,
      EditText pswAgainEt,
      EditText pswEt,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.commit = commit;
    this.getCode = getCode;
    this.phoneTv = phoneTv;
    this.pswAgainEt = pswAgainEt;
    this.pswEt = pswEt;
    this.title = title;
    // Attaches title as a contained binding of this one, tying its rebinds to this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityFixPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFixPswBinding>inflateInternal(inflater, R.layout.activity_fix_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFixPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach give a detached root.
    return ViewDataBinding.<ActivityFixPswBinding>inflateInternal(inflater, R.layout.activity_fix_psw, null, false, component);
  }

  public static ActivityFixPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFixPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_fix_psw layout.
    return (ActivityFixPswBinding)bind(component, view, R.layout.activity_fix_psw);
  }
}
