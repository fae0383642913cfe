/*
 * Typed view holder for activity_today_guess_in_come: a refreshable list, two text views and an
 * embedded title binding, plus a clickManager variable typed as TodayGuessInComeActivity.
 * Instances come from the static inflate and bind methods, which pass this layout's resource id to
 * the data binding library and return the concrete subclass.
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

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.cardManager.activity.TodayGuessInComeActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTodayGuessInComeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textview;

  /**
   * The included title layout's own binding, not a view; the title's views are reached through it.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @NonNull
  public final TextView totalTv;

  /**
   * Backing field for the clickManager variable, written through the subclass setter.
   */
  @Bindable
  protected TodayGuessInComeActivity mClickManager;

  protected ActivityTodayGuessInComeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, ClassicsFooter refreshFooter,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout, TextView textview,
      LayoutBaseTitleBgWhiteBinding title, TextView totalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshFooter = refreshFooter;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.textview = textview;
    this.title = title;
    // Registers the title binding as a child so that it is rebound whenever this binding executes
    // its bindings. Without this call, the included layout's pending bindings would not run
    // together with the parent's.
    setContainedBinding(this.title);
    this.totalTv = totalTv;
  }

  public abstract void setClickManager(@Nullable TodayGuessInComeActivity clickManager);

  @Nullable
  public TodayGuessInComeActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityTodayGuessInComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether root receives the view or
    // only lends it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodayGuessInComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodayGuessInComeBinding>inflateInternal(inflater, R.layout.activity_today_guess_in_come, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodayGuessInComeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: it passes a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodayGuessInComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTodayGuessInComeBinding>inflateInternal(inflater, R.layout.activity_today_guess_in_come, null, false, component);
  }

  public static ActivityTodayGuessInComeBinding bind(@NonNull View view) {
    // Binds an existing root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodayGuessInComeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTodayGuessInComeBinding)bind(component, view, R.layout.activity_today_guess_in_come);
  }
}
