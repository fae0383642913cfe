/*
 * Declares the typed handle for the appraise list layout: a RadioGroup and four RadioButton
 * fields, a SmartRefreshLayout with its ClassicsHeader, a review RecyclerView and an included
 * title binding. It has no bindable variables, so callers use it only to reach views. The
 * constructor stores each view and registers the title as a contained binding. The inflate
 * overloads without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with activity_appraiselist, while bind wraps a root view that
 * already exists.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;

public abstract class ActivityAppraiselistBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView reviewRv;

  /**
   * Binding of the included title layout; its views are reached through it.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete binding tracks.
   */
  protected ActivityAppraiselistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radio0, RadioButton radio1, RadioButton radio2, RadioButton radio3,
      RadioGroup radioGroup, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      RecyclerView reviewRv, LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroup = radioGroup;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.reviewRv = reviewRv;
    this.title = title;
    // Marks title as contained by this binding, so the child's rebind requests are forwarded to
    // this binding instead of running on their own.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityAppraiselistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppraiselistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_appraiselist into root, which supplies layout parameters and is attached
    // to only when attachToRoot is true.
    return ViewDataBinding.<ActivityAppraiselistBinding>inflateInternal(inflater, R.layout.activity_appraiselist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppraiselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppraiselistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root is detached.
    return ViewDataBinding.<ActivityAppraiselistBinding>inflateInternal(inflater, R.layout.activity_appraiselist, null, false, component);
  }

  public static ActivityAppraiselistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppraiselistBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated; the cast assumes view is the
    // activity_appraiselist root.
    return (ActivityAppraiselistBinding)bind(component, view, R.layout.activity_appraiselist);
  }
}
