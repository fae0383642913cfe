/*
 * Declares typed handles for the trace screen: a delete text view, a select-all checkbox with its
 * layout, a bottom bar, a list in a refresh layout with its header and footer, and the included
 * title bar binding. It also holds the bindable click manager, which the concrete subclass turns
 * into click listeners. All inflate and bind overloads pass R.layout.activity_trace to
 * ViewDataBinding's helpers, and the subclass supplies the views from its mapped array.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.TraceActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTraceBinding extends ViewDataBinding {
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

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @Bindable
  protected TraceActivity mClickManager;

  /**
   * The views arrive already cast by the subclass. setContainedBinding makes this binding the
   * container of title, so the two stay linked for rebinding.
   */
  protected ActivityTraceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView GoodsCollectDelete, RelativeLayout bottomLayout, CheckBox goodsAllCheckbox,
      LinearLayout goodsAllCheckboxLayout, RecyclerView recyclerView, ClassicsFooter refreshFooter,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GoodsCollectDelete = GoodsCollectDelete;
    this.bottomLayout = bottomLayout;
    this.goodsAllCheckbox = goodsAllCheckbox;
    this.goodsAllCheckboxLayout = goodsAllCheckboxLayout;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.title = title;
    setContainedBinding(this.title);
  }

  /**
   * Implementations store the value and schedule a rebind, so that the delete view and checkbox
   * pick up listeners that call the new manager.
   */
  public abstract void setClickManager(@Nullable TraceActivity ClickManager);

  @Nullable
  public TraceActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityTraceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTraceBinding>inflateInternal(inflater, R.layout.activity_trace, null, false, component);
  }

  @NonNull
  public static ActivityTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTraceBinding>inflateInternal(inflater, R.layout.activity_trace, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTraceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTraceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from activity_trace; the layout id picks the binding class returned.
    return (ActivityTraceBinding)bind(component, view, R.layout.activity_trace);
  }
}
