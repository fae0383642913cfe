/*
 * Gives typed access to the address list screen: its add-address button, the address RecyclerView
 * and an included white title layout, along with the click manager variable. The static inflate
 * and bind methods all resolve through the activity_all_address layout id. The protected
 * constructor stores the views that the concrete subclass hands over and registers the title as a
 * contained binding.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.AllAddressActivity;

public abstract class ActivityAllAddressBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView addNewAddress;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @Bindable
  protected AllAddressActivity.ClickManager mClickManager;

  protected ActivityAllAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView addNewAddress, RecyclerView addressRv, LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewAddress = addNewAddress;
    this.addressRv = addressRv;
    this.title = title;
    // Registers the included title as contained in this binding, so it is tied to this parent
    // binding.
    setContainedBinding(this.title);
  }

  /**
   * Implementations store the value in mClickManager and request a rebind of the views that use
   * it.
   */
  public abstract void setClickManager(@Nullable AllAddressActivity.ClickManager clickManager);

  @Nullable
  public AllAddressActivity.ClickManager getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityAllAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllAddressBinding>inflateInternal(inflater, R.layout.activity_all_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachment leave the returned root unattached until the caller
    // adds it.
    return ViewDataBinding.<ActivityAllAddressBinding>inflateInternal(inflater, R.layout.activity_all_address, null, false, component);
  }

  public static ActivityAllAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return (ActivityAllAddressBinding)bind(component, view, R.layout.activity_all_address);
  }
}
