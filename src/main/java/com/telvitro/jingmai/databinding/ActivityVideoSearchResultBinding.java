/*
 * Gives typed access to the list, its pull-to-refresh container and the included city-search
 * binding of the activity_video_search_result layout, along with static factories that inflate
 * that layout or bind a view already inflated from it. The overloads all reach ViewDataBinding
 * helpers keyed by the layout's resource id, and the constructor registers the included binding as
 * contained by this one.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;

public abstract class ActivityVideoSearchResultBinding extends ViewDataBinding {
  /**
   * The list view; its adapter and layout manager are set by callers, as nothing in this binding
   * assigns them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container from the SmartRefreshLayout library; refresh and load listeners on it are
   * set by callers, not here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included city-search layout, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeCitySearchBinding title;

  protected ActivityVideoSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      IncludeCitySearchBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    // Runs after title is assigned because it registers that instance as owned by this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSearchResultBinding>inflateInternal(inflater, R.layout.activity_video_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached and the caller must place
    // it.
    return ViewDataBinding.<ActivityVideoSearchResultBinding>inflateInternal(inflater, R.layout.activity_video_search_result, null, false, component);
  }

  public static ActivityVideoSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_video_search_result, since that layout id
    // selects the binding type.
    return (ActivityVideoSearchResultBinding)bind(component, view, R.layout.activity_video_search_result);
  }
}
