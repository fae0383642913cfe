/*
 * Gives typed access to the views of layout_new_other_header: a category RecyclerView, an XBanner,
 * a title, a second RecyclerView and an image used as the more button. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.layout_new_other_header, with
 * DataBindingUtil's default component used when none is given. bind attaches to an existing root
 * view. A concrete subclass locates the views and passes them to the protected constructor.
 * Callers then set adapters, banner data and click handlers on these final fields directly.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.stx.xhb.androidx.XBanner;

public abstract class LayoutNewOtherHeaderBinding extends ViewDataBinding {
  @NonNull
  public final XBanner tabOthersCateAd;

  @NonNull
  public final RecyclerView tabOthersCateRv;

  @NonNull
  public final RecyclerView tabOthersExplosionRv;

  /**
   * An ImageView despite the Tv suffix, so text setters do not apply to it.
   */
  @NonNull
  public final ImageView tabOthersMoreHotSaleTv;

  @NonNull
  public final TextView tabOthersTitle;

  protected LayoutNewOtherHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XBanner tabOthersCateAd, RecyclerView tabOthersCateRv,
      RecyclerView tabOthersExplosionRv, ImageView tabOthersMoreHotSaleTv,
      TextView tabOthersTitle) {
    // The subclass passes 0 as the local field count, since nothing in this header is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOthersCateAd = tabOthersCateAd;
    this.tabOthersCateRv = tabOthersCateRv;
    this.tabOthersExplosionRv = tabOthersExplosionRv;
    this.tabOthersMoreHotSaleTv = tabOthersMoreHotSaleTv;
    this.tabOthersTitle = tabOthersTitle;
  }

  @NonNull
  public static LayoutNewOtherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewOtherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated header is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutNewOtherHeaderBinding>inflateInternal(inflater, R.layout.layout_new_other_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewOtherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewOtherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller receives an unattached root, for example to add it as a
    // list header.
    return ViewDataBinding.<LayoutNewOtherHeaderBinding>inflateInternal(inflater, R.layout.layout_new_other_header, null, false, component);
  }

  public static LayoutNewOtherHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewOtherHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of layout_new_other_header.
    return (LayoutNewOtherHeaderBinding)bind(component, view, R.layout.layout_new_other_header);
  }
}
