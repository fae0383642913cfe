/*
 * Abstract binding for the shop home layout, holding fifteen typed view references and a bindable
 * click manager variable. The concrete subclass finds the views and implements setClickManager,
 * which routes the manager's onClick to the two attention buttons. The static inflate and bind
 * methods create or attach an instance for layout activity_shop_home. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.ShopHomeActivity;

public abstract class ActivityShopHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ima1;

  @NonNull
  public final EditText integralMallSearchEt;

  /**
   * Together with shopHomeAttentionYes, the only views that the concrete binding gives a click
   * listener, taken from the click manager.
   */
  @NonNull
  public final ShapeTextView shopHomeAttentionNo;

  @NonNull
  public final ShapeTextView shopHomeAttentionYes;

  @NonNull
  public final ImageView shopHomeAva;

  @NonNull
  public final ImageView shopHomeClose;

  @NonNull
  public final ConstraintLayout shopHomeInfoLayout;

  @NonNull
  public final AppCompatRatingBar shopHomeLevel;

  @NonNull
  public final TextView shopHomeLevelTv;

  @NonNull
  public final TextView shopHomeStoreId;

  @NonNull
  public final TextView shopHomeStoreName;

  @NonNull
  public final XTabLayout shopHomeTab;

  @NonNull
  public final ViewPager shopHomeViewpager;

  @NonNull
  public final TextView tv1;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Set only through the subclass's setClickManager. Until then it is null, and the attention
   * buttons get no listener.
   */
  @Bindable
  protected ShopHomeActivity.ClickManager mClickManager;

  protected ActivityShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ima1, EditText integralMallSearchEt, ShapeTextView shopHomeAttentionNo,
      ShapeTextView shopHomeAttentionYes, ImageView shopHomeAva, ImageView shopHomeClose,
      ConstraintLayout shopHomeInfoLayout, AppCompatRatingBar shopHomeLevel,
      TextView shopHomeLevelTv, TextView shopHomeStoreId, TextView shopHomeStoreName,
      XTabLayout shopHomeTab, ViewPager shopHomeViewpager, TextView tv1, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ima1 = ima1;
    this.integralMallSearchEt = integralMallSearchEt;
    this.shopHomeAttentionNo = shopHomeAttentionNo;
    this.shopHomeAttentionYes = shopHomeAttentionYes;
    this.shopHomeAva = shopHomeAva;
    this.shopHomeClose = shopHomeClose;
    this.shopHomeInfoLayout = shopHomeInfoLayout;
    this.shopHomeLevel = shopHomeLevel;
    this.shopHomeLevelTv = shopHomeLevelTv;
    this.shopHomeStoreId = shopHomeStoreId;
    this.shopHomeStoreName = shopHomeStoreName;
    this.shopHomeTab = shopHomeTab;
    this.shopHomeViewpager = shopHomeViewpager;
    this.tv1 = tv1;
    this.view1 = view1;
  }

  /**
   * Implementations store the manager, mark it dirty and schedule a rebind that installs or clears
   * the button listeners.
   */
  public abstract void setClickManager(@Nullable ShopHomeActivity.ClickManager clickManager);

  @Nullable
  public ShopHomeActivity.ClickManager getClickManager() {
    // Returns whatever was last set, or null if nothing was.
    return mClickManager;
  }

  @NonNull
  public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_shop_home under the given parent. attachToRoot decides whether it is added
    // to that parent.
    return ViewDataBinding.<ActivityShopHomeBinding>inflateInternal(inflater, R.layout.activity_shop_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<ActivityShopHomeBinding>inflateInternal(inflater, R.layout.activity_shop_home, null, false, component);
  }

  public static ActivityShopHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view. The cast assumes it is the root of activity_shop_home.
    return (ActivityShopHomeBinding)bind(component, view, R.layout.activity_shop_home);
  }
}
