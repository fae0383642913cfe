/*
 * Binding for the set-password screen's layout. It holds references to a commit text view, two
 * password fields, two visibility icons and a back view, plus the activity as a bindable click
 * handler. All inflate and bind overloads go through ViewDataBinding for
 * R.layout.activity_set_psw, and a concrete subclass implements setClickManager.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.SetPswActivity;

public abstract class ActivitySetPswBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView commit;

  @NonNull
  public final EditText pswEt;

  @NonNull
  public final EditText pswEt1;

  @NonNull
  public final ImageView seePsw;

  @NonNull
  public final ImageView seePsw1;

  @NonNull
  public final View titleBack;

  /**
   * The activity acting as click handler for the commit, both visibility icons and the back view;
   * null until setClickManager runs.
   */
  @Bindable
  protected SetPswActivity mClickManager;

  protected ActivitySetPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView commit, EditText pswEt, EditText pswEt1, ImageView seePsw, ImageView seePsw1,
      View titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.pswEt = pswEt;
    this.pswEt1 = pswEt1;
    this.seePsw = seePsw;
    this.seePsw1 = seePsw1;
    this.titleBack = titleBack;
  }

  /**
   * The subclass stores the activity and schedules a rebind that puts one shared listener on four
   * views.
   */
  public abstract void setClickManager(@Nullable SetPswActivity clickManager);

  @Nullable
  public SetPswActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySetPswBinding>inflateInternal(inflater, R.layout.activity_set_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so the top view has no container layout parameters
    // yet.
    return ViewDataBinding.<ActivitySetPswBinding>inflateInternal(inflater, R.layout.activity_set_psw, null, false, component);
  }

  public static ActivitySetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPswBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_set_psw; the cast relies on that.
    return (ActivitySetPswBinding)bind(component, view, R.layout.activity_set_psw);
  }
}
