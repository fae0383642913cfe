/*
 * Declares the mall page binding: seven final view handles, a bindable click manager of type
 * MallSubFragment, and static factories for R.layout.fragment_new_main_mall. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The concrete
 * subclass chosen for the layout fills the view fields through the protected constructor. Reads of
 * mClickManager go through getClickManager, but writes go only through the abstract
 * setClickManager, so the subclass decides whether a change marks a rebind.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.view.RecyclerViewHorIndicator;
import com.telvitro.jingmai.ui.newMainPage.MallSubFragment;
import com.stx.xhb.androidx.XBanner;
import com.zhpan.indicator.IndicatorView;

public abstract class FragmentNewMainMallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cateRv;

  @NonNull
  public final ViewPager fragments;

  @NonNull
  public final RecyclerViewHorIndicator horIndicator;

  @NonNull
  public final FrameLayout indicatorFl;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final XBanner xbanner;

  @Bindable
  protected MallSubFragment mClickManager;

  /**
   * Each view argument must be the matching view from the inflated layout. The fields are final,
   * so they stay fixed for the binding's lifetime.
   */
  protected FragmentNewMainMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cateRv, ViewPager fragments, RecyclerViewHorIndicator horIndicator,
      FrameLayout indicatorFl, IndicatorView indicatorView, ConstraintLayout rootLayout,
      XBanner xbanner) {
    // The implementation passes 0 here, so the superclass keeps no table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cateRv = cateRv;
    this.fragments = fragments;
    this.horIndicator = horIndicator;
    this.indicatorFl = indicatorFl;
    this.indicatorView = indicatorView;
    this.rootLayout = rootLayout;
    this.xbanner = xbanner;
  }

  @Nullable
  public MallSubFragment getClickManager() {
    // Returns null until setClickManager has been called.
    return mClickManager;
  }

  /**
   * Abstract, so the implementation chooses whether storing the handler changes pending bindings.
   */
  public abstract void setClickManager(@Nullable MallSubFragment clickManager);

  @NonNull
  public static FragmentNewMainMallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component. When attachToParent is true, the root is added to
    // parent immediately.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMainMallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The generic type argument gives the return type. The object returned is whatever binding
    // class is registered for this layout id.
    return ViewDataBinding.<FragmentNewMainMallBinding>inflateInternal(inflater, R.layout.fragment_new_main_mall, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNewMainMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMainMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the root without layout params from any
    // parent.
    return ViewDataBinding.<FragmentNewMainMallBinding>inflateInternal(inflater, R.layout.fragment_new_main_mall, null, false, component);
  }

  public static FragmentNewMainMallBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMainMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (FragmentNewMainMallBinding)bind(component, view, R.layout.fragment_new_main_mall);
  }
}
