/*
 * Declares the typed handle for the fragment_home_cate layout: one final field per view the layout
 * exposes, plus a bindable NewCateFragment held as the click manager. The static inflate methods
 * build that layout through ViewDataBinding.inflateInternal, and bind attaches to a view that
 * already holds it. Both return a concrete subclass that fills the view fields in its constructor.
 * The click manager is read through getClickManager, while setting it is left abstract so the
 * subclass can record the change and rebind.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.newMainPage.NewCateFragment;

public abstract class FragmentHomeCateBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView commonTitleBack;

  @NonNull
  public final RecyclerView fragmentCateLeftRv;

  @NonNull
  public final RecyclerView fragmentCateRightRv;

  @NonNull
  public final TextView goSearchTv;

  @NonNull
  public final View statusView;

  @NonNull
  public final View view;

  /**
   * Holds the click manager last passed to setClickManager; it is null until one is set, and
   * getClickManager reads it back.
   */
  @Bindable
  protected NewCateFragment mClickManager;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks, and the view arguments are stored as given.
   */
  protected FragmentHomeCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView commonTitleBack, RecyclerView fragmentCateLeftRv,
      RecyclerView fragmentCateRightRv, TextView goSearchTv, View statusView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.fragmentCateLeftRv = fragmentCateLeftRv;
    this.fragmentCateRightRv = fragmentCateRightRv;
    this.goSearchTv = goSearchTv;
    this.statusView = statusView;
    this.view = view;
  }

  /**
   * Implemented by the subclass, which stores the value and decides what to rebind.
   */
  public abstract void setClickManager(@Nullable NewCateFragment clickManager);

  @Nullable
  public NewCateFragment getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static FragmentHomeCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_cate and casts the resulting binding; the component argument
    // is passed through to the binding.
    return ViewDataBinding.<FragmentHomeCateBinding>inflateInternal(inflater, R.layout.fragment_home_cate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCateBinding>inflateInternal(inflater, R.layout.fragment_home_cate, null, false, component);
  }

  /**
   * Binds to a view that already contains this layout, using the default component.
   */
  public static FragmentHomeCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id.
    return (FragmentHomeCateBinding)bind(component, view, R.layout.fragment_home_cate);
  }
}
