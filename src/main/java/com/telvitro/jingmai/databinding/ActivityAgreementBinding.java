/*
 * Gives typed access to the agreement screen's five clickable rows and its included title layout,
 * plus the click manager those rows forward to. Instances come from the static inflate and bind
 * methods, which all use the activity_agreement layout id with either the default component or a
 * given one. The protected constructor stores the views and registers the title as a contained
 * binding. Storing a new click manager and rebinding are left to the subclass.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.AgreementActivity;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout agreementRl1;

  @NonNull
  public final RelativeLayout agreementRl2;

  @NonNull
  public final RelativeLayout agreementRl3;

  @NonNull
  public final RelativeLayout agreementRl4;

  @NonNull
  public final RelativeLayout agreementRl5;

  @NonNull
  public final LayoutBaseTitleBinding title;

  /**
   * AgreementActivity.ClickManager whose onClick receives taps on all five rows; null until
   * setClickManager runs.
   */
  @Bindable
  protected AgreementActivity.ClickManager mClickManager;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout agreementRl1, RelativeLayout agreementRl2, RelativeLayout agreementRl3,
      RelativeLayout agreementRl4, RelativeLayout agreementRl5, LayoutBaseTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementRl1 = agreementRl1;
    this.agreementRl2 = agreementRl2;
    this.agreementRl3 = agreementRl3;
    this.agreementRl4 = agreementRl4;
    this.agreementRl5 = agreementRl5;
    this.title = title;
    // Registers the included title binding as contained in this one, so it is tied to this parent
    // binding.
    setContainedBinding(this.title);
  }

  /**
   * Implementations store the value and request a rebind; null removes the rows' listeners on the
   * next rebind.
   */
  public abstract void setClickManager(@Nullable AgreementActivity.ClickManager clickManager);

  @Nullable
  public AgreementActivity.ClickManager getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachment leave the returned root unattached until the caller
    // adds it.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
