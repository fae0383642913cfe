/*
 * Typed holder for the activity_search layout. It exposes the search bar, the tabGroup radio
 * group, the history, suggestion and shop lists, and the refreshLayout, plus one bindable
 * variable: the SearchActivity used as click manager. Callers get an instance through inflate or
 * bind, then pass the activity to setClickManager so the concrete subclass can attach click
 * listeners on its next pass. getClickManager returns whatever was last set, or null before any
 * call.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.SearchActivity;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView backIv;

  @NonNull
  public final TextView clearHistoryTv;

  @NonNull
  public final RadioButton goodsRb;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final RecyclerView historyRv;

  /**
   * A SmartRefreshLayout from the scwang smart refresh library, resolved by the id refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final RadioButton shopRb;

  @NonNull
  public final RecyclerView shopRv;

  @NonNull
  public final RecyclerView suggestRv;

  @NonNull
  public final RadioGroup tabGroup;

  @Bindable
  protected SearchActivity mClickManager;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backIv, TextView clearHistoryTv, RadioButton goodsRb, LinearLayout historyLl, RecyclerView historyRv, SmartRefreshLayout refreshLayout, LinearLayout searchBar, EditText searchEt, TextView searchTv, RadioButton shopRb, RecyclerView shopRv, RecyclerView suggestRv, RadioGroup tabGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.clearHistoryTv = clearHistoryTv;
    this.goodsRb = goodsRb;
    this.historyLl = historyLl;
    this.historyRv = historyRv;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.shopRb = shopRb;
    this.shopRv = shopRv;
    this.suggestRv = suggestRv;
    this.tabGroup = tabGroup;
  }

  /**
   * The concrete version stores the activity, marks it dirty and requests a rebind. Listeners
   * change only when executeBindings runs, not during this call.
   */
  public abstract void setClickManager(@Nullable SearchActivity clickManager);

  @Nullable
  public SearchActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search. With attachToRoot false, root only supplies layout
    // parameters and the caller attaches the returned view.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_search layout, since the lookup is
    // keyed by that layout id.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
