/*
 * Base binding type for the points screen layout (activity_mine_integral). It exposes nine views
 * as final fields and holds one bindable variable, a MineIntegralActivity.ClickManager. The
 * constructor only stores the views passed by the concrete subclass. Assigning the click manager
 * is left abstract so the subclass can mark it dirty and rebind. The static factories inflate the
 * layout or wrap an existing view, with overloads without a component using DataBindingUtil's
 * default component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.MineIntegralActivity;

public abstract class ActivityMineIntegralBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView commonTitleBack;

  @NonNull
  public final TextView commonTitleTitle;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView lastIntegral;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View sendIntegral;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView typeTv;

  @Bindable
  protected MineIntegralActivity.ClickManager mClickManager;

  protected ActivityMineIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView commonTitleBack, TextView commonTitleTitle, TextView countTv,
      TextView lastIntegral, RecyclerView recyclerView, View sendIntegral, CommonTabLayout tab,
      TextView tvDate, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.commonTitleTitle = commonTitleTitle;
    this.countTv = countTv;
    this.lastIntegral = lastIntegral;
    this.recyclerView = recyclerView;
    this.sendIntegral = sendIntegral;
    this.tab = tab;
    this.tvDate = tvDate;
    this.typeTv = typeTv;
  }

  /**
   * The concrete subclass stores the value, marks it dirty and requests a rebind so the listeners
   * are refreshed.
   */
  public abstract void setClickManager(@Nullable MineIntegralActivity.ClickManager clickManager);

  @Nullable
  public MineIntegralActivity.ClickManager getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityMineIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the points layout. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityMineIntegralBinding>inflateInternal(inflater, R.layout.activity_mine_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated view is left without a parent for the caller to attach.
    return ViewDataBinding.<ActivityMineIntegralBinding>inflateInternal(inflater, R.layout.activity_mine_integral, null, false, component);
  }

  public static ActivityMineIntegralBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the points layout id and casts it to this type.
    return (ActivityMineIntegralBinding)bind(component, view, R.layout.activity_mine_integral);
  }
}
