/*
 * Gives typed access to the tag flow view and the included city-search binding of the
 * activity_video_search layout, plus static factories that inflate that layout or bind a view
 * already inflated from it. The factory overloads funnel into ViewDataBinding helpers keyed by the
 * layout's resource id, and the constructor registers the included binding as contained by this
 * one.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityVideoSearchBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tags;

  /**
   * Binding of the included city-search layout rather than a view; reach its views through that
   * binding's own fields.
   */
  @NonNull
  public final IncludeCitySearchBinding title;

  protected ActivityVideoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tags, IncludeCitySearchBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tags = tags;
    this.title = title;
    // Must follow the assignment above, since it registers that exact instance as owned by this
    // binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSearchBinding>inflateInternal(inflater, R.layout.activity_video_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must place it, for example with setContentView.
    return ViewDataBinding.<ActivityVideoSearchBinding>inflateInternal(inflater, R.layout.activity_video_search, null, false, component);
  }

  public static ActivityVideoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_video_search, since that layout id selects
    // the binding type.
    return (ActivityVideoSearchBinding)bind(component, view, R.layout.activity_video_search);
  }
}
