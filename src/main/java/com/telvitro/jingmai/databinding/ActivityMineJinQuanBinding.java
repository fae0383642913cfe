/*
 * Exposes the views of the activity_mine_jin_quan layout as typed public fields and holds a
 * nullable MineJinQuanActivity as the click-manager variable. Callers get an instance through the
 * static inflate or bind methods. Each of these passes the layout id to ViewDataBinding and
 * receives a concrete subclass, which fills these fields through the protected constructor. The
 * included title layout comes as its own binding and is attached as a child, so lifecycle and
 * rebinds reach it through this binding.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.cardManager.activity.MineJinQuanActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMineJinQuanBinding extends ViewDataBinding {
  @NonNull
  public final TextView mineJqCountTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LayoutBaseTitleBgTraBinding title;

  /**
   * Null until setClickManager is called on the subclass; getClickManager returns it as is.
   */
  @Bindable
  protected MineJinQuanActivity mClickManager;

  protected ActivityMineJinQuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mineJqCountTv, RecyclerView recycleView, ClassicsHeader refreshHead,
      SmartRefreshLayout refreshLayout, TextView textView, LayoutBaseTitleBgTraBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineJqCountTv = mineJqCountTv;
    this.recycleView = recycleView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.title = title;
    // Registers the included title binding as a child so it follows this binding's lifecycle owner
    // and rebinding; it must come after the title assignment because it reads that field.
    setContainedBinding(this.title);
  }

  public abstract void setClickManager(@Nullable MineJinQuanActivity clickManager);

  @Nullable
  public MineJinQuanActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityMineJinQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot false the root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineJinQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineJinQuanBinding>inflateInternal(inflater, R.layout.activity_mine_jin_quan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineJinQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineJinQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineJinQuanBinding>inflateInternal(inflater, R.layout.activity_mine_jin_quan, null, false, component);
  }

  public static ActivityMineJinQuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineJinQuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_mine_jin_quan; the cast relies on the library
    // returning this layout's binding class.
    return (ActivityMineJinQuanBinding)bind(component, view, R.layout.activity_mine_jin_quan);
  }
}
