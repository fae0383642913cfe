/*
 * Typed holder for the activity_report layout. It exposes the reasonTitleTv and submitTv texts,
 * the reasonRv list, the contentEt edit text, the addImg image, and the included title layout as
 * the nested binding vTitle. The inflate factories inflate activity_report and the bind factories
 * wrap an existing view, with the component defaulting from DataBindingUtil. The library supplies
 * the concrete subclass, which passes the resolved views into the protected constructor.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final TextView reasonTitleTv;

  @NonNull
  public final TextView submitTv;

  /**
   * Holds the binding of the included title layout rather than a View, so its views are reached
   * through it.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding vTitle;

  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImg,
      EditText contentEt,
      RecyclerView reasonRv,
      TextView reasonTitleTv,
      TextView submitTv,
      LayoutBaseTitleBgWhiteBinding vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.contentEt = contentEt;
    this.reasonRv = reasonRv;
    this.reasonTitleTv = reasonTitleTv;
    this.submitTv = submitTv;
    this.vTitle = vTitle;
    // Makes this binding the container of vTitle, so a rebind requested by the title goes through
    // this binding.
    setContainedBinding(this.vTitle);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_report. With attachToRoot false, root only lends layout
    // parameters and the caller must add the returned view.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false produces a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_report layout, since the lookup is
    // keyed by that layout id.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
