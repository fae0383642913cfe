/*
 * Abstract data-binding class for the activity_active_logistics_detail layout. It exposes the
 * layout's views as final fields, including two RecyclerViews and an included white title bar
 * bound through its own LayoutBaseTitleBgWhiteBinding, and holds one bindable variable, an
 * ActiveLogisticsDetailActivity used as the click handler. The static inflate and bind overloads
 * create or wrap the view tree, with the component-less ones using DataBindingUtil's default
 * component; ActivityActiveLogisticsDetailBindingImpl supplies setClickManager and the binding
 * logic.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.active.ActiveLogisticsDetailActivity;

public abstract class ActivityActiveLogisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyTv;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final RecyclerView likeRecycleView;

  @NonNull
  public final TextView logisticContent;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * Set only through setClickManager, which also marks the binding dirty; writing the field
   * directly would not trigger a rebind.
   */
  @Bindable
  protected ActiveLogisticsDetailActivity mClickManager;

  protected ActivityActiveLogisticsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyTv, ImageView goodsImage, TextView goodsNameTv, RecyclerView likeRecycleView,
      TextView logisticContent, RecyclerView recycleView, LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyTv = copyTv;
    this.goodsImage = goodsImage;
    this.goodsNameTv = goodsNameTv;
    this.likeRecycleView = likeRecycleView;
    this.logisticContent = logisticContent;
    this.recycleView = recycleView;
    this.title = title;
    // Registers the included title binding as a child so the base class can drive it along with
    // this binding.
    setContainedBinding(this.title);
  }

  /**
   * Implemented in ActivityActiveLogisticsDetailBindingImpl; passing null removes copyTv's click
   * listener on the next binding pass.
   */
  public abstract void setClickManager(@Nullable ActiveLogisticsDetailActivity clickManager);

  @Nullable
  public ActiveLogisticsDetailActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityActiveLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveLogisticsDetailBinding>inflateInternal(inflater, R.layout.activity_active_logistics_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<ActivityActiveLogisticsDetailBinding>inflateInternal(inflater, R.layout.activity_active_logistics_detail, null, false, component);
  }

  public static ActivityActiveLogisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveLogisticsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActiveLogisticsDetailBinding)bind(component, view, R.layout.activity_active_logistics_detail);
  }
}
