/*
 * Abstract binding for the shop mall layout, holding typed references to a fragment container, a
 * toolbar, several SuperTextView entries and an included search bar binding. It declares a
 * bindable click manager whose type is ShopMallActivity itself, for a concrete subclass to set.
 * The static inflate and bind methods create or attach an instance for layout activity_shop_mall.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.shopmall.activity.ShopMallActivity;

public abstract class ActivityShopMallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final SuperTextView postSaleNumTv;

  /**
   * Binding of an included search bar layout rather than a plain view. The constructor registers
   * it as a contained binding.
   */
  @NonNull
  public final SearchBarPopuBinding title;

  @NonNull
  public final SuperTextView toAddress;

  @NonNull
  public final SuperTextView toAppraise;

  @NonNull
  public final SuperTextView toCollect;

  @NonNull
  public final SuperTextView toOrder;

  @NonNull
  public final SuperTextView toPostSale;

  @NonNull
  public final SuperTextView toTrace;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the activity itself rather than a separate listener class. It is null until
   * setClickManager is called.
   */
  @Bindable
  protected ShopMallActivity mClickManager;

  protected ActivityShopMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, SuperTextView postSaleNumTv, SearchBarPopuBinding title,
      SuperTextView toAddress, SuperTextView toAppraise, SuperTextView toCollect,
      SuperTextView toOrder, SuperTextView toPostSale, SuperTextView toTrace, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.postSaleNumTv = postSaleNumTv;
    this.title = title;
    // Registered right after assignment, linking the included search bar binding to this one.
    setContainedBinding(this.title);
    this.toAddress = toAddress;
    this.toAppraise = toAppraise;
    this.toCollect = toCollect;
    this.toOrder = toOrder;
    this.toPostSale = toPostSale;
    this.toTrace = toTrace;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the activity in mClickManager.
   */
  public abstract void setClickManager(@Nullable ShopMallActivity clickManager);

  @Nullable
  public ShopMallActivity getClickManager() {
    // Returns the last activity set, or null if none was.
    return mClickManager;
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_shop_mall under the given parent. attachToRoot decides whether it is added
    // to that parent.
    return ViewDataBinding.<ActivityShopMallBinding>inflateInternal(inflater, R.layout.activity_shop_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityShopMallBinding>inflateInternal(inflater, R.layout.activity_shop_mall, null, false, component);
  }

  public static ActivityShopMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes it is the root of activity_shop_mall.
    return (ActivityShopMallBinding)bind(component, view, R.layout.activity_shop_mall);
  }
}
