/*
 * Gives typed access to every view of the activity_goods_details1 layout, plus one bindable
 * variable: the GoodsDetailsActivity acting as click manager. The views include a banner, a
 * WebView, a rating bar, five RecyclerViews and an included search title binding. Instances come
 * from the static inflate or bind methods, which all hand R.layout.activity_goods_details1 to the
 * data binding library. The library returns the concrete subclass, which must supply every view to
 * the constructor and implement setClickManager. Fields are final and assigned once, so a binding
 * always refers to the views of the one layout instance it was created for.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.GoodsDetailsActivity;
import com.willy.ratingbar.BaseRatingBar;
import com.youth.banner.Banner;

public abstract class ActivityGoodsDetails1Binding extends ViewDataBinding {
  /**
   * activityBuyNow and buyNow are separate SuperTextView fields that both exist in the layout, so
   * code must pick the intended one.
   */
  @NonNull
  public final SuperTextView activityBuyNow;

  @NonNull
  public final SuperTextView addToCart;

  @NonNull
  public final TextView addressPost;

  /**
   * Typed as the Banner widget from the com.youth.banner library; whatever the field name says,
   * only Banner's own API is available without a cast.
   */
  @NonNull
  public final Banner bannerViewPager;

  @NonNull
  public final ImageView brandImg;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final SuperTextView buyNow;

  @NonNull
  public final SuperTextView cashbackAmountTv;

  /**
   * chooseCm is a RelativeLayout while chooseCm1 is a LinearLayout; the similar names refer to two
   * distinct views.
   */
  @NonNull
  public final RelativeLayout chooseCm;

  @NonNull
  public final LinearLayout chooseCm1;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final LinearLayout collected;

  /**
   * Typed as WebView although the name ends in Tv, so content shown here goes through WebView
   * methods such as loadData rather than setText.
   */
  @NonNull
  public final WebView contentTv;

  @NonNull
  public final LinearLayout csLinear;

  @NonNull
  public final LinearLayout csLl;

  @NonNull
  public final RelativeLayout csRv;

  @NonNull
  public final TextView csTv;

  @NonNull
  public final SuperTextView deductTv;

  @NonNull
  public final RelativeLayout deductTvLayout;

  @NonNull
  public final LinearLayout deliveryLl;

  @NonNull
  public final TextView deliveryTv;

  @NonNull
  public final RelativeLayout detailRl;

  /**
   * This is one of five RecyclerView fields (detailRv, productSizeRv, recommendRv, reviewRv,
   * seeOnRv). Each is its own instance and shows no items until it is given its own adapter.
   */
  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final TextView expressTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final SuperTextView goodsDetailsAll;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final LinearLayout hasAppraise;

  @NonNull
  public final SuperTextView inShop;

  @NonNull
  public final SuperTextView intoShop;

  @NonNull
  public final TextView marketPriceTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView productSizeRv;

  @NonNull
  public final TextView propertyChooseTv;

  @NonNull
  public final SuperTextView propertySizeTv;

  /**
   * Rating bar from the com.willy.ratingbar library, held through its BaseRatingBar type.
   */
  @NonNull
  public final BaseRatingBar ratingMs;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final RecyclerView reviewRv;

  @NonNull
  public final LinearLayout saleLl;

  @NonNull
  public final TextView salesNumTv;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final RelativeLayout seeOnImg;

  @NonNull
  public final RecyclerView seeOnRv;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final LinearLayout shop;

  @NonNull
  public final TextView shopUserNickNameTv;

  @NonNull
  public final SuperTextView showMoreCs;

  /**
   * textView1 and textview1 differ only in the case of one letter and are two different TextViews,
   * so a slip in case still compiles but targets the wrong view.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  /**
   * This is a binding object for the included search title layout, not a View, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final IncludeGoodsDetailSearchBinding titleBackLayout;

  @NonNull
  public final RelativeLayout toAnchorChannel;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * view and view1 are typed as plain View, so only generic View operations such as visibility
   * changes are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView withoutAppraise;

  /**
   * Set by the concrete binding and returned by getClickManager; it is null until a manager is
   * stored.
   */
  @Bindable
  protected GoodsDetailsActivity mClickManager;

  /**
   * Each argument goes to the field of the same name. Many share a type, so passing two TextViews
   * in swapped order still compiles but wires the wrong views.
   */
  protected ActivityGoodsDetails1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView activityBuyNow, SuperTextView addToCart, TextView addressPost,
      Banner bannerViewPager, ImageView brandImg, TextView brandName, SuperTextView buyNow,
      SuperTextView cashbackAmountTv, RelativeLayout chooseCm, LinearLayout chooseCm1,
      ImageView collectImg, TextView collectTv, LinearLayout collected, WebView contentTv,
      LinearLayout csLinear, LinearLayout csLl, RelativeLayout csRv, TextView csTv,
      SuperTextView deductTv, RelativeLayout deductTvLayout, LinearLayout deliveryLl,
      TextView deliveryTv, RelativeLayout detailRl, RecyclerView detailRv, TextView expressTv,
      TextView feeTv, SuperTextView goodsDetailsAll, TextView goodsName, LinearLayout hasAppraise,
      SuperTextView inShop, SuperTextView intoShop, TextView marketPriceTv,
      NestedScrollView nestedScrollView, TextView priceTv, RecyclerView productSizeRv,
      TextView propertyChooseTv, SuperTextView propertySizeTv, BaseRatingBar ratingMs,
      RecyclerView recommendRv, RecyclerView reviewRv, LinearLayout saleLl, TextView salesNumTv,
      TextView salesTv, RelativeLayout seeOnImg, RecyclerView seeOnRv, LinearLayout service,
      LinearLayout shop, TextView shopUserNickNameTv, SuperTextView showMoreCs, TextView textView1,
      TextView textview1, TextView textview2, IncludeGoodsDetailSearchBinding titleBackLayout,
      RelativeLayout toAnchorChannel, TextView tv, TextView tv2, TextView tv3, View view,
      View view1, TextView withoutAppraise) {
    // Base-class setup runs before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBuyNow = activityBuyNow;
    this.addToCart = addToCart;
    this.addressPost = addressPost;
    this.bannerViewPager = bannerViewPager;
    this.brandImg = brandImg;
    this.brandName = brandName;
    this.buyNow = buyNow;
    this.cashbackAmountTv = cashbackAmountTv;
    this.chooseCm = chooseCm;
    this.chooseCm1 = chooseCm1;
    this.collectImg = collectImg;
    this.collectTv = collectTv;
    this.collected = collected;
    this.contentTv = contentTv;
    this.csLinear = csLinear;
    this.csLl = csLl;
    this.csRv = csRv;
    this.csTv = csTv;
    this.deductTv = deductTv;
    this.deductTvLayout = deductTvLayout;
    this.deliveryLl = deliveryLl;
    this.deliveryTv = deliveryTv;
    this.detailRl = detailRl;
    this.detailRv = detailRv;
    this.expressTv = expressTv;
    this.feeTv = feeTv;
    this.goodsDetailsAll = goodsDetailsAll;
    this.goodsName = goodsName;
    this.hasAppraise = hasAppraise;
    this.inShop = inShop;
    this.intoShop = intoShop;
    this.marketPriceTv = marketPriceTv;
    this.nestedScrollView = nestedScrollView;
    this.priceTv = priceTv;
    this.productSizeRv = productSizeRv;
    this.propertyChooseTv = propertyChooseTv;
    this.propertySizeTv = propertySizeTv;
    this.ratingMs = ratingMs;
    this.recommendRv = recommendRv;
    this.reviewRv = reviewRv;
    this.saleLl = saleLl;
    this.salesNumTv = salesNumTv;
    this.salesTv = salesTv;
    this.seeOnImg = seeOnImg;
    this.seeOnRv = seeOnRv;
    this.service = service;
    this.shop = shop;
    this.shopUserNickNameTv = shopUserNickNameTv;
    this.showMoreCs = showMoreCs;
    this.textView1 = textView1;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.titleBackLayout = titleBackLayout;
    // Attaches the included search title binding to this one as its parent, so its rebind requests
    // go through this binding. It follows the titleBackLayout assignment because it reads that
    // field.
    setContainedBinding(this.titleBackLayout);
    this.toAnchorChannel = toAnchorChannel;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view = view;
    this.view1 = view1;
    this.withoutAppraise = withoutAppraise;
  }

  /**
   * Abstract; getClickManager reflects a call to this only if the implementation stores the value
   * in mClickManager.
   */
  public abstract void setClickManager(@Nullable GoodsDetailsActivity clickManager);

  @Nullable
  public GoodsDetailsActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityGoodsDetails1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout params, and the root view is added
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetails1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id makes the library inflate activity_goods_details1 and return the
    // matching binding.
    return ViewDataBinding.<ActivityGoodsDetails1Binding>inflateInternal(inflater, R.layout.activity_goods_details1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root,
    // e.g. by passing binding.getRoot() to setContentView.
    return ViewDataBinding.<ActivityGoodsDetails1Binding>inflateInternal(inflater, R.layout.activity_goods_details1, null, false, component);
  }

  public static ActivityGoodsDetails1Binding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetails1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_goods_details1, the layout id
    // passed to the lookup.
    return (ActivityGoodsDetails1Binding)bind(component, view, R.layout.activity_goods_details1);
  }
}
