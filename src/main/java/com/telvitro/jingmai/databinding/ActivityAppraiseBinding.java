/*
 * Declares the typed handle for the appraise layout: a commit view, a product RecyclerView, three
 * BaseRatingBar widgets, a shop-name TextView and an included title binding, plus a bindable click
 * manager of type AppraiseActivity. The constructor stores the views and registers the included
 * title as a contained binding. setClickManager is left to the implementation, which also rebinds
 * the click listener. The static inflate and bind overloads resolve the activity_appraise layout
 * through ViewDataBinding, using the default component when none is given.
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
import com.telvitro.jingmai.ui.acy.AppraiseActivity;
import com.willy.ratingbar.BaseRatingBar;

public abstract class ActivityAppraiseBinding extends ViewDataBinding {
  @NonNull
  public final View btnCommit;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final BaseRatingBar ratingMs;

  @NonNull
  public final BaseRatingBar ratingService;

  @NonNull
  public final BaseRatingBar ratingWl;

  @NonNull
  public final TextView shopName;

  /**
   * Binding for the included title layout, not a plain view; its own views are reached through it.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * Read by getClickManager and written by setClickManager, which also records the change for
   * rebinding.
   */
  @Bindable
  protected AppraiseActivity mClickManager;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete binding tracks.
   */
  protected ActivityAppraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCommit, RecyclerView productRv, BaseRatingBar ratingMs, BaseRatingBar ratingService,
      BaseRatingBar ratingWl, TextView shopName, LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.productRv = productRv;
    this.ratingMs = ratingMs;
    this.ratingService = ratingService;
    this.ratingWl = ratingWl;
    this.shopName = shopName;
    this.title = title;
    // Marks title as contained by this binding, so rebind requests from the child go through this
    // binding.
    setContainedBinding(this.title);
  }

  public abstract void setClickManager(@Nullable AppraiseActivity clickManager);

  @Nullable
  public AppraiseActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and inflates into root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppraiseBinding>inflateInternal(inflater, R.layout.activity_appraise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityAppraiseBinding>inflateInternal(inflater, R.layout.activity_appraise, null, false, component);
  }

  public static ActivityAppraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_appraise.
    return (ActivityAppraiseBinding)bind(component, view, R.layout.activity_appraise);
  }
}
