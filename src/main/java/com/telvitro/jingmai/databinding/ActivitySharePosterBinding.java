/*
 * Gives typed access to the id-carrying views of activity_share_poster, including a TagFlowLayout,
 * an XBanner carousel and a title bar with its TextView. Callers use the static inflate overloads
 * to inflate the layout, or bind to wrap an existing tree. Every overload passes
 * R.layout.activity_share_poster to ViewDataBinding so that the concrete class for this layout is
 * created. The overloads without a component argument fill in DataBindingUtil's default component
 * before forwarding.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.telvitro.jingmai.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySharePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * filterPosterType and posterShare are typed as plain View, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View filterPosterType;

  @NonNull
  public final TagFlowLayout posterFlowLayout;

  @NonNull
  public final View posterShare;

  @NonNull
  public final XBanner posterXBanner;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleName;

  /**
   * The order of the view parameters is the contract with the subclass's bindings array. The two
   * plain View parameters could be swapped without a compile error, so keep both sides in step.
   */
  protected ActivitySharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View filterPosterType, TagFlowLayout posterFlowLayout, View posterShare,
      XBanner posterXBanner, LinearLayout titleBar, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.filterPosterType = filterPosterType;
    this.posterFlowLayout = posterFlowLayout;
    this.posterShare = posterShare;
    this.posterXBanner = posterXBanner;
    this.titleBar = titleBar;
    // Each field is final and assigned only here, so the references stay fixed for the binding's
    // lifetime.
    this.titleName = titleName;
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate rules, and the layout id selects the
    // concrete binding.
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false produce an unattached tree, and the caller adds getRoot()
    // to a parent.
    return ViewDataBinding.<ActivitySharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, null, false, component);
  }

  public static ActivitySharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding's bind returns.
    return (ActivitySharePosterBinding)bind(component, view, R.layout.activity_share_poster);
  }
}
