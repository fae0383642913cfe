/*
 * Holds the views of the new-user layout: back and clear icons, a search field and button, a rule
 * label, a pull-to-refresh layout with a material header around a list, three constraint groups, a
 * spacer, an image and a title. It declares no bindable variables, so it only exposes views.
 * Callers obtain it through inflate, which builds the layout, or through bind, which wraps a view
 * tree already built from it. Both default to the standard binding component.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and set once in the constructor, so each stays tied to the view it was given at
 * construction.
 */
public abstract class ActivityNewUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialHeader refreshHead;

  @NonNull
  public final SuperTextView rule;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space sp1;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass views they have already located, along with the number of observable fields
   * they track; this constructor only stores them.
   */
  protected ActivityNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
      EditText etSearch, ImageView img1, ImageView ivClear, RecyclerView recyclerView,
      MaterialHeader refreshHead, SuperTextView rule, TextView searchTv,
      SmartRefreshLayout smartRefreshLayout, Space sp1, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.etSearch = etSearch;
    this.img1 = img1;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.refreshHead = refreshHead;
    this.rule = rule;
    this.searchTv = searchTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sp1 = sp1;
    this.title = title;
  }

  @NonNull
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the new view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding that the component creates for it.
    return ViewDataBinding.<ActivityNewUserBinding>inflateInternal(inflater, R.layout.activity_new_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityNewUserBinding>inflateInternal(inflater, R.layout.activity_new_user, null, false, component);
  }

  public static ActivityNewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (ActivityNewUserBinding)bind(component, view, R.layout.activity_new_user);
  }
}
