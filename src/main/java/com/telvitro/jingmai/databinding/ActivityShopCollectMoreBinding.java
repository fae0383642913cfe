/*
 * Abstract binding for the shop collect "more" layout, holding typed references to its views and
 * to the included title binding. The concrete subclass finds the views and passes them to the
 * constructor. The static inflate and bind methods create or attach an instance for layout
 * activity_shop_collect_more. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

public abstract class ActivityShopCollectMoreBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView GoodsCollectDelete;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final CheckBox goodsAllCheckbox;

  @NonNull
  public final LinearLayout goodsAllCheckboxLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included title layout rather than a plain view. The constructor registers it as
   * a contained binding.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding vTitle;

  protected ActivityShopCollectMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView GoodsCollectDelete, RelativeLayout bottomLayout, CheckBox goodsAllCheckbox,
      LinearLayout goodsAllCheckboxLayout, RecyclerView recyclerView,
      LayoutBaseTitleBgWhiteBinding vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GoodsCollectDelete = GoodsCollectDelete;
    this.bottomLayout = bottomLayout;
    this.goodsAllCheckbox = goodsAllCheckbox;
    this.goodsAllCheckboxLayout = goodsAllCheckboxLayout;
    this.recyclerView = recyclerView;
    this.vTitle = vTitle;
    // Links the child binding to this one, so the title binding is treated as part of this
    // binding.
    setContainedBinding(this.vTitle);
  }

  @NonNull
  public static ActivityShopCollectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCollectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent. attachToRoot decides whether the result is added
    // to that parent.
    return ViewDataBinding.<ActivityShopCollectMoreBinding>inflateInternal(inflater, R.layout.activity_shop_collect_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopCollectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCollectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityShopCollectMoreBinding>inflateInternal(inflater, R.layout.activity_shop_collect_more, null, false, component);
  }

  public static ActivityShopCollectMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopCollectMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view is the root of
    // activity_shop_collect_more.
    return (ActivityShopCollectMoreBinding)bind(component, view, R.layout.activity_shop_collect_more);
  }
}
