/*
 * Gives typed access to the views of the activity_coin_red_packet_record layout and to the
 * CoinRedPacketRecordActivity that handles clicks. Those views are two text views, a RecyclerView,
 * a SmartRefreshLayout and the included white title bar. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the base bind call with this layout's id, and the
 * subclass created there fills the final fields in its constructor. The handler lives in
 * mClickManager, which only the subclass's setClickManager writes.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.CoinRedPacketRecordActivity;

public abstract class ActivityCoinRedPacketRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * Null until setClickManager runs. getClickManager returns whatever was set last.
   */
  @Bindable
  protected CoinRedPacketRecordActivity mClickManager;

  protected ActivityCoinRedPacketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailTv, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      TextView timeTv, LayoutBaseTitleBgWhiteBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTv = detailTv;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.timeTv = timeTv;
    this.title = title;
    // Makes this binding the parent of the title binding, so the title's rebind requests go
    // through this binding.
    setContainedBinding(this.title);
  }

  public abstract void setClickManager(@Nullable CoinRedPacketRecordActivity clickManager);

  @Nullable
  public CoinRedPacketRecordActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityCoinRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_coin_red_packet_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinRedPacketRecordBinding>inflateInternal(inflater, R.layout.activity_coin_red_packet_record, null, false, component);
  }

  public static ActivityCoinRedPacketRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinRedPacketRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, so the view is expected to come from this layout.
    return (ActivityCoinRedPacketRecordBinding)bind(component, view, R.layout.activity_coin_red_packet_record);
  }
}
