/*
 * Gives typed access to the views of the fragmant_video_main layout: a title bar with back and
 * search images, a scaling tab layout, and a ViewPager. The static inflate overloads inflate the
 * layout through ViewDataBinding, and bind wraps a tree that already exists; both hand each found
 * view to the protected constructor. The fields are final, so the tab and pager references stay
 * valid for as long as the binding exists.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.telvitro.jingmai.R;

public abstract class FragmantVideoMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView barImg;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SlidingScaleTabLayout tab;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The parameters are in alphabetical field order, from backImg to viewpager, and a subclass must
   * supply each view in that position.
   */
  protected FragmantVideoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageView barImg, ConstraintLayout cl1, ImageView ivSearch,
      SlidingScaleTabLayout tab, ConstraintLayout titleBar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.barImg = barImg;
    this.cl1 = cl1;
    this.ivSearch = ivSearch;
    this.tab = tab;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmantVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmantVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmantVideoMainBinding>inflateInternal(inflater, R.layout.fragmant_video_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmantVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmantVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is detached because the parent is null and attachToRoot is false; the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<FragmantVideoMainBinding>inflateInternal(inflater, R.layout.fragmant_video_main, null, false, component);
  }

  public static FragmantVideoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmantVideoMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragmant_video_main, because the layout id selects the binding that
    // is cast to this type.
    return (FragmantVideoMainBinding)bind(component, view, R.layout.fragmant_video_main);
  }
}
