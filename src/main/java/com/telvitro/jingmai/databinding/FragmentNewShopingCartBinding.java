/*
 * Declares the shopping cart page binding: twenty final view handles, a bindable click manager of
 * type NewShopingCartFragment, and static inflate and bind factories tied to
 * R.layout.fragment_new_shoping_cart. The subclass resolved for that layout builds the view array
 * and passes each view into the constructor, which stores them in fixed fields. The click manager
 * is written only through the abstract setClickManager, so the implementation can mark it dirty
 * and rebind. That rebind points the click listeners at the current manager. Callers inflate first
 * and then set the manager; until then getClickManager returns null.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.newMainPage.NewShopingCartFragment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewShopingCartBinding extends ViewDataBinding {
  /**
   * One of six views whose click listener the implementation sets from mClickManager.
   */
  @NonNull
  public final SuperTextView backIv;

  /**
   * Also receives the manager's click listener in the implementation.
   */
  @NonNull
  public final SuperTextView clearChecked;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Another view that gets the shared click listener.
   */
  @NonNull
  public final SuperTextView fragmentShopCartAddLike;

  @NonNull
  public final TextView fragmentShopCartAllPrice;

  @NonNull
  public final TextView fragmentShopCartAllSelect;

  /**
   * Gets the shared click listener as well.
   */
  @NonNull
  public final SuperTextView fragmentShopCartDelete;

  @NonNull
  public final RecyclerView fragmentShopCartGoodsRv;

  @NonNull
  public final RecyclerView fragmentShopCartLikeRv;

  @NonNull
  public final CheckBox fragmentShopCartManagerCheckbox;

  @NonNull
  public final CheckBox fragmentShopCartNormalCheckbox;

  /**
   * The last SuperTextView that gets the shared click listener.
   */
  @NonNull
  public final SuperTextView fragmentShopCartSettle;

  @NonNull
  public final RelativeLayout fragmentShopCartTitleLayout;

  @NonNull
  public final ImageView homeMainGuessYouLike;

  @NonNull
  public final RelativeLayout managerRl;

  @NonNull
  public final RelativeLayout normalRl;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Also gets the shared click listener. It is a TextView rather than a SuperTextView.
   */
  @NonNull
  public final TextView shopCartManagerBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusView;

  /**
   * The handler whose onViewClick receives clicks from the listener-carrying views. It is null
   * until set.
   */
  @Bindable
  protected NewShopingCartFragment mClickManager;

  /**
   * The parameters are in alphabetical order by field name. The implementation must pass views in
   * exactly this order: several share a type, such as the SuperTextViews, so swapping two of them
   * would compile without error.
   */
  protected FragmentNewShopingCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView backIv, SuperTextView clearChecked,
      RelativeLayout emptyLayout, SuperTextView fragmentShopCartAddLike,
      TextView fragmentShopCartAllPrice, TextView fragmentShopCartAllSelect,
      SuperTextView fragmentShopCartDelete, RecyclerView fragmentShopCartGoodsRv,
      RecyclerView fragmentShopCartLikeRv, CheckBox fragmentShopCartManagerCheckbox,
      CheckBox fragmentShopCartNormalCheckbox, SuperTextView fragmentShopCartSettle,
      RelativeLayout fragmentShopCartTitleLayout, ImageView homeMainGuessYouLike,
      RelativeLayout managerRl, RelativeLayout normalRl, ClassicsHeader refreshHead,
      SmartRefreshLayout refreshLayout, TextView shopCartManagerBtn, View statusView) {
    // The implementation passes 0 here, so no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.clearChecked = clearChecked;
    this.emptyLayout = emptyLayout;
    this.fragmentShopCartAddLike = fragmentShopCartAddLike;
    this.fragmentShopCartAllPrice = fragmentShopCartAllPrice;
    this.fragmentShopCartAllSelect = fragmentShopCartAllSelect;
    this.fragmentShopCartDelete = fragmentShopCartDelete;
    this.fragmentShopCartGoodsRv = fragmentShopCartGoodsRv;
    this.fragmentShopCartLikeRv = fragmentShopCartLikeRv;
    this.fragmentShopCartManagerCheckbox = fragmentShopCartManagerCheckbox;
    this.fragmentShopCartNormalCheckbox = fragmentShopCartNormalCheckbox;
    this.fragmentShopCartSettle = fragmentShopCartSettle;
    this.fragmentShopCartTitleLayout = fragmentShopCartTitleLayout;
    this.homeMainGuessYouLike = homeMainGuessYouLike;
    this.managerRl = managerRl;
    this.normalRl = normalRl;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.shopCartManagerBtn = shopCartManagerBtn;
    this.statusView = statusView;
  }

  @Nullable
  public NewShopingCartFragment getClickManager() {
    // Returns null until the first setClickManager call.
    return mClickManager;
  }

  /**
   * The implementation stores the manager, sets dirty bit 0x1, notifies listeners of property 5
   * and requests a rebind.
   */
  public abstract void setClickManager(@Nullable NewShopingCartFragment clickManager);

  @NonNull
  public static FragmentNewShopingCartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component. When attachToParent is true, the root is attached to parent
    // right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewShopingCartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here or in the no-parent variant, with the same layout id.
    return ViewDataBinding.<FragmentNewShopingCartBinding>inflateInternal(inflater, R.layout.fragment_new_shoping_cart, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNewShopingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewShopingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the root without parent layout params.
    return ViewDataBinding.<FragmentNewShopingCartBinding>inflateInternal(inflater, R.layout.fragment_new_shoping_cart, null, false, component);
  }

  public static FragmentNewShopingCartBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewShopingCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (FragmentNewShopingCartBinding)bind(component, view, R.layout.fragment_new_shoping_cart);
  }
}
