/*
 * Abstract binding for the guard-choosing layout. It holds two tab layouts, tab rows with their
 * labels, a refreshable list and the included white title bar, plus a bindable ChooseGuardActivity
 * that serves as click manager. Its static inflate and bind factories all target
 * activity_choose_guard, and those called without a component use DataBindingUtil's default
 * component. Concrete subclasses supply setClickManager and the binding logic.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.ChooseGuardActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChooseGuardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout TabTextLl2;

  @NonNull
  public final LinearLayout TabTextLl3;

  @NonNull
  public final TextView TabTextView2;

  @NonNull
  public final TextView TabTextView3;

  @NonNull
  public final LinearLayout hotLl1;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final XTabLayout mainTab;

  @NonNull
  public final LinearLayout newestLl1;

  @NonNull
  public final TextView newestTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout resultTab;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @Bindable
  protected ChooseGuardActivity mClickManager;

  /**
   * The parameter order must match the order in which the subclass casts its slot array. Swapping
   * two views of the same type, such as two of the TextViews or LinearLayouts, would still compile
   * but bind the wrong view.
   */
  protected ActivityChooseGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout TabTextLl2, LinearLayout TabTextLl3, TextView TabTextView2, TextView TabTextView3,
      LinearLayout hotLl1, TextView hotTv, XTabLayout mainTab, LinearLayout newestLl1,
      TextView newestTv, RecyclerView recycleView, ClassicsHeader refreshHead,
      SmartRefreshLayout refreshLayout, CommonTabLayout resultTab,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TabTextLl2 = TabTextLl2;
    this.TabTextLl3 = TabTextLl3;
    this.TabTextView2 = TabTextView2;
    this.TabTextView3 = TabTextView3;
    this.hotLl1 = hotLl1;
    this.hotTv = hotTv;
    this.mainTab = mainTab;
    this.newestLl1 = newestLl1;
    this.newestTv = newestTv;
    this.recycleView = recycleView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.resultTab = resultTab;
    this.title = title;
    // Registering the title as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.title);
  }

  /**
   * Subclasses decide how the activity is turned into listeners and which views receive them.
   */
  public abstract void setClickManager(@Nullable ChooseGuardActivity clickManager);

  @Nullable
  public ChooseGuardActivity getClickManager() {
    // Returns null before the first setClickManager call.
    return mClickManager;
  }

  @NonNull
  public static ActivityChooseGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form takes an explicit component. The three-argument overload delegates here with the
    // default component.
    return ViewDataBinding.<ActivityChooseGuardBinding>inflateInternal(inflater, R.layout.activity_choose_guard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityChooseGuardBinding>inflateInternal(inflater, R.layout.activity_choose_guard, null, false, component);
  }

  public static ActivityChooseGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_choose_guard.
    return (ActivityChooseGuardBinding)bind(component, view, R.layout.activity_choose_guard);
  }
}
