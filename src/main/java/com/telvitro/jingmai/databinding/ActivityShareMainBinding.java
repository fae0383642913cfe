/*
 * Holds the id-carrying views of activity_share_main as final non-null fields, among them a back
 * button, a poster-type filter area, an XTabLayout tab strip and a ViewPager. Instances come from
 * the static inflate overloads, which inflate the layout, or from bind, which wraps a tree that
 * already exists. Every route reaches ViewDataBinding with R.layout.activity_share_main, so the
 * concrete class for that layout is built. Overloads that lack a component argument supply
 * DataBindingUtil's default component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.telvitro.jingmai.R;

public abstract class ActivityShareMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Typed as a plain View, so callers have only View methods here unless they cast.
   */
  @NonNull
  public final View filterPosterType;

  @NonNull
  public final View filterPosterTypeFlag;

  @NonNull
  public final TextView filterPosterTypeName;

  @NonNull
  public final XTabLayout sharePosterTab;

  @NonNull
  public final ViewPager sharePosterVp;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Parameter order must match the order in which the subclass passes its bindings entries.
   * filterPosterType and filterPosterTypeFlag share the type View, so swapping them would still
   * compile but would point each field at the other view.
   */
  protected ActivityShareMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View filterPosterType, View filterPosterTypeFlag,
      TextView filterPosterTypeName, XTabLayout sharePosterTab, ViewPager sharePosterVp,
      LinearLayout titleBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.filterPosterType = filterPosterType;
    this.filterPosterTypeFlag = filterPosterTypeFlag;
    this.filterPosterTypeName = filterPosterTypeName;
    this.sharePosterTab = sharePosterTab;
    this.sharePosterVp = sharePosterVp;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityShareMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate, and the layout id picks the concrete
    // binding to build.
    return ViewDataBinding.<ActivityShareMainBinding>inflateInternal(inflater, R.layout.activity_share_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must attach.
    return ViewDataBinding.<ActivityShareMainBinding>inflateInternal(inflater, R.layout.activity_share_main, null, false, component);
  }

  public static ActivityShareMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the general binding type.
    return (ActivityShareMainBinding)bind(component, view, R.layout.activity_share_main);
  }
}
