/*
 * Gives typed access to the id-carrying views of activity_shop_collect: three RecyclerViews, a
 * SmartRefreshLayout with its ClassicsHeader and ClassicsFooter, an XTabLayout, a TextView, a
 * LinearLayout and an included title layout. That title is held as its own
 * IncludeTitleNormalWhiteBinding rather than as a raw view. Instances come from the inflate
 * overloads, which inflate the layout, or from bind on an existing tree. Each path reaches
 * ViewDataBinding with R.layout.activity_shop_collect, and overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;

public abstract class ActivityShopCollectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView, recyclerViewFav and recyclerViewLive share one type, so the compiler cannot tell
   * them apart if their constructor arguments are swapped.
   */
  @NonNull
  public final RecyclerView recyclerViewFav;

  @NonNull
  public final RecyclerView recyclerViewLive;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XTabLayout tab;

  /**
   * The included layout is exposed as a nested binding, so its views are reached through title
   * rather than directly on this object.
   */
  @NonNull
  public final IncludeTitleNormalWhiteBinding title;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LinearLayout v1;

  /**
   * Parameter order is the contract with the subclass. The three RecyclerView parameters are the
   * same type and must stay in the subclass's order, or the fields will point at the wrong lists.
   */
  protected ActivityShopCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerViewFav, RecyclerView recyclerViewLive,
      ClassicsFooter refreshFooter, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      XTabLayout tab, IncludeTitleNormalWhiteBinding title, TextView tvMore, LinearLayout v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewFav = recyclerViewFav;
    this.recyclerViewLive = recyclerViewLive;
    this.refreshFooter = refreshFooter;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.tab = tab;
    this.title = title;
    this.tvMore = tvMore;
    this.v1 = v1;
    // Registers title as a child binding, so ViewDataBinding treats it as part of this binding
    // when it executes pending bindings. This call must come after title is assigned, because it
    // reads the field.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityShopCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate rules, and the layout id selects the
    // concrete binding.
    return ViewDataBinding.<ActivityShopCollectBinding>inflateInternal(inflater, R.layout.activity_shop_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false return a detached tree that the caller must add to a
    // parent.
    return ViewDataBinding.<ActivityShopCollectBinding>inflateInternal(inflater, R.layout.activity_shop_collect, null, false, component);
  }

  public static ActivityShopCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding's bind returns.
    return (ActivityShopCollectBinding)bind(component, view, R.layout.activity_shop_collect);
  }
}
