/*
 * Binding for the season area screen's layout, holding references to a back button, a list, a
 * refresh layout, a top image and a plain view, plus a bindable click handler. Unlike the other
 * screens, the handler's type is SeasonAreaActivity itself. All inflate and bind overloads go
 * through ViewDataBinding for R.layout.activity_season_area, and a concrete subclass implements
 * setClickManager.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.newMainPage.SeasonAreaActivity;

public abstract class ActivitySeasonAreaBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final View view1;

  /**
   * Holds the activity as its own click handler; null until setClickManager runs, which
   * getClickManager then reports.
   */
  @Bindable
  protected SeasonAreaActivity mClickManager;

  protected ActivitySeasonAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, RecyclerView recycleView, SmartRefreshLayout refreshLayout, ImageView topBg,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.topBg = topBg;
    this.view1 = view1;
  }

  /**
   * The subclass stores the activity, marks it dirty and requests a rebind that wires the back
   * button.
   */
  public abstract void setClickManager(@Nullable SeasonAreaActivity clickManager);

  @Nullable
  public SeasonAreaActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivitySeasonAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeasonAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySeasonAreaBinding>inflateInternal(inflater, R.layout.activity_season_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeasonAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeasonAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the top view has no container layout parameters yet.
    return ViewDataBinding.<ActivitySeasonAreaBinding>inflateInternal(inflater, R.layout.activity_season_area, null, false, component);
  }

  public static ActivitySeasonAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeasonAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout; the cast relies on the view coming from
    // activity_season_area.
    return (ActivitySeasonAreaBinding)bind(component, view, R.layout.activity_season_area);
  }
}
