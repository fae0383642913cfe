/*
 * Declares typed handles for the dialog_live_fans_team layout, two ImageViews and two TextViews,
 * and the static factories that produce the binding. The inflate overloads end in inflateInternal
 * with this layout id, and the bind overloads end in ViewDataBinding.bind. Each short form passes
 * DataBindingUtil.getDefaultComponent() as the component. A subclass finds the views and passes
 * them to the protected constructor, which stores them in public final fields for callers to use
 * directly.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class DialogLiveFansTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorAvatar;

  @NonNull
  public final TextView fansTeamCount;

  @NonNull
  public final TextView fansTeamName;

  @NonNull
  public final ImageView joinFansTeam;

  /**
   * Parameter order matters: subclasses pass anchorAvatar, fansTeamCount, fansTeamName and
   * joinFansTeam in this order. Swapping two views of the same type would still compile but bind
   * the wrong view.
   */
  protected DialogLiveFansTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView anchorAvatar, TextView fansTeamCount, TextView fansTeamName,
      ImageView joinFansTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorAvatar = anchorAvatar;
    this.fansTeamCount = fansTeamCount;
    this.fansTeamName = fansTeamName;
    this.joinFansTeam = joinFansTeam;
  }

  @NonNull
  public static DialogLiveFansTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveFansTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveFansTeamBinding>inflateInternal(inflater, R.layout.dialog_live_fans_team, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveFansTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveFansTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveFansTeamBinding>inflateInternal(inflater, R.layout.dialog_live_fans_team, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_live_fans_team.
   */
  public static DialogLiveFansTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveFansTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveFansTeamBinding)bind(component, view, R.layout.dialog_live_fans_team);
  }
}
