/*
 * Exposes the three views of the poster-classify layout: a TagFlowLayout, a SmartRefreshLayout and
 * a RecyclerView. Static helpers either inflate fragment_share_poster_classify or attach a binding
 * to an existing root of it. A subclass passes the views it finds to the protected constructor,
 * which stores them in final fields. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentSharePosterClassifyBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout posterClassifyFlowLayout;

  @NonNull
  public final SmartRefreshLayout posterClassifyRefresh;

  @NonNull
  public final RecyclerView posterClassifyRv;

  /**
   * Each argument must already have the declared type. The subclass casts its mapped slots 1 to 3
   * before calling, so a wrong layout fails there instead of here.
   */
  protected FragmentSharePosterClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout posterClassifyFlowLayout, SmartRefreshLayout posterClassifyRefresh,
      RecyclerView posterClassifyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterClassifyFlowLayout = posterClassifyFlowLayout;
    this.posterClassifyRefresh = posterClassifyRefresh;
    this.posterClassifyRv = posterClassifyRv;
  }

  @NonNull
  public static FragmentSharePosterClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is the usual way to call this.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharePosterClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, and adds it as a child only when attachToRoot is true.
    return ViewDataBinding.<FragmentSharePosterClassifyBinding>inflateInternal(inflater, R.layout.fragment_share_poster_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharePosterClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharePosterClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached because the parent is null, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentSharePosterClassifyBinding>inflateInternal(inflater, R.layout.fragment_share_poster_classify, null, false, component);
  }

  public static FragmentSharePosterClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharePosterClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of fragment_share_poster_classify, because the result
    // is cast to this type.
    return (FragmentSharePosterClassifyBinding)bind(component, view, R.layout.fragment_share_poster_classify);
  }
}
