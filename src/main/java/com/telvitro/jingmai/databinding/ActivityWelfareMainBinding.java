/*
 * Declares the typed view handles and the click-handler variable for the activity_welfare_main
 * layout, and leaves change tracking to a subclass. Callers get an instance through inflate, which
 * inflates the layout and builds the binding, or through bind, which wraps a view that is already
 * inflated. The short overloads pass DataBindingUtil's default component on to the longer ones.
 * Once built, the view fields never change; only the click manager can be swapped, through
 * setClickManager.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.zero.activity.WelfareMainActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWelfareMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final XTabLayout mainTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Holds the object whose onViewClick receives clicks. It stays null until setClickManager stores
   * one, and getClickManager returns it as is.
   */
  @Bindable
  protected WelfareMainActivity mClickManager;

  /**
   * Each view arrives already located in the inflated tree and is stored once. The local field
   * count tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityWelfareMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout cl2, ConstraintLayout cl3, XTabLayout mainTab,
      RecyclerView recyclerView, ClassicsHeader refreshHead, SmartRefreshLayout smartRefreshLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.mainTab = mainTab;
    this.recyclerView = recyclerView;
    this.refreshHead = refreshHead;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so listeners change
   * on the next binding pass and not during this call.
   */
  public abstract void setClickManager(@Nullable WelfareMainActivity clickManager);

  @Nullable
  public WelfareMainActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityWelfareMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component is set as DataBindingUtil's default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelfareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ActivityWelfareMainBinding>inflateInternal(inflater, R.layout.activity_welfare_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no parent layout params are applied, and the caller
    // must attach the returned root itself.
    return ViewDataBinding.<ActivityWelfareMainBinding>inflateInternal(inflater, R.layout.activity_welfare_main, null, false, component);
  }

  public static ActivityWelfareMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelfareMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_welfare_main, because the binding
    // is chosen by that layout id.
    return (ActivityWelfareMainBinding)bind(component, view, R.layout.activity_welfare_main);
  }
}
