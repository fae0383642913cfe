/*
 * Provides the static factories for the dialog_fans_team_quit layout; the binding declares no view
 * fields, so it carries only the root. The inflate overloads reach inflateInternal with this
 * layout id, and the bind overloads reach ViewDataBinding.bind. When the caller gives no
 * component, DataBindingUtil.getDefaultComponent() is filled in.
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

public abstract class DialogFansTeamQuitBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the binding declares no view fields, and the root stays
   * reachable through the base class.
   */
  protected DialogFansTeamQuitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFansTeamQuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFansTeamQuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFansTeamQuitBinding>inflateInternal(inflater, R.layout.dialog_fans_team_quit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFansTeamQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFansTeamQuitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogFansTeamQuitBinding>inflateInternal(inflater, R.layout.dialog_fans_team_quit, null, false, component);
  }

  public static DialogFansTeamQuitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFansTeamQuitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFansTeamQuitBinding)bind(component, view, R.layout.dialog_fans_team_quit);
  }
}
