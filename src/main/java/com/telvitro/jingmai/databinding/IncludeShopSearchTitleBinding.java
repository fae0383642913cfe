/*
 * Gives typed access to five views of the include_shop_search_title layout: two ImageViews, a
 * TextView, an EditText and a LinearLayout. Each static inflate overload ends in inflateInternal
 * with R.layout.include_shop_search_title. Each bind overload ends in ViewDataBinding.bind with
 * the same id. Variants without a component pass DataBindingUtil.getDefaultComponent(). The fields
 * are final and assigned once by the protected constructor, so a subclass must provide all five
 * views when it is built.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class IncludeShopSearchTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView commonTitleRight;

  @NonNull
  public final TextView commonTitleRightCount;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Only a subclass can call this. The view arguments must follow this alphabetical parameter
   * order, and _localFieldCount is passed unchanged to the base class.
   */
  protected IncludeShopSearchTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, ImageView commonTitleRight,
      TextView commonTitleRightCount, EditText searchEdit, LinearLayout titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.commonTitleRight = commonTitleRight;
    this.commonTitleRightCount = commonTitleRightCount;
    this.searchEdit = searchEdit;
    this.titleLl = titleLl;
  }

  @NonNull
  public static IncludeShopSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShopSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot true adds the inflated tree to root as a child.
    return ViewDataBinding.<IncludeShopSearchTitleBinding>inflateInternal(inflater, R.layout.include_shop_search_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShopSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeShopSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, so the caller must add the root view to a parent.
    return ViewDataBinding.<IncludeShopSearchTitleBinding>inflateInternal(inflater, R.layout.include_shop_search_title, null, false, component);
  }

  public static IncludeShopSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShopSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from include_shop_search_title.
    return (IncludeShopSearchTitleBinding)bind(component, view, R.layout.include_shop_search_title);
  }
}
