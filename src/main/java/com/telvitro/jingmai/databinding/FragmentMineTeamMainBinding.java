/*
 * Exposes typed, non-null references to the team page layout's views and provides the ways to
 * create the binding. The views are a RecyclerView, a SmartRefreshLayout with its ClassicsHeader,
 * and three TextViews. The inflate overloads inflate R.layout.fragment_mine_team_main through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. The forms without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms. There are no binding variables, so a subclass only has to hand
 * the located views to the constructor.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;

public abstract class FragmentMineTeamMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView teamConsumeTv;

  @NonNull
  public final TextView teamCountTv;

  @NonNull
  public final TextView textView1;

  /**
   * The subclass passes the views in this fixed order. Each lands in the field of the same name
   * and is never reassigned.
   */
  protected FragmentMineTeamMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      TextView teamConsumeTv, TextView teamCountTv, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.teamConsumeTv = teamConsumeTv;
    this.teamCountTv = teamCountTv;
    this.textView1 = textView1;
  }

  @NonNull
  public static FragmentMineTeamMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineTeamMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root. With false and a root, only the root's
    // layout params are borrowed.
    return ViewDataBinding.<FragmentMineTeamMainBinding>inflateInternal(inflater, R.layout.fragment_mine_team_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineTeamMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineTeamMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentMineTeamMainBinding>inflateInternal(inflater, R.layout.fragment_mine_team_main, null, false, component);
  }

  public static FragmentMineTeamMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineTeamMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_mine_team_main layout.
    return (FragmentMineTeamMainBinding)bind(component, view, R.layout.fragment_mine_team_main);
  }
}
