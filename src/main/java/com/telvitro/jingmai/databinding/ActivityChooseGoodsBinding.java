/*
 * Abstract binding for the goods-choosing layout. It holds the back image, the list, the refresh
 * header and layout, the confirm text and the toolbar, plus a bindable ChooseGoodsActivity that
 * serves as click manager. Its static inflate and bind factories all target activity_choose_goods
 * and use DataBindingUtil's default component when none is given. A concrete subclass implements
 * setClickManager and turns the activity into click listeners.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.chooseGoods.ChooseGoodsActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChooseGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView sureTv;

  @NonNull
  public final Toolbar titleLl;

  @Bindable
  protected ChooseGoodsActivity mClickManager;

  /**
   * The views arrive already cast by the subclass. With no included layout, nothing is registered
   * as a contained binding.
   */
  protected ActivityChooseGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, RecyclerView recyclerView, ClassicsHeader refreshHead,
      SmartRefreshLayout refreshLayout, SuperTextView sureTv, Toolbar titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.recyclerView = recyclerView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.sureTv = sureTv;
    this.titleLl = titleLl;
  }

  /**
   * The implementation shown stores the activity, marks it dirty, notifies observers and requests
   * a rebind.
   */
  public abstract void setClickManager(@Nullable ChooseGoodsActivity clickManager);

  @Nullable
  public ChooseGoodsActivity getClickManager() {
    // Returns the last value passed to setClickManager, or null before any call.
    return mClickManager;
  }

  @NonNull
  public static ActivityChooseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form takes an explicit component. The three-argument overload delegates here with the
    // default component.
    return ViewDataBinding.<ActivityChooseGoodsBinding>inflateInternal(inflater, R.layout.activity_choose_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityChooseGoodsBinding>inflateInternal(inflater, R.layout.activity_choose_goods, null, false, component);
  }

  public static ActivityChooseGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_choose_goods.
    return (ActivityChooseGoodsBinding)bind(component, view, R.layout.activity_choose_goods);
  }
}
