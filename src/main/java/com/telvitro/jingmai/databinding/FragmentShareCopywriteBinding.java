/*
 * Holds the three view handles of the share-copywrite layout: a TagFlowLayout, a
 * SmartRefreshLayout and a RecyclerView. Static inflate and bind entry points create or attach the
 * binding for fragment_share_copywrite. The subclass fills the final fields through the protected
 * constructor. Each overload without a component argument passes DataBindingUtil's default
 * component.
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

public abstract class FragmentShareCopywriteBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout cWFlowLayout;

  @NonNull
  public final SmartRefreshLayout cWRefreshLayout;

  @NonNull
  public final RecyclerView cWRv;

  /**
   * Parameters arrive in the order in which the subclass reads its slots 1, 2 and 3. The fields
   * are final, so each handle stays fixed for the life of the binding.
   */
  protected FragmentShareCopywriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout cWFlowLayout, SmartRefreshLayout cWRefreshLayout, RecyclerView cWRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cWFlowLayout = cWFlowLayout;
    this.cWRefreshLayout = cWRefreshLayout;
    this.cWRv = cWRv;
  }

  @NonNull
  public static FragmentShareCopywriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareCopywriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_share_copywrite into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentShareCopywriteBinding>inflateInternal(inflater, R.layout.fragment_share_copywrite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareCopywriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareCopywriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentShareCopywriteBinding>inflateInternal(inflater, R.layout.fragment_share_copywrite, null, false, component);
  }

  public static FragmentShareCopywriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareCopywriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a fragment_share_copywrite layout.
    return (FragmentShareCopywriteBinding)bind(component, view, R.layout.fragment_share_copywrite);
  }
}
