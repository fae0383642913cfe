/*
 * Declares the public handles for the platform news layout and the static factories for
 * R.layout.activity_platform_news. The handles are a RecyclerView, a SmartRefreshLayout and an
 * included white-background title. The inflate and bind overloads without a component supply
 * DataBindingUtil's default one and delegate to the deprecated overloads, which pass the layout id
 * to ViewDataBinding's helpers. A concrete subclass resolves the views and supplies them to the
 * protected constructor.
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

public abstract class ActivityPlatformNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsRv;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included title layout rather than a view.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  protected ActivityPlatformNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsRv,
      SmartRefreshLayout refreshLayout,
      LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsRv = newsRv;
    this.refreshLayout = refreshLayout;
    this.title = title;
    // Links the title as a child binding, so its rebind requests pass through this one.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityPlatformNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view.
    return ViewDataBinding.<ActivityPlatformNewsBinding>inflateInternal(inflater, R.layout.activity_platform_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlatformNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlatformNewsBinding>inflateInternal(inflater, R.layout.activity_platform_news, null, false, component);
  }

  public static ActivityPlatformNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlatformNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_platform_news layout.
    return (ActivityPlatformNewsBinding)bind(component, view, R.layout.activity_platform_news);
  }
}
