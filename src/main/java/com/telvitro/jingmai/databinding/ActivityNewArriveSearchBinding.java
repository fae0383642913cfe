/*
 * Holds the eight views of the new-arrival search layout, which the concrete binding passes in,
 * plus a bindable click handler of the search activity type. Callers get an instance through
 * inflate or bind, which resolve the layout resource and use the default binding component unless
 * one is given. The handler is then supplied through setClickManager, which the concrete binding
 * implements so that it schedules a rebind.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.platformActive.NewArriveSearchActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityNewArriveSearchBinding extends ViewDataBinding {
  /**
   * Holds the handler last passed to setClickManager; it is null until then, and getClickManager
   * returns it as is.
   */
  @Bindable
  protected NewArriveSearchActivity mClickManager;

  @NonNull
  public final SuperTextView commonTitleBack;

  @NonNull
  public final Toolbar commonTitleLayout;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TagFlowLayout flowLayout1;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchKeyEt;

  /**
   * Only stores the view references; the concrete binding looks them up and casts them before
   * calling this, and the field count tells the base class how many observable fields it tracks.
   */
  protected ActivityNewArriveSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView commonTitleBack, Toolbar commonTitleLayout, ImageView deleteImg,
      TagFlowLayout flowLayout, TagFlowLayout flowLayout1, LinearLayout normalLayout,
      RecyclerView recycleView, EditText searchKeyEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.commonTitleLayout = commonTitleLayout;
    this.deleteImg = deleteImg;
    this.flowLayout = flowLayout;
    this.flowLayout1 = flowLayout1;
    this.normalLayout = normalLayout;
    this.recycleView = recycleView;
    this.searchKeyEt = searchKeyEt;
  }

  /**
   * Implementations store the handler and mark the binding dirty so the next pass rewires the
   * click listeners.
   */
  public abstract void setClickManager(@Nullable NewArriveSearchActivity clickManager);

  @Nullable
  public NewArriveSearchActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityNewArriveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; the inflated layout is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewArriveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewArriveSearchBinding>inflateInternal(inflater, R.layout.activity_new_arrive_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewArriveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewArriveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller places the returned root view itself.
    return ViewDataBinding.<ActivityNewArriveSearchBinding>inflateInternal(inflater, R.layout.activity_new_arrive_search, null, false, component);
  }

  public static ActivityNewArriveSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewArriveSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that already shows this layout; the cast holds because the layout id is
    // fixed.
    return (ActivityNewArriveSearchBinding)bind(component, view, R.layout.activity_new_arrive_search);
  }
}
