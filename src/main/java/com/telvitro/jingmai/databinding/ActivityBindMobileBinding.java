/*
 * Declares the views, the bindable BindMobileActivity handler and the inflate/bind helpers for the
 * activity_bind_mobile layout. Unlike the other screens, it has no included title binding; the
 * back button is a plain ImageView field. The subclass passes views to the constructor in
 * parameter order and implements setClickManager. Every inflate path ends in inflateInternal with
 * R.layout.activity_bind_mobile, and bind wraps a view already inflated from that layout.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.BindMobileActivity;
import com.telvitro.jingmai.view.CountDownView;
import com.telvitro.jingmai.view.MultiLinkTextView;

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final SuperTextView commit;

  /**
   * Countdown view from the app's own view package, held here only as a reference; this class
   * never configures it.
   */
  @NonNull
  public final CountDownView countDownView;

  /**
   * Link-text view for the privacy agreement, stored as passed in; any link setup happens outside
   * this class.
   */
  @NonNull
  public final MultiLinkTextView loginPrivacyAgreement;

  @NonNull
  public final EditText mobileTv;

  @NonNull
  public final ImageView titleBack;

  /**
   * The handler is the BindMobileActivity itself; it is null until setClickManager is called on
   * the subclass.
   */
  @Bindable
  protected BindMobileActivity mClickManager;

  /**
   * No setContainedBinding call is needed, because none of these fields is a nested binding;
   * fields are set strictly in parameter order.
   */
  protected ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cb, EditText codeEt, SuperTextView commit, CountDownView countDownView,
      MultiLinkTextView loginPrivacyAgreement, EditText mobileTv, ImageView titleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.codeEt = codeEt;
    this.commit = commit;
    this.countDownView = countDownView;
    this.loginPrivacyAgreement = loginPrivacyAgreement;
    this.mobileTv = mobileTv;
    this.titleBack = titleBack;
  }

  /**
   * Implemented by the subclass, which stores the activity and schedules a rebind so click
   * handling follows the new value.
   */
  public abstract void setClickManager(@Nullable BindMobileActivity clickManager);

  @Nullable
  public BindMobileActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bind_mobile under the given parent, adding it only if attachToRoot is
    // true, and returns the typed binding.
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller adds binding.getRoot() to a view
    // tree.
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, null, false, component);
  }

  public static ActivityBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from activity_bind_mobile; the cast fails if the view came from
    // another layout.
    return (ActivityBindMobileBinding)bind(component, view, R.layout.activity_bind_mobile);
  }
}
