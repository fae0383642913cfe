/*
 * Base binding for activity_join_share that gives typed, final references to eleven of its views
 * and a bindable JoinShareActivity click manager. The constructor sets every view field once from
 * views the implementing class maps. setClickManager is left to that class, while getClickManager
 * reads the shared mClickManager field. Static inflate and bind factories create the binding for
 * this layout, or attach it to an existing one, using the default component when none is given.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.shopmall.activity.JoinShareActivity;

public abstract class ActivityJoinShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView codeTv1;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView shareImg1;

  @NonNull
  public final View shareNow;

  @NonNull
  public final View shareNow1;

  @NonNull
  public final View shareView;

  @NonNull
  public final View view1;

  /**
   * Holds the JoinShareActivity passed to setClickManager; it is null until one is set.
   */
  @Bindable
  protected JoinShareActivity mClickManager;

  /**
   * The subclass supplies views in the order it takes them from its slot array; each one is stored
   * unchanged in the field of the same name.
   */
  protected ActivityJoinShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView codeTv, TextView codeTv1, TextView nameTv, TextView nameTv1,
      ImageView shareImg, ImageView shareImg1, View shareNow, View shareNow1, View shareView,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.codeTv = codeTv;
    this.codeTv1 = codeTv1;
    this.nameTv = nameTv;
    this.nameTv1 = nameTv1;
    this.shareImg = shareImg;
    this.shareImg1 = shareImg1;
    this.shareNow = shareNow;
    this.shareNow1 = shareNow1;
    this.shareView = shareView;
    this.view1 = view1;
  }

  /**
   * Implemented by the subclass, which decides whether a change triggers a rebind.
   */
  public abstract void setClickManager(@Nullable JoinShareActivity clickManager);

  @Nullable
  public JoinShareActivity getClickManager() {
    // Returns whatever was last stored, or null if nothing was.
    return mClickManager;
  }

  @NonNull
  public static ActivityJoinShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding's fields point into the freshly inflated hierarchy, not into any
    // existing view.
    return ViewDataBinding.<ActivityJoinShareBinding>inflateInternal(inflater, R.layout.activity_join_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() where needed.
    return ViewDataBinding.<ActivityJoinShareBinding>inflateInternal(inflater, R.layout.activity_join_share, null, false, component);
  }

  public static ActivityJoinShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the given view tree instead of inflating, and expects its root to come from
    // activity_join_share.
    return (ActivityJoinShareBinding)bind(component, view, R.layout.activity_join_share);
  }
}
