/*
 * Gives typed access to the activity_web layout: the included white-background title binding and
 * the LinearLayout that is the layout's root. All inflate and bind overloads resolve
 * R.layout.activity_web through the data binding library. ActivityWebBindingImpl extends this
 * class, fills both fields and declares no variables.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @NonNull
  public final LinearLayout webLayout;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBaseTitleBgWhiteBinding title, LinearLayout webLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registers the title as a child binding so it is rebound together with this one.
    setContainedBinding(this.title);
    this.webLayout = webLayout;
  }

  /**
   * Here root is marked non-null, so callers that want no parent use the one-argument inflate
   * instead.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout params come only when the root is later
    // added to a container.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * For a view already inflated from activity_web, using the default component.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
