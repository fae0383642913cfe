/*
 * Declares the binding type for the activity_one_cny layout and exposes three of its views as
 * final fields: a plain View, a RecyclerView and a NestedScrollView. The subclass fills the fields
 * once, in the constructor. The static inflate and bind overloads are the entry points; each
 * resolves to R.layout.activity_one_cny and defaults the component to
 * DataBindingUtil.getDefaultComponent() where none is given.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;

public abstract class ActivityOneCnyBinding extends ViewDataBinding {
  @NonNull
  public final View oneCNYBack;

  @NonNull
  public final RecyclerView oneCNYRv;

  @NonNull
  public final NestedScrollView scrollView;

  protected ActivityOneCnyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View oneCNYBack, RecyclerView oneCNYRv, NestedScrollView scrollView) {
    // The fields are assigned once, after super, and stay the same views for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.oneCNYBack = oneCNYBack;
    this.oneCNYRv = oneCNYRv;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityOneCnyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneCnyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneCnyBinding>inflateInternal(inflater, R.layout.activity_one_cny, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneCnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneCnyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent, attachToRoot false.
    return ViewDataBinding.<ActivityOneCnyBinding>inflateInternal(inflater, R.layout.activity_one_cny, null, false, component);
  }

  public static ActivityOneCnyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneCnyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this type.
    return (ActivityOneCnyBinding)bind(component, view, R.layout.activity_one_cny);
  }
}
