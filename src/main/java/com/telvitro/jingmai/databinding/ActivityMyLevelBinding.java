/*
 * Exposes the activity_my_level layout's views as typed public fields and holds a nullable
 * MyLevelActivity as the click-manager variable. Callers obtain an instance through the static
 * inflate or bind methods. These pass the layout id to ViewDataBinding and receive the concrete
 * subclass, which supplies the views to the protected constructor. The title include is a nested
 * binding attached as a child. toUpLevel is the view whose click listener the subclass wires from
 * the click manager.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.shopmall.activity.MyLevelActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView exTv;

  @NonNull
  public final RelativeLayout highLevelRl;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final BGAProgressBar levelProgress;

  @NonNull
  public final TextView levelRuleTv;

  @NonNull
  public final TextView nextLevelTv;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final LayoutBaseTitleBgBlueBinding title;

  @NonNull
  public final RelativeLayout toUpLevel;

  /**
   * Changes must go through setClickManager so the subclass marks it dirty and rebinds; writing
   * the field alone updates no listener.
   */
  @Bindable
  protected MyLevelActivity mClickManager;

  protected ActivityMyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exTv, RelativeLayout highLevelRl, RecyclerView homeRv, ImageView levelImg,
      BGAProgressBar levelProgress, TextView levelRuleTv, TextView nextLevelTv,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout, TextView registerTv,
      LayoutBaseTitleBgBlueBinding title, RelativeLayout toUpLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exTv = exTv;
    this.highLevelRl = highLevelRl;
    this.homeRv = homeRv;
    this.levelImg = levelImg;
    this.levelProgress = levelProgress;
    this.levelRuleTv = levelRuleTv;
    this.nextLevelTv = nextLevelTv;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.registerTv = registerTv;
    this.title = title;
    // Attaches the included title binding as a child; it sits right after the title assignment
    // because it reads that field.
    setContainedBinding(this.title);
    this.toUpLevel = toUpLevel;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind.
   */
  public abstract void setClickManager(@Nullable MyLevelActivity clickManager);

  @Nullable
  public MyLevelActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLevelBinding>inflateInternal(inflater, R.layout.activity_my_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root to a container itself.
    return ViewDataBinding.<ActivityMyLevelBinding>inflateInternal(inflater, R.layout.activity_my_level, null, false, component);
  }

  public static ActivityMyLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_my_level; the cast assumes
    // the view's layout matches.
    return (ActivityMyLevelBinding)bind(component, view, R.layout.activity_my_level);
  }
}
