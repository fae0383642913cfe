/*
 * Gives typed access to the activity_isssue_ali layout: ten view fields, including the included
 * title binding, plus a bindable IssueAliActivity click manager. The constructor stores the views
 * handed over by the subclass. It also registers title as a contained binding, so title's rebind
 * requests are routed through this binding. Inflate and bind overloads resolve through
 * ViewDataBinding with that layout id, and the short forms add DataBindingUtil's default
 * component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.shortVideo.ui.IssueAliActivity;

public abstract class ActivityIsssueAliBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout changeCoverRl;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView issueTv;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ProgressBar progress;

  /**
   * Binding for the included title layout, not a view. The subclass takes it from slot 3 and keeps
   * it in step on invalidate, lifecycle owner and executeBindings.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final LinearLayout vPower;

  @NonNull
  public final TextView videoCon;

  /**
   * Receives clicks from changeCoverRl, issueTv and vPower once the subclass setter runs.
   */
  @Bindable
  protected IssueAliActivity mClicManager;

  protected ActivityIsssueAliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout changeCoverRl, ImageView coverImg, TextView issueTv, ImageView ivPower,
      ProgressBar progress, LayoutBaseTitleBgWhiteBinding title, TextView tvAddress,
      TextView tvPower, LinearLayout vPower, TextView videoCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCoverRl = changeCoverRl;
    this.coverImg = coverImg;
    this.issueTv = issueTv;
    this.ivPower = ivPower;
    this.progress = progress;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvPower = tvPower;
    this.vPower = vPower;
    this.videoCon = videoCon;
    // Must follow the title assignment; it makes title report rebind requests to this binding
    // instead of scheduling its own.
    setContainedBinding(this.title);
  }

  /**
   * Null leaves the three clickable views without a listener after the next pass.
   */
  public abstract void setClicManager(@Nullable IssueAliActivity clicManager);

  @Nullable
  public IssueAliActivity getClicManager() {
    return mClicManager;
  }

  @NonNull
  public static ActivityIsssueAliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIsssueAliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params.
    return ViewDataBinding.<ActivityIsssueAliBinding>inflateInternal(inflater, R.layout.activity_isssue_ali, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIsssueAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIsssueAliBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityIsssueAliBinding>inflateInternal(inflater, R.layout.activity_isssue_ali, null, false, component);
  }

  public static ActivityIsssueAliBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIsssueAliBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (ActivityIsssueAliBinding)bind(component, view, R.layout.activity_isssue_ali);
  }
}
