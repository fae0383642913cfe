/*
 * Gives typed access to the views of the activity_choose_post_sale_goods layout and to the
 * ChoosePostSaleGoodsActivity that handles their clicks. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the base bind call with this layout's id. The
 * concrete subclass created there fills the final view fields through the constructor. The click
 * handler is held in mClickManager, and only the subclass's setClickManager writes it and
 * schedules a rebind.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.postSale.activity.ChoosePostSaleGoodsActivity;

public abstract class ActivityChoosePostSaleGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * Last handler passed to setClickManager. It is null until one is set, and getClickManager
   * returns it unchanged.
   */
  @Bindable
  protected ChoosePostSaleGoodsActivity mClickManager;

  protected ActivityChoosePostSaleGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAll, RecyclerView recycleView, TextView submitTv,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.recycleView = recycleView;
    this.submitTv = submitTv;
    this.title = title;
    // Makes this binding the parent of the included title binding, so any rebind the title
    // requests is routed through this binding.
    setContainedBinding(this.title);
  }

  public abstract void setClickManager(@Nullable ChoosePostSaleGoodsActivity clickManager);

  @Nullable
  public ChoosePostSaleGoodsActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityChoosePostSaleGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent so callers need not pass one. root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePostSaleGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePostSaleGoodsBinding>inflateInternal(inflater, R.layout.activity_choose_post_sale_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePostSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, going through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePostSaleGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePostSaleGoodsBinding>inflateInternal(inflater, R.layout.activity_choose_post_sale_goods, null, false, component);
  }

  public static ActivityChoosePostSaleGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePostSaleGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, so the view is expected to come from this layout.
    return (ActivityChoosePostSaleGoodsBinding)bind(component, view, R.layout.activity_choose_post_sale_goods);
  }
}
