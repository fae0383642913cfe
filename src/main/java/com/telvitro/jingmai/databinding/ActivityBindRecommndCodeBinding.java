/*
 * Declares the typed handle for the bind-recommend-code layout: a code EditText, skip and submit
 * views, a back view and a title RelativeLayout, plus a bindable click manager of type
 * BindRecommendCodeActivity. The concrete subclass receives the views from its constructor and
 * implements setClickManager, so a new manager is recorded and rebound. getClickManager only reads
 * the stored value. The inflate and bind overloads resolve the activity_bind_recommnd_code layout
 * through ViewDataBinding, falling back to DataBindingUtil.getDefaultComponent() when no component
 * is passed.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.BindRecommendCodeActivity;

public abstract class ActivityBindRecommndCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText recommendCodeEt;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final SuperTextView submitTv;

  /**
   * Declared as a plain View, so only View methods such as setOnClickListener are available
   * without a cast.
   */
  @NonNull
  public final View titleBack;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Holds the click manager last passed to setClickManager; it is null until one is set.
   */
  @Bindable
  protected BindRecommendCodeActivity mClickManager;

  /**
   * _localFieldCount is the number of observed fields the concrete class tracks.
   */
  protected ActivityBindRecommndCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText recommendCodeEt, TextView skipTv, SuperTextView submitTv, View titleBack,
      RelativeLayout titleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendCodeEt = recommendCodeEt;
    this.skipTv = skipTv;
    this.submitTv = submitTv;
    this.titleBack = titleBack;
    this.titleRl = titleRl;
  }

  /**
   * Implementations store the manager, mark it dirty and request a rebind, so the click listeners
   * follow it.
   */
  public abstract void setClickManager(@Nullable BindRecommendCodeActivity clickManager);

  @Nullable
  public BindRecommendCodeActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityBindRecommndCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindRecommndCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityBindRecommndCodeBinding>inflateInternal(inflater, R.layout.activity_bind_recommnd_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindRecommndCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindRecommndCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout parameters.
    return ViewDataBinding.<ActivityBindRecommndCodeBinding>inflateInternal(inflater, R.layout.activity_bind_recommnd_code, null, false, component);
  }

  public static ActivityBindRecommndCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindRecommndCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_bind_recommnd_code.
    return (ActivityBindRecommndCodeBinding)bind(component, view, R.layout.activity_bind_recommnd_code);
  }
}
