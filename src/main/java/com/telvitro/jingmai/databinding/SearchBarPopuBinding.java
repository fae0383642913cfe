/*
 * Exposes the four id-carrying views of search_bar_popu as final fields. This is one fewer than
 * the mall bar, since there is no toolsImg. inflate builds the tree and bind wraps an existing
 * one, and both go through ViewDataBinding, which resolves the layout id to
 * SearchBarPopuBindingImpl, the only caller of the protected constructor.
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

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;

/**
 * Abstract: the subclass supplies the views and keeps the root RelativeLayout to itself.
 */
@SuppressWarnings("unchecked")
public abstract class SearchBarPopuBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView commonTitleBack;

  @NonNull
  public final ImageView rightTv;

  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final SuperTextView titleNumTv;

  /**
   * commonTitleBack and titleNumTv share a type, so their order here must match the subclass call
   * exactly.
   */
  protected SearchBarPopuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView commonTitleBack, ImageView rightTv, TextView searchEdit,
      SuperTextView titleNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.rightTv = rightTv;
    this.searchEdit = searchEdit;
    this.titleNumTv = titleNumTv;
  }

  /**
   * With attachToRoot false, root only lends layout params; with true, the tree is also added to
   * it.
   */
  @NonNull
  public static SearchBarPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBarPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for search_bar_popu; the cast relies on that layout resolving to this
    // class.
    return ViewDataBinding.<SearchBarPopuBinding>inflateInternal(inflater, R.layout.search_bar_popu, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarPopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBarPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root has no container layout params
    // yet.
    return ViewDataBinding.<SearchBarPopuBinding>inflateInternal(inflater, R.layout.search_bar_popu, null, false, component);
  }

  /**
   * Wraps a tree already inflated from search_bar_popu, using the default component.
   */
  public static SearchBarPopuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarPopuBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the search_bar_popu layout id, so the cast assumes the view came from
    // that layout.
    return (SearchBarPopuBinding)bind(component, view, R.layout.search_bar_popu);
  }
}
