/*
 * Holds final references to the fragment_delete_product views: a goodsAllCheckbox LinearLayout, a
 * CheckBox, an operateAll SuperTextView, a bottomExplain TextView and a RecyclerView. Static
 * factories either inflate the layout or wrap an existing view. No variables are bound, so the
 * class only spares callers view lookups. The concrete subclass passes the views to the
 * constructor in parameter order.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

public abstract class FragmentDeleteProductBinding extends ViewDataBinding {

  public final TextView bottomExplain;
  public final CheckBox checkBox;
  public final LinearLayout goodsAllCheckbox;
  public final SuperTextView operateAll;
  public final RecyclerView recyclerView;

  /**
   * Each parameter has a distinct type, so a wrong order would not compile; the concrete subclass
   * supplies slots 3, 2, 1, 4 and 5 in this order.
   */
  protected FragmentDeleteProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView bottomExplain, CheckBox checkBox, LinearLayout goodsAllCheckbox,
                                         SuperTextView operateAll, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomExplain = bottomExplain;
    this.checkBox = checkBox;
    this.goodsAllCheckbox = goodsAllCheckbox;
    this.operateAll = operateAll;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static FragmentDeleteProductBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentDeleteProductBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_delete_product and returns the binding built for it, passing
    // component through.
    return ViewDataBinding.<FragmentDeleteProductBinding>inflateInternal(inflater, R.layout.fragment_delete_product, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller adds binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentDeleteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDeleteProductBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteProductBinding>inflateInternal(inflater, R.layout.fragment_delete_product, null, false, component);
  }

  /**
   * Expects the root of an already inflated fragment_delete_product layout and wraps it with the
   * default component.
   */
  public static FragmentDeleteProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDeleteProductBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
    // The cast narrows the returned binding to this layout's type.
    return (FragmentDeleteProductBinding)bind(component, view, R.layout.fragment_delete_product);
  }
}
