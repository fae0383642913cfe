/*
 * Abstract binding for the activity_edit_mail_message layout. It exposes the express company and
 * express number text views, a commit view and the included title-bar binding, plus one bindable
 * variable, mClickManager, an EditMailMessageActivity. The concrete subclass installs that
 * activity as the click target of the company field and the commit view. Static inflate and bind
 * methods create or attach an instance through the data binding library.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.EditMailMessageActivity;

public abstract class ActivityEditMailMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView expressCompany;

  @NonNull
  public final TextView expressNumber;

  @NonNull
  public final View loginBtnCommit;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @Bindable
  protected EditMailMessageActivity mClickManager;

  protected ActivityEditMailMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expressCompany, TextView expressNumber, View loginBtnCommit,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressCompany = expressCompany;
    this.expressNumber = expressNumber;
    this.loginBtnCommit = loginBtnCommit;
    this.title = title;
    // Registering title as a contained binding routes its rebind requests through this binding.
    setContainedBinding(this.title);
  }

  /**
   * The subclass's implementation stores the value, marks it dirty and schedules a rebind. The
   * click listeners only change on the next binding pass, not during this call.
   */
  public abstract void setClickManager(@Nullable EditMailMessageActivity clickManager);

  @Nullable
  public EditMailMessageActivity getClickManager() {
    // Returns the stored reference, which is null until setClickManager has been called.
    return mClickManager;
  }

  @NonNull
  public static ActivityEditMailMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMailMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_mail_message into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityEditMailMessageBinding>inflateInternal(inflater, R.layout.activity_edit_mail_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMailMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMailMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached here, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityEditMailMessageBinding>inflateInternal(inflater, R.layout.activity_edit_mail_message, null, false, component);
  }

  public static ActivityEditMailMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMailMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the library's result is cast without a
    // check.
    return (ActivityEditMailMessageBinding)bind(component, view, R.layout.activity_edit_mail_message);
  }
}
