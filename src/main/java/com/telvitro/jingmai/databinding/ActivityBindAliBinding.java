/*
 * Declares the views, the bindable BindAliActivity click handler and the inflate/bind helpers for
 * the activity_bind_ali layout. The subclass passes the views to the constructor in parameter
 * order and implements setClickManager. Inflate overloads without a component use
 * DataBindingUtil's default and go through inflateInternal. bind wraps an existing view of this
 * layout.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.shopmall.activity.BindAliActivity;

public abstract class ActivityBindAliBinding extends ViewDataBinding {
  @NonNull
  public final EditText aliPayTv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final SuperTextView getCodeTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText realNameTv;

  @NonNull
  public final SuperTextView sureTv;

  @NonNull
  public final TextView textView;

  /**
   * Binding of the included white-background title layout; it is registered as contained below, so
   * it rebinds with this binding.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * The handler here is the BindAliActivity itself, not a nested class; the subclass reads it when
   * building the click listener.
   */
  @Bindable
  protected BindAliActivity mClickManager;

  /**
   * Fields are assigned in parameter order; the subclass must pass each view at the matching
   * position, because two views of the same type swapped would compile and still be wrong.
   */
  protected ActivityBindAliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText aliPayTv, EditText codeEt, SuperTextView getCodeTv, EditText phoneEt,
      EditText realNameTv, SuperTextView sureTv, TextView textView,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayTv = aliPayTv;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.phoneEt = phoneEt;
    this.realNameTv = realNameTv;
    this.sureTv = sureTv;
    this.textView = textView;
    this.title = title;
    // Makes this binding the container of the title binding so the title is included in this
    // binding's rebind pass.
    setContainedBinding(this.title);
  }

  /**
   * Implemented by the subclass, which stores the handler, sets its dirty bit and requests a
   * rebind.
   */
  public abstract void setClickManager(@Nullable BindAliActivity clickManager);

  @Nullable
  public BindAliActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bind_ali under the given parent, attaching it only when attachToRoot is
    // true, and returns the new binding.
    return ViewDataBinding.<ActivityBindAliBinding>inflateInternal(inflater, R.layout.activity_bind_ali, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the root view for the caller to
    // place.
    return ViewDataBinding.<ActivityBindAliBinding>inflateInternal(inflater, R.layout.activity_bind_ali, null, false, component);
  }

  public static ActivityBindAliBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAliBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of activity_bind_ali; a view from another layout makes this
    // cast fail.
    return (ActivityBindAliBinding)bind(component, view, R.layout.activity_bind_ali);
  }
}
