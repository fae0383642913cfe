/*
 * Declares the view handles and the click-manager variable of the settings screen layout. Static
 * entry points either inflate fragment_setting or attach to an existing view of it. The concrete
 * subclass supplies every view through the protected constructor and implements
 * setSettingClickManager. The included title layout is exposed as its own binding object. Each
 * overload without a component argument delegates to the matching overload that takes
 * DataBindingUtil's default component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.fragment.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final View aboutUs;

  @NonNull
  public final TextView appVersionCode;

  @NonNull
  public final LinearLayout bindLayout;

  @NonNull
  public final View clearCache;

  @NonNull
  public final TextView feedBackTv;

  @NonNull
  public final LinearLayout fragmentSettingAddressLayout;

  @NonNull
  public final LinearLayout fragmentSettingInfoLayout;

  @NonNull
  public final View fragmentSettingLogout;

  @NonNull
  public final LinearLayout fragmentSettingSafeLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding settingTitle;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vPrivacySetting;

  @NonNull
  public final View versionCode;

  /**
   * Holds the last value passed to setSettingClickManager and is null until then. The subclass
   * reads it when it rebuilds the click listeners.
   */
  @Bindable
  protected SettingFragment.SettingClickManager mSettingClickManager;

  /**
   * The subclass passes views it has already found in the inflated hierarchy, in this parameter
   * order. Swapping two arguments of the same type would attach a handle to the wrong view without
   * any error.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboutUs, TextView appVersionCode, LinearLayout bindLayout, View clearCache,
      TextView feedBackTv, LinearLayout fragmentSettingAddressLayout,
      LinearLayout fragmentSettingInfoLayout, View fragmentSettingLogout,
      LinearLayout fragmentSettingSafeLayout, ImageView ivHead,
      LayoutBaseTitleBgWhiteBinding settingTitle, TextView tvId, TextView tvMobile,
      TextView tvName, View vPrivacySetting, View versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.appVersionCode = appVersionCode;
    this.bindLayout = bindLayout;
    this.clearCache = clearCache;
    this.feedBackTv = feedBackTv;
    this.fragmentSettingAddressLayout = fragmentSettingAddressLayout;
    this.fragmentSettingInfoLayout = fragmentSettingInfoLayout;
    this.fragmentSettingLogout = fragmentSettingLogout;
    this.fragmentSettingSafeLayout = fragmentSettingSafeLayout;
    this.ivHead = ivHead;
    this.settingTitle = settingTitle;
    this.tvId = tvId;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.vPrivacySetting = vPrivacySetting;
    this.versionCode = versionCode;
    // Makes this binding the container of the title binding, so rebind requests from the title
    // binding are routed through this one.
    setContainedBinding(this.settingTitle);
  }

  /**
   * The implementation stores the manager, marks it dirty and schedules a rebind. The new listener
   * reaches the views only when the bindings next run.
   */
  public abstract void setSettingClickManager(@Nullable SettingFragment.SettingClickManager settingClickManager);

  @Nullable
  public SettingFragment.SettingClickManager getSettingClickManager() {
    return mSettingClickManager;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_setting into root, attaching it only when attachToRoot is true, and
    // returns the binding for that layout.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a fragment_setting layout.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
