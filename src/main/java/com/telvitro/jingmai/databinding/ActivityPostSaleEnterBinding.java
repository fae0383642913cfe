/*
 * Declares the public handles for the post-sale entry layout, a bindable click-manager property
 * and the static factories for R.layout.activity_post_sale_enter. There are thirteen handles: text
 * views, edit texts, radio buttons, a radio group, two RecyclerViews and the included white title
 * binding. The overloads without a component supply DataBindingUtil's default one and forward to
 * the deprecated overloads, which pass the layout id to ViewDataBinding's helpers. A concrete
 * subclass fills the fields through the protected constructor and implements setClickManager;
 * getClickManager reads mClickManager.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.postSale.activity.PostSaleEnterActivity;

public abstract class ActivityPostSaleEnterBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  /**
   * changeRb, refundRb and returnRb are the RadioButtons, and typeGroup is the only RadioGroup
   * among the handles.
   */
  @NonNull
  public final RadioButton changeRb;

  @NonNull
  public final TextView commitTv;

  /**
   * describeEt and phoneEt are the two editable fields.
   */
  @NonNull
  public final EditText describeEt;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView refundPriceTv;

  @NonNull
  public final RadioButton refundRb;

  @NonNull
  public final RadioButton returnRb;

  /**
   * Binding for the included title rather than a view.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @NonNull
  public final RadioGroup typeGroup;

  @Bindable
  protected PostSaleEnterActivity mClickManager;

  /**
   * Parameters follow the field names alphabetically, so a subclass must pass widgets in that
   * order. Mismatched TextViews or RadioButtons would compile and be wired wrong.
   */
  protected ActivityPostSaleEnterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressTv, RadioButton changeRb, TextView commitTv, EditText describeEt, RecyclerView goodsRv, EditText phoneEt, RecyclerView photoRv, TextView reasonTv, TextView refundPriceTv, RadioButton refundRb, RadioButton returnRb, LayoutBaseTitleBgWhiteBinding title, RadioGroup typeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.changeRb = changeRb;
    this.commitTv = commitTv;
    this.describeEt = describeEt;
    this.goodsRv = goodsRv;
    this.phoneEt = phoneEt;
    this.photoRv = photoRv;
    this.reasonTv = reasonTv;
    this.refundPriceTv = refundPriceTv;
    this.refundRb = refundRb;
    this.returnRb = returnRb;
    this.title = title;
    this.typeGroup = typeGroup;
    // Registers the title as a child binding, so its rebind requests go through this one.
    setContainedBinding(this.title);
  }

  /**
   * Implemented by the concrete binding; null is accepted.
   */
  public abstract void setClickManager(@Nullable PostSaleEnterActivity clickManager);

  @Nullable
  public PostSaleEnterActivity getClickManager() {
    // Returns null until a value has been stored.
    return mClickManager;
  }

  @NonNull
  public static ActivityPostSaleEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostSaleEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostSaleEnterBinding>inflateInternal(inflater, R.layout.activity_post_sale_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostSaleEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostSaleEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root.
    return ViewDataBinding.<ActivityPostSaleEnterBinding>inflateInternal(inflater, R.layout.activity_post_sale_enter, null, false, component);
  }

  public static ActivityPostSaleEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostSaleEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_post_sale_enter layout.
    return (ActivityPostSaleEnterBinding)bind(component, view, R.layout.activity_post_sale_enter);
  }
}
