/*
 * Holds typed references to the views of the activity_add_address layout and to the binding of its
 * included white title bar, and carries the click handler variable that the layout binds. The
 * constructor sets each view once and registers the title binding as contained in this one.
 * setClickManager is left to the subclass, which stores the handler in mClickManager and schedules
 * a rebind; getClickManager just reads that field. Instances come from the inflate and bind
 * overloads, which pass R.layout.activity_add_address to ViewDataBinding.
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

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.AddAddressActivity;
import com.zcw.togglebutton.ToggleButton;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView streetTv;

  @NonNull
  public final ToggleButton switchBtn;

  /**
   * This is a binding object for the included title layout, not a view. Its root sits inside this
   * layout.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @Bindable
  protected AddAddressActivity.ClickManager mClickManager;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The subclass passes 1, covering the observed
   * title.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityTv, TextView nameTv, EditText phoneTv, TextView saveTv, TextView streetTv,
      ToggleButton switchBtn, LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTv = cityTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.saveTv = saveTv;
    this.streetTv = streetTv;
    this.switchBtn = switchBtn;
    this.title = title;
    // Registers the included title as contained in this binding, so it is executed as part of this
    // binding's passes.
    setContainedBinding(this.title);
  }

  /**
   * The subclass stores the handler and requests a rebind so the click listeners follow it. null
   * is accepted.
   */
  public abstract void setClickManager(@Nullable AddAddressActivity.ClickManager clickManager);

  /**
   * Returns the last handler set, or null before any setClickManager call.
   */
  @Nullable
  public AddAddressActivity.ClickManager getClickManager() {
    return mClickManager;
  }

  /**
   * With attachToRoot true, the layout is added to root. Otherwise root may be null and only lends
   * layout parameters.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  /**
   * The view must have been inflated from activity_add_address, since that id is passed for the
   * lookup.
   */
  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
