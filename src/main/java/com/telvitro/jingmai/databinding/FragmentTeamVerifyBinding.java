/*
 * Exposes the team verify layout's single RecyclerView as the final field recycleView, set by the
 * subclass constructor. The static inflate overloads create fragment_team_verify through
 * ViewDataBinding.inflateInternal, and bind wraps an existing root. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;

public abstract class FragmentTeamVerifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * FragmentTeamVerifyBindingImpl passes 0 for _localFieldCount and the view from slot 1 as
   * recycleView.
   */
  protected FragmentTeamVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentTeamVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here and in bind must stay the same for the binding type to match.
    return ViewDataBinding.<FragmentTeamVerifyBinding>inflateInternal(inflater, R.layout.fragment_team_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root where needed.
    return ViewDataBinding.<FragmentTeamVerifyBinding>inflateInternal(inflater, R.layout.fragment_team_verify, null, false, component);
  }

  public static FragmentTeamVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_team_verify.
    return (FragmentTeamVerifyBinding)bind(component, view, R.layout.fragment_team_verify);
  }
}
