/*
 * Gives typed access to the seven views of the include_city_search layout: a Toolbar, two
 * SuperTextViews, an EditText, an ImageView, a TextView and a RelativeLayout. Static inflate
 * overloads all end in inflateInternal with R.layout.include_city_search. Bind overloads end in
 * ViewDataBinding.bind with that same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The final fields are assigned once by the protected
 * constructor, which a subclass calls after it has mapped the view tree.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

public abstract class IncludeCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView commonTitleBack;

  /**
   * This Toolbar is the layout's root view, taken from slot 0 of the mapped array rather than
   * looked up by id.
   */
  @NonNull
  public final Toolbar commonTitleLayout;

  @NonNull
  public final SuperTextView commonTitleManager;

  @NonNull
  public final ImageView commonTitleRight;

  @NonNull
  public final TextView commonTitleRightCount;

  @NonNull
  public final EditText commonTitleSearch;

  @NonNull
  public final RelativeLayout shopCartLayout;

  /**
   * The view parameters follow the alphabetical order of the fields, not their order in the
   * layout, so a subclass must pass its mapped views in exactly this order.
   */
  protected IncludeCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView commonTitleBack, Toolbar commonTitleLayout, SuperTextView commonTitleManager,
      ImageView commonTitleRight, TextView commonTitleRightCount, EditText commonTitleSearch,
      RelativeLayout shopCartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.commonTitleLayout = commonTitleLayout;
    this.commonTitleManager = commonTitleManager;
    this.commonTitleRight = commonTitleRight;
    this.commonTitleRightCount = commonTitleRightCount;
    this.commonTitleSearch = commonTitleSearch;
    this.shopCartLayout = shopCartLayout;
  }

  @NonNull
  public static IncludeCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot true adds the inflated tree to root as a child.
    return ViewDataBinding.<IncludeCitySearchBinding>inflateInternal(inflater, R.layout.include_city_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<IncludeCitySearchBinding>inflateInternal(inflater, R.layout.include_city_search, null, false, component);
  }

  public static IncludeCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from include_city_search.
    return (IncludeCitySearchBinding)bind(component, view, R.layout.include_city_search);
  }
}
