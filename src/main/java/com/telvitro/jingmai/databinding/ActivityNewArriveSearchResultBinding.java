/*
 * Holds the views of the new-arrival search result layout (back button, toolbar, result list and
 * search field) plus a bindable click handler of the result activity type. inflate and bind
 * resolve the layout resource and fall back to the default binding component. The concrete binding
 * implements setClickManager and wires the handler into the back button.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.platformActive.NewArriveSearchResultActivity;

public abstract class ActivityNewArriveSearchResultBinding extends ViewDataBinding {
  /**
   * The last handler passed to setClickManager, null until one is set.
   */
  @Bindable
  protected NewArriveSearchResultActivity mClickManager;

  @NonNull
  public final SuperTextView commonTitleBack;

  @NonNull
  public final Toolbar commonTitleLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchKeyEt;

  /**
   * Stores the views that the concrete binding has already located and cast.
   */
  protected ActivityNewArriveSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView commonTitleBack, Toolbar commonTitleLayout,
      RecyclerView recycleView, EditText searchKeyEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBack = commonTitleBack;
    this.commonTitleLayout = commonTitleLayout;
    this.recycleView = recycleView;
    this.searchKeyEt = searchKeyEt;
  }

  public abstract void setClickManager(@Nullable NewArriveSearchResultActivity clickManager);

  @Nullable
  public NewArriveSearchResultActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityNewArriveSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewArriveSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewArriveSearchResultBinding>inflateInternal(inflater, R.layout.activity_new_arrive_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewArriveSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewArriveSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view itself.
    return ViewDataBinding.<ActivityNewArriveSearchResultBinding>inflateInternal(inflater, R.layout.activity_new_arrive_search_result, null, false, component);
  }

  public static ActivityNewArriveSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewArriveSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view tree already inflated from this layout; the cast follows from the fixed layout
    // id.
    return (ActivityNewArriveSearchResultBinding)bind(component, view, R.layout.activity_new_arrive_search_result);
  }
}
