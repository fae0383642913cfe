/*
 * Declares the public handles for the post-sale layout and the static factories for
 * R.layout.activity_post_sale. The handles are nine widgets (eight TextViews and one ImageView)
 * plus the included white title binding. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding's helpers. A concrete subclass resolves each widget and passes them
 * to the protected constructor, whose parameter order fixes which argument becomes which field.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class ActivityPostSaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView expressTv;

  /**
   * The only ImageView among the handles.
   */
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView mailTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView revokeTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Binding for the included title, not a view.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * Arguments follow the field names in alphabetical order, not their slots in the layout.
   * Swapping two TextView arguments would still compile but wire the wrong views.
   */
  protected ActivityPostSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView expressTv, ImageView goodsImg, TextView goodsNameTv, TextView mailTv, TextView orderNoTv, TextView priceTv, TextView reasonTv, TextView revokeTv, TextView statusTv, LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressTv = expressTv;
    this.goodsImg = goodsImg;
    this.goodsNameTv = goodsNameTv;
    this.mailTv = mailTv;
    this.orderNoTv = orderNoTv;
    this.priceTv = priceTv;
    this.reasonTv = reasonTv;
    this.revokeTv = revokeTv;
    this.statusTv = statusTv;
    this.title = title;
    // Registers the title as a child binding, so its rebind requests go through this one.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityPostSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostSaleBinding>inflateInternal(inflater, R.layout.activity_post_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root.
    return ViewDataBinding.<ActivityPostSaleBinding>inflateInternal(inflater, R.layout.activity_post_sale, null, false, component);
  }

  public static ActivityPostSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_post_sale layout.
    return (ActivityPostSaleBinding)bind(component, view, R.layout.activity_post_sale);
  }
}
