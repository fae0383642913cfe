/*
 * Gives typed access to the passenger-entry layout activity_add_passenger. That layout has text
 * inputs, selectable rows with their value labels, a submit button and an included title binding.
 * It declares no layout variables, so callers only read the views and fill them from code. All
 * static factories use the same layout id, and the protected constructor stores each view that the
 * concrete subclass passes in.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

public abstract class ActivityAddPassengerBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout vBirthday;

  @NonNull
  public final LinearLayout vIdcardType;

  @NonNull
  public final LinearLayout vTicketType;

  /**
   * Binding of the included white title layout, with its own views and pending bindings that this
   * binding forwards work to.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding vTitle;

  protected ActivityAddPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView btnSubmit, EditText etCardNo, EditText etMobile,
      EditText etName, TextView tvBirthday, TextView tvCardType, TextView tvTicketType,
      TextView tvType, LinearLayout vBirthday, LinearLayout vIdcardType, LinearLayout vTicketType,
      LayoutBaseTitleBgWhiteBinding vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCardNo = etCardNo;
    this.etMobile = etMobile;
    this.etName = etName;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvTicketType = tvTicketType;
    this.tvType = tvType;
    this.vBirthday = vBirthday;
    this.vIdcardType = vIdcardType;
    this.vTicketType = vTicketType;
    this.vTitle = vTitle;
    // Registers the included title binding as contained in this one, so it is tied to this parent
    // binding rather than standing alone.
    setContainedBinding(this.vTitle);
  }

  @NonNull
  public static ActivityAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id is fixed to
    // activity_add_passenger.
    return ViewDataBinding.<ActivityAddPassengerBinding>inflateInternal(inflater, R.layout.activity_add_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachment leave the returned root unattached until the caller
    // adds it.
    return ViewDataBinding.<ActivityAddPassengerBinding>inflateInternal(inflater, R.layout.activity_add_passenger, null, false, component);
  }

  public static ActivityAddPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return (ActivityAddPassengerBinding)bind(component, view, R.layout.activity_add_passenger);
  }
}
