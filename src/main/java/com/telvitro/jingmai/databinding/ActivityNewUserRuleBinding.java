/*
 * Declares the binding type for the activity_new_user_rule layout, whose only exposed member is
 * the included white-background title binding. The static inflate and bind methods are the entry
 * points: the overloads without a component fill in DataBindingUtil.getDefaultComponent(), and all
 * of them end in ViewDataBinding.inflateInternal or bind with R.layout.activity_new_user_rule.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivityNewUserRuleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  protected ActivityNewUserRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registers the included binding as a child, so this binding's lifecycle and rebinds reach it.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityNewUserRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewUserRuleBinding>inflateInternal(inflater, R.layout.activity_new_user_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree is returned detached.
    return ViewDataBinding.<ActivityNewUserRuleBinding>inflateInternal(inflater, R.layout.activity_new_user_rule, null, false, component);
  }

  public static ActivityNewUserRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_new_user_rule.
    return (ActivityNewUserRuleBinding)bind(component, view, R.layout.activity_new_user_rule);
  }
}
