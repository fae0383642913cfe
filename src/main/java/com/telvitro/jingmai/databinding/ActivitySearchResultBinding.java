/*
 * Binding for the search result screen's layout. It holds direct references to three tab rows and
 * their labels, the refresh layout, the result list, the tab bar and the nested city-search
 * binding, plus a bindable click handler. Every inflate and bind overload ends in a
 * ViewDataBinding call for R.layout.activity_search_result. A concrete subclass supplies
 * setClickManager and the work of pushing the handler onto views.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.SearchResultActivity;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout TabTextLl1;

  @NonNull
  public final LinearLayout TabTextLl2;

  @NonNull
  public final LinearLayout TabTextLl3;

  @NonNull
  public final TextView TabTextView1;

  @NonNull
  public final TextView TabTextView2;

  @NonNull
  public final TextView TabTextView3;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultRv;

  @NonNull
  public final CommonTabLayout resultTab;

  /**
   * Binding of the included city-search layout rather than a plain view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final IncludeCitySearchBinding title;

  /**
   * Stays null until setClickManager runs, so getClickManager returns null before that; the
   * subclass turns this value into the click listener on the tab rows.
   */
  @Bindable
  protected SearchResultActivity.ClickManager mClickManager;

  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout TabTextLl1, LinearLayout TabTextLl2, LinearLayout TabTextLl3,
      TextView TabTextView1, TextView TabTextView2, TextView TabTextView3,
      SmartRefreshLayout refreshLayout, RecyclerView resultRv, CommonTabLayout resultTab,
      IncludeCitySearchBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TabTextLl1 = TabTextLl1;
    this.TabTextLl2 = TabTextLl2;
    this.TabTextLl3 = TabTextLl3;
    this.TabTextView1 = TabTextView1;
    this.TabTextView2 = TabTextView2;
    this.TabTextView3 = TabTextView3;
    this.refreshLayout = refreshLayout;
    this.resultRv = resultRv;
    this.resultTab = resultTab;
    this.title = title;
    // Registers the included binding as a child of this one, so it is handled along with this
    // binding rather than on its own.
    setContainedBinding(this.title);
  }

  /**
   * The subclass stores the handler, marks it dirty and schedules a rebind; passing null leads the
   * next rebind to clear the tab rows' listeners.
   */
  public abstract void setClickManager(@Nullable SearchResultActivity.ClickManager clickManager);

  @Nullable
  public SearchResultActivity.ClickManager getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new top view.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the top view gets no layout parameters from a
    // container until it is added somewhere.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout; the cast assumes the view came from
    // R.layout.activity_search_result.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
