/*
 * Holds final references to the fragment_find views and the LiveChannelActivity bound to the
 * layout as clickManager. The views include a Toolbar titleLl, a search EditText, a
 * CommonTabLayout, a SmartRefreshLayout with its ClassicsHeader, and the liveRv RecyclerView.
 * Static factories inflate R.layout.fragment_find or wrap an existing view, and the concrete
 * binding fills the fields through the constructor. Only mClickManager changes after construction,
 * through the abstract setClickManager.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.channel.LiveChannelActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFindBinding extends ViewDataBinding {

  public final SuperTextView backIv;
  public final RecyclerView liveRv;
  public final ClassicsHeader refreshHead;
  public final SmartRefreshLayout refreshLayout;
  public final EditText searchEt;
  public final TextView startLive;
  public final CommonTabLayout tab;
  public final TextView title;
  public final Toolbar titleLl;
  /**
   * The activity bound to the layout as clickManager; it starts null and is read back with
   * getClickManager.
   */
  @Bindable
  protected LiveChannelActivity mClickManager;

  /**
   * Several parameters share a type, such as the TextViews startLive and title, so a wrong order
   * would compile but wire the wrong view; the order must match the subclass's casts.
   */
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                SuperTextView backIv, RecyclerView liveRv, ClassicsHeader refreshHead,
                                SmartRefreshLayout refreshLayout, EditText searchEt, TextView startLive,
                                CommonTabLayout tab, TextView title, Toolbar titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.liveRv = liveRv;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.startLive = startLive;
    this.tab = tab;
    this.title = title;
    this.titleLl = titleLl;
  }

  /**
   * Abstract so that the concrete binding decides how the activity is stored and applied; null is
   * accepted.
   */
  public abstract void setClickManager(@Nullable LiveChannelActivity clickManager);

  @Nullable
  public LiveChannelActivity getClickManager() {
    return mClickManager;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root or root only lends its layout parameters.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_find and returns the binding built for it, passing component
    // through.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against a
    // container, and the caller adds binding.getRoot() itself.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_find root with the default component instead of inflating a
   * new one.
   */
  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view,
                                         @Nullable Object component) {
    // The cast relies on view coming from fragment_find.
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
